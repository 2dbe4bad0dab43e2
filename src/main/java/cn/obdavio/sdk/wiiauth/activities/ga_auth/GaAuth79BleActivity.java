/*
 * Runs the Bluetooth ID-card reading step of the auth flow and then the auth-code entry step. On
 * creation it builds a BadgeDecoder and shows the card-reading page. A successful decode parses
 * the device into the shared authData and switches to a code-entry page. Submitting a code stores
 * it and starts the camera safety check once permissions are granted. Decoder problems become
 * dialogs, and some of them report a result code and finish. The retry button, and a return from
 * request 10013 with RESULT_OK, both restart the decoder.
 */
package cn.obdavio.sdk.wiiauth.activities.ga_auth;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import cn.obdavio.sdk.wiiauth.AuthCodeCallback;
import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BasePage;
import cn.obdavio.sdk.wiiauth.base.BasePageActivity;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;
import cn.obdavio.sdk.wiiauth.page.InputRzmPage;
import cn.obdavio.sdk.wiiauth.page.ReadIdCardBlePage;
import cn.obdavio.sdk.wiiauth.util.FeatureCheck;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.util.ble.BadgeDecoder;
import cn.obdavio.sdk.wiiauth.util.dkble.BleDevice;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

public class GaAuth79BleActivity extends GaAuthBaseActivity {

	/**
	 * Package-private so RetryListener and onActivityResult can restart decoding. It is null until
	 * initAfterCreate builds it.
	 */
	BadgeDecoder badgeDecoder;
	private InputRzmPage inputRzmPage;
	private ReadIdCardBlePage readIdCardPage;

	@Override
	public void initAfterCreate() {
		super.initAfterCreate();

		// A new decoder is built each time initAfterCreate runs. Its callbacks write to the
		// inherited authData, keyboardHelper and titleBar, so those must already exist when a
		// decode finishes.
		badgeDecoder = new BadgeDecoder(this, new BadgeDecoder.Callback() {
			@Override
			public void onDecodeSuccess(BleDevice bleDevice, String record9A) {
				// The ID info is built from the BleDevice alone and replaces any ID info that
				// handleExtras placed in authData.
				final IdInfoEntity idInfo = ResultReporter.parseIdInfo(bleDevice);
				authData.setIdInfo(idInfo);

				// The page is built lazily and reused on later decodes, so the tips are set only
				// once. Input lock, listener and keyboard controller are applied again on every
				// success.
				if (inputRzmPage == null) {
					inputRzmPage = new InputRzmPage(GaAuth79BleActivity.this);
					inputRzmPage.setTips(getString(R.string.wa_input_eight_rzm));
				}
				inputRzmPage.lockInput();
				inputRzmPage.setNextListener(new AuthCodeListener(GaAuth79BleActivity.this));
				inputRzmPage.setController(keyboardHelper);

				// The pattern 11,10,11 moves the odd value to the middle step, between onReady's
				// 10,11,11 and AuthCodeListener's 11,11,10.
				titleBar.setStepStates(
						11,
						10,
						11
				);

				switchPage(GaAuth79BleActivity.this.inputRzmPage, true);
			}

			@Override
			public void onActivityUnavailable() {
				showDialog(getString(R.string.wa_cloud_decode_init_fail), null, null, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The dialog button reports code 10003 with the same message text that the
						// dialog showed, then closes the activity.
						ResultReporter.report(10003, getString(R.string.wa_cloud_decode_init_fail), null);
						finish();// 退出
					}
				}, false, false);
			}

			@Override
			public void onProgress(String message) {
				showLoading(message);
			}

			@Override
			public void onError(String message) {
				// onProgress opens the loading dialog, so it is dismissed here before the error
				// dialog appears. This dialog has no click listener.
				LoadingDialog.dismiss();
				showDialog(message, null, null, null, false, false);
			}

			@Override
			public void onBluetoothUnsupported() {
				showDialog(getString(R.string.wa_hint_no_ble_yct), null, null, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// An unsupported adapter ends the flow: the dialog button reports 10010
						// and finishes.
						ResultReporter.report(10010, getString(R.string.wa_hint_no_ble_yct), null);
						finish();
					}
				}, false, false);
			}

			@Override
			public void onLocationDisabled() {
				showDialog("请打开定位服务", null, null, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						// onActivityResult below handles only request 10013, so coming back from
						// the location settings screen starts nothing here.
						GaAuth79BleActivity.this.startActivityForResult(intent, 10012);
					}
				}, true, true);
			}
		});
		// The reading page is built once. Its button restarts the decoder through RetryListener.
		if (readIdCardPage == null) {
			readIdCardPage = new ReadIdCardBlePage(this);
			readIdCardPage.setBtnListener(new RetryListener(this));
		}
		// OtgCheckListener is passed as the page-shown callback, so the OTG check runs after the
		// reading page is displayed.
		super.showPageWithCallback(readIdCardPage, new OtgCheckListener(this));
	}

	/**
	 * OTG手机检测回调
	 */
	static final class OtgCheckListener implements BasePageActivity.PageShownCallback {

		/**
		 * The static nested classes hold the activity explicitly instead of through an implicit
		 * outer reference.
		 */
		final GaAuth79BleActivity activity;

		OtgCheckListener(GaAuth79BleActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onShown() {

			// Shown only when an OTG device is connected. The button opens the general system
			// settings screen.
			if (FeatureCheck.isOtgConnected()) {
				activity.showDialog(activity.getString(R.string.wa_otg_warning), null, null,
						new OpenSettingsListener(this), true, true);
			}
		}

		/**
		 * 打开设置页面监听
		 */
		static final class OpenSettingsListener implements View.OnClickListener {

			final OtgCheckListener checkListener;

			OpenSettingsListener(OtgCheckListener checkListener) {
				this.checkListener = checkListener;
			}

			@Override
			public void onClick(View v) {
				Intent settings = new Intent(Settings.ACTION_SETTINGS);
				checkListener.activity.startActivity(settings);
			}
		}
	}

	/**
	 * 认证码提交监听
	 */
	final class AuthCodeListener implements AuthCodeCallback {

		final GaAuth79BleActivity activity;

		AuthCodeListener(GaAuth79BleActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onResult(Object code) {

			// The code is cast to String, so a callback value of any other type throws
			// ClassCastException. The safety check starts here only if checkAndRequestPermissions
			// returns true for camera and storage.
			activity.authData.setAuthCode((String) code);
			activity.titleBar.setStepStates(
					11,
					11,
					10
			);
			// 触发校拍
			if (activity.checkAndRequestPermissions(Manifest.permission.CAMERA,
					Manifest.permission.WRITE_EXTERNAL_STORAGE))
				activity.startSafetyCheck();
		}
	}

	/**
	 * 重试读取身份证
	 */
	static final class RetryListener implements View.OnClickListener {
		final GaAuth79BleActivity activity;

		RetryListener(GaAuth79BleActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// A tap before initAfterCreate has built the decoder does nothing.
			if (activity.badgeDecoder != null)
				activity.badgeDecoder.start();
		}
	}

	@Override
	public void onBackPressed() {
		// Back first closes the custom keyboard. Otherwise it goes to
		// GaAuthBaseActivity.onBackPressed, which shows the exit dialog.
		if (keyboardHelper != null && keyboardHelper.visible) {
			keyboardHelper.hide();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// 开启蓝牙后返回
			case 10013:
				// A cancelled enable request does nothing. The service is bound first, and start
				// is posted 200 ms later on handler instead of running right after binding.
				if (RESULT_OK == resultCode) {
					if (badgeDecoder != null)
						badgeDecoder.bindBleService();

					handler.postDelayed(new Runnable() {
						public void run() {
							badgeDecoder.start();
						}
					}, 200);
				}
				break;
		}
	}

	@Override
	public void onReady() {
		super.onReady();
		// There are three step titles: read ID card, check auth code, capture portrait. The state
		// patterns elsewhere in this activity index these three positions.
		titleBar.setStepTitles(getString(R.string.wa_label_read_idcard),
				getString(R.string.wa_label_check_rzm), getString(R.string.wa_label_capture_portrait));
		titleBar.setStepStates(10,
				11,
				11);
	}

	@Override
	public void onPageShown(BasePage page) {
	}
}
