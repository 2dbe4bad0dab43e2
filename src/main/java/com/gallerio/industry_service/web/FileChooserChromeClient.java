/*
 * Lets pages in a WebView pick files by opening a chooser from the hosting Activity and returning
 * the chosen URIs to the page. onShowFileChooser stores the page's callback and starts the chooser
 * with request code 1009. The Activity must send the result for that code to onFileChooserResult,
 * which completes the stored callback. JavaScript alert and confirm dialogs are left to WebView's
 * default handling.
 */
package com.gallerio.industry_service.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

public class FileChooserChromeClient extends WebChromeClient {
    public FileChooserChromeClient(Activity parent) {
        this.activity = parent;
    }
    Activity activity;
    ValueCallback<Uri[]> filePathCallback;

    /**
     * Call this only after onShowFileChooser has started a chooser, because filePathCallback stays
     * null until then.
     */
    public void onFileChooserResult(int resultCode, Intent intent) {
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, intent));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        this.filePathCallback = filePathCallback;
        Intent intent = fileChooserParams.createIntent();
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // If no app can handle the intent, returning false tells WebView that the chooser did not
        // open, so it does not wait on the stored callback.
        try {
            activity.startActivityForResult(intent, 1009);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Returning false lets WebView show its own default dialog.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }
}
