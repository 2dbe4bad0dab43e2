/*
 * JSON-mapped news or policy item as returned in NewsApi.getNewsList. Public fields let the
 * serializer fill them directly.
 */
package com.gallerio.industry_service.news.data;

import com.gallerio.Base.JsonBean;

@SuppressWarnings("WeakerAccess")
public class NewsEntity extends JsonBean {

    public String id;
    public String cate_id;
    public String cate_name;
    public String cate_pname;
    public String title;
    public String sub_title;
    public String content;
    public String image;
    public String keywords;
    public String sender;
    public int hits;
    public int collects;
    public int likes;
    public int typecode;
    public int is_top;
    public int is_recommend;
    public int sort_num;
    public String publish_time;
    public String create_user_code;
    public String create_user_name;
    public int status_code;

    /**
     * These two flags are strings, while is_top and is_recommend are ints. Compare them as text.
     */
    public String iscollect;
    public String islike;

}
