/*
 * Base activity for reading an ID card over Bluetooth. initAfterCreate creates a BadgeDecoder
 * whose callbacks turn progress into the loading dialog and failures into dialogs, then shows a
 * ReadIdCardBlePage whose button restarts decoding. Decoded results reach the subclass through
 * onDecodeResult. onActivityResult starts decoding after a successful return from request 10013,
 * onResume reattaches the decoder's callbacks to its service, and releaseResources releases the
 * decoder.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.page.ReadIdCardBlePage;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.util.ble.BadgeDecoder;
import cn.obdavio.sdk.wiiauth.util.dkble.BleDevice;
import cn.obdavio.sdk.wiiauth.util.dkble.BleNfcDeviceService;

public abstract class BaseCloudDecodeActivity extends BasePageActivity {
    BadgeDecoder decoder;
    private ReadIdCardBlePage idCardPage;

    @Override
    protected void initAfterCreate() {
        super.initAfterCreate();
        // This runs after the layout and onReady, so the handler used by these callbacks already
        // exists.
        decoder = new BadgeDecoder(this, new BadgeDecoder.Callback() {
            @Override
            public final void onDecodeSuccess(BleDevice device, String idCardInfo) {
                onDecodeResult(device, idCardInfo);
            }

            @Override
            public final void onBluetoothUnsupported() {
                // The dialog is not cancelable, so the button is the only way out; it reports code
                // 10010 and closes the activity.
                showDialog(getString(R.string.wa_hint_no_ble_yct), null, null, new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        ResultReporter.report(10010, getString(R.string.wa_hint_no_ble_yct), null);
                        finish();
                    }
                }, false, false);
            }

            @Override
            public final void onProgress(String message) {
                showLoading(message);
            }

            @Override
            public final void onError(String message) {
                // The loading dialog started by onProgress is closed before the error is shown.
                dismissLoading();
                showDialog(message, null, null, null, false, false);
            }

            @Override
            public final void onLocationDisabled() {
                showDialog("请打开定位服务", null, null, new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Opens the system location settings screen.
                        startActivityForResult(intent, 10012);
                    }
                }, true, true);
            }

            @Override
            public final void onActivityUnavailable() {
                showDialog(getString(R.string.wa_cloud_decode_init_fail), null, null, new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // Reports code 10003, then finishes the activity.
                        ResultReporter.report(10003, getString(R.string.wa_cloud_decode_init_fail), null);
                        finish();
                    }
                }, false, false);
            }
        });

        // Created once per activity instance; its button restarts decoding through
        // RetryClickListener.
        if (this.idCardPage == null) {
            this.idCardPage = new ReadIdCardBlePage(this);
            this.idCardPage.setBtnListener(new RetryClickListener(this));
        }

        // OtgCheckCallback runs once the page is displayed and warns if a USB OTG device is
        // connected.
        super.showPageWithCallback(this.idCardPage, new OtgCheckCallback(this));
    }

    @Override
    public void releaseResources() {
        // Base cleanup runs first, then the decoder; the null check covers a release that happens
        // before initAfterCreate created the decoder.
        super.releaseResources();

        if (decoder != null) {
            decoder.release();
        }
    }

    public abstract void onDecodeResult(BleDevice device, String idCardInfo);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 10013 binds the BLE service and then starts
        // decoding 200 ms later.
        if (requestCode == 10013 && resultCode == RESULT_OK) {
            if (decoder != null) {
                decoder.bindBleService();
            }

            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    decoder.start();
                }
            }, 200);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (decoder != null) {
            // The service's callback fields are set back to this decoder's, so after resuming the
            // service reports to this activity again.
            BleNfcDeviceService bleService = decoder.bleService;
            if (bleService != null) {
                bleService.scanCallback = decoder.scanCallback;
                bleService.bleCallback = decoder.bleCallback;
            }
        }
    }

    @Override
    public void onReady() {
        super.onReady();
    }
}
