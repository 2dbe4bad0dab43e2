/*
 * Holds the details of one contact application as public fields: the two parties, the reason,
 * apply and review times, its status, and the review opinion and result.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class ContactApplyDetailEntity extends JsonBean {

    public String id;
    public String actor;
    public String recipient;
    public String apply_reason;
    public String apply_time;
    public String review_time;
    public int apply_status;
    public String review_opinion;
    public int apply_type;
    public String expiring_date;
    public int review_result;
}
