/*
 * Builds a URL by appending a fixed source tag and the session's device code to a scan parameter.
 */
package com.gallerio.scan.ui;

import app.di.AuthManager;

public class ScanUrlBuilder {

    private AuthManager session;

    public ScanUrlBuilder(AuthManager session){
        this.session = session;
    }

    public String buildUrl(String scanParam){
        // Parameters are joined with & only, so scanParam must already carry a query string.
        String url = scanParam + "&from=gdcicapp";
        url += "&device_code="+session.getDeviceCode();
        return url;
    }
}
