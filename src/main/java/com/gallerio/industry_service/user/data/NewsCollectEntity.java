/*
 * One saved article for a user, linking article_id, its category name and its title to user_code.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class NewsCollectEntity extends JsonBean {


    public String id;
    public String article_id;
    public String cate_name;
    public String title;
    public String status_code;
    public String create_time;
    public String user_code;
}
