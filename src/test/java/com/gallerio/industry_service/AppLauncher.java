/*
 * Runs the app end to end under Robolectric against the stub backend, across three launches that
 * share one application and its preferences. The first start pages through the guide and taps its
 * begin button. The second start lets the countdown open the login screen and signs in through the
 * face check. The third stores a device code, so the app signs in by itself, and then visits each
 * bottom tab. Each launch depends on state left by the one before it, and the backend is stopped
 * in the finally block even when a step throws.
 */
package com.gallerio.industry_service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gallerio.industry_service.splash.ui.SplashActivity;
import com.gallerio.stubs.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Application;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;

import app.di.OAuth2Manager;

/**
 * The app's start, run by the README's start command: the stub backend comes up and the app runs
 * from its launcher activity under Robolectric, printing each screen that comes up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * Nothing is asserted; the printed screens and texts are the whole output.
     */
    @Test
    public void start() throws Exception {
        // The backend has to be up before the first launch so that the app's requests get answers;
        // the requests it could not answer are printed at the end.
        StubBackend backend = StubBackend.start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            System.out.println("== First start");
            SplashActivity splash = launch(app);
            ViewPager guide = splash.findViewById(R.id.view_page_splash);
            // Pages 0 to 2 are jumped to without smooth scrolling, and the looper is idled so each
            // page is laid out before its texts are read.
            for (int page = 0; page < 3; page++) {
                guide.setCurrentItem(page, false);
                ShadowLooper.idleMainLooper();
                show(splash, "guide page " + (page + 1));
            }
            System.out.println("-> tap 立即体验");
            // AppStartTest shows that this tap stores splash_flag as true, which is why the next
            // launch shows the countdown instead of the guide.
            splash.findViewById(R.id.begin_use_splash).performClick();
            next(splash);

            System.out.println("== Second start");
            splash = launch(app);
            // Each pass prints the skip button's text and then advances the main looper by one
            // second, so three passes reach the end of the countdown, when the splash asks for the
            // login screen.
            for (int second = 0; second < 3; second++) {
                System.out.println("   countdown " + ((TextView) splash.findViewById(R.id.btn_skip_splash)).getText());
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            // Peeking leaves the request in place; its intent is kept so that the login's result
            // can be handed back to the splash later.
            ShadowActivity.IntentForResult toLogin = shadowOf(splash).peekNextStartedActivityForResult();
            Activity login = next(splash);
            System.out.println("-> tap 同意, type 110101199001011234 / Passw0rd!, tick the protocol, tap 登录");
            login.findViewById(R.id.agree_btn).performClick();
            ((TextView) login.findViewById(R.id.login_account)).setText("110101199001011234");
            ((TextView) login.findViewById(R.id.login_password)).setText("Passw0rd!");
            ((CompoundButton) login.findViewById(R.id.login_user_protocol_private_policy)).setChecked(true);
            // Lets the work posted by the agree tap and the field changes run before the login
            // button is tapped.
            ShadowLooper.idleMainLooper();
            login.findViewById(R.id.login_btn).performClick();
            // A one-element array lets the lambda keep the request it found.
            ShadowActivity.IntentForResult[] credit = new ShadowActivity.IntentForResult[1];
            // Each poll takes a request off the queue, so requests for any other screen are
            // dropped until the credit check is asked for, or until ten seconds pass.
            AppDriver.waitFor(() -> (credit[0] = shadowOf(login).getNextStartedActivityForResult()) != null
                    && credit[0].intent.getComponent().getClassName().endsWith("ObdaVioCreditActivity"));
            // The service has to be bound before the check screen starts so that the check can
            // reach it.
            AppDriver.hostIdentityService((Application) app);
            Activity check = AppDriver.start(credit[0].intent);
            show(check, "opened");
            System.out.println("-> tick the face-check policy, tap the check");
            AppDriver.faceCheck(check);
            System.out.println("   the SDK's licence was refused; the app says: " + ShadowToast.getTextOfLatestToast());
            // Results go back in the order the host would deliver them: first the check's result
            // to the login screen, then the login's result and data to the splash that started it.
            shadowOf(login).receiveResult(credit[0].intent, shadowOf(check).getResultCode(), null);
            shadowOf(splash).receiveResult(toLogin.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
            System.out.println("   signed in as " + OAuth2Manager.getInstance().getUserInfo().profile.logininfo.username);
            next(splash);

            System.out.println("== Start on a device that signed in before (device_code stored)");
            // Only the device code is written, because splash_flag is still set from the first
            // start.
            app.getSharedPreferences("gallerio_preferences", Context.MODE_PRIVATE).edit()
                    .putString("device_code", "DEV-SEEDED-0001").commit();
            splash = launch(app);
            // The result of the wait is ignored, so if sign-in has not finished within ten seconds
            // the next line reads the user info anyway.
            AppDriver.waitFor(() -> OAuth2Manager.getInstance().isLoggedIn());
            System.out.println("   signed in as " + OAuth2Manager.getInstance().getUserInfo().profile.logininfo.username);
            System.out.println("-> tap 跳过");
            splash.findViewById(R.id.btn_skip_splash).performClick();
            Activity home = next(splash);
            // Gives the home screen's first requests time to be answered before its pages are
            // printed.
            AppDriver.settle();
            showTabs(home);
            // The two arrays are parallel by index, and the home tab comes last so the tour ends
            // where it began.
            String[] tabs = {"培训", "活动", "招聘", "我的", "首页"};
            int[] ids = {R.id.navigation_training, R.id.navigation_event, R.id.navigation_recruitment, R.id.navigation_user, R.id.navigation_home};
            for (int i = 0; i < tabs.length; i++) {
                System.out.println("-> tap " + tabs[i]);
                home.findViewById(ids[i]).performClick();
                AppDriver.settle();
                showTabs(home);
                // Null when no shown view under the page frame has that text, so the subject is
                // only picked when the training tab actually lists it.
                TextView subject = AppDriver.withText(home.findViewById(R.id.FramePage), "电工作业");
                if (ids[i] == R.id.navigation_training && subject != null) {
                    System.out.println("-> pick the subject 电工作业");
                    subject.performClick();
                    AppDriver.settle();
                    showTabs(home);
                }
            }
            if (!backend.unanswered.isEmpty()) {
                System.out.println("   (the stub had no answer for " + backend.unanswered + ")");
            }
        } finally {
            backend.stop();
        }
    }

    static SplashActivity launch(Context app) throws Exception {
        SplashActivity splash = (SplashActivity) AppDriver.launch(app);
        show(splash, "launcher");
        return splash;
    }

    /** Shows the screen the last step moved to, or says that none came up. */
    static Activity next(Activity from) throws Exception {
        ShadowLooper.idleMainLooper();
        // This queue also holds activities started for a result, which is how the login screen,
        // asked for with a result, is opened here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            System.out.println("   no screen came up (ARouter found no route)" + (from.isFinishing() ? "; splash closed" : ""));
            return null;
        }
        Activity activity = AppDriver.start(intent);
        show(activity, "opened");
        return activity;
    }

    /** Shows each page of the home screen that is not hidden, with all its texts. */
    static void showTabs(Activity home) {
        // Tabs switched away from are hidden, and fragments without a view have nothing to print,
        // so only the page in front is shown; its scrolled-off texts are included.
        for (Fragment page : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (!page.isHidden() && page.getView() != null) {
                System.out.println("   [" + page.getClass().getSimpleName() + "] " + AppDriver.shownTexts(page.getView()));
            }
        }
    }

    static void show(Activity activity, String step) {
        // Unlike the page dump, this prints only the texts that are actually inside the window.
        System.out.println("   [" + step + "] " + activity.getClass().getSimpleName() + ": " + AppDriver.visibleTexts(activity));
    }
}
