/*
 * Request body shared by createMyOccupationTag and deleteMyOccupationTag.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

public class TagQuoteDto extends JsonBean {
    public int type_code;
    public String tag_id;
    public String target_id;
}
