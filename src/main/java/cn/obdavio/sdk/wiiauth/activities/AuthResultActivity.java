/*
 * Shows the final result of an authentication run and reports that outcome when the user leaves
 * the screen. A caller launches it through start, which packs a token, a result string, a return
 * code, a message and a mode into extras, and handleExtras copies them back into fields. On each
 * onStart a fresh AuthResultPage is built, given the result string and (on failure) the reason,
 * then switched in. The title-bar back action, the system back key and the page button all go
 * through finishWithResult, so the report is sent before the activity closes.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.obdavio.sdk.wiiauth.base.BasePage;
import cn.obdavio.sdk.wiiauth.base.BasePageActivity;
import cn.obdavio.sdk.wiiauth.page.AuthResultPage;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;

/**
 * Shows the final authentication result. It reports the result through ResultReporter on every
 * way out of the screen.
 */
public class AuthResultActivity extends BasePageActivity {

    private String resultStr;

    private String authToken;

    /**
     * Zero means success, and any other value makes the page show retMsg and makes the report
     * carry this code and message.
     */
    private int retCode;

    private String retMsg;

    /**
     * Picks the result setter in onStart. A value the switch does not list leaves the page without
     * a result string.
     */
    private int mode;

    @Override
    public final void onReady() {
        super.onReady();
        titleBar.setVisibility(View.GONE);
        setBackListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finishWithResult();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * On success both reporters get code 10000 with no message; for example, retCode 0 gives
     * report(authToken, 10000). On failure the stored code and message are forwarded unchanged,
     * for example report(authToken, 10003, retMsg).
     */
    private void finishWithResult() {
        if (retCode == 0) {
            ResultReporter.report(authToken, 10000);
            ResultReporter.reportNia(authToken, 10000);
        } else {
            ResultReporter.report(authToken, this.retCode, this.retMsg);
            ResultReporter.reportNia(authToken, this.retCode, this.retMsg);
        }
        // Runs only after both reports, so every exit path reports before the screen closes.
        finish();
    }

    @Override
    public final void onPageShown(BasePage shownPage) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The page is created anew on every onStart, so coming back to the activity rebuilds it
        // from the current fields.
        AuthResultPage authResultDialog = new AuthResultPage(this);
        // Modes 16, 64, 144, 160 and 192 use the 64 setter, and each of those values plus 2 (18,
        // 66, 146, 162, 194) uses the 66 setter.
        switch (mode) {
            case 16:
                authResultDialog.setAuth64Result(this.resultStr);
                break;
            case 18:
                authResultDialog.setAuth66Result(this.resultStr);
                break;
            case 64:
                authResultDialog.setAuth64Result(this.resultStr);
                break;
            case 66:
                authResultDialog.setAuth66Result(this.resultStr);
                break;
            case 144:
                authResultDialog.setAuth64Result(this.resultStr);
                break;
            case 146:
                authResultDialog.setAuth66Result(this.resultStr);
                break;
            case 160:
                authResultDialog.setAuth64Result(this.resultStr);
                break;
            case 162:
                authResultDialog.setAuth66Result(this.resultStr);
                break;
            case 192:
                authResultDialog.setAuth64Result(this.resultStr);
                break;
            case 194:
                authResultDialog.setAuth66Result(this.resultStr);
                break;
            default:
                break;
        }
        if(this.retCode != 0){
            authResultDialog.setAuthFailReason(this.retMsg);
        }
        authResultDialog.setBtnListener(new View.OnClickListener(){
            @Override
            public final void onClick(View view) {
                finishWithResult();
            }
        });
        switchPage(authResultDialog, false);
    }

    /**
     * These keys must match the ones read in handleExtras.
     */
    public static void start(Context context, String token, String result, int code, String msg, int resultType) {
        Intent intent = new Intent(context, AuthResultActivity.class);
        Bundle args = new Bundle();
        args.putString("authResultCertToken", token);
        args.putString("authResultResStr", result);
        args.putInt("authResultRetCode", code);
        args.putString("authResultRetMsg", msg);
        args.putInt("authResultMode", resultType);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    public final void handleExtras(Bundle args) {
        if (args.containsKey("authResultCertToken")) {
            this.authToken = args.getString("authResultCertToken");
        }
        if (args.containsKey("authResultResStr")) {
            this.resultStr = args.getString("authResultResStr");
        }
        if (args.containsKey("authResultRetCode")) {
            // The 10003 default applies only when the key holds a non-int value. A missing key
            // skips this branch and leaves retCode at 0, which the screen treats as success.
            this.retCode = args.getInt("authResultRetCode", 10003);
        }
        if (args.containsKey("authResultRetMsg")) {
            this.retMsg = args.getString("authResultRetMsg");
        }
        if (args.containsKey("authResultMode")) {
            this.mode = args.getInt("authResultMode");
        }
    }
}
