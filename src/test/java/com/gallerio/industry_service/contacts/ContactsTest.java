/*
 * Drives the contacts features end to end on Robolectric against a stub backend. Each test signs
 * in on a seeded device and walks from the home screen through real clicks, popups, dialogs and
 * hand-fed activity results. It then checks both what the screens show and what the backend
 * stored. Where a screen writes in the background, stored is polled with AppDriver.waitFor.
 * Because the backend rule is per test, counts such as the tag map size and the newest apply
 * record start from the same seed in every test.
 */
package com.gallerio.industry_service.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.industry_service.AppDriver;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.home.ui.MainActivity;
import com.gallerio.industry_service.pie_chart.PieItem;
import com.gallerio.industry_service.pie_chart.PieView;
import com.gallerio.stubs.StubBackendRule;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Contacts, yellow pages, follows and fans, each reached from the home screen of a signed-in
 * person (张伟, whose contacts are 广州示例科技有限公司, 王磊 and 刘洋).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /** A fresh store for each test, as each changes contacts, applies, follows or tags. */
    @Rule
    public final StubBackendRule stub = new StubBackendRule();

    /**
     * Signs in with the given seeded device code and shows the user tab. The device code decides
     * whose data the screens show; the second device acts as O20001 in the yellow pages test.
     */
    MainActivity openUserTab(String deviceCode) throws Exception {
        return (MainActivity) AppDriver.signedInTab(RuntimeEnvironment.getApplication(), deviceCode, R.id.navigation_user);
    }

    /**
     * The overview is reached by clicking the user tab's people button, so it needs the home
     * activity that openUserTab returns.
     */
    static Activity openContactsOverview(MainActivity home) throws Exception {
        return AppDriver.open(home, home.findViewById(R.id.btn_my_people));
    }

    static List<String> texts(Activity screen) {
        return AppDriver.shownTexts(screen.getWindow().getDecorView());
    }

    /**
     * Returns true when one record has field equal to value and field2 equal to value2. Only field
     * is guarded with has(), so any record that matches field must also carry field2. An empty
     * collection, or one with no match, returns false.
     */
    boolean stored(String collection, String field, String value, String field2, String value2) {
        for (JsonElement item : stub.backend.snapshot(collection)) {
            if (item.getAsJsonObject().has(field) && item.getAsJsonObject().get(field).getAsString().equals(value)
                    && item.getAsJsonObject().get(field2).getAsString().equals(value2)) return true;
        }
        return false;
    }

    @Test
    public void overviewShowsThisQuartersNewContactsAndThePersonCompanyPieAndLinksOn() throws Exception {
        Activity overview = openContactsOverview(openUserTab("DEV-SEEDED-0001"));
        assertTrue(texts(overview).contains("本季度新增人脉0个"));
        // PieView keeps its slices in a private field named data, read here by reflection, so
        // renaming that field breaks this test.
        Field data = PieView.class.getDeclaredField("data");
        data.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<PieItem> slices = (List<PieItem>) data.get(overview.findViewById(R.id.pie_view));
        // Slice order is fixed: the person slice first with 2, then the company slice with 1.
        // These match the two person contacts and one company contact that the next test counts.
        assertEquals("个人", slices.get(0).name);
        assertEquals(2f, slices.get(0).value, 0);
        assertEquals("企业", slices.get(1).name);
        assertEquals(1f, slices.get(1).value, 0);

        // Each link is checked by the class name of the next started intent without starting it,
        // so no further activity is created.
        overview.findViewById(R.id.title_my_contact).performClick();
        assertTrue(AppDriver.nextStarted(overview).getComponent().getClassName().endsWith(".MyContactsActivity"));
        overview.findViewById(R.id.tips_find_contact).performClick();
        assertTrue(AppDriver.nextStarted(overview).getComponent().getClassName().endsWith(".FindContactsActivity"));
    }

    @Test
    public void myContactsSortByPinyinSearchCallOpenThePageAndDelete() throws Exception {
        Activity overview = openContactsOverview(openUserTab("DEV-SEEDED-0001"));
        Activity mine = AppDriver.open(overview, overview.findViewById(R.id.title_my_contact));
        assertTrue(texts(mine).containsAll(List.of("广州示例科技有限公司", "共有1个企业人脉")));

        // This button switches the list to person contacts; settling lets the list rebind before
        // its rows are read.
        mine.findViewById(R.id.person_user_my_contacts).performClick();
        AppDriver.settle();
        RecyclerView list = mine.findViewById(R.id.list_my_contacts);
        List<String> shown = AppDriver.shownTexts(list);
        // Names sort by pinyin, so the contact whose name reads with L must come before the one
        // read with W. The assert message carries every shown text for diagnosis.
        assertTrue(shown.toString(), shown.indexOf("刘洋") >= 0 && shown.indexOf("刘洋") < shown.indexOf("王磊"));
        assertTrue(texts(mine).contains("共有2个个人人脉"));
        EditText search = mine.findViewById(R.id.search_my_contact);
        // A one-character name query leaves out the other contact.
        search.setText("王");
        ShadowLooper.idleMainLooper();
        assertFalse(AppDriver.shownTexts(list).contains("刘洋"));
        // A digit query also matches phone numbers: 0007 picks out only the contact whose number,
        // shown later in the call popup as 13800000007, contains it.
        search.setText("0007");
        ShadowLooper.idleMainLooper();
        // Only the two contact names are kept from the shown texts, so headers and counters in the
        // list do not affect the comparison.
        assertEquals(List.of("刘洋"), AppDriver.shownTexts(list).stream().filter(t -> t.equals("刘洋") || t.equals("王磊")).toList());
        // erasing the query shows every contact of the tab again
        search.setText("");
        assertTrue(AppDriver.waitFor(() -> AppDriver.shownTexts(list).containsAll(List.of("刘洋", "王磊"))));
        // Clicking the person button again reloads that tab's full list before the index is
        // touched.
        mine.findViewById(R.id.person_user_my_contacts).performClick();
        ShadowLooper.idleMainLooper();

        // the A–Z index: touching W shows the letter
        LinearLayout index = mine.findViewById(R.id.letter_index_layout_my_contact);
        // The index column's height is split evenly across its children, so one row is the
        // measured height divided by the child count. A y of 23.5 rows is the middle of child 23,
        // counting from zero, which the assert expects to show w. A different number of children
        // above the letters would move that touch.
        float rowHeight = (float) index.getMeasuredHeight() / index.getChildCount();
        // A single ACTION_DOWN at x 5 is enough for the index to show its letter; no move or up
        // event follows.
        index.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, rowHeight * 23.5f, 0));
        assertEquals("w", ((TextView) mine.findViewById(R.id.current_index_my_contact)).getText().toString());

        AppDriver.row(list, "刘洋").findViewById(R.id.btn_phone_item_my_contact).performClick();
        ShadowLooper.idleMainLooper();
        // The call popup is the latest popup the application shadow recorded, so it is read right
        // after the click, before any other popup opens.
        PopupWindow call = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("13800000007", ((TextView) call.getContentView().findViewById(R.id.btn_call_phone)).getText().toString());
        call.dismiss();

        AppDriver.row(list, "刘洋").findViewById(R.id.btn_operate_my_contact_item).performClick();
        ShadowLooper.idleMainLooper();
        PopupWindow operate = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        operate.getContentView().findViewById(R.id.access_home_my_contact_operate).performClick();
        Intent page = AppDriver.nextStarted(mine);
        // The operate menu's home entry opens the contact's person page, whose URL ends in the
        // page id PP4.
        assertTrue(AppDriver.pageUrl(page).endsWith("person_page/PP4"));

        AppDriver.row(list, "刘洋").findViewById(R.id.btn_operate_my_contact_item).performClick();
        ShadowLooper.idleMainLooper();
        AppDriver.popup().findViewById(R.id.send_msg_my_contact_operate).performClick();
        Intent toSend = AppDriver.nextStarted(mine);
        // The same send intent is started twice: once to send a message, and again as a fresh page
        // to check that its back button closes it unsent.
        Activity send = AppDriver.start(toSend);
        ((EditText) send.findViewById(R.id.msg_edit)).setText("明天见");
        send.findViewById(R.id.btn_send_msg).performClick();
        // The message record must carry the typed text and recipient U10004, the same code that
        // the delete step checks.
        assertTrue(AppDriver.waitFor(() -> stored("hr_messages", "msg_content", "明天见", "to_user_code", "U10004")));
        Activity unsent = AppDriver.start(toSend);
        unsent.findViewById(R.id.btn_send_msg_back).performClick();
        assertTrue(unsent.isFinishing());

        AppDriver.row(list, "刘洋").findViewById(R.id.btn_operate_my_contact_item).performClick();
        ShadowLooper.idleMainLooper();
        AppDriver.popup()
                .findViewById(R.id.delete_my_contact_operate).performClick();
        // the delete asks first, and only the confirmation deletes
        AppDriver.settle();
        // The delete click alone only opens the confirm dialog, so the contact record is still
        // stored here.
        assertTrue(stored("contacts", "owner_code", "U10001", "recipient", "U10004"));
        ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) mine).getSupportFragmentManager()
                .findFragmentByTag("deleteFriends")).getDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(AppDriver.waitFor(() -> !stored("contacts", "owner_code", "U10001", "recipient", "U10004")));
        AppDriver.settle();
        assertFalse(AppDriver.shownTexts(list).contains("刘洋"));
        // After the delete, the reverse record owned by U10004 is absent as well.
        assertFalse(stored("contacts", "owner_code", "U10004", "recipient", "U10001"));
    }

    @Test
    public void findContactsListsOthersByNameAppliesAndLinksToSearchAndTags() throws Exception {
        Activity overview = openContactsOverview(openUserTab("DEV-SEEDED-0001"));
        Activity find = AppDriver.open(overview, overview.findViewById(R.id.title_find_contact));
        RecyclerView list = find.findViewById(R.id.list_find_contacts);
        List<String> shown = AppDriver.shownTexts(list);
        // Organisations list ahead of persons in find contacts, and people who are already
        // contacts are left out.
        assertTrue(shown.toString(), shown.indexOf("南方安全评价中心") >= 0 && shown.indexOf("南方安全评价中心") < shown.indexOf("陈静"));
        assertFalse(shown.contains("王磊"));

        // Applying shows the sent toast and stores an apply from U10001 to U10003; after settling,
        // the row shows the applied label.
        AppDriver.row(list, "陈静").findViewById(R.id.btn_add_contact).performClick();
        assertTrue(AppDriver.waitFor(() -> "请求已发送".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(stored("contact_applies", "create_user_code", "U10001", "owner_code", "U10003"));
        AppDriver.settle();
        assertTrue(AppDriver.shownTexts(AppDriver.row(list, "陈静")).contains("已申请"));

        find.findViewById(R.id.search_view_find_contact).performClick();
        // Search opens a web page whose URL ends in user_query, while the tag button opens a
        // native activity.
        assertTrue(AppDriver.pageUrl(AppDriver.nextStarted(find)).endsWith("user_query"));
        find.findViewById(R.id.btn_find_by_tag).performClick();
        assertTrue(AppDriver.nextStarted(find).getComponent().getClassName().endsWith("FindContactByTagActivity"));
    }

    /** Find contacts, reached from the contacts overview. */
    Activity openFindContacts() throws Exception {
        Activity overview = openContactsOverview(openUserTab("DEV-SEEDED-0001"));
        return AppDriver.open(overview, overview.findViewById(R.id.title_find_contact));
    }

    /** The list of the page that the tag pager shows. */
    static RecyclerView tagPage(Activity byTag, int pager) {
        // The page view is read from the fragment the adapter returns for the current item, so
        // this works only once that page has been shown and settled.
        androidx.viewpager.widget.ViewPager pages = byTag.findViewById(pager);
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
        return page.findViewById(R.id.contact_list_find_by_contact);
    }

    @Test
    public void findByTagShowsATabPerOrgOrPersonTagWithItsPagesAndApplies() throws Exception {
        Activity find = openFindContacts();
        Activity byTag = AppDriver.open(find, find.findViewById(R.id.btn_find_by_tag));
        com.google.android.material.tabs.TabLayout tabs = byTag.findViewById(R.id.tab_tag_list);
        // Tab 1 is an organisation tag; selecting it and settling loads that tag's organisation
        // page.
        assertEquals("安全评价", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        AppDriver.settle();
        RecyclerView orgs = tagPage(byTag, R.id.org_find_contact_by_tag);
        // Only texts containing the two organisation suffixes are kept, so other labels in the
        // rows are ignored.
        assertEquals(List.of("南方安全评价中心"), AppDriver.shownTexts(orgs).stream().filter(t -> t.contains("中心") || t.contains("公司")).toList());
        AppDriver.row(orgs, "南方安全评价中心").findViewById(R.id.btn_add_contact_org_find_contact).performClick();
        assertTrue(AppDriver.waitFor(() -> stored("contact_applies", "create_user_code", "U10001", "owner_code", "O20002")));
        // The newest apply is the last record of the live collection, and its apply_type must be
        // 2.
        assertEquals(2, stub.backend.collection("contact_applies").get(stub.backend.collection("contact_applies").size() - 1)
                .getAsJsonObject().get("apply_type").getAsInt());

        // Switching to person search rebuilds the tabs: 4 person tags, with a different first tab.
        byTag.findViewById(R.id.btn_search_person_find_by_tag).performClick();
        AppDriver.settle();
        assertEquals("电工", tabs.getTabAt(0).getText().toString());
        assertEquals(4, tabs.getTabCount());
        assertTrue(AppDriver.shownTexts(tagPage(byTag, R.id.person_find_contact_by_tag)).contains("刘洋"));
    }

    @Test
    public void occupationTagsAreAddedUpToThreeAndRemoved() throws Exception {
        Activity find = openFindContacts();
        Activity byTag = AppDriver.open(find, find.findViewById(R.id.btn_find_by_tag));
        // The menu item starts the tag settings screen, which is then started from the recorded
        // intent.
        shadowOf(byTag).clickMenuItem(R.id.menu_set_tag);
        Activity tags = AppDriver.start(AppDriver.nextStarted(byTag));
        AppDriver.settle();
        View all = tags.findViewById(R.id.all_occupation_chip_group);
        // Four tags are tried against a limit of three, each click settled before the next, so the
        // fourth must not be added.
        for (String tag : List.of("+电工", "+焊工", "+安全管理", "+高处作业")) {
            ((View) AppDriver.withText(all, tag).getParent()).performClick();
            AppDriver.settle();
        }
        // After these changes the tag screen's result code is 323.
        assertEquals(323, shadowOf(tags).getResultCode());
        View mine = tags.findViewById(R.id.my_occupation_chip_group);
        assertTrue(AppDriver.shownTexts(mine).containsAll(List.of("电工", "焊工", "安全管理")));
        assertFalse(AppDriver.shownTexts(mine).contains("高处作业"));
        // tag_maps starts with four seeded records, so 3 new maps are expected; the rejected
        // fourth tag stores none.
        assertEquals(3, stub.backend.collection("tag_maps").size() - 4);

        ((View) AppDriver.withText(mine, "焊工").getParent()).performClick();
        AppDriver.settle();
        assertFalse(AppDriver.shownTexts(mine).contains("焊工"));
        assertTrue(AppDriver.shownTexts(all).contains("+焊工"));
        // Removing a tag puts it back in the full list with its plus sign and deletes its map for
        // target PP1 and tag G2.
        assertFalse(stored("tag_maps", "target_id", "PP1", "tag_id", "G2"));
    }

    @Test
    public void aPersonsPageTellsTheListWhatItsBridgeDidAndSendsAMessage() throws Exception {
        Activity find = openFindContacts();
        RecyclerView list = find.findViewById(R.id.list_find_contacts);
        // Clicking a find-contacts row opens the person page activity.
        Activity page = AppDriver.open(find, AppDriver.row(list, "陈静"));
        assertTrue(page.getClass().getName().endsWith("PersonPageDetailActivity"));
        ((com.gallerio.industry_service.web.WebViewActivity) page).onActionFinish("addContact", "");
        ((com.gallerio.industry_service.web.WebViewActivity) page).onActionFinish("addFollow", "");
        // sendMsg is looked up by reflection as a public method, then called directly.
        page.getClass().getMethod("sendMsg").invoke(page);
        assertTrue(AppDriver.nextStarted(page).getComponent().getClassName().endsWith("SendMsgActivity"));
        page.finish();
        // Finishing after the add and follow actions gives result code 319, with an entity that
        // has both follow and apply set.
        assertEquals(319, shadowOf(page).getResultCode());
        com.gallerio.industry_service.contacts.data.ContactEntity returned = (com.gallerio.industry_service.contacts.data.ContactEntity)
                shadowOf(page).getResultIntent().getSerializableExtra("ContactEntity");
        assertTrue(returned.is_follow && returned.is_apply);

        // The result is passed to the find screen by hand; its list row then shows the applied
        // label.
        shadowOf(find).receiveResult(page.getIntent(), 319, shadowOf(page).getResultIntent());
        AppDriver.settle();
        assertTrue(AppDriver.shownTexts(AppDriver.row(list, "陈静")).contains("已申请"));
    }

    @Test
    public void yellowPagesFollowAndApplyAndAnOrganisationWithoutMembershipReceivesIt() throws Exception {
        // The second seeded device signs in as O20001, so the follow, unfollow and apply records
        // are checked under that code.
        Activity yellow = yellowPage(openUserTab("DEV-SEEDED-0002"));
        RecyclerView list = yellow.findViewById(R.id.org_list_yellow_page);
        AppDriver.row(list, "南方安全评价中心").findViewById(R.id.btn_follow_yellow_page_item).performClick();
        assertTrue(AppDriver.waitFor(() -> stored("follows", "actor", "O20001", "recipient", "O20002")));
        AppDriver.settle();
        assertTrue(AppDriver.shownTexts(AppDriver.row(list, "南方安全评价中心")).contains("已关注"));
        // A second click on the same button unfollows, and the follow record disappears.
        AppDriver.row(list, "南方安全评价中心").findViewById(R.id.btn_follow_yellow_page_item).performClick();
        assertTrue(AppDriver.waitFor(() -> !stored("follows", "actor", "O20001", "recipient", "O20002")));
        AppDriver.row(list, "南方安全评价中心").findViewById(R.id.btn_add_contacts_yellow_page_item).performClick();
        assertTrue(AppDriver.waitFor(() -> "请求已发送".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(stored("contact_applies", "create_user_code", "O20001", "owner_code", "O20002"));

        View vip = yellow.findViewById(R.id.btn_join_vip_yellow_page);
        assertEquals(View.VISIBLE, vip.getVisibility());
        Activity buy = AppDriver.open(yellow, vip);
        // doPay is called by reflection; the payment stores a member record with status 0 and
        // shows the pending toast.
        buy.getClass().getMethod("doPay").invoke(buy);
        assertTrue(AppDriver.waitFor(() -> "会员资格已申请，等待审核完成".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(stored("members", "create_user_code", "O20001", "member_status", "0"));
    }

    /** The yellow pages, opened from the home menu's first item. */
    static Activity yellowPage(Activity home) throws Exception {
        ((MainActivity) home).findViewById(R.id.navigation_home).performClick();
        // The home tab must be shown and settled before the menu grid has children; child 0 is the
        // first menu item.
        AppDriver.settle();
        RecyclerView grid = home.findViewById(R.id.menu_grid_home);
        return AppDriver.open(home, grid.getChildAt(0));
    }

    @Test
    public void followOverviewCountsFollowsAndFansAndListsThem() throws Exception {
        MainActivity home = openUserTab("DEV-SEEDED-0001");
        Activity overview = AppDriver.open(home, home.findViewById(R.id.btn_my_follow));
        // The counts come from the seed: one follow, one fan and a 0% conversion rate.
        assertTrue(texts(overview).containsAll(List.of("我关注了1个", "1人关注了我", "关注转化率0%")));
        Activity follows = AppDriver.open(overview, overview.findViewById(R.id.btn_go_to_my_follow));
        assertTrue(texts(follows).contains("广州示例科技有限公司"));
        // Fans are opened from the home screen directly, not from the follow overview.
        Activity fans = AppDriver.open(home, home.findViewById(R.id.btn_my_fans));
        assertTrue(texts(fans).contains("陈静"));
    }
}
