package com.gallerio.industry_service.share;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

/**
 * Shares app content through the system share sheet.
 */
public class ShareHelper {

    /**
     * Shares the page the web view shows: its title as the subject and its address as the text.
     */
    public static void shareWebPage(Activity activity, WebView webView) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, webView.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, webView.getUrl());
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
