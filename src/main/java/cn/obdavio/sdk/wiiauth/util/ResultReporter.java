package cn.obdavio.sdk.wiiauth.util;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import cn.obdavio.sdk.wiiauth.IIdAuthAidlListener;
import cn.obdavio.sdk.wiiauth.entities.AuthResultContent;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IDAuthBageDataBean;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;
import cn.obdavio.sdk.wiiauth.util.dkble.BleDevice;

/**
 * Hands each flow's result to the host: report() to the identity-auth listener set through
 * setIdAuthResultCallback, reportNia() to the NIA listener when a host set one.
 */
public class ResultReporter {
    public static IIdAuthAidlListener listener;

    public static IIdAuthAidlListener niaListener;

    public static void report(String certToken, int code) {
        report(certToken, code, null);
    }

    public static void report(String certToken, int code, String message) {
        send(listener, certToken, code, message);
    }

    /**
     * Result of a decode, which has no cert token: on success the ID info read from the card.
     */
    public static void report(int code, String message, IdInfoEntity idInfo) {
        send(listener, null, code, message, idInfo);
    }

    public static void reportNia(String certToken, int code) {
        reportNia(certToken, code, null);
    }

    public static void reportNia(String certToken, int code, String message) {
        send(niaListener, certToken, code, message);
    }

    private static void send(IIdAuthAidlListener target, String certToken, int code, String message) {
        send(target, certToken, code, message, null);
    }

    private static void send(IIdAuthAidlListener target, String certToken, int code, String message, IdInfoEntity idInfo) {
        if (target == null) {
            return;
        }
        AuthResultContent result = new AuthResultContent();
        result.setRetCode(code);
        result.setRetMessage(message);
        result.setCertToken(certToken);
        result.setIdInfo(idInfo);
        try {
            target.onAuthResult(result);
        } catch (RuntimeException e) {
            Logger.log("report result: " + e);
        }
    }

    /**
     * The ID info on a card the reader decoded.
     */
    public static IdInfoEntity parseIdInfo(BleDevice device) {
        IdInfoEntity idInfo = new IdInfoEntity();
        idInfo.setFullName(device.getName());
        idInfo.setIdNum(device.getIdNum());
        idInfo.setIdStartDate(device.getValidFrom());
        idInfo.setIdEndDate(device.getValidTo());
        return idInfo;
    }

    /**
     * Where and on what the data of a check was collected: the last known location, if any, and
     * the device model.
     */
    public static IDAuthBageDataBean.CollectionInfo collectionInfo() {
        IDAuthBageDataBean.CollectionInfo info = new IDAuthBageDataBean.CollectionInfo();
        if (LocationHolder.location != null) {
            info.setLongitude(LocationHolder.location.getLongitude());
            info.setLatitude(LocationHolder.location.getLatitude());
        }
        info.setDeviceModel(Build.MODEL);
        return info;
    }

    /**
     * Size of a view that is not laid out yet, measured without limits.
     */
    public static final class Result {
        public int width;
        public int height;
    }

    public static Result measure(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        Result result = new Result();
        result.width = view.getMeasuredWidth();
        result.height = view.getMeasuredHeight();
        return result;
    }

    /**
     * Focuses the field and touches it, so the keyboard bound to it shows.
     */
    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0);
        editText.dispatchTouchEvent(down);
        down.recycle();
    }

    public static boolean isValidIdNum(String idNum) {
        return !TextUtils.isEmpty(idNum) && (idNum.matches("\\d{17}[\\dXx]") || idNum.matches("\\d{15}"));
    }

    public static boolean isValidDate(String date) {
        if (TextUtils.isEmpty(date) || !date.matches("\\d{8}")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
