/*
 * Runs on the main thread once the first cert token is ready. It loads the caller's
 * AuthRequestContent from the intent extras into activity.authRequest, checks the fields each mode
 * needs, and starts the matching server request. A request with a business token and decode mode
 * on goes to checkbustoken. NIA modes go to niaidauthappl, and modes 16, 18, 64 and 66 go to
 * idauthappl. Invalid input is reported as 10006 and an unknown mode as 4102, both to the identity
 * and NIA reporters, and the activity finishes at once.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.os.Bundle;
import android.text.TextUtils;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDInfoCheckResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.CheckBusTokenRequestBean;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IDAuthApplBean;
import cn.obdavio.sdk.wiiauth.util.ControlVersions;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;
import cn.obdavio.sdk.wiiauth.widget.LoadingStyle;

final class CheckAuthRunnable implements Runnable {
    final CertTokenCallback callback;

    CheckAuthRunnable(CertTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // 获取调用者传入参数
        AuthEntryActivity activity = callback.activity;
        Bundle data = activity.getIntent().getExtras();
        // Missing extras or a missing parcel leave authRequest null, which fails the check below
        // and reports 10006 with a null token.
        activity.authRequest = data != null ? (AuthRequestContent) data.getParcelable("authRequestContent") : null;

        // 解码模式: 有businessToken且开启解码即可
        // 其它情况: 按认证模式校验必填字段
        boolean paramsLegality = callback.activity.authRequest != null;
        if (paramsLegality) {
            // A request with a business token and decoding on skips every mode check, so it passes
            // even with a mode that would be rejected below.
            if (TextUtils.isEmpty(callback.activity.authRequest.getBusinessToken()) || !callback.activity.authRequest.isDecodeModeEnable()) {
                switch (activity.authRequest.getMode()) {
                    // Modes 16 and 18 need the cert token, a name, an ID number accepted by
                    // isValidIdNum and both validity dates accepted by isValidDate; one failing
                    // check fails the request.
                    case 0x10:
                    case 0x12: {
                        boolean hasCertToken = !TextUtils.isEmpty(activity.authRequest.getCertToken());
                        boolean hasFullName = !TextUtils.isEmpty(activity.authRequest.getFullName());
                        boolean validIdNum = ResultReporter.isValidIdNum(activity.authRequest.getIdNum());
                        boolean validDates = ResultReporter.isValidDate(activity.authRequest.getIdStartDate())
                                && ResultReporter.isValidDate(activity.authRequest.getIdEndDate());
                        paramsLegality = hasCertToken && hasFullName && validIdNum && validDates;
                        break;
                    }
                    case 0x40:
                    case 0x42: {
                        // Modes 64 and 66 always need the cert token.
                        paramsLegality = !TextUtils.isEmpty(activity.authRequest.getCertToken());
                        int authMode = activity.authRequest.getMode();
                        String optType = activity.authRequest.getOperationType();
                        // 模式66下若传入了操作类型, 只能是以下三种之一
                        boolean optEnable = !(authMode == 0x42
                                && !TextUtils.isEmpty(optType)
                                && !"OPERATION_INPUT_LIVENESS".equals(optType)
                                && !"OPERATION_DECODE_TAKE_PHOTO".equals(optType)
                                && !"OPERATION_INPUT_TAKE_PHOTO".equals(optType));
                        // Example: mode 66 with a non-empty type other than the three names fails
                        // here, while mode 64 with that same type goes on to the name check.
                        if (!optEnable) {
                            paramsLegality = false;
                        } else if (TextUtils.isEmpty(activity.authRequest.getOperationType())
                                || !"OPERATION_DECODE_TAKE_PHOTO".equals(activity.authRequest.getOperationType())) {
                            // 非解码+头像时, 还需校验姓名与身份证号
                            boolean hasFullName = !TextUtils.isEmpty(activity.authRequest.getFullName());
                            // With OPERATION_DECODE_TAKE_PHOTO, in mode 64 or 66, only the cert
                            // token is required; every other type, including none, also needs a
                            // name and a valid ID number.
                            boolean validIdNum = ResultReporter.isValidIdNum(activity.authRequest.getIdNum());
                            paramsLegality = paramsLegality && hasFullName && validIdNum;
                        }
                        break;
                    }
                    default:
                        // All other modes, the NIA ones included, are checked for the cert token
                        // only; modes that are neither NIA nor identity still pass here and are
                        // rejected with 4102 later.
                        paramsLegality = !TextUtils.isEmpty(activity.authRequest.getCertToken());
                        break;
                }
            }
        }

        // From here authRequest is known to be non-null.
        if (paramsLegality) {
            // 参数校验通过, 分发处理(解码 or 用户认证)
            if (!TextUtils.isEmpty(callback.activity.authRequest.getBusinessToken()) && callback.activity.authRequest.isDecodeModeEnable()) {
                /* 解码模式: 校验businessToken */
                CheckBusTokenRequestBean checkBusTokenRequestBean = new CheckBusTokenRequestBean();
                // Only the business token is sent; the original extras go to the callback, which
                // hands them to DecodeActivity.
                checkBusTokenRequestBean.setBusinessToken(callback.activity.authRequest.getBusinessToken());
                checkBusTokenRequestBean.setSdkVerifyInfo(new SdkVerifyInfoBean());
                // The URL is the server address string resource followed by the endpoint path.
                AuthApi.postRequest(activity, activity.getString(R.string.wiiauth_server_addr) + "enc/apiauth/checkbustoken", checkBusTokenRequestBean, IDInfoCheckResp.class, new CheckBusTokenCallback(activity, data));
            } else {
                AuthRequestContent request = callback.activity.authRequest;
                // NIA modes 144, 146, 160, 162, 192 and 194. The response arrives in
                // NiaAuthApplCallback, which stores niaAuthResp.
                if (request.getMode() == 0x90 || request.getMode() == 0x92 || request.getMode() == 0xA0 || request.getMode() == 0xA2 || request.getMode() == 0xC0 || request.getMode() == 0xC2) {
                    /* NIA认证处理 */
                    NiaAuthApplCallback niaAuthCallback = new NiaAuthApplCallback(activity, request);     // 回调
                    // The NIA and identity application requests are built the same way and differ
                    // only in endpoint, response class and callback.
                    IDAuthApplBean niaAuthApplReqBean = new IDAuthApplBean();                        // 请求bean构造
                    IDAuthApplBean.AuthDataBean authDataBean = new IDAuthApplBean.AuthDataBean();   // 认证请求数据bean
                    AuthorizInfoBean authorizInfoBean = new AuthorizInfoBean();                     // 授权信息bean
                    authDataBean.setAuthMode(request.getMode());                                    // 认证模式
                    authDataBean.setLvdtCtrlVersion(ControlVersions.getCtrlVersion());              // liveness版本
                    authDataBean.setReaderCtrlVersion("2030");                                      // reader版本
                    authorizInfoBean.setCertToken(request.getCertToken());                          // 传入ctk
                    authorizInfoBean.setCertTokenSignature(request.getCertTokenSignature());        // 传入cts
                    niaAuthApplReqBean.setApiVersion("3.2.0");                                      // api请求版本
                    niaAuthApplReqBean.setClientType("sdk");
                    niaAuthApplReqBean.setAuthData(authDataBean);                                   // 参数-bean
                    niaAuthApplReqBean.setAuthorizInfo(authorizInfoBean);                           // 授权-bean
                    niaAuthApplReqBean.setSdkVerifInfo(new SdkVerifyInfoBean());                    // sdk校验信息-bean
                    AuthApi.postRequest(activity, activity.getString(R.string.wiiauth_server_addr) + "enc/apiauth/niaidauthappl", niaAuthApplReqBean, NiaAuthApplResp.class, niaAuthCallback);
                    // Returning here keeps NIA modes out of the unknown-mode branch below.
                    return;
                }
                /* 用户认证：吊起下一流程 */
                if (request.getMode() == 0x12 || request.getMode() == 0x42 || request.getMode() == 0x40 || request.getMode() == 0x10) {
                    // This path shows its own loading dialog with the init message before calling
                    // the server.
                    AuthRequestContent content = callback.activity.authRequest;

                    /* loading */
                    LoadingDialog.create(activity, LoadingStyle.defaultStyle()).setMessage(activity.getString(R.string.wa_loading_init)).show();
                    /* 身份核验 */
                    IdAuthCallback idAuthCallback = new IdAuthCallback(activity, content);          //回调
                    IDAuthApplBean idAuthApplReqBean = new IDAuthApplBean();                        //请求bean构造
                    IDAuthApplBean.AuthDataBean authDataBean = new IDAuthApplBean.AuthDataBean();   //认证请求数据bean
                    AuthorizInfoBean authorizInfoBean = new AuthorizInfoBean();                     //授权信息bean
                    authDataBean.setAuthMode(content.getMode());                                //认证模式
                    authDataBean.setLvdtCtrlVersion(ControlVersions.getCtrlVersion());          //liveness版本
                    authDataBean.setReaderCtrlVersion("2030");                                  //reader版本
                    authorizInfoBean.setCertToken(content.getCertToken());                      //传入ctk
                    authorizInfoBean.setCertTokenSignature(content.getCertTokenSignature());    //传入cts
                    idAuthApplReqBean.setApiVersion("3.2.0");                                   //api请求版本
                    idAuthApplReqBean.setClientType("sdk");
                    idAuthApplReqBean.setAuthData(authDataBean);                                //参数-bean
                    idAuthApplReqBean.setAuthorizInfo(authorizInfoBean);                        //授权-bean
                    idAuthApplReqBean.setSdkVerifInfo(new SdkVerifyInfoBean());                 //sdk校验信息-bean
                    // IdAuthCallback also gets the caller's request, to copy its signature into
                    // the response and to report with its token.
                    AuthApi.postRequest(activity, activity.getString(R.string.wiiauth_server_addr) + "enc/apiauth/idauthappl", idAuthApplReqBean, IDAuthApplResp.class, idAuthCallback);
                } else {
                    // Modes handled by neither branch end here with 4102 to both reporters.
                    LoadingDialog.dismiss();

                    /* 上报结果 */
                    ResultReporter.report(callback.activity.authRequest.getCertToken(), 4102);
                    ResultReporter.reportNia(callback.activity.authRequest.getCertToken(), 4102);
                    activity.finish();
                    return;
                }
            }
        } else {
            LoadingDialog.dismiss();

            /* 上报结果 */
            String certToken = callback.activity.authRequest != null ? callback.activity.authRequest.getCertToken() : null;
            // authRequest can be null here when the extras held no request, hence the guarded
            // token lookup.
            ResultReporter.report(certToken, 10006);
            ResultReporter.reportNia(certToken, 10006);
            activity.finish();
        }
    }
}
