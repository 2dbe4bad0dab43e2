/*
 * Starts the authentication flow and holds its state. onStart shows a loading dialog and starts
 * CertTokenManager with a CertTokenCallback. That callback's ready signal posts CheckAuthRunnable
 * to the handler, and the runnable and the network callbacks of this package then read and write
 * the package-private fields directly. dispatchAuthResult is the last step of the identity path:
 * it fills gaps in the server response from the caller's request, then requests verification data,
 * opens a capture screen or reports an error.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.util.ble.CertTokenManager;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;
import cn.obdavio.sdk.wiiauth.widget.LoadingStyle;

import com.google.gson.Gson;

public class AuthEntryActivity extends Activity {

    // 主线程Handler
    protected static final class MainHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            // 未使用
        }
    }

    /**
     * Set by IdAuthCallback after a successful application; NiaCertTokenCallback tests it first to
     * pick the identity dispatch.
     */
    IDAuthApplResp authResp;                                            // 身份核验申请接口结果
    NiaAuthApplResp niaAuthResp;                                        // NIA身份核验申请接口结果
    /**
     * Read from the launching intent in CheckAuthRunnable; null until then, and stays null if the
     * extras hold no request.
     */
    AuthRequestContent authRequest;                                     // 身份核验参数

    /**
     * Built with Handler's no-argument constructor in onCreate, so it uses the main thread's
     * looper; the cert listeners post Runnables here so their work runs on the main thread.
     */
    MainHandler handler;                                                // 主线程Handler

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must exist before onStart starts the cert manager, because both cert listeners post to
        // it.
        handler = new MainHandler();                                // handler初始化
    }

    @Override
    protected void onStart() {
        super.onStart();
        LoadingDialog.create(this, LoadingStyle.defaultStyle()).setMessage(getString(R.string.wa_safety_checking_init)).show();
        /* 获取certToken */
        CertTokenManager certTokenManager = CertTokenManager.InstanceHolder.getInstance();
        // The manager holds one listener field; LicenseCallback later replaces it with
        // NiaCertTokenCallback before starting the manager again.
        certTokenManager.certListener = new CertTokenCallback(this);
        certTokenManager.start();
    }

    /**
     * 身份核验申请结果分发
     */
    public final void dispatchAuthResult(IDAuthApplResp authResp) {
        /* 准备中转数据 */
        Intent intent = new Intent();
        Bundle bundle = new Bundle();


        // 模式回填
        if (authResp.getAuthData().getMode() == 0) {
            // A response mode of 0 is replaced by the requested mode, so the switch below still
            // routes by the caller's mode.
            authResp.getAuthData().setMode(authRequest.getMode());
        }
        // 回传业务方的认证场景
        authResp.getAuthData().setAuthScene(authRequest.getOperationType());
        // Guarantees authorizInfo is non-null, so the default branch can read its cert token.
        if (authResp.getAuthorizInfo() == null) {
            authResp.setAuthorizInfo(new AuthorizInfoBean());
        }
        // 回填业务方的身份信息
        if (authResp.getIdInfo() == null) {
            IdInfoEntity idInfoEntity = new IdInfoEntity();
            idInfoEntity.setFullName(authRequest.getFullName());
            idInfoEntity.setIdNum(authRequest.getIdNum());
            idInfoEntity.setIdStartDate(authRequest.getIdStartDate());
            idInfoEntity.setIdEndDate(authRequest.getIdEndDate());
            authResp.setIdInfo(idInfoEntity);
        } else {
            // 接口未返回的字段用业务方传入的值补齐
            String realName = authResp.getIdInfo().getFullName();
            String idNumber = authResp.getIdInfo().getIdNum();
            String idStartTime = authResp.getIdInfo().getIdStartDate();
            String idEndTime = authResp.getIdInfo().getIdEndDate();

            // Each of the four fields is decided on its own: if the server returns an ID number
            // but an empty name, the name comes from the request and the returned number is kept.
            realName = TextUtils.isEmpty(realName) ? authRequest.getFullName() : realName;
            idNumber = TextUtils.isEmpty(idNumber) ? authRequest.getIdNum() : idNumber;
            idStartTime = TextUtils.isEmpty(idStartTime) ? authRequest.getIdStartDate() : idStartTime;
            idEndTime = TextUtils.isEmpty(idEndTime) ? authRequest.getIdEndDate() : idEndTime;

            authResp.getIdInfo().setFullName(realName);
            authResp.getIdInfo().setIdNum(idNumber);
            authResp.getIdInfo().setIdStartDate(idStartTime);
            authResp.getIdInfo().setIdEndDate(idEndTime);
        }

        switch (authResp.getAuthData().getMode()) {
            case 0x10:                                                  // 认证模式16
            case 0x40:                                                  // 认证模式64
                /* 请求身份核验数据 */
                AuthApi.requestIdAuth(this, authResp,
                        null, null,
                        new IdAuthDataCallback(AuthEntryActivity.this));
                // Returns without finishing; IdAuthDataCallback finishes the activity when the
                // data request completes or fails.
                return;
            case 0x12:                                                  // 认证模式18
                LoadingDialog.dismiss();

                bundle.putString("idAuthAppResp", new Gson().toJson(authResp));
                intent.setClass(this, Auth66Activity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 0x42:                                                  // 认证模式66
                LoadingDialog.dismiss();
                bundle.putString("idAuthAppResp", new Gson().toJson(authResp));
                // 按认证场景选择界面
                if (!TextUtils.isEmpty(authResp.getAuthData().getAuthScene()) && !"OPERATION_INPUT_LIVENESS".equals(authResp.getAuthData().getAuthScene())) {
                    // 二代证+头像
                    if ("OPERATION_INPUT_TAKE_PHOTO".equals(authResp.getAuthData().getAuthScene())) {
                        intent.setClass(this, Auth66PhotoActivity.class);
                    // 解码模式+头像
                    } else if ("OPERATION_DECODE_TAKE_PHOTO".equals(authResp.getAuthData().getAuthScene())) {
                        intent.setClass(this, Auth66DecAndPhotoActivity.class);
                    }
                } else {
                    // An empty scene or OPERATION_INPUT_LIVENESS uses the same screen as mode 18.
                    intent.setClass(this, Auth66Activity.class);
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                // Any other mode is reported as 4102 through the identity reporter only, with the
                // token taken from the response.
                LoadingDialog.dismiss();

                /* 上报结果 */
                ResultReporter.report(authResp.getAuthorizInfo().getCertToken(), 4102);
                break;
        }
        finish();
    }
}
