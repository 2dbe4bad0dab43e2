/*
 * Simulated-exam screen: one question per page in a ViewPager, plus a countdown, an answer-record
 * popup and finish/back actions, all driven by an injected SimulationContract.Presenter. onCreate
 * injects and attaches the presenter, then calls presenter.saveAnswer with the subject id. The
 * presenter responds through showQuestions, showScore, showRemainingTime, showMessage,
 * showSubmitResult and close. Answers from the pages go back through answerSubmitter to
 * presenter.submitAnswers, and page changes call markQuestion. usedTime is updated on every
 * countdown tick and is the value clickFinishExam passes to the presenter.
 */
package com.gallerio.industry_service.training.simulation;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.Callback;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.adapter2.PracticeTopicPagerAdapter;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di3.DaggerActivityComponent;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;
import com.gallerio.ui.BasePopupWindow;
import com.gallerio.ui.ConfirmDialogFragment;

import javax.inject.Inject;

/**
 * 模拟考试页面
 */
@Route(path = "/gallerio/simulation_exam")
public class SimulationActivity extends IBaseActivity implements SimulationContract.View2{
    /**
     * Filled from the "param" intent extra by SimulationActivity$$ARouter$$Autowired; stays 0 if
     * nothing sets it.
     */
    @Autowired(name = "param")
    int subjectId;


    @Inject
    SimulationContract.Presenter presenter;

    @BindView(R.id.simulation_topic_page)
    ViewPager topicPage;
    @BindView(R.id.current_position_simulation)
    TextView curPosView;
    @BindView(R.id.total_num_simulation)
    TextView totalNumView;
    @BindView(R.id.contdown_simulation)
    TextView contdownView;
    @BindView(R.id.btn_finish_simulation)
    View btnFinish;
    @BindView(R.id.btn_answer_record)
    Button btnRecord;
    @BindView(R.id.title_simulation)
    TextView titleView;
    @BindView(R.id.sub_title_simulation)
    TextView subTitleView;


    CountDownTimer countDownTimer;

    @OnClick(R.id.back_simulation)
    public void clickBack(){
        // Back does not close the screen directly. The presenter decides, and the screen ends only
        // when the presenter calls close.
        presenter.finishExam();
    }

    @OnClick(R.id.btn_finish_simulation)
    public void clickFinishExam(View btn){
        // Passes the milliseconds elapsed since the countdown started, or 0 before the first tick.
        // The timer's onFinish and the confirm dialog also call this with null, which works
        // because btn is not read.
        presenter.startTimer(usedTime);
    }


    @OnClick(R.id.btn_answer_record)
    public void clickRecord() {
        // Question ids arrive asynchronously; until they do, the popup would have nothing to list.
        if (presenter.getQuestionIds()==null){
            showToast("题目信息正在请求中, 请稍后再试");
            return;
        }

        AnswerRecordDialog answerRecord = BasePopupWindow.createPopup(this, R.layout.dialog_simulation_answer_list, AnswerRecordDialog.class);
        answerRecord.setAnswers(presenter.getQuestionIds());
        // Tapping a cell moves the pager to that 0-based question.
        answerRecord.setOnItemClickListener(pageSelector);
        answerRecord.setAnswerCounts(presenter.getAnswers());
        answerRecord.showPopup(btnRecord, getString(R.string.answer_record), true);
    }


    @Override
    public void close() {
        finish();
    }

    @Override
    public void showSubmitResult() {
        navigate("/gallerio/simulation_result");
        finish();
    }


    @Override
    public void showQuestions(QUESTIONDICExtDto[] items, int pos) {
        pagerAdapter.setQuestions(items);
        pagerAdapter.notifyDataSetChanged();
        totalNumView.setText("" + items.length);
        topicPage.setCurrentItem(pos);
    }
    @Override
    public void showQuestion(int examId, int totalDegree, QUESTIONDICExtDto question, int position) {

    }

    @Override
    public void showRemainingTime(int remainingNum) {
        // Puts the unanswered count into the prompt. Confirming finishes the exam the same way the
        // finish button does; cancelling leaves the exam running.
        String noAnswerTips = String.format(getString(R.string.no_answer_tips), remainingNum);
        ConfirmDialogFragment dialogFragment = new ConfirmDialogFragment((o) -> {
            clickFinishExam(null);
        }, (o) -> {

        },noAnswerTips,getString(R.string.exit_exam_tips));
        dialogFragment.show(getSupportFragmentManager(),"exit exam");
    }

    @Override
    public void showScore(int minutes) {
        // Converts minutes to milliseconds (90 gives 5,400,000) and ticks once per second. The
        // started timer is kept in the field so onDestroy can cancel it.
        countDownTimer = new CountDownTimer(minutes * 60 * 1000, 1000) {
            @Override
            public void onFinish() {
                clickFinishExam(null);
                countDownTimer = null;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 90 minutes with 3,725,000 ms left gives a usedTime of 1,675,000.
                usedTime = minutes*60 * 1000 - millisUntilFinished;
                long micMillis = millisUntilFinished;
                // Splits the remaining milliseconds into hours, minutes and seconds: 3,725,000
                // gives hour 1 with 125,000 left, then min 2, and sec = 125,000 % 60,000 / 1000 =
                // 5. The display is "1 : 2 : 5", with no zero padding.
                int hour = (int) (micMillis / (60 * 60 * 1000));
                micMillis %= (60 * 60 * 1000);
                int min = (int) (micMillis / (60 * 1000));

                int sec = (int) micMillis % (60 * 1000) / 1000;

                contdownView.setText(hour + " : " + min + " : " + sec);

            }
        }.start();

    }

    PracticeTopicPagerAdapter pagerAdapter;

    @Override
    public void onBackPressed() {
        // Sends the system back key to clickBack, so leaving also goes through
        // presenter.finishExam.
        clickBack();
    }

    private long usedTime;

    ViewPager.OnPageChangeListener pageChangeListener=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // The position is shown 1-based; markQuestion gets the 0-based page index.
            curPosView.setText(""+(i+1));
            presenter.markQuestion(i);

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
    Callback<Integer> pageSelector=(index)->{
        topicPage.setCurrentItem(index);
    };

    Callback<Object[]> answerSubmitter=(answers)->{
        presenter.submitAnswers(answers);
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulation);
        setStatusBarWhite();
        DaggerActivityComponent.builder().appComponent(((GallerioApp) getApplication()).getAppComponent()).build().inject(this);
        presenter.attachView(this);

        presenter.saveAnswer(subjectId);

        pagerAdapter = new PracticeTopicPagerAdapter(getSupportFragmentManager(), 1);
        // Each page's answers come back through answerSubmitter to presenter.submitAnswers.
        pagerAdapter.setCallback(answerSubmitter);
        pagerAdapter.setAnswerVisible(true);
        topicPage.addOnPageChangeListener(pageChangeListener);
        topicPage.setAdapter(pagerAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // The presenter is nulled after detaching. Cancelling the timer below makes sure onFinish
        // cannot fire later and call clickFinishExam on the null presenter.
        presenter=null;
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void showMessage(String message) {
        subTitleView.setText(message);
    }
}
