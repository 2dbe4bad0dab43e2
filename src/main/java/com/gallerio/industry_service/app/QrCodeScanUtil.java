/*
 * Starts the camera scanner and turns its decoded text into in-app navigation. startCaptureScan
 * either requests camera permission or launches the scanner for a result with request code 1002.
 * handleScanResult tests the text in a fixed order: sign-in and location-report pages under
 * h5_service_addr, then web-login codes, then any other http(s) URL, then a one-line JSON object
 * for adding a friend. Anything else is ignored.
 */
package com.gallerio.industry_service.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.gallerio.Base.IBaseActivity;
import com.gallerio.Base.JsonBean;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.zxing.client.android.CaptureActivity;

import app.crash.CrashLogger;
import app.crypto.DeviceUtils;

import java.net.URLEncoder;
import java.util.regex.Pattern;

public class QrCodeScanUtil {
    public static final String SCAN_LOGIN = "scanlogin";
    /**
     * Title value that selects the add-friend branch; USER_CODE and USER_TYPE are the keys read
     * from that JSON's content.
     */
    public static final String ADD_FRIEND = "addfriend";
    public static final String USER_CODE = "user_code";
    public static final String USER_TYPE = "user_type";

    /**
     * Without camera permission it only requests it (request code 1001) and returns, so the scan
     * must be started again after the grant. The scanner receives the screen size as SCAN_WIDTH
     * and SCAN_HEIGHT extras.
     */
    public static void startCaptureScan(Activity activity) {
        if (!DeviceUtils.hasCameraPermission((Context) activity)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1001);
            return;
        }
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra("SCAN_WIDTH", DeviceUtils.getScreenWidth(activity));
        intent.putExtra("SCAN_HEIGHT", DeviceUtils.getScreenHeight(activity));
        intent.setAction("com.gallerio.zxing.client.android.SCAN");
        activity.startActivityForResult(intent, 1002);
    }

    public static void handleScanResult(IBaseActivity activity, String result) {
        String signAction = activity.getString(R.string.h5_service_addr) + "sign_in_act";

        // 扫描结果，是上报地址的二维码
        if (result.startsWith(activity.getString(R.string.h5_service_addr) + "report_location") ||
                result.startsWith(signAction)) {
            WebViewActionDto dto = new WebViewActionDto();
            dto.url = result;
            activity.navigateWithObject("/gallerio/edu_sign", dto);
            return;
        }

        // Login codes must be tested before the generic http/https branch, which would otherwise
        // catch them.
        if (result.startsWith(activity.getString(R.string.qr_code_addr))) {
            // 扫描结果，是网页扫码登录的二维码
            activity.navigateWithString("/oauth/scan_confirm", result);
        }else if (result.startsWith("http://203.0.113.1:8003")) {
            // 扫描结果，是网页扫码登录的二维码
            activity.navigateWithString("/oauth/scan_confirm", result);
        } else if (result.toLowerCase().startsWith("http://") || result.toLowerCase().startsWith("https://")) {
            // 扫描的结果是一个网址
            WebViewActionDto dto = new WebViewActionDto();
            try {
                // The whole scanned URL is percent-encoded before being appended to the redirect
                // address, so ':' becomes %3A, '/' becomes %2F and '&' becomes %26 instead of
                // mixing with the redirect address's own syntax.
                String url = activity.getString(R.string.scan_redirect_addr) + URLEncoder.encode(result, "utf-8");
                dto.url = url;
                activity.navigateWithObject("/gallerio/web_content", dto);
            } catch (Exception e) {
                CrashLogger.reportError("QRCodeScanUtil.doScanResultAction", e);
            }
        } else if (Pattern.matches("^\\{.*\\}$", result)) {
            // 扫描的结果是一个json
            try {
                // Pattern.matches needs the whole text to be {...}, and '.' does not match line
                // breaks, so multi-line JSON never reaches this branch.
                ServiceConfig sc = new ServiceConfig();
                sc = JsonBean.json2Object(result, sc.getClass());
                // Only the add-friend title is acted on and other titles do nothing. A missing
                // title throws and lands in the catch.
                if (sc.title.equals(ADD_FRIEND)) {
                    //加好友
                    String[] params = sc.content.split("&");
                    int userType = 1;
                    String userCode = "";
                    for (int i = 0; i < params.length; i++) {
                        String[] pp = params[i].split("=");
                        String p = pp[0];
                        String v = pp[1];
                        if (p.equals(USER_CODE)) {
                            userCode = v;
                        } else if (p.equals(USER_TYPE)) {
                            userType = Integer.parseInt(v);
                        }
                    }

                    WebViewActionDto dto = new WebViewActionDto();
                    //单位用户
                    if (userType == 2) {
                        dto.url = activity.getString(R.string.h5_service_addr) + "yellow_page/" + userCode;
                    } else {
                        //工人 管理员
                        dto.url = activity.getString(R.string.h5_service_addr) + "person_page/" + userCode;
                    }
                    activity.navigateWithObject("/gallerio/web_content", dto);
                }
            } catch (Exception e) {
                activity.showToast("扫描信息有误");
            }
        }
    }
}
