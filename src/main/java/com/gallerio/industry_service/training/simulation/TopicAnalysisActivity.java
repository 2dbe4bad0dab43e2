/*
 * Pages through exam questions chosen by the presenter, opening at the question number passed in
 * param. onCreate hides the practice controls, injects the presenter, attaches itself and asks for
 * the questions. The presenter answers through showQuestions and showTotalNum. detachView in
 * onDestroy releases the presenter's hold on the finished activity.
 */
package com.gallerio.industry_service.training.simulation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.adapter2.SimulationPagerAdapter;
import com.gallerio.industry_service.di3.DaggerActivityComponent;
import com.gallerio.industry_service.training.data.QuestionDicExtDto_Show;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gallerio/topic_analysis")
public class TopicAnalysisActivity extends IBaseActivity implements TopicAnalysisContract.View2 {
    @BindView(R.id.current_position_practice)
    TextView curPosView;
    @BindView(R.id.total_num_practice)
    TextView totalNumView;
    @BindView(R.id.confirm_practice)
    View btnConfirm;
    @BindView(R.id.next_practice)
    View btnNext;
    @BindView(R.id.sub_title_practice)
    TextView subTitleView;
    @BindView(R.id.title_practice)
    TextView titleView;
    @BindView(R.id.icon_collect_practice)
    ImageView iconCollect;
    @BindView(R.id.bottom_bar_practice)
    View bottomBar;
    @BindView(R.id.back_practice)
    View btnOutPractice;
    @BindView(R.id.btn_back_topic_analysis)
    ImageButton btnBack;
    @BindView(R.id.practice_topic_page)
    ViewPager topicPage;
    @Inject
    TopicAnalysisContract.Presenter presenter;
    /**
     * A 1-based question number in the exam, not a page index; the presenter turns it into the
     * page to open.
     */
    @Autowired(name = "param")
    int startPosition;
    SimulationPagerAdapter pagerAdapter;
    /**
     * postion is an index into questions. Each entry's index field is the question's number in the
     * full exam.
     */
    @Override
    public void showQuestions(final int postion, final List<QuestionDicExtDto_Show> questions) {
        // A new adapter is built on every call, so the pager shows exactly the list passed in.
        pagerAdapter = new SimulationPagerAdapter(getSupportFragmentManager(), 1);
        pagerAdapter.setItems(questions);
        topicPage.setAdapter(pagerAdapter);
        topicPage.setCurrentItem(postion);
        topicPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter shows the question's exam number, not the page position. A first
                // page holding exam question 3 reads 3.
                curPosView.setText(questions.get(position).index + "");
                // The selected page's fragment is asked to refresh itself as it comes into view.
                pagerAdapter.getFragment(position).updateView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is added after setCurrentItem, so it does not fire for the starting page;
        // the counter is set here instead.
        curPosView.setText(questions.get(postion).index + "");
    }

    @Override
    public void showTotalNum(int count) {
        totalNumView.setText(count + "");
    }

    @OnClick(R.id.next_practice)
    public void clickNext(View view) {

    }
    @OnClick(R.id.btn_back_topic_analysis)
    public void clickBack(View view) {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);
        setStatusBarWhite();
        // Practice controls are hidden. Moving between questions is by swiping the pager, and
        // leaving is by the back button.
        btnConfirm.setVisibility(View.GONE);
        btnOutPractice.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);
        btnBack.setVisibility(View.VISIBLE);
        // Injection must come before attachView and loadExamQuestions, because presenter is null
        // until then.
        DaggerActivityComponent.builder()
                .appComponent(((GallerioApp) getApplication()).getAppComponent())
                .build()
                .inject(this);
        presenter.attachView(this);
        // The presenter calls back into showQuestions during this call, so the views must already
        // be usable here.
        presenter.loadExamQuestions(startPosition);
        bottomBar.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }


}
