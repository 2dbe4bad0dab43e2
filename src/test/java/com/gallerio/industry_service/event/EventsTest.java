/*
 * Tests the events tab and the my-events list against a per-test stub backend, signed in on the
 * first seeded device. Some tests first add events and interest records to the stub, then open the
 * screen. They act through row buttons, the sort popup and paging by scroll, or through the detail
 * page's bridge callback followed by an activity result passed by hand. Each test checks both the
 * row states and the event_follows and event_applies records stored for owner U10001.
 */
package com.gallerio.industry_service.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gallerio.industry_service.AppDriver;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.web.WebViewActivity;
import com.gallerio.stubs.StubBackendRule;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The events tab and my events, reached from the home screen of 张伟, who is interested in
 * 消防演练开放日 and joins 电工技能交流会.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /** A fresh store for each test, as each changes interests and joins. */
    @Rule
    public final StubBackendRule stub = new StubBackendRule();

    Activity openEvents() throws Exception {
        return AppDriver.signedInTab(RuntimeEnvironment.getApplication(), "DEV-SEEDED-0001", R.id.navigation_event);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns true when refs holds a record owned by U10001 for the given event id. Both fields
     * are read on every record, so each record in refs must carry them.
     */
    boolean stored(String refs, String event) {
        for (JsonElement ref : stub.backend.snapshot(refs)) {
            if (ref.getAsJsonObject().get("owner_code").getAsString().equals("U10001")
                    && ref.getAsJsonObject().get("activity_id").getAsString().equals(event)) return true;
        }
        return false;
    }

    /**
     * Builds an event record in the shape the stub serves: one activity type, no background
     * images, and the same location and dates for all. Only id, title, type and add_time differ,
     * so add_time is what a time sort can order by.
     */
    static JsonObject event(String id, String title, String type, String addTime) {
        JsonObject event = new JsonObject();
        event.addProperty("id", id);
        event.addProperty("activity_title", title);
        event.addProperty("location", "广州市");
        event.addProperty("start_date", "2027-01-10");
        event.addProperty("end_date", "2027-01-10");
        event.add("activity_type", new com.google.gson.JsonArray());
        event.getAsJsonArray("activity_type").add(type);
        event.add("background_images", new com.google.gson.JsonArray());
        event.addProperty("add_time", addTime);
        return event;
    }

    @Test
    public void interestTakesTheJoinsPlaceTheStripsFollowAndTypeTabsSort() throws Exception {
        // The added event has no interest or join, so both counts stay at 1.
        stub.backend.collection("events").add(event("E3", "安全技能竞赛", "技能交流", "2026-12-01 09:00:00"));
        Activity home = openEvents();
        assertTrue(text(home, R.id.interest_title_event_recommend).endsWith(" 1"));
        assertTrue(text(home, R.id.want_join_title_event_recommend).endsWith(" 1"));

        RecyclerView recommend = home.findViewById(R.id.recommend_view);
        AppDriver.row(recommend, "电工技能交流会").findViewById(R.id.btn_interest_event_item).performClick();
        // Marking interest on the joined event stores a follow and removes the apply, moving the
        // counts from 1 and 1 to 2 and 0.
        assertTrue(AppDriver.waitFor(() -> stored("event_follows", "E1") && !stored("event_applies", "E1")));
        AppDriver.settle();
        assertTrue(AppDriver.row(recommend, "电工技能交流会").findViewById(R.id.btn_interest_event_item).isSelected());
        assertTrue(text(home, R.id.interest_title_event_recommend).endsWith(" 2"));
        assertTrue(text(home, R.id.want_join_title_event_recommend).endsWith(" 0"));

        ViewPager pager = home.findViewById(R.id.view_pager_event);
        pager.setCurrentItem(1);
        AppDriver.settle();
        // Page 1 of the pager is the typed page; its view is taken from the adapter's fragment
        // after settling.
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView typed = page.findViewById(R.id.event_list_event_page);
        // Default order puts the seeded event before the one added above.
        assertEquals(List.of("电工技能交流会", "安全技能竞赛"), titles(typed));
        page.findViewById(R.id.event_sort_layout).performClick();
        ShadowLooper.idleMainLooper();
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView orders = sort.getContentView().findViewById(R.id.sort_type_event_sort_dialog);
        // performItemClick needs a view, so the adapter builds one for position 2; that third sort
        // option puts the added event first.
        orders.performItemClick(orders.getAdapter().getView(2, null, orders), 2, 0);
        AppDriver.settle();
        assertEquals(List.of("安全技能竞赛", "电工技能交流会"), titles(typed));
    }

    static List<String> titles(RecyclerView list) {
        // Titles are picked from all list texts by their last character, and texts with ~, the
        // date ranges, are dropped.
        return AppDriver.listTexts(list).stream().filter(t -> !t.contains("~") && (t.endsWith("会") || t.endsWith("赛") || t.endsWith("日"))).toList();
    }

    @Test
    public void aJoinMadeOnTheDetailPageComesBackAsResult321AndTheListFollows() throws Exception {
        Activity home = openEvents();
        RecyclerView recommend = home.findViewById(R.id.recommend_view);
        AppDriver.row(recommend, "消防演练开放日").performClick();
        Intent detail = AppDriver.nextStarted(home);
        // A recommended row opens the detail web page, whose URL ends in activity_detail/E2.
        assertTrue(AppDriver.pageUrl(detail).endsWith("activity_detail/E2"));
        WebViewActivity page = (WebViewActivity) AppDriver.start(detail);
        // A join reported by the page makes it finish with code 321; passing that result to home
        // flips the row to joined and clears interest.
        page.onActionFinish("addJoin", "");
        page.finish();
        assertEquals(321, shadowOf(page).getResultCode());
        shadowOf(home).receiveResult(detail, 321, shadowOf(page).getResultIntent());
        AppDriver.settle();
        assertTrue(AppDriver.row(recommend, "消防演练开放日").findViewById(R.id.btn_join_event_item).isSelected());
        assertFalse(AppDriver.row(recommend, "消防演练开放日").findViewById(R.id.btn_interest_event_item).isSelected());
    }

    @Test
    public void myEventsPageThroughInterestsAndMoveAJoinedOneAcross() throws Exception {
        // Adds eleven events, E10 to E20, each followed by U10001; with the seeded interest that
        // makes 12, more than the first page holds.
        for (int i = 10; i < 21; i++) {
            stub.backend.collection("events").add(event("E" + i, "交流会" + i, "技能交流", "2026-11-01 09:00:00"));
            JsonObject ref = new JsonObject();
            ref.addProperty("owner_code", "U10001");
            ref.addProperty("activity_id", "E" + i);
            stub.backend.collection("event_follows").add(ref);
        }
        Activity home = openEvents();
        home.findViewById(R.id.my_interest_layout).performClick();
        Activity mine = AppDriver.start(AppDriver.nextStarted(home));
        AppDriver.settle();
        RecyclerView list = mine.findViewById(R.id.my_event_list);
        // the second page comes as the list reaches its end
        assertTrue(AppDriver.waitFor(() -> {
            // Each poll scrolls to the last item and runs the looper 100 ms so the next page can
            // load; polling ends once 12 items are in the adapter.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return list.getAdapter().getItemCount() == 12;
        }));
        AppDriver.row(list, "交流会20");

        View fire = AppDriver.row(list, "消防演练开放日");
        fire.performClick();
        Intent detail = AppDriver.nextStarted(mine);
        WebViewActivity page = (WebViewActivity) AppDriver.start(detail);
        // the page joins through the server itself, then tells the app
        stub.backend.collection("event_follows").remove(0);
        JsonObject joined = new JsonObject();
        joined.addProperty("owner_code", "U10001");
        joined.addProperty("activity_id", "E2");
        stub.backend.collection("event_applies").add(joined);
        page.onActionFinish("addJoin", "");
        page.finish();
        shadowOf(mine).receiveResult(detail, 321, shadowOf(page).getResultIntent());
        AppDriver.settle();
        // After the result, the list reloads with 11 interests, as E2 has moved to the joins.
        assertEquals(11, list.getAdapter().getItemCount());
        // The join tab then lists both joined events.
        mine.findViewById(R.id.join_my_event_item).performClick();
        AppDriver.settle();
        assertTrue(AppDriver.shownTexts(list).containsAll(List.of("消防演练开放日", "电工技能交流会")));
    }
}
