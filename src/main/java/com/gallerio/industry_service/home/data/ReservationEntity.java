/*
 * Plain data holder for one reservation record, with customer, timing, payment and status values
 * kept as public fields. There are no methods or initialisers, so each field stays null, 0 or
 * false until something assigns it.
 */
package com.gallerio.industry_service.home.data;

import com.gallerio.Base.JsonBean;

public class ReservationEntity extends JsonBean {

    public String id;
    public String serial_num;
    public String user_code;
    public String reserve_customer;
    public String reserve_mobile;
    public String reserve_time;
    public String idcard_num;
    public int iscome;
    public boolean is_ent;
    public boolean is_pay;
    public String window_id;
    public String content;
    public String out_time;
    public String in_time;
    public String schedule_id;
    public String come_time;
    public int status_code;
    public String type_code;
    public int check_code;
    public String pay_price;
    public String pay_user_code;
    public String pay_user_name;
    public String pay_time;
    public String service_way;

}
