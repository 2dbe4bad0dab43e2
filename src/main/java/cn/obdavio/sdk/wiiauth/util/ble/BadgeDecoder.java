/*
 * Reads an identity badge over Bluetooth LE and returns its card data and photo. start checks
 * permissions, Bluetooth and location, then startDecoding scans for a matching device, connects
 * GATT, checks the firmware version and sends a card command. Scanning, firmware reads and the
 * card exchange run on a cached executor; events come back through the bound service via
 * scanCallback and bleCallback. Worker threads report through sendMessage codes, which
 * MessageHandler turns into listener calls on the looper of the thread that built the decoder.
 * Retry counters, targetDevice, cardData and imageBase64 are shared between these threads, and
 * release must run to stop the session, scanner, service binding and executor.
 */
package cn.obdavio.sdk.wiiauth.util.ble;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.util.BitmapUtils;
import cn.obdavio.sdk.wiiauth.util.Logger;
import cn.obdavio.sdk.wiiauth.util.dkble.BleDevice;
import cn.obdavio.sdk.wiiauth.util.dkble.BleManager.BleManager;
import cn.obdavio.sdk.wiiauth.util.dkble.BleManager.BleScanCallback;
import cn.obdavio.sdk.wiiauth.util.dkble.BleManager.BleScanner;
import cn.obdavio.sdk.wiiauth.util.dkble.BleNfcDeviceService;
import cn.obdavio.sdk.wiiauth.util.dkble.CardSession;
import cn.obdavio.sdk.wiiauth.util.dkble.channel.CommandChannel;
import cn.obdavio.sdk.wiiauth.util.dkble.channel.PacketCodec;
import cn.obdavio.sdk.wiiauth.util.dkble.device.BleCallback;
import cn.obdavio.sdk.wiiauth.util.dkble.device.BleCardController;
import cn.obdavio.sdk.wiiauth.util.dkble.device.BleCardController.GattCallback;
import cn.obdavio.sdk.wiiauth.util.dkble.device.BleSession;
import cn.obdavio.sdk.wiiauth.util.dkble.device.CommandBuilder;
import cn.obdavio.sdk.wiiauth.util.dkble.exception.BleCommandException;
import cn.obdavio.sdk.wiiauth.util.dkble.exception.BleProtocolException;
import cn.obdavio.sdk.wiiauth.util.dkble.util.HexUtils;

import java.lang.ref.WeakReference;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * BLE徽章解码组件。
 * 在 Activity.onDestroy 中调用 {@link #release()}。
 */
public final class BadgeDecoder {

    /**
     * 解码回调
     */
    public interface Callback {
        /**
         * Receives a localized message; only MessageHandler calls it, once for each failure code
         * it handles.
         */
        @UiThread
        void onError(String msg);

        /**
         * cardData is built from the plain or decrypted card payload; base64Image is the photo
         * re-encoded by BitmapUtils and Base64 with NO_WRAP.
         */
        @UiThread
        void onDecodeSuccess(BleDevice cardData, String base64Image);

        /**
         * Fired for handler codes 3 (reading), 15 (searching) and 16 (connecting).
         */
        @UiThread
        void onProgress(String msg);

        /**
         * Called directly, or through the handler from connectTask, whenever the weak activity
         * reference has been cleared or the activity is finishing.
         */
        @UiThread
        void onActivityUnavailable();

        /**
         * Fired when the location mode setting is 0 or missing, and also from checkPermissions
         * when no activity is available.
         */
        @UiThread
        void onLocationDisabled();

        /**
         * Fired only from the constructor, when the system BluetoothManager returns no adapter.
         */
        @UiThread
        void onBluetoothUnsupported();
    }

    /**
     * 数据回调
     */
    final Callback listener;

    /**
     * 重试延迟
     */
    public final int retryDelay = 400;

    /**
     * Runs connectTask, readTask and the card exchange runnables; release shuts it down, and after
     * that any execute call is rejected.
     */
    final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Stays null on devices without Bluetooth, and then ensureBluetoothEnabled returns false, so
     * start goes no further.
     */
    private BluetoothAdapter bluetoothAdapter;

    /**
     * 蓝牙通信服务
     */
    public BleNfcDeviceService bleService;
    /**
     * 蓝牙会话
     */
    BleSession bleSession;
    /**
     * 蓝牙设备扫描器
     */
    BleScanner bleScanner;


    /**
     * Weak, so neither the decoder nor its handler keeps the Activity alive; each use checks get()
     * for null first.
     */
    protected WeakReference<Activity> activityRef;
    /**
     * Written under lock by scanCallback and connectTask; the polling loop in connectTask reads it
     * without the lock to see when a device has matched.
     */
    BluetoothDevice targetDevice = null;
    /**
     * Set by bleCallback on connect and disconnect; readCardData reports code 1 instead of reading
     * while it is false.
     */
    boolean connected = false;
    /**
     * Counts readTask launches since the last card was found; readCardData allows two, then resets
     * it and reports code 4, and onFindCard resets it on success.
     */
    int retryCount = 0;
    protected MessageHandler handler;
    /**
     * Counts re-reads after a malformed card response, up to 3; it is reset by startDecoding,
     * after card data parses, and when the limit is hit.
     */
    private int decodeRetries = 0;
    /**
     * Counts re-reads after photo bytes fail to decode, up to 2 before code 13 is reported.
     */
    private int bitmapRetries = 0;
    /**
     * Guards assignments to targetDevice, which the scan callback thread and connectTask both
     * write.
     */
    final Lock lock = new ReentrantLock();
    /**
     * Strongest RSSI seen in the current scan. It is reset to -100 when a scan starts, so the
     * first device that passes the -55 filter always replaces it.
     */
    int bestRssi = -100;
    /**
     * Set on a worker thread before code 12 is sent; MessageHandler reads it when it hands the
     * result to the listener.
     */
    private BleDevice cardData;
    private String imageBase64;
    private String rawBase64;
    /**
     * Counts code 13 failures in MessageHandler; start resets it, and while it is above 0
     * readCardData skips the code 3 progress message on retries.
     */
    private int failCount = 0;
    /**
     * Volatile because release sets it on the caller's thread while the exchange loop polls it on
     * an executor thread.
     */
    private volatile boolean cancelled = false;
    /**
     * Once true, onDisconnect stops reporting code 1, so the deliberate disconnect after a decoded
     * photo is not shown as an error.
     */
    boolean decodeSuccess = false;
    /**
     * Binding is asynchronous: bleSession and bleScanner stay null until onServiceConnected, and
     * startDecoding reports code 0 if it is called before then.
     */
    public BadgeDecoder(Activity activity, Callback listener) {
        this.listener = listener;
        this.activityRef = new WeakReference<>(activity);
        this.handler = new MessageHandler(activityRef, this);
        if (activityRef.get() != null) {
            BluetoothManager adapter = (BluetoothManager) activityRef.get().getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = adapter.getAdapter();
            if (bluetoothAdapter == null) {
                if (this.listener != null) {
                    this.listener.onBluetoothUnsupported();
                }
            }
        } else {
            if (this.listener != null) {
                this.listener.onActivityUnavailable();
            }
        }
        Intent service = new Intent(activity, BleNfcDeviceService.class);
        activity.bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Hands this decoder's callbacks to the service, so that scan hits and connection events
     * arrive here; onServiceDisconnected clears only bleService, and the session and scanner
     * references are kept.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            bleService = ((BleNfcDeviceService.ServiceBinder) iBinder).getService();
            bleSession = bleService.bleSession;
            bleScanner = bleService.bleScanner;
            bleService.bleCallback = bleCallback;
            bleService.scanCallback = scanCallback;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
        }
    };

    /**
     * Reads the Settings.Secure location_mode value, and treats both 0 and a missing setting as
     * location off, which it reports through onLocationDisabled.
     */
    private boolean ensureLocationOn() {
        int locationMode;
        try {
            if (activityRef.get() == null) {
                if (listener != null) {
                    listener.onActivityUnavailable();
                }
                return false;
            }
            locationMode = Settings.Secure.getInt(activityRef.get().getContentResolver(), "location_mode");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            locationMode = 0;
        }
        if (locationMode == 0) {
            if (listener != null) {
                listener.onLocationDisabled();
            }
            return false;
        }
        return true;
    }

    /**
     * When the adapter is off, this starts the system enable request with request code 10013 and
     * returns false, so the caller has to call start again once the user has answered.
     */
    private boolean ensureBluetoothEnabled() {
        if (bluetoothAdapter == null) {
            return false;
        }
        if (bluetoothAdapter.isEnabled()) {
            return true;
        }
        if (activityRef.get() != null) {
            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            activityRef.get().startActivityForResult(intent, 10013);
        } else {
            if (listener != null) {
                listener.onActivityUnavailable();
            }
        }
        return false;
    }


    /**
     * Checks run in order: permissions, then Bluetooth, then location. Each one that fails returns
     * early after asking the user, so start has to be called again once the condition holds.
     */
    public final void start() {
        if (checkPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (!ensureBluetoothEnabled()) {
                return;
            }
            if (!ensureLocationOn()) {
                return;
            }
            failCount = 0;
            startDecoding();
        }
    }

    /**
     * Also run again by DecodeTask. If the link is already connected it goes straight to
     * readCardData; if a scan is running or the connection state is not idle it returns without a
     * message, so two scans never run at once.
     */
    @SuppressLint("MissingPermission")
    final void startDecoding() {
        if (bleSession == null || activityRef.get() == null || bleSession == null || bleScanner == null) {
            // ble 连接服务未初始化成功
            sendMessage(0);
            return;
        }
        sendMessage(15);

        decodeRetries = 0;
        bitmapRetries = 0;
        // 已经连接蓝牙
        if (bleSession.bleManager.connectionState == 2) {
            readCardData();
            return;
        }
        // 正在扫描，进程阻塞
        if (bleScanner.scanning || bleSession.bleManager.connectionState != 0) {
            return;
        }
        // 在此扫描
        sendMessage(16);
        executor.execute(connectTask);
    }

    /**
     * Can run on an executor thread, on the handler thread or from bleCallback. Example: first
     * call raises retryCount from 0 to 1 and runs readTask; an empty firmware read calls back and
     * raises it to 2; the third call finds 2, resets it and reports code 4.
     */
    private void readCardData() {
        if (activityRef.get() == null) {
            // 当前界面不可用
            if (listener != null) {
                listener.onActivityUnavailable();
            }
            return;
        }
        if (bleSession == null || !connected) {
            // ble 连接异常
            sendMessage(1);
            return;
        }

        if (retryCount >= 2) {
            retryCount = 0;
            sendMessage(4);
            return;
        }
        if (failCount == 0) {
            // 获取进行中
            sendMessage(3);
        }
        retryCount++;
        executor.execute(readTask);
    }

    /**
     * Sets cancelled first, so that a running exchange loop stops at its next check. Then it shuts
     * the session, stops the scan, unbinds, and waits up to 300 ms for executor tasks before
     * interrupting them.
     */
    public final void release() {
        cancelled = true;
        if (bleSession != null) {
            try {
                bleSession.shutdown();
                bleSession.bleManager.close();
            } catch (BleCommandException e) {
                e.printStackTrace();
            }
        }
        if (bleScanner != null) {
            bleScanner.scan(false);
        }
        // 解绑BLE服务
        if (activityRef.get() != null) {
            try {
                // Caught because unbindService throws if the connection is not currently bound.
                activityRef.get().unbindService(serviceConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
            bleService = null;
        }
        // 关闭线程池
        try {
            executor.shutdown(); // 停止接受新任务
            if (!executor.awaitTermination(300, TimeUnit.MILLISECONDS)) {
                executor.shutdownNow(); // 强制关闭
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }
    }

    //阻塞式扫描连接
    private final Runnable connectTask = new Runnable() {
        // The monitor on this Runnable makes overlapping executions of the task run one after
        // another. The activity check comes first because the scan and connect steps need a live
        // context.
        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            synchronized (this) {
                if (activityRef.get() == null || activityRef.get().isFinishing()) {
                    if (listener != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onActivityUnavailable();
                            }
                        });
                    }
                    return;
                }

                // 开始扫描
                bleScanner.scan(true);

                // Clears any device left over from an earlier scan before polling starts.
                lock.lock();
                try {
                    targetDevice = null;
                } finally {
                    lock.unlock();
                }
                bestRssi = -100;
                // 等待扫描完成
                int i = 0;
                // Polls at about 1 ms per step for up to 10000 steps, which is roughly ten seconds
                // or more. It exits early once a device matches, the scanner stops, or the
                // connection state leaves 0.
                while (targetDevice == null && i < 10000 && bleScanner.scanning && bleSession.bleManager.connectionState == 0) {
                    i++;
                    SystemClock.sleep(1);
                }

                // Goes on only while the scan is still running and the link is idle. The extra 400
                // ms lets scanCallback replace the first match with a stronger one before the scan
                // is stopped.
                if (bleScanner.scanning && bleSession.bleManager.connectionState == 0) {
                    // 扫描完成
                    SystemClock.sleep(400);
                    bleScanner.scan(false);
                    // The lock is held through the connect, so scanCallback cannot swap
                    // targetDevice while its address is in use.
                    lock.lock();
                    try {
                        if (targetDevice != null) {
                            bleScanner.scan(false);
                            Logger.log("dkble", "\u6b63\u5728\u8fde\u63a5\u8bbe\u5907");
                            BleCardController cardSession = bleSession;
                            String address = targetDevice.getAddress();
                            boolean success = false;
                            if (address != null) {
                                BleManager bleManager = cardSession.bleManager;
                                // The connect result arrives later through the GATT callback. Here
                                // only a failure to obtain the remote device is reported at once,
                                // through onConnectResult(false).
                                GattCallback gattCallback = new GattCallback(cardSession);
                                if (bleManager.bluetoothAdapter != null && address != null) {
                                    BluetoothDevice device = bleManager.bluetoothAdapter.getRemoteDevice(address);
                                    if (device != null) {
                                        // We want to directly connect to the device, so we are setting the autoConnect
                                        // parameter to false.
                                        bleManager.bluetoothGatt = device.connectGatt(bleManager.context, false, bleManager.gattCallback);
                                        bleManager.connectCallback = gattCallback;
                                        success = true;
                                    }
                                }
                                if (!success && cardSession.callback != null) {
                                    cardSession.callback.onConnectResult(false);
                                }
                            }
                        } else {
                            // 未找到设备，重新搜索
                            sendMessage(0);
                            Logger.log("dkble", "未找到设备，重新搜索");
                        }
                    } finally {
                        lock.unlock();
                    }
                } else {
                    // The scan ended or the connection state changed while waiting, so only the
                    // scan is stopped.
                    bleScanner.scan(false);
                }
            }
        }
    };

    /**
     * An empty or failed firmware read sleeps retryDelay and goes back through readCardData, which
     * counts it toward retryCount. A version that parses as a decimal of 52 or more gets command
     * 0x62 with parameter 0x02; a lower one gets code 14.
     */
    private final Runnable readTask = new Runnable() {
        @Override
        public void run() {
            String str = null;
            try {
                str = bleSession.getFirmwareVersion();
            } catch (BleCommandException e) {
                e.printStackTrace();
            } finally {
                if (TextUtils.isEmpty(str)) {
                    SystemClock.sleep(retryDelay);
                    readCardData();
                } else {
                    if (str != null && Integer.parseInt(str) >= 52) {
                        byte[] param = new byte[]{(byte) 0x02};
                        byte[] cmd = CommandBuilder.build((byte) 0x62, param, 1);
                        bleSession.bleManager.send(cmd);
                    } else {
                        // 版本太低
                        sendMessage(14);
                    }
                }
            }
        }
    };

    /**
     * Binds again only when bleService is null, for example after onServiceDisconnected has
     * cleared it.
     */
    public final void bindBleService() {
        if (bleService == null) {
            if (activityRef.get() != null) {
                Intent service = new Intent(activityRef.get(), BleNfcDeviceService.class);
                activityRef.get().bindService(service, serviceConnection, Context.BIND_AUTO_CREATE);
            } else {
                if (listener != null) {
                    listener.onActivityUnavailable();
                }
            }
        }
    }

    public final BleCallback bleCallback = new BleCallback() {
        @Override
        public void onConnectResult(boolean isConnected) {
            super.onConnectResult(isConnected);
            connected = isConnected;
            if (isConnected) {
                SystemClock.sleep(retryDelay);
                readCardData();
            }
        }

        @Override
        public void onDisconnect(boolean isDisconnected) {
            super.onDisconnect(isDisconnected);
            connected = false;
            if (!decodeSuccess) {
                sendMessage(1);
            }
        }

        @Override
        public void onFindCard(final boolean success, final int cardType, byte[] data, byte[] playData) {
            super.onFindCard(success, cardType, data, playData);
            if (success && cardType != 0) {
                retryCount = 0;
                SystemClock.sleep(retryDelay);
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Only card type 2 goes on to the exchange; every other nonzero type
                        // reports code 11.
                        if (cardType != 2) {
                            // 无法识别的卡类型
                            sendMessage(11);
                            return;
                        }
                        CommandChannel cc;
                        BleCardController cardSession = bleSession;
                        // The channel is chosen from channelType 1 to 7 and only checked for
                        // presence; an unknown type reports code 5. The exchange below goes
                        // through PacketCodec and CardSession.
                        switch (cardSession.channelType) {
                            case 1:
                                cc = cardSession.samChannel;
                                break;
                            case 2:
                                cc = cardSession.iso14443aChannel;
                                break;
                            case 3:
                                cc = cardSession.iso14443bChannel;
                                break;
                            case 4:
                                cc = cardSession.iso15693Channel;
                                break;
                            case 5:
                                cc = cardSession.cpuChannel;
                                break;
                            case 6:
                                cc = cardSession.felicaChannel;
                                break;
                            case 7:
                                cc = cardSession.mifareChannel;
                                break;
                            default:
                                cc = null;
                                break;
                        }
                        if (cc == null) {
                            // 卡类型错误
                            sendMessage(5);
                            return;
                        }

                        CardSession cH = null;
                        try {
                            // The codec built from the session supplies the request header, and
                            // sending it through a new CardSession starts the exchange.
                            final PacketCodec packetCodec = new PacketCodec(bleSession);
                            byte[] header = packetCodec.getHeader();
                            cH = new CardSession();
                            byte[] response = cH.exchange(header);

                            // Each pass checks the response, then either parses card data (over
                            // 300 bytes) or passes it through the codec and exchanges again, until
                            // the loop breaks or returns.
                            while (true) {
                                //判断状态 :取消掉了时候让线程死掉
                                if (cancelled) {
                                    return;
                                }
                                // A valid response has at least 2 bytes and begins with 0x03 or
                                // 0x04. Otherwise the session closes, and there are up to 3
                                // re-reads 2 s apart before code 5 is reported.
                                if (response == null || response.length < 2 || (response[0] != 0x03 && response[0] != 0x04)) {
                                    cH.close();
                                    if (decodeRetries < 3) {
                                        try {
                                            Thread.sleep(2000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        readCardData();
                                        decodeRetries++;
                                    } else {
                                        decodeRetries = 0;
                                        sendMessage(5);
                                    }
                                    return;
                                }

                                // Example: a 400-byte response that starts with 0x04 yields a
                                // 397-byte payload after the 3-byte prefix. Any other start byte
                                // means the whole response is decrypted with AES/ECB/PKCS5 using
                                // the codec key.
                                if (response.length > 300) {
                                    byte[] g = null;
                                    if (response[0] == (byte) 0x04) {
                                        g = new byte[response.length - 3];
                                        System.arraycopy(response, 3, g, 0, g.length);
                                        rawBase64 = Base64.encodeToString(g, Base64.NO_WRAP);
                                    } else {
                                        byte[] key = packetCodec.getKey();
                                        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                                        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
                                        try {
                                            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
                                            byte[] plainText = cipher.doFinal(response);
                                            g = plainText;
                                        } catch (InvalidKeyException | BadPaddingException |
                                                 IllegalBlockSizeException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // A failed decryption leaves g null, and that ends the attempt
                                    // with code 5.
                                    if (g == null) {
                                        sendMessage(5);
                                        return;
                                    }
                                    cardData = new BleDevice(g);
                                    decodeRetries = 0;

                                    // 修改头部后用新的会话请求照片
                                    header[0] = (byte) 0xa0;
                                    cH.close();
                                    cH = new CardSession();
                                    break;
                                }
                                // The codec's answer is sent back to the card; a 2-byte answer
                                // ends the attempt with code 5.
                                response = packetCodec.handleResponse(response);
                                if (response.length == 2) {
                                    sendMessage(5);
                                    return;
                                }

                                response = cH.exchange(response);
                            }

                            // 头部前加两字节长度（低位在前）
                            int length = header.length;
                            // Example: a 300-byte header (0x012C) gets the prefix bytes 0x2C then
                            // 0x01.
                            byte[] lengthBytes = new byte[]{(byte) (length & 255), (byte) ((length & 65280) >> 8)};
                            byte[] header2 = new byte[(header.length + 2)];
                            System.arraycopy(lengthBytes, 0, header2, 0, 2);
                            System.arraycopy(header, 0, header2, 2, header.length);
                            // An empty or null photo reply reports code 13, and MessageHandler
                            // counts it toward failCount for a retry.
                            byte[] result = cH.requestImage(header2);
                            if (result == null || result.length == 0) {
                                cH.close();
                                sendMessage(13);
                                return;
                            }

                            try {
                                // decodeByteArray returns null when the bytes are not an image;
                                // the attempt is then retried up to twice through readCardData.
                                Bitmap bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
                                cH.close();

                                if (bitmap == null) {
                                    if (bitmapRetries < 2) {
                                        Logger.log("重新解析图片：" + bitmapRetries);
                                        readCardData();
                                        bitmapRetries++;
                                    } else {
                                        bitmapRetries = 0;
                                        sendMessage(13);
                                    }
                                    return;
                                }

                                bitmapRetries = 0;
                                // Set before the GATT disconnect below, so that the onDisconnect
                                // it triggers does not report an error.
                                decodeSuccess = true;
                                byte[] ByteImage = BitmapUtils.bitmapToBytes(bitmap);
                                imageBase64 = Base64.encodeToString(ByteImage, Base64.NO_WRAP);
                                bitmap.recycle();

                                BleManager bleManager = bleSession.bleManager;
                                // The link is dropped only when a GATT object exists and the
                                // connection state is 2; code 12 then delivers the result.
                                if (bleManager.bluetoothGatt != null && bleManager.connectionState == 2) {
                                    bleManager.bluetoothGatt.disconnect();
                                }
                                sendMessage(12);
                            } catch (Exception e) {
                                sendMessage(13);
                            }
                        } catch (BleProtocolException e) {
                            e.printStackTrace();
                            sendMessage(5);
                        } catch (NoSuchPaddingException | NoSuchAlgorithmException e) {
                            e.printStackTrace();
                            sendMessage(5);
                        } finally {
                            // Closes whichever session is current on every exit path, including
                            // the early returns and exceptions above.
                            if (cH != null) {
                                cH.close();
                            }
                        }
                    }
                });
            } else {
                sendMessage(10);
                Logger.log("zca", "CARD_TYPE_NO_DEFINE");
            }
        }
    };

    /**
     * Installed into the service on connect, and called for each scan result while a scan runs.
     */
    public final BleScanCallback scanCallback = new BleScanCallback() {
        @Override
        public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
            super.onDeviceFound(device, rssi, scanRecord);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                System.out.println("Activity搜到设备：" + device.getName() + " 信号强度：" + rssi + " scanRecord：" + HexUtils.toHexString(scanRecord));
            }
            // By Java precedence this reads (scanRecord present and its hex contains the pattern)
            // or (the name is present and contains the substring).
            if (scanRecord != null && HexUtils.toHexString(scanRecord).contains("017f5450")
                    || device.getName() != null && device.getName().contains("HZ-1501")) {
                // Signals weaker than -55 dBm are ignored, so only nearby devices become targets.
                if (rssi < -55) {
                    return;
                }
                // Example: hits at -50 then -45 select the -45 device and set bestRssi to -45; a
                // later -52 hit keeps it.
                if (targetDevice != null) {
                    if (rssi > bestRssi) {
                        lock.lock();
                        try {
                            targetDevice = device;
                        } finally {
                            lock.unlock();
                        }
                    }
                } else {
                    lock.lock();
                    try {
                        targetDevice = device;
                    } finally {
                        lock.unlock();
                    }
                }
                bestRssi = Math.max(bestRssi, rssi);
            }
        }
    };

    /**
     * Static, and holds the activity only weakly. Every message is dropped once the activity is
     * gone or finishing, and message strings are loaded from resources at delivery time.
     */
    protected static final class MessageHandler extends Handler {
        WeakReference<Activity> activityRef;
        BadgeDecoder owner;

        public MessageHandler(WeakReference<Activity> activityRef, BadgeDecoder owner) {
            this.activityRef = activityRef;
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 0: {
                    if (owner.listener != null) {
                        owner.listener.onError(activity.getString(R.string.wa_cloud_decode_badge_connect_fail));
                    }
                    break;
                }
                case 1: {
                    if (owner.listener != null) {
                        owner.listener.onError(activity.getString(R.string.wa_cloud_decode_ble_close));
                    }
                    break;
                }
                case 2:
                    //重新开始解析
                    owner.handler.postDelayed(new DecodeTask(owner), 400);
                    break;
                case 3:
                    if (owner.listener != null) {
                        //开始发送指令 提示
                        owner.listener.onProgress(activity.getString(R.string.wa_cloud_decode_reading));
                    }
                    break;
                case 4:
                    if (owner.listener != null) {
                        owner.listener.onError(activity.getString(R.string.wa_cloud_decode_find_card_time_out));
                    }
                    break;
                case 5:
                    if (owner.listener != null) {
                        owner.listener.onError(activity.getString(R.string.wa_cloud_decode_fail));
                    }
                    break;
                case 10: {
                    if (owner.listener != null) {
                        owner.listener.onError(activity.getString(R.string.wa_cloud_decode_can_not_find_card));
                    }
                    break;
                }
                case 11: {
                    if (owner.listener != null) {
                        owner.listener.onError(activity.getString(R.string.wa_cloud_decode_can_not_recognize_card));
                    }
                    break;
                }
                case 12:
                    if (owner.listener != null) {
                        //解码成功
                        owner.listener.onDecodeSuccess(owner.cardData, owner.imageBase64);
                    }
                    break;
                case 13: {
                    //识别失败
                    owner.failCount++;
                    if (owner.failCount < 4) {
                        owner.readCardData();
                        break;
                    } else {
                        owner.failCount = 0;
                        if (owner.listener != null) {
                            owner.listener.onError(activity.getString(R.string.wa_cloud_decode_fail));
                        }
                        break;
                    }
                }
                case 14: {
                    if (owner.listener != null) {
                        owner.listener.onError(activity.getString(R.string.wa_cloud_decode_badge_version_too_old));
                    }
                    break;
                }
                case 15:
                    if (owner.listener != null) {
                        //开始扫描
                        owner.listener.onProgress(activity.getString(R.string.wa_cloud_decode_searching));
                    }
                    break;
                case 16:
                    if (owner.listener != null) {
                        //开始连接蓝牙
                        owner.listener.onProgress(activity.getString(R.string.wa_cloud_decode_connecting));
                    }
                    break;
            }
        }
    }

    /**
     * Posts with zero delay so that worker threads hand their results to the handler's looper;
     * messages are handled in the order they were sent.
     */
    private void sendMessage(int msgType) {
        handler.sendMessageDelayed(handler.obtainMessage(msgType), 0);
    }

    /**
     * On API 23 and later this stops at the first denied permission, requests the whole set with
     * request code 10011, and returns false. Below 23 it always returns true.
     */
    private boolean checkPermissions(String... permissionsToCheck) {
        boolean permissionGranted = true;
        //检查权限状态
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permissionName : permissionsToCheck) {
                if (activityRef.get() != null) {
                    permissionGranted = (ContextCompat.checkSelfPermission(activityRef.get(), permissionName) == PackageManager.PERMISSION_GRANTED);
                } else {
                    if (listener != null) {
                        listener.onLocationDisabled();
                    }
                    permissionGranted = false;
                }
                if (!permissionGranted) {
                    break;
                }
            }
        }
        //如果权限未开启，则请求权限
        if (!permissionGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activityRef.get() != null) {
                activityRef.get().requestPermissions(permissionsToCheck, 10011);
            } else {
                if (listener != null) {
                    listener.onLocationDisabled();
                }
            }
        }
        return permissionGranted;
    }
}
