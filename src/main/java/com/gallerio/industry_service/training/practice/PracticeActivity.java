/*
 * Practice-question screen. A ViewPager shows one topic per page, and a presenter holds the
 * question state. onCreate injects and attaches the presenter and feeds it the first two ids from
 * questionIds. It then restores progress and triggers loading before the pager is built. The
 * presenter calls back through showTitle, showTopics, showTopic, showAnswer and onDataLoaded.
 * Answer choices flow from page fragments through answerCallback into the presenter, and page
 * switches go through pageChangeListener. handler3 holds a delayed message that onDataLoaded posts
 * and clickNext cancels.
 */
package com.gallerio.industry_service.training.practice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.Callback;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.adapter2.PracticeTopicPagerAdapter;
import com.gallerio.industry_service.di3.DaggerActivityComponent;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;
import com.gallerio.ui.BasePopupWindow;

import java.util.ArrayList;

import javax.inject.Inject;

@Route(path = "/gallerio/practice")
public class PracticeActivity extends IBaseActivity implements PracticeContract.PracticeContract_View {
    @Inject
    PracticeContract.PracticeContract_Presenter presenter;

    /**
     * Read by onCreate as a list of at least two entries: index 0 becomes the project type and
     * index 1 the test style.
     */
    @Autowired(name = "param")
    ArrayList<Integer> questionIds;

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

    /**
     * Created with behavior 1 in onCreate, and asked by position for live fragments when
     * neighbours are refreshed.
     */
    PracticeTopicPagerAdapter pagerAdapter;

    @Override
    public void showTitle(String title, String sub_title)
    {
        subTitleView.setText(sub_title);
        titleView.setText(title);
    }

    @OnClick(R.id.btn_show_tips_practice)
    public void clickAnswerTips()
    {
        // The dialog reads the presenter's current topic before it is shown, and it is anchored to
        // bottomBar.
        TipsAnswerDialog dialog = BasePopupWindow.createPopup(this, R.layout.dialog_practice_tips, TipsAnswerDialog.class);
        dialog.setTopic(presenter.getCurrentTopic());
        dialog.showPopup(bottomBar, "提示",true);
    }

    @OnClick(R.id.back_practice)
    public void clickBack()
    {
        // Progress is saved before finish, so leaving by this button keeps the position for
        // restoreProgress next time.
        presenter.saveProgress();
        finish();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The system back gesture also goes through clickBack, so it saves progress as well.
        clickBack();
    }

    @OnClick(R.id.share_practice)
    public void clickShare()
    {
    }

    @OnClick(R.id.btn_collect_practice)
    public void clickCollect(View view)
    {
        // The icon's selection state is flipped first, and the new state is what the presenter
        // receives. For example, an unselected icon becomes selected and toggleStar(true) is sent.
        iconCollect.setSelected(!iconCollect.isSelected());
        presenter.toggleStar(iconCollect.isSelected());
    }

    @OnClick(R.id.confirm_practice)
    public void clickConfirm(View view)
    {
        presenter.saveAnswer();
        // The button stays disabled until answerCallback reports a choice again or showTopic runs
        // for another topic.
        btnConfirm.setEnabled(false);
    }

    @OnClick(R.id.next_practice)
    public void clickNext(View view)
    {
        // Clears any pending message posted by onDataLoaded. The handler also calls this method
        // with a null view, which is why view is never read here.
        handler3.removeMessages(nextMessageWhat);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);
        setStatusBarWhite();
        btnOutPractice.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.GONE);

        GallerioApp application = (GallerioApp) getApplication();
        DaggerActivityComponent.builder().appComponent(application.getAppComponent()).build().inject(this);
        presenter.attachView(this);
        // Fails with IndexOutOfBoundsException if questionIds has fewer than two elements, and
        // with NullPointerException if it was never set.
        presenter.setProjectType(questionIds.get(0));
        presenter.setTestStyle(questionIds.get(1));
        presenter.restoreProgress();
        presenter.showProjectTitle();
        // Called before pagerAdapter exists, so the presenter's showTopics call must not arrive
        // synchronously within this call.
        presenter.loadQuestions(-1);
        btnNext.setVisibility(View.GONE);
        pagerAdapter=new PracticeTopicPagerAdapter(getSupportFragmentManager(),1);
        pagerAdapter.setCallback(answerCallback);
        pagerAdapter.setAnalysisVisible(false);
        // The listener is added before setAdapter, so page selection during the initial setup also
        // reaches it.
        topicPage.addOnPageChangeListener(pageChangeListener);
        topicPage.setAdapter(pagerAdapter);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Any delayed message still queued is removed so that the handler does not call clickNext
        // on a finished activity.
        if (handler3!=null)
        {
            handler3.removeMessages(nextMessageWhat);
        }
        presenter.detachView();
        // Cleared last, after detachView. Code running later, such as answerCallback, would throw
        // if it reached the presenter.
        presenter=null;
    }

    /**
     * The callback receives an array from a topic fragment. The array goes to the presenter
     * untouched, and element 1 is read as an Integer count.
     */
    Callback<Object[]> answerCallback=values -> {
        //选择答案回调，
        presenter.onTopicChanged(values);
        // Confirm is enabled only for a positive value. For example, values[1]=2 enables it, while
        // 0 or a negative value disables it.
        btnConfirm.setEnabled((Integer)values[1]>0);
    };

    ViewPager.OnPageChangeListener pageChangeListener=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i)
        {
            // Pages are 0-based, but the counter is shown 1-based, so page 0 displays "1".
            curPosView.setText(""+(i+1));
            presenter.selectTopic(i);
            //用适配器刷新楼上楼下
            PracticeTopicFragment fragment;
            // Refreshes the page before the current one only if it exists. On page 0 this block is
            // skipped, and getFragment may still return null for a page the adapter has not kept.
            if ((topicPage.getCurrentItem()-1)>=0)
            {
                fragment=(PracticeTopicFragment)pagerAdapter.getFragment(topicPage.getCurrentItem() - 1);
                if (fragment!=null)
                {
                    fragment.updateView();
                }
            }
            // The page after is refreshed only while it is inside the adapter's count. With 5
            // topics on page 4, the check 5<5 fails and only the previous page is updated.
            if ((topicPage.getCurrentItem()+1)<pagerAdapter.getCount())
            {
                fragment=(PracticeTopicFragment)pagerAdapter.getFragment(topicPage.getCurrentItem() + 1);
                if (fragment!=null)
                {
                    fragment.updateView();
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * The message "what" shared by the delayed post in onDataLoaded and the removals in clickNext
     * and onDestroy.
     */
    int nextMessageWhat=10000;

    /**
     * The handler is bound to the thread that creates the activity. When a message arrives it goes
     * to clickNext(null), which removes any other pending messages with the same what.
     */
    Handler handler3 = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            clickNext(null);
        }
    };

    @Override
    public void onDataLoaded()
    {
        // Waits 1000 ms after loading before the handler calls clickNext. The timer is cancelled
        // if clickNext runs or the activity is destroyed first.
        handler3.sendEmptyMessageDelayed(nextMessageWhat,1000);
    }

    /**
     * Updates the star icon and resets the confirm button for the newly shown topic.
     */
    @Override
    public void showTopic(int index, int curTopicBackMax, QUESTIONDICExtDto questionDic)
    {
        //显示题目
        if (questionDic.ISSTAR==1)
        {
            // Only ISSTAR equal to 1 counts as starred. Any other value, including 0 or 2, clears
            // the icon.
            iconCollect.setSelected(true);
        }
        else
        {
            iconCollect.setSelected(false);
        }
        // Disabled again for each new topic until answerCallback reports a positive selection.
        btnConfirm.setEnabled(false);
    }

    @Override
    public void showAnswer(QUESTIONDICExtDto questionDic)
    {
        //显示答案内容
        //刷新当前Fragment
        ((PracticeTopicFragment)pagerAdapter.getFragment(topicPage.getCurrentItem())).showAnswer();
    }

    @Override
    public void showTopics(QUESTIONDICExtDto[] metas,int position)
    {
        //直接更新即可
        pagerAdapter.setQuestions(metas);
        // The adapter's questions are replaced wholesale, so the pager is told that its whole data
        // set changed.
        pagerAdapter.notifyDataSetChanged();
        // The total comes from the array length. For example, 20 questions show "20" beside the
        // 1-based current page.
        totalNumView.setText(""+metas.length);
        //显示当前位置第一题
        topicPage.setCurrentItem(position);
    }
}
