/*
 * Holds the options for opening a web page; url defaults to empty and both back flags default to
 * true.
 */
package com.gallerio.industry_service.web.data;

public class WebViewActionDto {
   public String inject_js;
   public boolean backHistory = true;
   public String url = "";
   public String title;
   public boolean showClose;
   public boolean overBack = true;
}
