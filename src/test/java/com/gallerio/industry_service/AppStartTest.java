/*
 * Tests the three launch paths of the splash screen. With splash_flag stored and no device code,
 * the countdown opens login. With a device code the stub accepts, the app signs in, uploads a
 * pending crash log and goes home, while a refused code falls back to login. With no stored
 * preferences, the guide is shown until its begin button is tapped. Robolectric gives each test a
 * fresh application, so the preferences written before launching decide which path is taken.
 */
package com.gallerio.industry_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.splash.ui.SplashActivity;
import com.gallerio.oauth2_login.ui.OAuth2LoginActivity;
import com.gallerio.stubs.StubBackendRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.TimeUnit;

import app.di.OAuth2Manager;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * One stub backend serves every test in the class, so the logs it records pile up across
     * tests; this is why the last entry is the one read.
     */
    @ClassRule
    public static final StubBackendRule stub = new StubBackendRule();
    GallerioApp app;
    SharedPreferences preferences;

    @Before
    public void setUp() {
        app = (GallerioApp) RuntimeEnvironment.getApplication();
        preferences = app.getSharedPreferences("gallerio_preferences", Context.MODE_PRIVATE);
    }

    SplashActivity launch() throws Exception {
        return (SplashActivity) AppDriver.launch(app);
    }

    @Test
    public void launcherShowsSplashAndCountdownEndOpensLogin() throws Exception {
        assertNotNull(app.getAppComponent());
        // A stored splash_flag marks the guide as already seen, so the pager stays hidden.
        preferences.edit().putBoolean("splash_flag", true).commit();

        SplashActivity splash = launch();
        assertEquals(View.GONE, splash.findViewById(R.id.view_page_splash).getVisibility());
        // Three seconds of looper time run out the countdown.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(OAuth2LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash starts login for a result and stays open to receive it.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void knownDeviceSignsInUploadsCrashLogAndGoesHome() throws Exception {
        preferences.edit().putBoolean("splash_flag", true).putString("device_code", "DEV-SEEDED-0001").commit();
        // A crash log waiting in the external files folder is uploaded by the app and then
        // deleted, so the wait below is also for the file to be gone.
        File crashLog = new File(app.getExternalFilesDir(null), "crash.log");
        try (FileWriter writer = new FileWriter(crashLog)) {
            writer.write("crashTime=2026-12-01 08:30:00\njava.lang.IllegalStateException: boom");
        }

        SplashActivity splash = launch();
        assertTrue(AppDriver.waitFor(() -> OAuth2Manager.getInstance().isLoggedIn() && !crashLog.exists()));
        assertEquals("U10001", OAuth2Manager.getInstance().getUserCode());
        // The crashTime value from the log's first line is expected in the email field of the
        // uploaded log.
        assertEquals("2026-12-01 08:30:00", stub.backend.appLogs.get(stub.backend.appLogs.size() - 1).get("email"));

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // When the user is signed in, the end of the countdown closes the splash instead of
        // waiting for a login result.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedDeviceCodeSendsUserToLogin() throws Exception {
        preferences.edit().putBoolean("splash_flag", true).putString("device_code", "DEV-UNKNOWN").commit();

        SplashActivity splash = launch();
        // Waiting for the refresh to end matters: before it ends, a false isLoggedIn could only
        // mean that sign-in is still in progress.
        assertTrue(AppDriver.waitFor(() -> !OAuth2Manager.getInstance().isTokenRefreshing()));
        assertFalse(OAuth2Manager.getInstance().isLoggedIn());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(OAuth2LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstStartShowsGuideWhoseBeginButtonEndsIt() throws Exception {
        SplashActivity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.view_page_splash).getVisibility());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // While the guide is shown, no countdown runs, so nothing has been asked for after three
        // seconds.
        assertEquals(null, shadowOf(splash).getNextStartedActivityForResult());

        androidx.viewpager.widget.ViewPager pager = splash.findViewById(R.id.view_page_splash);
        // Page index 2, the third page, holds the begin button.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        // a guide that the framework re-creates (rotation) keeps its pages
        ActivityController<SplashActivity> rotated = Robolectric.buildActivity(SplashActivity.class, splash.getIntent()).setup();
        ((androidx.viewpager.widget.ViewPager) rotated.get().findViewById(R.id.view_page_splash)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        // A second splash, built from the same intent and moved to the last page, is re-created so
        // the test can check that the pages' texts survive.
        rotated.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(AppDriver.shownTexts(rotated.get().findViewById(R.id.view_page_splash)).containsAll(java.util.List.of("培训教育", "立即体验")));
        // The tap goes to the first splash, which is still on its last page.
        splash.findViewById(R.id.begin_use_splash).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(preferences.getBoolean("splash_flag", false));
        assertNotNull(shadowOf(splash).getNextStartedActivityForResult());
    }
}
