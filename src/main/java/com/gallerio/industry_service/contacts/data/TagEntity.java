/*
 * Item of requestOccupationTagList: a tag id and its tag_name.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

public class TagEntity extends JsonBean {
    public String id;
    public String tag_name;
}
