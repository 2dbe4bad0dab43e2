/*
 * Response of getContactNum, carrying three counts: nums, person_nums and ent_nums.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

public class ContactNumEntity extends JsonBean {

    public int nums;
    public int person_nums;
    public int ent_nums;
}
