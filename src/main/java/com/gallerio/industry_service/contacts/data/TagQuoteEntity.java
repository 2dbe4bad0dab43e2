/*
 * Link between a tag and a target id, with the tag name included.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

public class TagQuoteEntity extends JsonBean {
    public String id;
    public String tag_id;
    public String tag_name;
    public String target_id;
}
