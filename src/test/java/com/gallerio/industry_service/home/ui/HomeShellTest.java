/*
 * Robolectric tests that start the app signed in through AppDriver.signedInStart with a seeded
 * device code, then check what the home activity shows and starts. The tests act on the live
 * MainActivity: they tap views, send broadcasts and confirm dialogs found by fragment tag. They
 * then read fragment visibility, shown texts, toasts, started intents and shared preferences. The
 * stub backend is a class rule, so all tests here share one store, and a test that adds a record
 * removes it in a finally block. After a tap, AppDriver.settle or ShadowLooper.idleMainLooper lets
 * posted work run before anything is checked.
 */
package com.gallerio.industry_service.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.industry_service.AppDriver;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.oauth2_login.ui.OAuth2LoginActivity;
import com.gallerio.stubs.StubBackendRule;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.di.OAuth2Manager;

/**
 * The home screen as the app reaches it: launcher, splash with a signed-in device, then home.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    /**
     * One stub backend serves all tests in this class, so records a test adds stay visible to the
     * others unless it removes them.
     */
    @ClassRule
    public static final StubBackendRule stub = new StubBackendRule();
    GallerioApp app;

    @Before
    public void setUp() {
        // Cast to the app's own class because AppDriver.signedInStart takes a GallerioApp.
        app = (GallerioApp) RuntimeEnvironment.getApplication();
    }

    MainActivity openHome(String deviceCode) throws Exception {
        // The device code picks the seeded account the backend answers for; the unverified-user
        // test passes the second code instead.
        return (MainActivity) AppDriver.signedInStart(app, deviceCode);
    }

    /** Taps 确认 on the confirm dialog shown under tag. */
    static void confirm(MainActivity home, String tag) {
        // Looks the dialog up by the tag it was shown under; the assert names that tag when
        // nothing is found.
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's handler runs as posted work, so the main looper is idled before the caller
        // checks its effects.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bottomNavigationShowsOneTabAtATimeAndTheBadgeReachesEveryTab() throws Exception {
        MainActivity home = openHome("DEV-SEEDED-0001");
        assertTrue(home.homeFragment.isVisible());
        assertFalse(home.trainingFragment.isVisible());

        // A tab switch commits a fragment transaction, and settling lets it run before visibility
        // is read.
        home.findViewById(R.id.navigation_event).performClick();
        AppDriver.settle();
        assertTrue(home.eventFragment.isVisible());
        assertFalse(home.homeFragment.isVisible());
        home.findViewById(R.id.navigation_user).performClick();
        AppDriver.settle();
        assertTrue(home.userFragment.isVisible());
        assertFalse(home.eventFragment.isVisible());
        home.findViewById(R.id.navigation_home).performClick();
        AppDriver.settle();
        assertTrue(home.homeFragment.isVisible());
        assertFalse(home.userFragment.isVisible());

        // 2 contact applies + 2 contact messages + 1 unread system message, shown on every tab
        assertEquals("5", ((TextView) home.homeFragment.getView().findViewById(R.id.msg_num_search_bar)).getText());
        // The training fragment is not showing, yet its view exists and carries the same count.
        assertEquals("5", ((TextView) home.trainingFragment.getView().findViewById(R.id.msg_num_search_bar)).getText());
        assertEquals("5", ((TextView) home.userFragment.getView().findViewById(R.id.msg_num_user_fragment)).getText());

        // The msg extra of the NetWorkException broadcast becomes the toast text.
        home.sendBroadcast(new Intent("com.gallerio.industry_service.NetWorkException").putExtra("msg", "网络错误"));
        AppDriver.settle();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheDownload() throws Exception {
        // A version record that the test name calls newer, with upgrade_type 1; its upgrade_url is
        // the address the download request must use.
        JsonObject version = new JsonObject();
        version.addProperty("os_info", "Android");
        version.addProperty("app_ver", "1109");
        version.addProperty("upgrade_type", 1);
        version.addProperty("upgrade_url", "http://127.0.0.1:18765/download/industry_service-1109.apk");
        version.addProperty("upgrade_info", "修复已知问题");
        version.addProperty("file_name", "industry_service-1109");
        version.addProperty("create_time", "2026-12-15 00:00:00");
        stub.backend.collection("app_versions").add(version);
        // The store is shared across this class, so the record is removed in finally, even when an
        // assertion fails, to keep the upgrade prompt out of the other tests.
        try {
            MainActivity home = openHome("DEV-SEEDED-0001");
            // Confirming the upgrade prompt is what opens the download dialog and queues the
            // download.
            confirm(home, "Upgrade Tips");
            AppDriver.settle();

            assertNotNull(home.getSupportFragmentManager().findFragmentByTag("downloadDialog"));
            // Robolectric's shadow keeps the requests enqueued on the DownloadManager, and request
            // 0 is the first of them.
            DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
            assertEquals("http://127.0.0.1:18765/download/industry_service-1109.apk",
                    shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        } finally {
            stub.backend.collection("app_versions").remove(version);
        }
    }
    @Test
    public void homeFeedShowsTheServersListsAndItsLinksOpenTheirPages() throws Exception {
        MainActivity home = openHome("DEV-SEEDED-0001");
        View feed = home.homeFragment.getView();
        List<String> texts = AppDriver.shownTexts(feed);
        // The assertion message lists every shown text, so a missing entry can be traced.
        for (String seeded : new String[]{"平台公告：12月20日系统维护", "安全生产月活动启动", "广州示例科技有限公司",
                "电工技能交流会", "高压电工", "6000-9000", "低压电工作业考试", "焊接与热切割作业考试"}) {
            assertTrue(seeded + " in " + texts, texts.contains(seeded));
        }

        // Tapping the search field starts SearchActivity on the search page instead of taking
        // input in place.
        feed.findViewById(R.id.search_input).performClick();
        Intent search = AppDriver.nextStarted(home);
        assertEquals("com.gallerio.industry_service.search.SearchActivity", search.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18765/h5/search_home", AppDriver.pageUrl(search));

        // The first row of the feed's job plate is J1, so its apply button opens J1's résumé page.
        RecyclerView jobs = feed.findViewById(R.id.recruitment_recommend).findViewById(R.id.container_plate);
        jobs.getChildAt(0).findViewById(R.id.btn_apply_recruitment_plate_item).performClick();
        assertEquals("http://127.0.0.1:18765/h5/send_resume/J1", AppDriver.pageUrl(AppDriver.nextStarted(home)));

        feed.findViewById(R.id.today_new).findViewById(R.id.sub_title_plate).performClick();
        assertEquals("http://127.0.0.1:18765/h5/news_list", AppDriver.pageUrl(AppDriver.nextStarted(home)));
        // Runs work posted by the previous tap before the event plate is tapped.
        ShadowLooper.idleMainLooper();
        // Unlike the news plate, the event plate's subtitle switches to the event tab in place
        // instead of starting a page.
        feed.findViewById(R.id.event_recommend).findViewById(R.id.sub_title_plate).performClick();
        AppDriver.settle();
        assertTrue(home.eventFragment.isVisible());
    }

    @Test
    public void anUnverifiedUserIsAskedToVerifyOnSigningIn() throws Exception {
        // The second seeded device signs in as a user whom the backend holds as unverified.
        MainActivity home = openHome("DEV-SEEDED-0002");
        // as the login screen announces a sign-in
        home.sendBroadcast(new Intent("com.gallerio.oauth2_login.OAUTH2_LOGIN_BROADCAST"));
        AppDriver.settle();
        // Accepting the verify_info prompt opens the verification page; its URL carries the user
        // type and code from the seeded record.
        confirm(home, "verify_info");
        Intent verify = AppDriver.nextStarted(home);
        assertEquals("com.gallerio.industry_service.user.ui.VerifiedInfoActivity", verify.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18765/qrcode/complete?usertype=2&usercode=O20001", AppDriver.pageUrl(verify));
    }

    @Test
    public void menuItemsOpenTheirPagesAndThoseNeedingLoginAskForItFirst() throws Exception {
        MainActivity home = openHome("DEV-SEEDED-0001");
        // MenuFragment is one of the home fragment's child fragments; get throws if none is there.
        RecyclerView grid = home.homeFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MenuFragment).findFirst().get().getView().findViewById(R.id.menu_grid_home);
        // The first menu item opens its page directly.
        grid.getChildAt(0).performClick();
        assertEquals("com.gallerio.industry_service.contacts.ui.yellow_page.YellowPageActivity",
                AppDriver.nextStarted(home).getComponent().getClassName());

        // Once signed out, the second item starts the login screen in place of its page.
        OAuth2Manager.getInstance().logout();
        grid.getChildAt(1).performClick();
        assertEquals(OAuth2LoginActivity.class.getName(), AppDriver.nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void accountPanelShowsTheUserAndLogsOut() throws Exception {
        MainActivity home = openHome("DEV-SEEDED-0001");
        View panel = home.userAuthFragment.getView();
        assertTrue(AppDriver.shownTexts(panel).containsAll(java.util.Arrays.asList("张伟", "个人用户", "13800000001")));

        // Dismissing the tips hides them and stores ScanTipsShowed as true in the app's
        // preferences.
        panel.findViewById(R.id.btn_finish_tips).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, panel.findViewById(R.id.tips_auth_user).getVisibility());
        assertTrue(app.getSharedPreferences("gallerio_preferences", Context.MODE_PRIVATE).getBoolean("ScanTipsShowed", false));

        panel.findViewById(R.id.btn_my_setup_auth_user).performClick();
        assertEquals("com.gallerio.industry_service.user.mysetting.AboutAppActivity",
                AppDriver.nextStarted(home).getComponent().getClassName());

        // Runs work posted by the settings tap before the logout tap.
        ShadowLooper.idleMainLooper();
        panel.findViewById(R.id.btn_logout_auth_user).performClick();
        AppDriver.settle();
        // Logout takes effect only after its confirm dialog is accepted.
        confirm(home, "logout confirm");
        assertFalse(OAuth2Manager.getInstance().isLoggedIn());
        assertEquals("您已成功注销登陆", ShadowToast.getTextOfLatestToast());
        // Logging out also clears the stored device_code and starts the login screen for a result.
        assertFalse(app.getSharedPreferences("gallerio_preferences", Context.MODE_PRIVATE).contains("device_code"));
        assertEquals(OAuth2LoginActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
