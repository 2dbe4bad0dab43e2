/*
 * Shows the outcome of an Auth64 authentication and hands it back through ResultReporter when the
 * user leaves. handleExtras fills the four fields from the launch bundle, and onStart builds an
 * AuthResultPage from them. The system back key, the back listener and the page button all call
 * reportResult. reportResult sends the same code through both report and reportNia and then
 * finishes the activity.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.os.Bundle;
import android.view.View;

import cn.obdavio.sdk.wiiauth.base.BasePage;
import cn.obdavio.sdk.wiiauth.base.BasePageActivity;
import cn.obdavio.sdk.wiiauth.page.AuthResultPage;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;

/**
 * 64 认证的结果页面
 */
public class Auth64ResultActivity extends BasePageActivity {
    /**
     * Stays 0 when the return-code extra is absent, so a bundle without it is reported as success.
     */
    private int failCode;
    private String failReason;
    private String certToken;
    private String auth64Result;

    /**
     * A zero failCode sends 10000 with no message; any other value is forwarded as-is with
     * failReason. For example, a code of 10003 reports 10003 plus the stored message.
     */
    private void reportResult() {
        // 将结果给对方
        if (failCode == 0) {
            ResultReporter.report(certToken, 10000);
            ResultReporter.reportNia(certToken, 10000);
        } else {
            ResultReporter.report(certToken, failCode, failReason);
            ResultReporter.reportNia(certToken, failCode, failReason);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // 返回按钮
        reportResult();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The page is rebuilt on every onStart from the current fields, so it always reflects the
        // latest extras.
        AuthResultPage resultPage = new AuthResultPage(this);
        resultPage.setAuth64Result(auth64Result);
        // The failure reason is only shown for a nonzero code; a success page carries just the
        // result string.
        if(failCode != 0) {
            resultPage.setAuthFailReason(failReason);
        }

        resultPage.setBtnListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                reportResult();
            }
        });

        switchPage(resultPage, false);
    }

    @Override
    public final void handleExtras(Bundle extras) {
        if(extras.containsKey("auth64ResultCertToken")) {
            certToken = extras.getString("auth64ResultCertToken");
        }
        if(extras.containsKey("auth64ResultResStr")) {
            auth64Result = extras.getString("auth64ResultResStr");
        }
        if(extras.containsKey("auth64ResultRetCode")) {
            // The key is known to exist here, so the 10003 default only applies when the stored
            // value is not an int.
            failCode = extras.getInt("auth64ResultRetCode", 10003);
        }
        if(extras.containsKey("auth64ResultRetMsg")) {
            failReason = extras.getString("auth64ResultRetMsg");
        }
    }

    @Override
    public final void onPageShown(BasePage showedPage) {

    }

    @Override
    public final void onReady() {
        super.onReady();
        // The title bar is hidden, but the back listener below still routes through reportResult.
        titleBar.setVisibility(View.GONE);
        setBackListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                reportResult();
            }
        });

    }
}
