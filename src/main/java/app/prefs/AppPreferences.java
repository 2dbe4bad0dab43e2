/*
 * Wraps one private SharedPreferences file named by PREFERENCES_NAME and holds its key constants.
 * Each write or remove opens its own editor and calls commit, which writes to disk before
 * returning. Reads go through contains or through the raw object from getPreferences.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

//SharedPreferences 管理
public class AppPreferences {

    public static final String PREFERENCES_NAME = "gallerio_preferences";
    // 存储登录页面登录成功后的手机号
    public static final String LOGIN_PHONE_KEY = "login_phone";
    // 存储登录页面登录成功后的密码
    public static final String LOGIN_PASSWORD_KEY = "login_PassWord";
    //存储设备imei
    public static final String DEVICE_IMEI_KEY = "device_imei";
    //存储设备号
    public static final String DEVICE_CODE_KEY = "device_code";
    //默认主体
    public static final String DEFAULT_SUBJECT_KEY = "default_subject";

    //存储启动页的标志
    public static final String SPLASH_FLAG_KEY = "splash_flag";

    public Application application;
    private SharedPreferences preferences;

    public AppPreferences(Application application) {
        this.application = application;
        // MODE_PRIVATE limits access to the file to this app.
        preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    //存入String
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit blocks until the write finishes and returns a success flag, which is ignored
        // here, so a caller on the main thread waits for the disk.
        editor.commit();

    }

    //移除key值
    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.commit();

    }


    //存入Boolean
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        // The Boolean is unboxed here, so passing null throws NullPointerException.
        editor.putBoolean(key, value);
        editor.commit();
    }

    //存入Int
    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
