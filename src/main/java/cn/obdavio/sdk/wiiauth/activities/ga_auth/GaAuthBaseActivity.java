/*
 * Holds the shared second half of the auth flows. It takes the cert-token response and auth data
 * from extras or saved state, runs liveness through the BaseLvdtActivity callbacks, and posts the
 * finished request to the server. AuthRequestCallback records authSuccess, networkFailed,
 * defaultErrorCode and incompleteMessage. showResult and the exit and result listeners read these
 * to choose the code they report. The listeners are created in onReady and are null before it.
 * Every liveness error, message or ready callback shows one reused fail page, whose button checks
 * permissions again.
 */
package cn.obdavio.sdk.wiiauth.activities.ga_auth;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import cn.obdavio.sdk.wiiauth.AppContext;
import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.base.LocationSettingsListener;
import cn.obdavio.sdk.wiiauth.base.BaseLvdtActivity;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.ga_auth.GaAuthCheckCertTokenResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.ga_auth.GaAuthRequestAuthResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.ga_auth.GaAuthDataBean;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.ga_auth.GaAuthRequestAuthBean;
import cn.obdavio.sdk.wiiauth.page.AuthResultPage;
import cn.obdavio.sdk.wiiauth.page.LvdtFailPage;
import cn.obdavio.sdk.wiiauth.page.LvdtSuccPage;
import cn.obdavio.sdk.wiiauth.util.FeatureCheck;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

public abstract class GaAuthBaseActivity extends BaseLvdtActivity {
	/**
	 * Filled by handleExtras or onRestoreInstanceState. onResultData sends it after adding the
	 * portrait or hack parameter.
	 */
	protected GaAuthDataBean authData;
	/**
	 * Must be non-null before showResult or onResultData, because both call methods on it
	 * directly.
	 */
	protected GaAuthCheckCertTokenResp certTokenResp;


	protected View.OnClickListener exitListener;
	/**
	 * Set to true only when the server reply has errorCode 0.
	 */
	protected boolean authSuccess = false;
	protected boolean networkFailed = false; // 网络异常
	protected View.OnClickListener resultListener;
	/**
	 * Starts empty. It is replaced by the token from certTokenResp in handleExtras and
	 * onRestoreInstanceState, and may become null there.
	 */
	protected String certToken = ""; // 认证token

	@Override
	public void initAfterCreate() {
		super.initAfterCreate();
		// 检查GPS是否开启
		if (FeatureCheck.isFeatureEnabled()) {
			// The GPS check runs only when FeatureCheck.isFeatureEnabled() is true. A null
			// LocationManager counts as GPS off.
			LocationManager locationManager = (LocationManager) AppContext.AppContextHolder.getSystemService(Context.LOCATION_SERVICE);
			boolean gpsIsOpen = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			if (!gpsIsOpen) { // 定位服务没有打开
				showDialog("当前操作需要开启GPS权限，请手动开启GPS功能", "去开启", "已开启", new LocationSettingsListener(this), true, true);
			}
		}
	}

	/**
	 * Assigned in onReady. A fail page shown before onReady would get a null button listener.
	 */
	protected View.OnClickListener failRetryListener;
	private LvdtFailPage failPage;

	@Override
	public final void onLvdtError(int error) {
		super.onLvdtError(error);
		// One fail page is kept. On reuse, updateHint refreshes it before the new title or tips
		// are applied.
		if (null == failPage) {
			failPage = new LvdtFailPage(this);
		} else {
			failPage.updateHint();
		}
		failPage.setTvTitleHint(error);
		failPage.setBtnListener(failRetryListener);
		switchPage(failPage, false);
	}

	@Override
	public final void onLvdtMessage(String message) {
		super.onLvdtMessage(message);
		if (failPage == null) {
			failPage = new LvdtFailPage(this);
		} else {
			failPage.updateHint();
		}
		failPage.setFailTips(message);
		failPage.setBtnListener(failRetryListener);
		switchPage(failPage, false);
	}

	@Override
	public final void onLvdtReady() {
		super.onLvdtReady();
		// Unlike the two callbacks above, this one sets neither a title nor tips. It only
		// refreshes the hint and shows the page.
		if (null == failPage) {
			failPage = new LvdtFailPage(this);
		} else {
			failPage.updateHint();
		}
		failPage.setBtnListener(failRetryListener);
		switchPage(failPage, false);
	}

	protected final void showExitDialog() {
		showDialog(getString(R.string.wa_exit_auth_flow), null, null, exitListener, true, true);
	}

	protected final void showResult(String msg) {

		// Throws NullPointerException when certTokenResp was never set, for example after
		// handleExtras returned early.
		int internalMode = certTokenResp.getMode();

		// In direct-return mode no result page is shown. Success reports 10000, a network failure
		// reports 10004, and anything else reports defaultErrorCode with incompleteMessage. All
		// three paths then finish.
		if (SdkConfig.isDirectReturn()) {
			if (authSuccess) {
				ResultReporter.report(certToken, 10000);
			} else {
				if (networkFailed) {
					ResultReporter.report(certToken, 10004);
				} else {
					ResultReporter.report(certToken, defaultErrorCode, incompleteMessage);
				}
			}
			finish();
			return;
		}

		AuthResultPage resultPage = new AuthResultPage(this);
		// Modes 18 and 66 share the 66 layout, and modes 31 and 79 share the 79 layout. Any other
		// mode leaves the page without result text.
		switch (internalMode) {
			case 18:
				resultPage.setAuth66Result(msg);
				break;
			case 22:
				resultPage.setAuth22Result(msg);
				break;
			case 31:
			case 79:
				resultPage.setAuth79Result(msg);
				break;
			case 66:
				resultPage.setAuth66Result(msg);
				break;
		}
		// The fail reason is shown whenever the server's authRes is non-zero, even when
		// authSuccess is true.
		if (defaultErrorCode != 0) {
			resultPage.setAuthFailReason(incompleteMessage);
		}
		resultPage.setBtnListener(resultListener);
		switchPage(resultPage, true);
	}

	@Override
	public void onBackPressed() {
		showExitDialog();
	}


	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Both keys are assumed to be present. certToken is taken again from the restored
		// response, so a null response throws here.
		certTokenResp = savedInstanceState.getParcelable("saveGaAuthCertTokenData");
		authData = savedInstanceState.getParcelable("saveGaAuthIdInfoData");
		certToken = certTokenResp.getCertToken();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// These keys must match the ones read in onRestoreInstanceState.
		outState.putParcelable("saveGaAuthCertTokenData", certTokenResp);
		outState.putParcelable("saveGaAuthIdInfoData", authData);
		super.onSaveInstanceState(outState);
	}

	@Override
	public final void onResultData(byte[] bytes, byte[] bytes1, String s) {
		super.onResultData(bytes,bytes1,s);
		// The success page with the captured avatar is shown before the request is sent, and the
		// loading dialog covers the wait.
		LvdtSuccPage successPage = new LvdtSuccPage(this);
		successPage.setAvatar(bytes);
		switchPage(successPage, false);

		GaAuthDataBean data = authData;
		String token = certTokenResp.getCertToken();

		// For the cloudWalk liveness type only the string result is sent, as the hack parameter.
		// Otherwise the image bytes are sent as Base64 with NO_WRAP, so the value contains no line
		// breaks.
		if ("cloudWalk".equals(SdkConfig.getLvdtType())) {
			data.setHackParam(s);
		} else {
			// 人像照转Base64
			String portraitBase64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
			data.setPortrait(portraitBase64);
		}

		showLoading(null);

		AuthRequestCallback callback = new AuthRequestCallback(this, token);

		GaAuthRequestAuthBean requestAuthBean = new GaAuthRequestAuthBean();
		requestAuthBean.setAuthData(data);
		AuthorizInfoBean authorizInfo = new AuthorizInfoBean();
		authorizInfo.setCertToken(token);
		requestAuthBean.setAuthorizInfo(authorizInfo);
		requestAuthBean.setSdkVerifInfo(new SdkVerifyInfoBean());
		requestAuthBean.setCollectionInfo(ResultReporter.collectionInfo());

		// The URL is the server address string resource followed by the sdkauth path. The reply is
		// parsed into GaAuthRequestAuthResp and handed to AuthRequestCallback.
		AuthApi.postRequest(this, getString(R.string.wiiauth_server_addr) + "v3/api/sdkauth", requestAuthBean,
				GaAuthRequestAuthResp.class, callback);
	}

	final class AuthRequestCallback extends AuthApi.AuthCallback {

		final GaAuthBaseActivity activity;
		final String token;

		AuthRequestCallback(GaAuthBaseActivity activity, String token) {
			this.activity = activity;
			this.token = token;
		}

		@Override
		public void onResult(Object o, String message, int errorCode) {
			GaAuthRequestAuthResp requestAuthResp = (GaAuthRequestAuthResp) o;
			LoadingDialog.dismiss();
			//处理授权认证通过
			if (errorCode == 10003) {
				// errorCode 10003 returns early. It reports 10000 and finishes without setting any
				// state and without a result page.
				ResultReporter.report(token, 10000);
				activity.finish();
				return;
			}
			// The message is the reply's retMessage. authRes comes from the typed response, and
			// falls back to -1 when that response is null.
			incompleteMessage = message;

			if (requestAuthResp != null) {
				defaultErrorCode = requestAuthResp.getAuthRes();
			} else {
				defaultErrorCode = -1;
			}
			// Any non-zero errorCode leaves authSuccess false. In direct-return mode showResult
			// then reports defaultErrorCode, which is -1 when the reply could not be parsed.
			if (errorCode == 0) {
				authSuccess = true;
			}
			showResult(requestAuthResp != null ? requestAuthResp.getResStr() : null);
		}

		@Override
		public void onFailure(Exception e1) {
			LoadingDialog.dismiss();
			// networkFailed makes exitListener, which is this dialog's button, report 10004.
			networkFailed = true;
			showDialog(getString(R.string.wa_network_error), null, null, exitListener, false, false);
		}

	}

	@Override
	public final void handleExtras(Bundle extras) {

		// All three inputs must be present. Otherwise nothing is assigned, so authData stays null
		// and certToken stays empty.
		if (extras == null || extras.getParcelable("GaAuthCertTokenExtra") == null
				|| extras.getParcelable("GaAuthIdInfoExtra") == null) {
			return;
		}

		authData = extras.getParcelable("GaAuthIdInfoExtra");
		certTokenResp = extras.getParcelable("GaAuthCertTokenExtra");
		certToken = certTokenResp != null ? certTokenResp.getCertToken() : null;
	}

	@Override
	public void onReady() {
		super.onReady();
		if (SdkConfig.isDirectReturn()) {
			titleBar.setVisibility(View.GONE);
		}

		// The exit dialog reports 10000 when authSuccess is true and authRes is 0. When
		// authSuccess is true and authRes is non-zero, it reports authRes. A network failure
		// reports 10004, and anything else reports 10005. It then finishes.
		exitListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (authSuccess) {
					if (defaultErrorCode == 0)
						ResultReporter.report(certToken, 10000);
					else
						ResultReporter.report(certToken, defaultErrorCode);
				} else if (networkFailed) {
					ResultReporter.report(certToken, 10004);
				} else {
					ResultReporter.report(certToken, 10005);
				}
				finish();
			}
		};

		// Unlike exitListener, this listener ignores networkFailed: every unsuccessful case
		// reports 10005.
		resultListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (authSuccess) {
					if (defaultErrorCode == 0)
						ResultReporter.report(certToken, 10000);
					else
						ResultReporter.report(certToken, defaultErrorCode);
				} else {
					ResultReporter.report(certToken, 10005);
				}
				finish();
			}
		};

		// Without the permissions, the tap goes through onLvdtMessage, which shows the fail page
		// again with this same listener.
		failRetryListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (checkAndRequestPermissions(Manifest.permission.CAMERA,
						Manifest.permission.WRITE_EXTERNAL_STORAGE))
					startSafetyCheck();
				else
					onLvdtMessage(getString(R.string.wa_init_sdk_fail_need_permission));
			}
		};

		// The title bar's back button shows the same exit dialog as the hardware back key.
		setBackListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showExitDialog();
			}
		});
	}
}
