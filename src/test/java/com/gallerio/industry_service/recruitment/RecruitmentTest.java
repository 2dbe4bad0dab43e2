/*
 * Robolectric tests of the recruitment tab reached from a signed-in home: the job lists on the
 * pager's pages, the area, time and salary filters, and the pages that jobs and header buttons
 * open. The current page is found through the pager's adapter. titles() reduces what a list shows
 * to the known job titles in display order, so other text does not affect the comparisons. Filters
 * are driven by tapping a filter button, choosing from the popup it opens and then settling. The
 * backend is a class rule, so a job one test adds stays in the shared store for the other test.
 */
package com.gallerio.industry_service.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gallerio.industry_service.AppDriver;
import com.gallerio.industry_service.R;
import com.gallerio.oauth2_login.ui.OAuth2LoginActivity;
import com.gallerio.stubs.StubBackendRule;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.di.OAuth2Manager;

/**
 * The recruitment tab, its filters and the job pages, reached from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RecruitmentTest {
    @ClassRule
    public static final StubBackendRule stub = new StubBackendRule();

    Activity openRecruitment() throws Exception {
        return AppDriver.signedInTab(RuntimeEnvironment.getApplication(), "DEV-SEEDED-0001", R.id.navigation_recruitment);
    }

    /** The page of the recruitment pager now shown. */
    static View page(Activity home) {
        ViewPager pager = home.findViewById(R.id.viewpager_recruitment);
        // The view of the fragment the adapter gives for the current position.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    static List<String> titles(View page) {
        // Keeps only the three titles the tests know, in the order they are shown.
        return AppDriver.shownTexts(page.findViewById(R.id.recruitment_list)).stream()
                .filter(t -> List.of("高压电工", "安全主任", "焊工").contains(t)).toList();
    }

    /** Taps a filter button and picks the option at position in the list popup it shows. */
    static void pick(View page, int button, int list, int position) {
        page.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView options = popup.getContentView().findViewById(list);
        // The row view comes from the adapter so the click listener gets a view for that position;
        // the id passed is 0.
        options.performItemClick(options.getAdapter().getView(position, null, options), position, 0);
        AppDriver.settle();
    }

    @Test
    public void theRecommendTabShowsAdsAndJobsAndATypeTabFiltersByAreaTimeAndSalary() throws Exception {
        JsonObject welder = new JsonObject();
        welder.addProperty("id", "J3");
        welder.addProperty("title", "焊工");
        welder.addProperty("orgname", "南方安全评价中心");
        welder.addProperty("orgcode", "O20002");
        welder.addProperty("salary_min", 4000);
        welder.addProperty("salary_max", 5000);
        welder.addProperty("typecode", 1);
        welder.addProperty("job_region_code", 440604);
        // Stamped with the current time when the test runs.
        welder.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        stub.backend.collection("jobs").add(welder);
        Activity home = openRecruitment();
        View recommend = page(home);
        // The added job comes last on the recommend page.
        assertEquals(List.of("高压电工", "安全主任", "焊工"), titles(recommend));
        ViewPager ads = recommend.findViewById(R.id.recruitment_ad_view_page);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertEquals(1, ads.getAdapter().getCount());

        ((ViewPager) home.findViewById(R.id.viewpager_recruitment)).setCurrentItem(1);
        // Page 1 is a type tab, and it lists two of the three titles.
        AppDriver.settle();
        View skilled = page(home);
        assertEquals(List.of("高压电工", "焊工"), titles(skilled));
        skilled.findViewById(R.id.btn_area_text_recruitment).performClick();
        ShadowLooper.idleMainLooper();
        ChipGroup areas = AppDriver.popup()
                .findViewById(R.id.area_select_recruitment);
        // Checking this area chip leaves only the added job.
        areas.check(440600);
        AppDriver.settle();
        assertEquals(List.of("焊工"), titles(skilled));
        // The second time option still keeps the added job.
        pick(skilled, R.id.btn_time_text_recruitment, R.id.time_select_list, 1);
        assertEquals(List.of("焊工"), titles(skilled));
        // The second salary option leaves no known title.
        pick(skilled, R.id.btn_salary_text_recruitment, R.id.salary_select_list, 1);
        assertEquals(List.of(), titles(skilled));

        // The header buttons open the job-wanted and job-query pages.
        home.findViewById(R.id.my_apply).performClick();
        assertTrue(AppDriver.pageUrl(AppDriver.nextStarted(home)).endsWith("job_wanted"));
        home.findViewById(R.id.search_recruitment).performClick();
        assertTrue(AppDriver.pageUrl(AppDriver.nextStarted(home)).endsWith("job_query"));
    }

    @Test
    public void aJobOpensItsPageAndApplyingAsksASignedOutUserToLogIn() throws Exception {
        Activity home = openRecruitment();
        RecyclerView jobs = page(home).findViewById(R.id.recruitment_list);
        // Tapping the row opens J1's detail page, and its apply button opens J1's résumé page.
        jobs.getChildAt(0).performClick();
        assertTrue(AppDriver.pageUrl(AppDriver.nextStarted(home)).endsWith("recruit_detail/J1"));
        jobs.getChildAt(0).findViewById(R.id.btn_apply_recruitment_item).performClick();
        assertTrue(AppDriver.pageUrl(AppDriver.nextStarted(home)).endsWith("send_resume/J1"));

        // Once signed out, the same apply button opens the login screen instead.
        OAuth2Manager.getInstance().logout();
        jobs.getChildAt(0).findViewById(R.id.btn_apply_recruitment_item).performClick();
        assertEquals(OAuth2LoginActivity.class.getName(), AppDriver.nextStarted(home).getComponent().getClassName());
    }
}
