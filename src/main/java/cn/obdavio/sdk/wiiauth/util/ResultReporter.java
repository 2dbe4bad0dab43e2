package cn.obdavio.sdk.wiiauth.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import cn.obdavio.sdk.wiiauth.IIdAuthAidlListener;
import cn.obdavio.sdk.wiiauth.entities.AuthResultContent;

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

    public static void reportNia(String certToken, int code) {
        reportNia(certToken, code, null);
    }

    public static void reportNia(String certToken, int code, String message) {
        send(niaListener, certToken, code, message);
    }

    private static void send(IIdAuthAidlListener target, String certToken, int code, String message) {
        if (target == null) {
            return;
        }
        AuthResultContent result = new AuthResultContent();
        result.setRetCode(code);
        result.setRetMessage(message);
        result.setCertToken(certToken);
        try {
            target.onAuthResult(result);
        } catch (RuntimeException e) {
            Logger.log("report result: " + e);
        }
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
