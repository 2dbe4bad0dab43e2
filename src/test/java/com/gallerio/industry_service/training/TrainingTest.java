package com.gallerio.industry_service.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gallerio.industry_service.AppDriver;
import com.gallerio.industry_service.R;
import com.gallerio.stubs.StubBackendRule;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Training, reached from the training tab of 张伟 with the subject 电工作业 chosen: exam plans,
 * practice, a simulation exam, starred questions and the video monitor.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {
    /** A fresh store for each test, as each answers, stars or sits exams. */
    @Rule
    public final StubBackendRule stub = new StubBackendRule();

    Activity openTraining() throws Exception {
        Activity home = AppDriver.signedInStart(RuntimeEnvironment.getApplication(), "DEV-SEEDED-0001");
        home.findViewById(R.id.navigation_training).performClick();
        AppDriver.settle();
        AppDriver.withText(home.findViewById(R.id.select_default_subject), "电工作业").performClick();
        AppDriver.settle();
        return home;
    }

    static Activity open(Activity from, View view) throws Exception {
        view.performClick();
        Activity next = AppDriver.start(AppDriver.nextStarted(from));
        AppDriver.settle();
        return next;
    }

    boolean stored(String collection, String field, String value) {
        for (JsonElement item : stub.backend.snapshot(collection)) {
            if (item.getAsJsonObject().get("owner_code").getAsString().equals("U10001")
                    && item.getAsJsonObject().get(field).getAsString().equals(value)) return true;
        }
        return false;
    }

    /** The view of the page that a pager shows. */
    static View page(Activity screen, int pager) {
        ViewPager pages = screen.findViewById(pager);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
    }

    @Test
    public void examPlansListEveryProjectsPlansAndStarOne() throws Exception {
        Activity home = openTraining();
        View more = home.findViewById(R.id.exam_plan).findViewById(R.id.sub_title_plate);
        Activity plans = open(home, more);
        RecyclerView all = page(plans, R.id.page_exam_activity).findViewById(R.id.exam_plan_list);
        assertTrue(AppDriver.listTexts(all).containsAll(List.of("低压电工作业考试", "高处作业考试", "焊接与热切割作业考试")));
        AppDriver.row(all, "低压电工作业考试").findViewById(R.id.toggle_collect_exam_item).performClick();
        assertTrue(AppDriver.waitFor(() -> stored("exam_stars", "EXAMPICIID", "X1")));
    }
}
