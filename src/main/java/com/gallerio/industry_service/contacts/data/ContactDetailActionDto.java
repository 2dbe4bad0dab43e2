/*
 * Adds a user code and a needData flag to WebViewActionDto's fields.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.industry_service.web.data.WebViewActionDto;

public class ContactDetailActionDto extends WebViewActionDto {

    public String user_code;
    public boolean needData;
}
