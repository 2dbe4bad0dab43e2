/*
 * JSON-backed record holding a code, a URL, content text and a title.
 */
package com.gallerio.industry_service.app;

import com.gallerio.Base.JsonBean;

public class ServiceConfig extends JsonBean {
    public int code;
    public String url;
    public String content;
    public String title;
}
