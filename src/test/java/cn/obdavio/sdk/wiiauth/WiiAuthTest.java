package cn.obdavio.sdk.wiiauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.obdavio.sdk.wiiauth.activities.AuthResultActivity;
import cn.obdavio.sdk.wiiauth.activities.LvdtActivity;
import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;
import cn.obdavio.sdk.wiiauth.entities.AuthResultContent;
import cn.obdavio.sdk.wiiauth.util.dkble.BleNfcDeviceService;

import com.gallerio.industry_service.AppDriver;
import com.gallerio.stubs.StubBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The identity SDK as a host uses it: bound through its service, each check launched with a cert
 * token the sign-in server issued for 张伟, and its result read from the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class WiiAuthTest {
    @Rule
    public final StubBackendRule stub = new StubBackendRule();

    final List<AuthResultContent> results = new ArrayList<>();

    /** The SDK's service as a host binds it, with a listener that keeps the results it reports. */
    IWiiAuthAidlInterface sdk() {
        IWiiAuthAidlInterface sdk = (IWiiAuthAidlInterface) Robolectric.setupService(WiiAuthService.class).onBind(new Intent("android.intent.action.wiiauth.service"));
        sdk.setIdAuthResultCallback(new IIdAuthAidlListener.Stub() {
            @Override
            public void onAuthResult(AuthResultContent result) {
                results.add(result);
            }
        });
        return sdk;
    }

    /** Launches a check in mode with the name given and runs the screen it opens until it has reported. */
    AuthResultContent launch(int mode, String name) throws Exception {
        AuthRequestContent request = new AuthRequestContent();
        request.setCertToken(stub.backend.certTokenFor("U10001"));
        request.setMode(mode);
        request.setFullName(name);
        request.setIdNum("110101199001011234");
        results.clear();
        sdk().launchAuth(request);
        Activity entry = AppDriver.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(AppDriver.waitFor(() -> !results.isEmpty() && entry.isFinishing()));
        return results.get(0);
    }

    @Test
    public void aDataOnlyCheckAnswersWhetherTheIdentityMatches() throws Exception {
        assertEquals(10000, launch(64, "张伟").getRetCode());
        AuthResultContent refused = launch(64, "李四");
        assertEquals(10003, refused.getRetCode());
        assertEquals("身份信息不一致", refused.getRetMessage());
        // mode 16 also needs the card's validity dates, which this request lacks
        assertEquals(10006, launch(16, "张伟").getRetCode());
    }

    @Test
    public void livenessChecksStopAtTheRefusedLicence() throws Exception {
        assertEquals(10011, launch(66, "张伟").getRetCode());
        assertEquals(10011, launch(162, "张伟").getRetCode());
    }

    @Test
    public void standaloneLivenessWithoutALicenceFailsAndLeavingReportsItUnfinished() throws Exception {
        sdk();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String token = stub.backend.certTokenFor("U10001");
        LvdtActivity.start(host, token, "sign");
        assertTrue(host.isFinishing());
        Activity liveness = AppDriver.start(AppDriver.nextStarted(host));
        // the detection screen, which fails as the liveness SDK does without a licence
        AppDriver.start(AppDriver.nextStarted(liveness));
        AppDriver.settle();
        assertTrue(AppDriver.shownTexts(liveness.getWindow().getDecorView()).contains("活体检测失败(714)"));
        liveness.onBackPressed();
        assertTrue(AppDriver.waitFor(() -> !results.isEmpty()));
        assertEquals(10005, results.get(0).getRetCode());
        assertEquals(token, results.get(0).getCertToken());
    }

    @Test
    public void theResultScreenShowsARefusalAndReportsItWhenDone() throws Exception {
        sdk();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AuthResultActivity.start(host, "T1", "不一致", 10003, "身份信息不一致", 64);
        Activity result = AppDriver.start(AppDriver.nextStarted(host));
        AppDriver.settle();
        assertTrue(AppDriver.shownTexts(result.getWindow().getDecorView()).containsAll(List.of("身份信息核验结果", "不一致", "身份信息不一致")));
        result.findViewById(R.id.btn_finish).performClick();
        assertEquals(10003, results.get(0).getRetCode());
        assertTrue(result.isFinishing());
    }

    /** Lets the host's clock run on with real time, as the reader's threads sleep on it. */
    static boolean clockOn() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return true;
    }

    static boolean connectFailed() {
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return shown != null && shown.isShowing() && AppDriver.shownTexts(shown.getWindow().getDecorView()).contains("连接读卡器失败，请确认读卡器已打开");
    }

    /** A decode request, which a host's copy of the request class fills and sends as a parcel. */
    static AuthRequestContent decodeRequest(String businessToken) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        for (int i = 0; i < 2; i++) parcel.writeString(null);
        parcel.writeInt(0);
        for (int i = 0; i < 5; i++) parcel.writeString(null);
        parcel.writeString(businessToken);
        parcel.writeByte((byte) 1);
        parcel.setDataPosition(0);
        return AuthRequestContent.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void aCardOnTheReaderIsDecodedAndItsIdInfoReported() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // the host's Bluetooth and location are on, and the reader's driver service is bound
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        android.provider.Settings.Secure.putInt(app.getContentResolver(), "location_mode", 3);
        BleNfcDeviceService reader = Robolectric.setupService(BleNfcDeviceService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, BleNfcDeviceService.class), reader.onBind(new Intent()));

        sdk().launchAuth(decodeRequest(stub.backend.certTokenFor("U10001")));
        Activity entry = AppDriver.start(shadowOf(app).getNextStartedActivity());
        Activity decode = AppDriver.start(AppDriver.nextStarted(entry));
        // the reader is found and linked; a scan that missed it is tried again, as the user would
        for (int tries = 0; tries < 5 && reader.bleSession.bleManager.bluetoothGatt == null; tries++) {
            decode.findViewById(R.id.btn_read_idcard).performClick();
            AppDriver.waitFor(() -> clockOn() && (reader.bleSession.bleManager.bluetoothGatt != null || connectFailed()));
            if (connectFailed()) org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        }
        assertTrue(reader.bleSession.bleManager.bluetoothGatt != null);
        android.bluetooth.BluetoothGatt link = reader.bleSession.bleManager.bluetoothGatt;
        shadowOf(link).getGattCallback().onConnectionStateChange(link, android.bluetooth.BluetoothGatt.GATT_SUCCESS, android.bluetooth.BluetoothProfile.STATE_CONNECTED);
        assertTrue(AppDriver.waitFor(() -> clockOn() && !results.isEmpty()));
        assertEquals(10000, results.get(0).getRetCode());
        assertEquals("张三", results.get(0).getIdInfo().getFullName());
        assertEquals("110101199001011237", results.get(0).getIdInfo().getIdNum());
    }
}
