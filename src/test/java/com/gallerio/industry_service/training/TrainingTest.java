/*
 * Robolectric tests that drive the training tab and the screens it opens, then check both what is
 * shown and what the rule's in-memory backend has stored. Each test signs in through AppDriver,
 * picks a subject in the first-run chooser, opens screens by tapping views, and settles the main
 * looper before it reads them. The helpers page, choose and tool find the fragment a pager shows,
 * tap a whole option row and open a study-tool entry. The helper stored scans the backend's
 * collections for a record of user U10001. Backend writes land asynchronously, so every check of
 * stored data is polled through AppDriver.waitFor.
 */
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

    /**
     * Overload with the default subject 电工作业, whose questions, plans and simulation exams most
     * tests here count on.
     */
    Activity openTraining() throws Exception {
        return openTraining("电工作业");
    }

    /** The training tab with subject picked in its first-run chooser. */
    Activity openTraining(String subject) throws Exception {
        // Signs in with the first seeded device code and lands on the training tab; the chooser's
        // option is then found by its text, so subject must match a label exactly.
        Activity home = AppDriver.signedInTab(RuntimeEnvironment.getApplication(), "DEV-SEEDED-0001", R.id.navigation_training);
        AppDriver.withText(home.findViewById(R.id.select_default_subject), subject).performClick();
        // Settling lets the tab load the chosen subject's data before callers look up its views.
        AppDriver.settle();
        return home;
    }

    /**
     * True when any record of collection has owner_code U10001 and value in field; it scans a
     * fresh snapshot on each call, so waitFor can poll it until a write lands or, negated, until a
     * delete does.
     */
    boolean stored(String collection, String field, String value) {
        for (JsonElement item : stub.backend.snapshot(collection)) {
            if (item.getAsJsonObject().get("owner_code").getAsString().equals("U10001")
                    && item.getAsJsonObject().get(field).getAsString().equals(value)) return true;
        }
        // An empty collection, or one with no matching record, gives false.
        return false;
    }

    /** The view of the page that a pager shows. */
    static View page(Activity screen, int pager) {
        // The adapter's getItem at the current index gives the fragment; its view exists only once
        // that fragment has been created, so callers use this after the screen has settled.
        ViewPager pages = screen.findViewById(pager);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
    }

    @Test
    public void examPlansListEveryProjectsPlansAndStarOne() throws Exception {
        Activity home = openTraining();
        // The plate's subtitle acts as the link that opens the full plan list.
        View more = home.findViewById(R.id.exam_plan).findViewById(R.id.sub_title_plate);
        Activity plans = AppDriver.open(home, more);
        RecyclerView all = page(plans, R.id.page_exam_activity).findViewById(R.id.exam_plan_list);
        // Plans of every project appear, not only those of the chosen subject.
        assertTrue(AppDriver.listTexts(all).containsAll(List.of("低压电工作业考试", "高处作业考试", "焊接与热切割作业考试")));
        AppDriver.row(all, "低压电工作业考试").findViewById(R.id.toggle_collect_exam_item).performClick();
        // Starring writes an exam_stars record with plan code X1 for the user.
        assertTrue(AppDriver.waitFor(() -> stored("exam_stars", "EXAMPICIID", "X1")));
    }

    /** Taps the option row that shows text on the question page now shown. */
    static void choose(Activity screen, int pager, String text) {
        // The text is looked up only within the page now shown, so the same option text on other
        // pages is never hit.
        View option = AppDriver.withText(page(screen, pager), text);
        while (!(option.getParent() instanceof RecyclerView)) option = (View) option.getParent();
        // The loop above climbs until the view is a direct child of the RecyclerView, that is the
        // option row, so the click goes to the row and not its inner text.
        option.performClick();
        AppDriver.settle();
    }

    @Test
    public void practiceCountsEachStyleAndAChosenAnswerIsCheckedAndKept() throws Exception {
        Activity home = openTraining();
        Activity select = AppDriver.open(home, home.findViewById(R.id.do_train));
        // Six single-choice and three multiple-choice questions are counted for the subject.
        assertEquals("共6题", ((android.widget.TextView) select.findViewById(R.id.single_question_num)).getText().toString());
        assertEquals("共3题", ((android.widget.TextView) select.findViewById(R.id.multiply_question_num)).getText().toString());
        // the first multiple-choice question was answered once, wrongly
        Activity multiple = AppDriver.open(select, select.findViewById(R.id.multiple_question_item));
        // One answer given, one wrong: 1 of 1 shows as 100.00%.
        assertEquals("100.00%", ((android.widget.TextView) page(multiple, R.id.practice_topic_page).findViewById(R.id.error_percent)).getText().toString());
        Activity practice = AppDriver.open(select, select.findViewById(R.id.single_question_item));
        assertTrue(AppDriver.shownTexts(page(practice, R.id.practice_topic_page)).contains("低压电工作业中，人体触电最危险的电流途径是"));
        // Confirm stays disabled until an option is chosen.
        assertFalse(practice.findViewById(R.id.confirm_practice).isEnabled());
        choose(practice, R.id.practice_topic_page, "左手到胸部");
        // The count before confirming; the new answer is then read at this index, the end of the
        // collection.
        int seeded = stub.backend.snapshot("answers").size();
        practice.findViewById(R.id.confirm_practice).performClick();
        assertTrue(AppDriver.waitFor(() -> stub.backend.snapshot("answers").size() > seeded));
        JsonElement answer = stub.backend.snapshot("answers").get(seeded);
        assertEquals("Q1", answer.getAsJsonObject().get("QUESTIONID").getAsString());
        // ISRIGHT 1 shows that 左手到胸部 is marked correct for Q1.
        assertEquals(1, answer.getAsJsonObject().get("ISRIGHT").getAsInt());

        practice.findViewById(R.id.btn_show_tips_practice).performClick();
        // Idling lets the tips popup show before its texts are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(AppDriver.shownTexts(AppDriver.popup())
                .toString().contains("依据电工作业安全规程。"));
        practice.findViewById(R.id.btn_collect_practice).performClick();
        // The star writes a question_stars record for Q1 of this user.
        assertTrue(AppDriver.waitFor(() -> stored("question_stars", "QUESTIONID", "Q1")));
    }

    @Test
    public void aSimulationExamIsTakenAndScoredFromTheAnswersGiven() throws Exception {
        Activity home = openTraining();
        Activity exam = AppDriver.open(home, home.findViewById(R.id.finish_simulation));
        // The exam holds 12 questions.
        assertEquals("12", ((android.widget.TextView) exam.findViewById(R.id.total_num_simulation)).getText().toString());
        // Q1 is answered right and the second question with 用水扑救, which the analysis below shows
        // as wrong; the other ten stay blank.
        choose(exam, R.id.simulation_topic_page, "左手到胸部");
        ((ViewPager) exam.findViewById(R.id.simulation_topic_page)).setCurrentItem(1);
        AppDriver.settle();
        choose(exam, R.id.simulation_topic_page, "用水扑救");
        ((ViewPager) exam.findViewById(R.id.simulation_topic_page)).setCurrentItem(2);
        AppDriver.settle();
        // Finishing submits at once; no confirm dialog is handled on this path.
        exam.findViewById(R.id.btn_finish_simulation).performClick();
        // Two simulation records exist beforehand, so this submission is the third and is read at
        // index 2.
        assertTrue(AppDriver.waitFor(() -> stub.backend.snapshot("simulations").size() == 3));
        JsonElement result = stub.backend.snapshot("simulations").get(2);
        // Of 12 questions 1 is right and 11 count as failed, whether answered wrongly or left
        // blank; the stored SCORE is 10.
        assertEquals(10, result.getAsJsonObject().get("SCORE").getAsInt());
        assertEquals(11, result.getAsJsonObject().get("FAILCOUNT").getAsInt());
        // The score screen is started from the intent the exam launched, and the exam itself is
        // finishing.
        Activity scored = AppDriver.start(AppDriver.nextStarted(exam));
        AppDriver.settle();
        assertTrue(exam.isFinishing());
        List<String> summary = AppDriver.shownTexts(scored.getWindow().getDecorView());
        // 8.33% is 1 right out of 12: 1 / 12 = 0.0833, shown to two places.
        assertTrue(summary.toString(), summary.containsAll(List.of("10", "正确率:8.33%", "错题数:11")));
        // the analysis opens at the first question answered wrong, with its answer and analysis
        Activity analysis = AppDriver.open(scored, scored.findViewById(R.id.btn_error_analysis));
        assertTrue(AppDriver.shownTexts(analysis.getWindow().getDecorView()).containsAll(List.of("电气设备着火时应首先", "正确答案：", "A")));
        // the history lists it under its subject
        Activity history = tool(home, 0);
        // History rows group exams by month; the row holding 得分:10 carries a nested list of that
        // month's exams.
        RecyclerView month = AppDriver.row(history.findViewById(R.id.simulation_history_list), "得分:10").findViewById(R.id.simulation_list_monthly);
        // Each exam row inside the month shows its subject's name.
        assertTrue(AppDriver.shownTexts(AppDriver.row(month, "得分:10")).contains("电工作业"));
    }

    /** Taps the training tab's study-tool menu item at position. */
    static Activity tool(Activity home, int position) throws Exception {
        // The study tools sit in an AdapterView, so the tap is performItemClick with the row's
        // view and with position as both position and id.
        android.widget.AdapterView<?> menu = home.findViewById(R.id.study_tool_container);
        menu.performItemClick(menu.getChildAt(position), position, position);
        // The activity the tap launched is started from its intent and settled before it is
        // returned.
        Activity next = AppDriver.start(AppDriver.nextStarted(home));
        AppDriver.settle();
        return next;
    }

    @Test
    public void myExamsPractiseTheirOwnSubjectAndFavouritesListTheStarredPlans() throws Exception {
        Activity home = openTraining();
        Activity mine = AppDriver.open(home, home.findViewById(R.id.my_exam));
        RecyclerView exams = mine.findViewById(R.id.list_my_exam_plan_list);
        // Practising from a plan in 我的考试 shows the same 6 single-choice questions as the subject's
        // own practice.
        Activity select = AppDriver.open(mine, AppDriver.row(exams, "低压电工作业").findViewById(R.id.btn_go_to_practice));
        assertEquals("共6题", ((android.widget.TextView) select.findViewById(R.id.single_question_num)).getText().toString());

        // Switching to the user tab on the same home activity reaches the collection types.
        home.findViewById(R.id.navigation_user).performClick();
        AppDriver.settle();
        Activity types = AppDriver.open(home, home.findViewById(R.id.btn_my_collect));
        Activity favourites = AppDriver.open(types, types.findViewById(R.id.btn_my_favorite_exam));
        // The favourite plans list shows the starred plan's title and its project-with-date line.
        assertTrue(AppDriver.listTexts(favourites.findViewById(R.id.exam_plan_list)).containsAll(List.of("高处作业考试", "高处作业 2026-12-02")));
    }

    @Test
    public void aSubjectWithoutSimulationExamsSaysSo() throws Exception {
        // A subject with no simulation exam.
        Activity home = openTraining("高处作业");
        // The simulation button then shows this text in place of an exam.
        assertEquals("暂无模拟考试", ((android.widget.TextView) home.findViewById(R.id.finish_simulation)).getText().toString());
    }

    @Test
    public void leavingAnExamWithUnansweredQuestionsAsksFirstAndTheHistoryListsPastExams() throws Exception {
        Activity home = openTraining();
        Activity exam = AppDriver.open(home, home.findViewById(R.id.finish_simulation));
        choose(exam, R.id.simulation_topic_page, "左手到胸部");
        // The answer record popup lists one cell per question, 12 in all.
        exam.findViewById(R.id.btn_answer_record).performClick();
        // Robolectric keeps the latest popup window shown on the application.
        android.widget.PopupWindow record = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(12, ((RecyclerView) record.getContentView().findViewById(R.id.answer_record_view)).getAdapter().getItemCount());
        record.dismiss();
        // Idling after dismiss closes the popup before the pager is used.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // back on the answered question, its answer is counted once
        androidx.viewpager.widget.ViewPager pager = exam.findViewById(R.id.simulation_topic_page);
        // Paging away and back revisits question 1; with 12 questions and one answer the dialog
        // must still read 11 unanswered.
        pager.setCurrentItem(1);
        pager.setCurrentItem(0);
        AppDriver.settle();
        // Back with questions left blank raises the dialog tagged exit exam instead of leaving.
        exam.findViewById(R.id.back_simulation).performClick();
        AppDriver.settle();
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) exam).getSupportFragmentManager().findFragmentByTag("exit exam");
        assertTrue(AppDriver.shownTexts(confirm.getDialog().getWindow().getDecorView()).contains("还有11道题未作答"));
        // The exam stays open until that dialog is answered.
        assertFalse(exam.isFinishing());

        // History opens from home's first study tool and lists a past exam scored 86.
        Activity history = tool(home, 0);
        // The list's texts are only the failure message; the check itself reads the whole window.
        assertTrue(AppDriver.listTexts(history.findViewById(R.id.simulation_history_list)).toString(),
                AppDriver.shownTexts(history.getWindow().getDecorView()).contains("得分:86"));
    }

    @Test
    public void starredQuestionsAreListedByStyleAndOpenTheirDetail() throws Exception {
        // The second study tool opens the starred questions.
        Activity collect = tool(openTraining(), 1);
        RecyclerView single = page(collect, R.id.page_topic_activity).findViewById(R.id.list_topic_collect_view);
        assertTrue(AppDriver.listTexts(single).contains("电气设备着火时应首先"));
        // A starred question of another style is not on the single-choice page.
        assertFalse(AppDriver.listTexts(single).contains("电工作业的安全组织措施包括"));
        Activity detail = AppDriver.open(collect, AppDriver.row(single, "电气设备着火时应首先"));
        assertTrue(AppDriver.shownTexts(detail.getWindow().getDecorView()).contains("电气设备着火时应首先"));
        // answering reveals the right answer
        View option = AppDriver.withText(detail.findViewById(R.id.optionList_topic_detail), "用水扑救");
        while (!(option.getParent() instanceof RecyclerView)) option = (View) option.getParent();
        // The row, not its text view, takes the click, as in choose.
        option.performClick();
        detail.findViewById(R.id.btn_confirm_practice_detail).performClick();
        AppDriver.settle();
        // Confirming makes the answer panel visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.answer_layout_topic_detail).getVisibility());
        // unstarring hands the question back to the list
        detail.findViewById(R.id.btn_collect_topic_detail).performClick();
        // Tapping the star again deletes the Q2 record; polling waits until it is gone.
        assertTrue(AppDriver.waitFor(() -> !stored("question_stars", "QUESTIONID", "Q2")));
        // The detail sets result code 329 for the list it returns to.
        assertEquals(329, shadowOf(detail).getResultCode());
    }

    @Test
    public void theVideoMonitorListsClassesAndDevicesAndOpensADevice() throws Exception {
        // The video monitor is reached from the user tab.
        Activity home = AppDriver.signedInTab(RuntimeEnvironment.getApplication(), "DEV-SEEDED-0001", R.id.navigation_user);
        Activity classes = AppDriver.open(home, home.findViewById(R.id.btn_video_surveillance));
        // Class, then devices of that class, then one device; each row is found by its text.
        Activity devices = AppDriver.open(classes, AppDriver.row(classes.findViewById(R.id.video_monitor_class_list), "南方安全评价中心"));
        Activity monitor = AppDriver.open(devices, AppDriver.row(devices.findViewById(R.id.video_monitor_list), "实操室1号摄像头"));
        assertTrue(AppDriver.shownTexts(monitor.getWindow().getDecorView()).contains("实操室1号摄像头"));
    }

    @Test
    public void aPlanStarredOnItsDetailPageComesBackAsResult320AndItsPracticeOpens() throws Exception {
        Activity home = openTraining();
        // The training tab's plan plate lists plans directly.
        RecyclerView plans = home.findViewById(R.id.exam_plan).findViewById(R.id.container_plate);
        AppDriver.row(plans, "低压电工作业考试").performClick();
        // The row tap launches a web page whose URL ends with the plan code X1.
        android.content.Intent detail = AppDriver.nextStarted(home);
        assertTrue(AppDriver.pageUrl(detail).endsWith("test_detail/X1"));
        // the extras cross to the detail page as a copy, as between two activities on a device
        android.os.Parcel parcel = android.os.Parcel.obtain();
        detail.writeToParcel(parcel, 0);
        // Rewinding the parcel lets createFromParcel read from its start.
        parcel.setDataPosition(0);
        com.gallerio.industry_service.web.WebViewActivity page = (com.gallerio.industry_service.web.WebViewActivity)
                AppDriver.start(android.content.Intent.CREATOR.createFromParcel(parcel));
        // The page's bridge action for starring the exam is called directly.
        page.onActionFinish("collectExam", "");
        assertEquals(320, shadowOf(page).getResultCode());
        // Handing result 320 back to home makes the row's star show as checked.
        shadowOf(home).receiveResult(detail, 320, shadowOf(page).getResultIntent());
        AppDriver.settle();
        assertTrue(((android.widget.CompoundButton) AppDriver.row(plans, "低压电工作业考试").findViewById(R.id.toggle_collect_exam_item)).isChecked());
        // the row follows the server: a tap unstars it, the next stars it again
        AppDriver.row(plans, "低压电工作业考试").findViewById(R.id.toggle_collect_exam_item).performClick();
        assertTrue(AppDriver.waitFor(() -> !stored("exam_stars", "EXAMPICIID", "X1")));
        AppDriver.settle();
        AppDriver.row(plans, "低压电工作业考试").findViewById(R.id.toggle_collect_exam_item).performClick();
        assertTrue(AppDriver.waitFor(() -> stored("exam_stars", "EXAMPICIID", "X1")));
        // doTrain is invoked by reflection and must launch the practice selection.
        page.getClass().getMethod("doTrain").invoke(page);
        assertTrue(AppDriver.nextStarted(page).getComponent().getClassName().endsWith("PracticeSelectActivity"));
    }

    @Test
    public void anExamSubmitsItselfWhenItsTimeIsUp() throws Exception {
        Activity home = openTraining();
        Activity exam = AppDriver.open(home, home.findViewById(R.id.finish_simulation));
        choose(exam, R.id.simulation_topic_page, "左手到胸部");
        // Advancing the main looper 61 minutes runs the exam's countdown out with no further
        // input.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.MINUTES);
        assertTrue(AppDriver.waitFor(() -> stub.backend.snapshot("simulations").size() == 3));
        // One correct answer again scores 10, as in the manual submission.
        assertEquals(10, stub.backend.snapshot("simulations").get(2).getAsJsonObject().get("SCORE").getAsInt());
        // After the automatic submission the exam finishes.
        assertTrue(exam.isFinishing());
    }
}
