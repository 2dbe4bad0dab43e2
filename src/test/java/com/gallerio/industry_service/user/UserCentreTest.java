/*
 * Robolectric tests that drive the signed-in user tab and the screens it opens: messages, contact
 * applies, daily sign-in, settings, feedback, about, favourites, invites, avatar upload, contact
 * switches, real-name verification, the card page and services. Each test reaches a screen through
 * AppDriver, either by open on a tapped view or by starting the next launched intent itself, and
 * settles the looper before it reads views. Checks on stored state read snapshots of the rule's
 * in-memory backend and are polled with waitFor where the write lands asynchronously. Result codes
 * and result intents set by finishing screens are read through Robolectric shadows.
 */
package com.gallerio.industry_service.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.industry_service.AppDriver;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.user.msg.system_msg.MySettingMsgSystemActivity;
import com.gallerio.industry_service.user.ui.VerifiedInfoActivity;
import com.gallerio.stubs.StubBackendRule;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

/**
 * The user centre, reached from the user tab of 张伟.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {
    /**
     * A new backend for each test, as tests mark messages read, delete applies and write settings.
     */
    @Rule
    public final StubBackendRule stub = new StubBackendRule();

    /**
     * Whether the system message with that id is read, is_read 1 meaning read; an unknown id
     * counts as unread, so waitFor keeps polling.
     */
    boolean read(String id) {
        for (JsonElement msg : stub.backend.snapshot("system_msgs")) {
            if (msg.getAsJsonObject().get("id").getAsString().equals(id)) return msg.getAsJsonObject().get("is_read").getAsInt() == 1;
        }
        return false;
    }

    /** The screen that a button of the signed-in user tab opens. */
    static Activity fromUserTab(int button) throws Exception {
        // Always signs in with the first seeded device code.
        Activity home = AppDriver.signedInTab(RuntimeEnvironment.getApplication(), "DEV-SEEDED-0001", R.id.navigation_user);
        return AppDriver.open(home, home.findViewById(button));
    }

    /** The messages hub, opened from the user tab's 我的消息. */
    static Activity openMessages() throws Exception {
        return fromUserTab(R.id.btn_my_message);
    }

    /** The contact applies, opened from the messages hub. */
    static Activity openApplies() throws Exception {
        Activity hub = openMessages();
        // The hub's app bar opens the contact applies.
        hub.findViewById(R.id.app_bar_layout_people_hub).performClick();
        // The applies screen is started from the intent the hub launched.
        Activity applies = AppDriver.start(AppDriver.nextStarted(hub));
        AppDriver.settle();
        return applies;
    }

    @Test
    public void examNoticesAndSystemMessagesAreListedAndSystemMessagesSeenAreMarkedReadOnLeaving() throws Exception {
        Activity hub = openMessages();
        // One system message is unread, and the hub previews the maintenance notice's text.
        assertEquals("1", ((TextView) hub.findViewById(R.id.system_unread_num)).getText().toString());
        assertEquals("平台将于12月20日进行系统维护", ((TextView) hub.findViewById(R.id.txt_app_msg_num)).getText().toString());
        hub.findViewById(R.id.ly_exam_msg).performClick();
        Activity notices = AppDriver.start(AppDriver.nextStarted(hub));
        AppDriver.settle();
        assertTrue(AppDriver.shownTexts(notices.getWindow().getDecorView()).containsAll(List.of("考试提醒", "低压电工作业考试将于2027年1月10日举行", "2026-12-15 10:00:00", "报名提醒")));
        // Idling finishes pending work before the hub is tapped again.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        hub.findViewById(R.id.rl_system_msg).performClick();
        Intent open = AppDriver.nextStarted(hub);
        // The system list is built with its controller kept, so the test can later pause, stop and
        // destroy it.
        ActivityController<MySettingMsgSystemActivity> system = Robolectric.buildActivity(MySettingMsgSystemActivity.class, open).setup();
        AppDriver.settle();
        RecyclerView list = system.get().findViewById(R.id.system_msg_list);
        List<String> shown = AppDriver.listTexts(list);
        // The maintenance notice is listed above the enrolment notice.
        assertTrue(shown.toString(), shown.indexOf("平台将于12月20日进行系统维护") < shown.indexOf("您已成功报名低压电工作业考试"));
        // Scrolling by one pixel makes the list report what it shows; the screen then sets result
        // 331.
        list.scrollBy(0, 1);
        AppDriver.settle();
        assertEquals(331, shadowOf(system.get()).getResultCode());
        // Only once the lifecycle has ended is S1 polled until it reads as read.
        system.pause().stop().destroy();
        assertTrue(AppDriver.waitFor(() -> read("S1")));
    }

    @Test
    public void aContactApplyIsApprovedFromItsDetailAndTheTwoBecomeContacts() throws Exception {
        Activity applies = openApplies();
        // The row's inner layout takes the tap that opens the apply's detail.
        AppDriver.row(applies.findViewById(R.id.contact_apply_msg_list), "广州示例科技有限公司").findViewById(R.id.rl_people_hub_msg).performClick();
        Activity detail = AppDriver.start(AppDriver.nextStarted(applies));
        AppDriver.settle();
        detail.findViewById(R.id.btn_add_people_hub).performClick();
        AppDriver.settle();
        // The success dialog is found by its tag accept_success; button1 is its positive button.
        androidx.fragment.app.DialogFragment done = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("accept_success");
        done.getDialog().findViewById(android.R.id.button1).performClick();
        AppDriver.settle();
        // Approval sets result 314 and the detail finishes.
        assertEquals(314, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
        // One apply record remains once this one is handled.
        assertEquals(1, stub.backend.snapshot("contact_applies").size());
        // contact turns true if any record links owner O20001 to recipient U10001; the |= keeps it
        // true over the rest of the scan.
        boolean contact = false;
        for (JsonElement c : stub.backend.snapshot("contacts")) {
            contact |= c.getAsJsonObject().get("owner_code").getAsString().equals("O20001")
                    && c.getAsJsonObject().get("recipient").getAsString().equals("U10001");
        }
        assertTrue(contact);
    }

    @Test
    public void aContactApplyDeletedFromTheListIsGone() throws Exception {
        Activity applies = openApplies();
        RecyclerView list = applies.findViewById(R.id.contact_apply_msg_list);
        // No confirm dialog is handled before the row disappears.
        AppDriver.row(list, "广州示例科技有限公司").findViewById(R.id.btn_delete_contact_msg_item).performClick();
        assertTrue(AppDriver.waitFor(() -> !AppDriver.listTexts(list).contains("广州示例科技有限公司")));
        // The other apply stays listed.
        assertTrue(AppDriver.listTexts(list).contains("陈静"));
        assertEquals(1, stub.backend.snapshot("contact_applies").size());
        // The applies screen then sets result 330.
        assertEquals(330, shadowOf(applies).getResultCode());
    }

    @Test
    public void theUserTabLoadsItsFiguresAndTheDailySignInIsStoredAndShownOnANewStart() throws Exception {
        Activity home = AppDriver.signedInTab(RuntimeEnvironment.getApplication(), "DEV-SEEDED-0001", R.id.navigation_user);
        // Score 5, fans 1, follows 1, contacts 3, in the order figures reads them.
        assertEquals(List.of("5", "1", "1", "3"), figures(home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_video_surveillance).getVisibility());
        TextView sign = home.findViewById(R.id.btn_sign_record);
        assertEquals("签到", sign.getText().toString());
        sign.performClick();
        // The toast is polled because the sign-in request completes asynchronously.
        assertTrue(AppDriver.waitFor(() -> "今日签到成功！".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        AppDriver.settle();
        // The score moves from 5 to 10 after signing in.
        assertEquals("10", ((TextView) home.findViewById(R.id.integral_num)).getText().toString());
        // A second sign_records entry has been written.
        assertEquals(2, stub.backend.snapshot("sign_records").size());

        // A fresh start of the tab reads today's record back: one sign view is shown, the other
        // hidden, and the score stays 10.
        Activity again = AppDriver.signedInTab(RuntimeEnvironment.getApplication(), "DEV-SEEDED-0001", R.id.navigation_user);
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_sign_in).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.btn_sign_record).getVisibility());
        assertEquals("10", ((TextView) again.findViewById(R.id.integral_num)).getText().toString());
    }

    /** The user tab's score, fans, follows and contacts figures. */
    static List<String> figures(Activity home) {
        // The four figures as their texts, in the fixed order score, fans, follows, contacts.
        List<String> shown = new java.util.ArrayList<>();
        for (int id : new int[]{R.id.integral_num, R.id.myfansnum, R.id.myfollownum, R.id.myhrnum}) {
            shown.add(((TextView) home.findViewById(id)).getText().toString());
        }
        return shown;
    }

    @Test
    public void anOrganisationWithoutTheMonitorRoleIsNotOfferedVideoSurveillance() throws Exception {
        // The second seeded account; the button is hidden only once its roles have loaded, hence
        // the polling.
        Activity home = AppDriver.signedInTab(RuntimeEnvironment.getApplication(), "DEV-SEEDED-0002", R.id.navigation_user);
        assertTrue(AppDriver.waitFor(() -> home.findViewById(R.id.btn_video_surveillance).getVisibility() == View.GONE));
    }

    @Test
    public void aContactsMessagesAreReadInTheirThreadAndAReplyIsSent() throws Exception {
        Activity hub = openMessages();
        RecyclerView overviews = hub.findViewById(R.id.contact_msg_list_message_type);
        View row = AppDriver.row(overviews, "广州示例科技有限公司");
        // The contact's row shows 2 for its two messages.
        assertTrue(AppDriver.shownTexts(row).contains("2"));
        row.performClick();
        Activity thread = AppDriver.start(AppDriver.nextStarted(hub));
        AppDriver.settle();
        RecyclerView messages = thread.findViewById(R.id.contact_msg_list);
        assertTrue(AppDriver.listTexts(messages).containsAll(List.of("您好，欢迎合作", "请查看我们的招聘信息")));
        // Scrolling by one pixel lets the thread count which messages it shows.
        messages.scrollBy(0, 1);
        AppDriver.settle();

        thread.findViewById(R.id.btn_reply_contact_msg).performClick();
        Activity reply = AppDriver.start(AppDriver.nextStarted(thread));
        ((android.widget.EditText) reply.findViewById(R.id.msg_edit)).setText("收到，谢谢");
        AppDriver.settle();
        // Sending writes an hr_messages record with this text addressed to O20001.
        reply.findViewById(R.id.btn_send_msg).performClick();
        assertTrue(AppDriver.waitFor(() -> {
            for (JsonElement m : stub.backend.snapshot("hr_messages")) {
                if (m.getAsJsonObject().get("msg_content").getAsString().equals("收到，谢谢")
                        && m.getAsJsonObject().get("to_user_code").getAsString().equals("O20001")) return true;
            }
            return false;
        }));

        // leaving reports the messages seen below the list's top edge, and they are marked read
        thread.finish();
        // Finishing sets result 325 with num 1, the count of messages seen, and the seen message
        // CM1 is stored as read.
        assertEquals(325, shadowOf(thread).getResultCode());
        assertEquals(1, shadowOf(thread).getResultIntent().getIntExtra("num", 0));
        assertTrue(AppDriver.waitFor(() -> {
            for (JsonElement m : stub.backend.snapshot("hr_messages")) {
                if (m.getAsJsonObject().get("id").getAsString().equals("CM1")) return m.getAsJsonObject().get("is_read").getAsInt() == 1;
            }
            return false;
        }));
    }

    @Test
    public void settingsShowTheVerificationOpenTheAccountAndLogOutOnConfirm() throws Exception {
        Activity home = AppDriver.signedInTab(RuntimeEnvironment.getApplication(), "DEV-SEEDED-0001", R.id.navigation_user);
        // The tab shows the signed-in user's name.
        assertEquals("张伟", ((TextView) home.findViewById(R.id.username_user)).getText().toString());
        Activity settings = AppDriver.open(home, home.findViewById(R.id.btn_my_setup));
        // The verified account shows 已实名.
        assertEquals("已实名", ((TextView) settings.findViewById(R.id.verified_result)).getText().toString());
        settings.findViewById(R.id.layout_about_account).performClick();
        Activity account = AppDriver.start(AppDriver.nextStarted(settings));
        AppDriver.settle();
        assertTrue(AppDriver.shownTexts(account.getWindow().getDecorView()).containsAll(List.of("张伟", "13800000001")));

        // Idling first lets the account screen's start complete before logout is tapped.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        settings.findViewById(R.id.btn_logout).performClick();
        AppDriver.settle();
        // Logout asks through the dialog tagged logout confirm; its positive button signs out and
        // closes settings.
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("logout confirm");
        confirm.getDialog().findViewById(android.R.id.button1).performClick();
        AppDriver.settle();
        assertTrue(settings.isFinishing());
        // The shared login state reports no one logged in.
        assertFalse(app.di.OAuth2Manager.getInstance().isLoggedIn());
        // the user tab, selected again, shows the signed-out texts
        home.findViewById(R.id.navigation_home).performClick();
        home.findViewById(R.id.navigation_user).performClick();
        AppDriver.settle();
        assertEquals("点击登录", ((TextView) home.findViewById(R.id.username_user)).getText().toString());
        assertEquals(List.of("0", "0", "0", "0"), figures(home));
    }

    @Test
    public void feedbackCountsItsCharactersAndIsSent() throws Exception {
        Activity feedback = fromUserTab(R.id.btn_service_center);
        // An empty submission is refused with a toast.
        feedback.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请填写反馈内容或者建议内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) feedback.findViewById(R.id.txt_feed_back)).setText("希望增加夜间模式");
        // The counter shows the 8 characters typed out of 500.
        assertEquals("8 / 500", ((TextView) feedback.findViewById(R.id.txt_max_num)).getText().toString());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        feedback.findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppDriver.waitFor(() -> stub.backend.snapshot("feedbacks").size() == 1));
        // The content is stored as typed.
        assertEquals("希望增加夜间模式", stub.backend.snapshot("feedbacks").get(0).getAsJsonObject().get("content").getAsString());
        // Sending finishes the screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionChecksForUpdatesAndOpensItsTexts() throws Exception {
        Activity about = fromUserTab(R.id.layout_user_about_app);
        assertEquals("当前版本: 1.1.0.8", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        about.findViewById(R.id.check_update_layout).performClick();
        AppDriver.settle();
        // The update check finds nothing newer.
        assertEquals("当前已经是最新版本", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        about.findViewById(R.id.layout_about_copyright).performClick();
        Activity copyright = AppDriver.start(AppDriver.nextStarted(about));
        AppDriver.settle();
        assertTrue(AppDriver.shownTexts(copyright.getWindow().getDecorView()).contains("本应用内容版权归行业服务平台所有。"));
        about.findViewById(R.id.layout_about_app_protocol).performClick();
        // Only the launched intent is checked for the protocol, not the screen itself.
        assertTrue(AppDriver.nextStarted(about).getComponent().getClassName().endsWith("UserProtocolActivity"));
    }

    @Test
    public void collectedNewsAreListedAndOneIsRemovedOnConfirm() throws Exception {
        Activity types = fromUserTab(R.id.btn_my_collect);
        types.findViewById(R.id.btn_my_favorite_news).performClick();
        Activity news = AppDriver.start(AppDriver.nextStarted(types));
        AppDriver.settle();
        RecyclerView list = news.findViewById(R.id.list_my_favorite);
        assertTrue(AppDriver.listTexts(list).containsAll(List.of("安全生产月活动启动", "特种作业人员安全技术培训考核管理规定")));
        // The row's operate button opens a popup holding the delete action.
        AppDriver.row(list, "安全生产月活动启动").findViewById(R.id.btn_operate_my_favourite_item).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppDriver.popup().findViewById(R.id.delete_favorite_operate).performClick();
        AppDriver.settle();
        // Deletion asks through the dialog tagged deleteFavourite.
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) news).getSupportFragmentManager().findFragmentByTag("deleteFavourite");
        confirm.getDialog().findViewById(android.R.id.button1).performClick();
        // The two news collects become one.
        assertTrue(AppDriver.waitFor(() -> stub.backend.snapshot("news_collects").size() == 1));
        AppDriver.settle();
        // The list drops the removed item and keeps the other.
        assertFalse(AppDriver.listTexts(list).contains("安全生产月活动启动"));
        assertTrue(AppDriver.listTexts(list).contains("特种作业人员安全技术培训考核管理规定"));
    }

    @Test
    public void anInviteCodeOfAnotherUserIsTakenOnceAndOpensTheSuccessPage() throws Exception {
        Activity invite = fromUserTab(R.id.btn_invate);
        invite.findViewById(R.id.btn_invate_code).performClick();
        // The invite code button opens a web page whose URL ends with invite_code.
        assertTrue(AppDriver.pageUrl(AppDriver.nextStarted(invite)).endsWith("invite_code"));
        // The user's own code U10001 goes first and another user's code O20001 second; each round
        // opens a new input popup.
        for (String code : List.of("U10001", "O20001")) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            invite.findViewById(R.id.btn_invate_input).performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            android.view.View dialog = AppDriver.popup();
            ((android.widget.EditText) dialog.findViewById(R.id.txt_input_code)).setText(code);
            dialog.findViewById(R.id.btn_invate_code).performClick();
            AppDriver.settle();
        }
        // the user's own code is refused, another user's is taken
        assertTrue(AppDriver.pageUrl(AppDriver.nextStarted(invite)).endsWith("invite_points_scuss"));
        // Only the O20001 invite is stored, and only once.
        assertEquals("O20001", stub.backend.snapshot("invites").get(0).getAsJsonObject().get("invite_code_id").getAsString());
        assertEquals(1, stub.backend.snapshot("invites").size());
    }

    /**
     * The cfg_value of the settings record whose cfg_key is key; with no such record a fallback is
     * returned instead of null, so the waitFor checks never call equals on null.
     */
    String setting(String key) {
        for (JsonElement s : stub.backend.snapshot("settings")) {
            if (s.getAsJsonObject().get("cfg_key").getAsString().equals(key)) return s.getAsJsonObject().get("cfg_value").getAsString();
        }
        return "";
    }

    @Test
    public void aPictureFromTheGalleryIsCroppedAndUploadedForThePage() throws Exception {
        // The permission is granted first, so choosing a photo goes on to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity settings = fromUserTab(R.id.btn_my_setup);
        settings.findViewById(R.id.layout_user_head).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The head tap shows a popup whose select-photo button launches the gallery.
        AppDriver.popup().findViewById(R.id.btn_select_photo).performClick();
        // the host's gallery hands back a picture, and its cropper writes the square it is asked for
        Intent gallery = AppDriver.nextStarted(settings);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The gallery answers with one image's content URI; the screen then launches the cropper.
        shadowOf(settings).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = AppDriver.nextStarted(settings);
        // Eight bytes of picture; the upload must carry them unchanged.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};
        // cropInto writes the bytes where the crop intent asks for its output.
        AppDriver.cropInto(crop, picture);
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertTrue(AppDriver.waitFor(() -> stub.backend.pageImageOf("U10001") != null));
        // The stored page image equals the bytes handed to the cropper.
        assertArrayEquals(picture, stub.backend.pageImageOf("U10001"));
        AppDriver.settle();
        assertEquals("上传成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactRequestSwitchesAreStoredAndShownAgain() throws Exception {
        Activity settings = fromUserTab(R.id.btn_my_setup);
        Activity keep = AppDriver.open(settings, settings.findViewById(R.id.layout_about_people));
        // Turning the contact request switch off stores hr_apply 2.
        keep.findViewById(R.id.swf_accept_mankeep).performClick();
        assertTrue(AppDriver.waitFor(() -> setting("hr_apply").equals("2")));
        AppDriver.settle();
        // Turning it on again stores 1, and turning the message switch off stores msg_apply 2.
        keep.findViewById(R.id.swf_accept_mankeep).performClick();
        keep.findViewById(R.id.swf_accept_msg).performClick();
        assertTrue(AppDriver.waitFor(() -> setting("hr_apply").equals("1") && setting("msg_apply").equals("2")));
        // Still two settings records: each key is updated rather than added again.
        assertEquals(2, stub.backend.snapshot("settings").size());

        Activity again = AppDriver.open(settings, settings.findViewById(R.id.layout_about_people));
        // On reopening, 1 shows as on and 2 as off.
        assertTrue(((Switch) again.findViewById(R.id.swf_accept_mankeep)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.swf_accept_msg)).isChecked());
        again.findViewById(R.id.title_job_lable).performClick();
        // The job label row launches OccupationTagActivity.
        assertTrue(AppDriver.nextStarted(again).getComponent().getClassName().endsWith("OccupationTagActivity"));
    }

    @Test
    public void theRealNamePageOfAnUnverifiedUserAnswers328() throws Exception {
        // The second seeded account, which is not verified.
        Activity home = AppDriver.signedInTab(RuntimeEnvironment.getApplication(), "DEV-SEEDED-0002", R.id.navigation_user);
        Activity settings = AppDriver.open(home, home.findViewById(R.id.btn_my_setup));
        assertEquals("", ((TextView) settings.findViewById(R.id.verified_result)).getText().toString());
        settings.findViewById(R.id.user_info_verified).performClick();
        Intent ask = AppDriver.nextStarted(settings);
        // The verify row launches a web page whose URL carries the user type and the code O20001.
        assertTrue(AppDriver.pageUrl(ask).endsWith("qrcode/complete?usertype=2&usercode=O20001"));
        VerifiedInfoActivity page = (VerifiedInfoActivity) AppDriver.start(ask);
        // the page's complete button, through the bridge
        page.updateUserInfo();
        AppDriver.settle();
        assertTrue(page.isFinishing());
        // Completion finishes the page with result 328.
        assertEquals(328, shadowOf(page).getResultCode());
    }

    @Test
    public void theCardPageIsEditedAndReloadedAfterSaving() throws Exception {
        Activity card = fromUserTab(R.id.user_info_layout);
        // The card is a WebView; its shadow records the URL loaded, the headers sent and the
        // reloads.
        ShadowWebView web = shadowOf((WebView) card.findViewById(R.id.card_content_web));
        assertTrue(web.getLastLoadedUrl().endsWith("qrcode/userinfo?app=gallerio&usercode=U10001"));
        // The load sends a bearer token in the Authorization header.
        assertTrue(web.getLastAdditionalHttpHeaders().get("Authorization").startsWith("Bearer "));
        card.findViewById(R.id.btn_user_edit).performClick();
        Intent ask = AppDriver.nextStarted(card);
        Activity edit = AppDriver.start(ask);
        AppDriver.settle();
        // The edit screen opens with the current name filled in.
        assertEquals("张伟", ((TextView) edit.findViewById(R.id.txt_name)).getText().toString());
        TextView brief = edit.findViewById(R.id.txt_scope);
        // 141 characters against a limit of 140: the counter shows 141/140 and the save is refused
        // with a toast.
        brief.setText("电".repeat(141));
        assertEquals("141/140", ((TextView) edit.findViewById(R.id.txt_max_num)).getText().toString());
        edit.findViewById(R.id.btn_user_edit).performClick();
        assertEquals("个人简介字数超过上限!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        brief.setText("十年电工经验");
        ((TextView) edit.findViewById(R.id.txt_post)).setText("电气工程师");
        // Idling before the second save lets the first attempt's work finish.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.btn_user_edit).performClick();
        assertTrue(AppDriver.waitFor(() -> {
            for (JsonElement p : stub.backend.snapshot("persons")) {
                // The person record of U10001 must hold both new values; the position key is
                // spelled postion in the store.
                if (p.getAsJsonObject().get("create_user_code").getAsString().equals("U10001")) {
                    return p.getAsJsonObject().has("postion") && p.getAsJsonObject().get("postion").getAsString().equals("电气工程师")
                            && p.getAsJsonObject().get("description").getAsString().equals("十年电工经验");
                }
            }
            return false;
        }));
        // Saving sets result 324.
        assertEquals(324, shadowOf(edit).getResultCode());
        // Passing 324 back to the card makes the WebView reload once.
        shadowOf(card).receiveResult(ask, 324, null);
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void valueAddedServicesOpenMyReservations() throws Exception {
        Activity servers = fromUserTab(R.id.btn_my_servers);
        // the yellow-page services are an organisation's
        assertFalse(servers.findViewById(R.id.ly_yellow).isShown());
        // The reservation row launches a web page ending in booking_service_pro_list, handled by
        // MyReservationsActivity.
        servers.findViewById(R.id.rl_servers_order).performClick();
        Intent ask = AppDriver.nextStarted(servers);
        assertTrue(AppDriver.pageUrl(ask).endsWith("booking_service_pro_list"));
        assertTrue(AppDriver.start(ask) instanceof com.gallerio.industry_service.user.reservations.MyReservationsActivity);
    }

    @Test
    public void businessCooperationShowsItsText() throws Exception {
        Activity cooperation = fromUserTab(R.id.btn_business_cooperation);
        // The cooperation screen shows its contact text.
        assertTrue(AppDriver.shownTexts(cooperation.getWindow().getDecorView()).contains("商务合作请联系 020-80000000。"));
    }
}
