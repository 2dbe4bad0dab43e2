/*
 * Checks the first screen of each bottom tab, the web pages opened from home, the routing of
 * scanned codes, the location-gated sign-in page and the market page's bridge, all against one
 * stub backend shared by the class. A web page first loads the preload page with a Bearer token. A
 * script then puts the token in session storage, and the target page loads only once that script's
 * callback returns. The tests drive these steps themselves, calling the WebView client and script
 * callbacks through ShadowWebView.
 */
package com.gallerio.industry_service.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.industry_service.AppDriver;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.web.WebViewActivity;
import com.gallerio.industry_service.web.market.MarketViewActivity;
import com.gallerio.stubs.StubBackendRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.di.OAuth2Manager;

/**
 * The tabs' first screens, the H5 pages and the QR scan, each reached from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {
    static final String H5 = "http://127.0.0.1:18765/h5/";
    /**
     * As a class rule, this backend lives across all tests, so state one test changes is seen by
     * the later ones.
     */
    @ClassRule
    public static final StubBackendRule stub = new StubBackendRule();

    MainActivity openHome() throws Exception {
        return (MainActivity) AppDriver.signedInStart(RuntimeEnvironment.getApplication(), "DEV-SEEDED-0001");
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabShowsTheSignedInUsersFirstScreen() throws Exception {
        MainActivity home = openHome();
        home.findViewById(R.id.navigation_training).performClick();
        AppDriver.settle();
        View training = home.trainingFragment.getView();
        // Choosing the subject by its text loads that subject's counters and exam plans.
        AppDriver.withText(training, "电工作业").performClick();
        AppDriver.settle();
        assertEquals("3", text(training, R.id.total_answer_num));
        assertEquals("1", text(training, R.id.my_exam));
        assertEquals("4", text(training, R.id.score_award_num));
        assertTrue(text(training, R.id.finish_simulation).contains("86"));
        List<String> plans = AppDriver.shownTexts(training.findViewById(R.id.exam_plan));
        assertTrue(plans.toString(), plans.containsAll(List.of("低压电工作业考试", "高处作业考试", "焊接与热切割作业考试", "已收藏")));

        home.findViewById(R.id.navigation_event).performClick();
        AppDriver.settle();
        assertTrue(AppDriver.shownTexts(home.eventFragment.getView()).containsAll(List.of("技能交流", "安全演练")));
        assertTrue(AppDriver.listTexts(home.findViewById(R.id.recommend_view)).containsAll(List.of("电工技能交流会", "消防演练开放日")));
        home.findViewById(R.id.navigation_recruitment).performClick();
        AppDriver.settle();
        assertTrue(AppDriver.shownTexts(home.recruitmentFragment.getView()).containsAll(List.of("技工", "管理", "高压电工", "安全主任")));
        home.findViewById(R.id.navigation_user).performClick();
        AppDriver.settle();
        assertEquals("张伟", text(home.userFragment.getView(), R.id.username_user));
    }

    @Test
    public void webPageLoadsThroughThePreloadWithTheSessionAndAnswersItsBridge() throws Exception {
        MainActivity home = openHome();
        // The scrolling notice opens a web page whose target, loaded after the preload, is notice
        // 3.
        home.homeFragment.getView().findViewById(R.id.scroll_msg_view).performClick();
        WebViewActivity web = (WebViewActivity) AppDriver.start(AppDriver.nextStarted(home));
        WebView page = web.findViewById(R.id.web_content);
        ShadowWebView shadow = shadowOf(page);
        String token = OAuth2Manager.getInstance().getAuthManager().getAccessToken().access_token;
        // The first load is the preload page, sent with the access token as a Bearer Authorization
        // header.
        assertEquals(H5 + "pre_load", shadow.getLastLoadedUrl());
        assertEquals("Bearer " + token, shadow.getLastAdditionalHttpHeaders().get("Authorization"));

        // Finishing the preload runs script that stores the token; only when its callback returns
        // does the target page load.
        shadow.getWebViewClient().onPageFinished(page, H5 + "pre_load");
        assertTrue(shadow.getLastEvaluatedJavascript().contains("sessionStorage.setItem(\"token\", '" + token + "')"));
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue(null);
        assertEquals(H5 + "notice/3", shadow.getLastLoadedUrl());

        assertEquals(token, web.getAcToken());
        // doSendMsg takes a JSON object with a name and create_user_code and opens the send
        // message activity.
        web.doSendMsg("{\"name\":\"广州示例科技有限公司\",\"create_user_code\":\"O20001\"}");
        assertEquals("com.gallerio.industry_service.user.msg.contact_msg.SendMsgActivity",
                AppDriver.nextStarted(web).getComponent().getClassName());
        // shouldOverrideUrlLoading returns true for a tel: link, so the app handles it rather than
        // the web view.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, "tel:020-80000001"));
    }

    @Test
    public void scannedCodesOpenScanLoginAddFriendAndWebPages() throws Exception {
        MainActivity home = openHome();
        View scanButton = home.homeFragment.getView().findViewById(R.id.scanning_home);
        // A login code opens the confirm activity with the scanned text, unchanged, as its param
        // extra.
        AppDriver.scanInto(home, scanButton, "http://127.0.0.1:18765/qrlogin/?code=QR1");
        Intent confirm = AppDriver.nextStarted(home);
        assertEquals("com.gallerio.scan.ui.ScanConfirmActivity", confirm.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18765/qrlogin/?code=QR1", confirm.getStringExtra("param"));
        // the confirm page opens signed in, for this device, and its cancel button closes it
        Activity confirmPage = AppDriver.start(confirm);
        WebView page = confirmPage.findViewById(R.id.content_scan_result);
        ShadowWebView shadow = shadowOf(page);
        // The confirm page appends a from marker and the signed-in device code to the scanned URL
        // and sends the Bearer header.
        assertEquals("http://127.0.0.1:18765/qrlogin/?code=QR1&from=gdcicapp&device_code=DEV-SEEDED-0001", shadow.getLastLoadedUrl());
        assertEquals("Bearer " + OAuth2Manager.getInstance().getAuthManager().getAccessToken().access_token,
                shadow.getLastAdditionalHttpHeaders().get("Authorization"));
        shadow.getWebViewClient().onPageFinished(page, shadow.getLastLoadedUrl());
        ShadowLooper.idleMainLooper();
        // After the page finishes, script that wires the cancel button is loaded as a javascript
        // URL.
        assertTrue(shadow.getLastLoadedUrl().contains("btnCancel.onclick"));
        ((com.gallerio.scan.ui.ScanConfirmActivity) confirmPage).onClickCancel();
        assertTrue(confirmPage.isFinishing());

        // An addfriend JSON code opens the yellow page of the user_code in its content.
        AppDriver.scanInto(home, scanButton, "{\"title\":\"addfriend\",\"content\":\"user_code=O20001&user_type=2\"}");
        assertEquals(H5 + "yellow_page/O20001", AppDriver.pageUrl(AppDriver.nextStarted(home)));

        // Any other URL opens through the redirect page, with the target percent-encoded in its
        // url parameter.
        AppDriver.scanInto(home, scanButton, "https://example.org/notice?id=7");
        assertEquals(H5 + "redirect?url=https%3A%2F%2Fexample.org%2Fnotice%3Fid%3D7", AppDriver.pageUrl(AppDriver.nextStarted(home)));
    }
    @Test
    public void signInPageLoadsOnlyOnceThePageIsReadyAndALocationFixHasCome() throws Exception {
        MainActivity home = openHome();
        // Location permissions are granted before the scan so the sign page can ask for updates.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppDriver.scanInto(home, home.homeFragment.getView().findViewById(R.id.scanning_home), H5 + "sign_in_act?id=1");
        EduSignActivity sign = (EduSignActivity) AppDriver.start(AppDriver.nextStarted(home));
        WebView page = sign.findViewById(R.id.web_content);
        ShadowWebView shadow = shadowOf(page);
        shadow.getWebViewClient().onPageFinished(page, H5 + "pre_load");
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue(null);
        // One second of looper time passes with no location, so the sign page must still be
        // waiting.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // the loaded page got the client script; without a fix the sign page waits
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript: if(client == null)"));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.26);
        shadowOf((LocationManager) sign.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        // The first location meets the second condition, so the sign URL loads and the activity
        // keeps that location.
        assertEquals(H5 + "sign_in_act?id=1", shadow.getLastLoadedUrl());
        assertEquals(fix, sign.getLastLocation());

        // the signed page keeps its state when later fixes come: only the location moves on
        shadow.getWebViewClient().onPageFinished(page, H5 + "sign_in_act?id=1");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The next location is a copy moved 5 s on in both wall and elapsed time, matching the 5 s
        // the looper ran, and 0.01 degrees north.
        Location next = new Location(fix);
        next.setTime(fix.getTime() + 5000);
        next.setElapsedRealtimeNanos(fix.getElapsedRealtimeNanos() + 5_000_000_000L);
        next.setLatitude(23.14);
        shadowOf((LocationManager) sign.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(next);
        ShadowLooper.idleMainLooper();
        assertEquals(next, sign.getLastLocation());
        // The last load is still the client script, not a reload of the sign page.
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript: if(client == null)"));
    }

    @Test
    public void marketPageJumpsThroughItsBridge() throws Exception {
        MainActivity home = openHome();
        // The menu grid sits in a MenuFragment child of the home fragment; child 7 opens the
        // market page.
        RecyclerView grid = home.homeFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MenuFragment).findFirst().get().getView().findViewById(R.id.menu_grid_home);
        grid.getChildAt(7).performClick();
        MarketViewActivity market = (MarketViewActivity) AppDriver.start(AppDriver.nextStarted(home));
        assertEquals(H5 + "service_store/", AppDriver.pageUrl(market.getIntent()));
        // The cert-check jump opens the certificate check activity.
        market.doJump("cert-check");
        assertEquals("com.gallerio.industry_service.search.CertInspectionActivity", AppDriver.nextStarted(market).getComponent().getClassName());

        // with no subject saved, the page's practice link opens the subject picker from the bridge's thread
        Thread bridge = new Thread(() -> market.doJump("exercises-training"));
        bridge.start();
        bridge.join();
        ShadowLooper.idleMainLooper();
        AppDriver.withText(AppDriver.popup(), "电工作业").performClick();
        assertEquals("com.gallerio.industry_service.training.practice.PracticeSelectActivity", AppDriver.nextStarted(market).getComponent().getClassName());
    }
}
