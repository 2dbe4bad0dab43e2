package com.gallerio.industry_service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.di.OAuth2Manager;

/**
 * Drives the app under Robolectric the way its host would: starts activities from the intents the
 * app sends, and runs the main looper while network answers come in.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /** Runs the main looper until the condition holds; false after ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 10_000);
    }

    /** Runs the main looper for a second and a half, for the answers of requests just sent. */
    public static void settle() {
        waitFor(() -> false, 1_500);
    }

    private static boolean waitFor(BooleanSupplier condition, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Starts the app from its launcher activity, as the host would. */
    public static Activity launch(Context app) throws ReflectiveOperationException {
        // A device has an ANDROID_ID, which Robolectric leaves unset.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // ARouter starts activities from the context and on the main-thread handler of its first
        // init, which it keeps across Robolectric's tests; this test's host has its own of each.
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        java.lang.reflect.Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        java.lang.reflect.Field handler = router.getDeclaredField("mHandler");
        handler.setAccessible(true);
        handler.set(null, new android.os.Handler(Looper.getMainLooper()));
        // FileProvider keeps the folders of its first use, which are an earlier test's.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // ButterKnife ignores clicks until a re-enable it posted has run, and an earlier test may
        // have ended before it ran.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Starts the app on a device that signed in before as deviceCode's user, skips the splash and
     * returns the screen it opens.
     */
    public static Activity signedInStart(Context app, String deviceCode) throws ReflectiveOperationException {
        app.getSharedPreferences("gallerio_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("splash_flag", true).putString("device_code", deviceCode).commit();
        Activity splash = launch(app);
        waitFor(() -> OAuth2Manager.getInstance().isLoggedIn() && !OAuth2Manager.getInstance().isTokenRefreshing());
        splash.findViewById(R.id.btn_skip_splash).performClick();
        Activity home = start(nextStarted(splash));
        settle();
        return home;
    }

    /** The signed-in home of deviceCode's user with a bottom-navigation tab shown. */
    public static Activity signedInTab(Context app, String deviceCode, int tab) throws ReflectiveOperationException {
        Activity home = signedInStart(app, deviceCode);
        home.findViewById(tab).performClick();
        settle();
        return home;
    }

    /** Taps view and opens the screen that it asks for. */
    public static Activity open(Activity from, View view) throws ClassNotFoundException {
        view.performClick();
        Activity next = start(nextStarted(from));
        settle();
        return next;
    }

    /**
     * The next activity that from asked to start, waited for: ARouter starts those it is given no
     * context for after its interceptors have run on another thread. Null after ten seconds.
     */
    public static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Scans code as the user would with a screen's scan button: the scanner stand-in opens, the
     * code is typed into it, and its result goes back to the screen.
     */
    public static void scanInto(Activity screen, View scanButton, String code) throws ClassNotFoundException {
        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        shadowOf(Looper.getMainLooper()).idle();
        scanButton.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Activity scanner = start(request.intent);
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) form.getChildAt(0)).setText(code);
        form.getChildAt(1).performClick();
        shadowOf(screen).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /**
     * Binds the identity SDK's service that the face check asks for, and grants the check its
     * camera and storage, as the host does.
     */
    public static void hostIdentityService(android.app.Application app) {
        Intent bind = new Intent("android.intent.action.wiiauth.service").setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new android.content.ComponentName(app, cn.obdavio.sdk.wiiauth.WiiAuthService.class),
                Robolectric.setupService(cn.obdavio.sdk.wiiauth.WiiAuthService.class).onBind(bind));
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Ticks the face-check policy on the check screen and taps the check; runs the SDK screen
     * it opens until both are done (or ten seconds) and returns that screen.
     */
    public static Activity faceCheck(Activity check) throws ClassNotFoundException {
        ((android.widget.CompoundButton) check.findViewById(R.id.btn_check_face_auth_policy)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        Activity sdk = identitySdk(check, R.id.btn_credit_obdavio);
        waitFor(check::isFinishing);
        return sdk;
    }

    /** Taps button on screen and runs the identity SDK screen that it opens until that is done (or ten seconds). */
    public static Activity identitySdk(Activity screen, int button) throws ClassNotFoundException {
        shadowOf(screen.getApplication()).clearNextStartedActivities();
        screen.findViewById(button).performClick();
        Intent[] entry = new Intent[1];
        waitFor(() -> (entry[0] = shadowOf(screen.getApplication()).getNextStartedActivity()) != null);
        Activity sdk = start(entry[0]);
        waitFor(sdk::isFinishing);
        return sdk;
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Writes picture where the host's crop app would: the app's external file that the crop's output names. */
    public static void cropInto(Intent crop, byte[] picture) throws java.io.IOException {
        android.net.Uri output = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.write(new java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), output.getLastPathSegment()).toPath(), picture);
    }

    /** The address of the page that an intent to one of the app's web screens carries. */
    public static String pageUrl(Intent intent) {
        return com.google.gson.JsonParser.parseString(intent.getStringExtra("param")).getAsJsonObject().get("url").getAsString();
    }

    /** Starts the activity that an intent the app sent names, as the host would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the text views on screen (not those of pages scrolled off it), in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, true);
        return texts;
    }

    /** The texts of the shown text views under root, those scrolled off screen too, in layout order. */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, false);
        return texts;
    }

    /** The list row that shows text, scrolled to. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shownTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + shownTexts(list));
    }

    /** The texts of a list's rows, each row scrolled to in turn, in order and without repeats. */
    public static List<String> listTexts(androidx.recyclerview.widget.RecyclerView list) {
        java.util.LinkedHashSet<String> texts = new java.util.LinkedHashSet<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (int i = 0; i < list.getChildCount(); i++) texts.addAll(shownTexts(list.getChildAt(i)));
        }
        return new ArrayList<>(texts);
    }

    /** The first shown text view under root whose text is text, or null. */
    public static TextView withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts, boolean onScreen) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && (!onScreen || view.getGlobalVisibleRect(new Rect()))) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, onScreen);
            }
        }
    }
}
