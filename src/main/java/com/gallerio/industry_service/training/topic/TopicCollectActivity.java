/*
 * Shows collected topics in a tabbed pager with one page per project that the presenter returns,
 * and a radio group that picks the topic type the pages show. onCreate injects the presenter,
 * builds the pager adapter from presenter.getProjects(), links the tabs to the pager and then
 * selects type 1. Checking a radio button maps its id to a type number and passes it to the
 * adapter through setTopicStyle. The presenter is detached in onDestroy.
 */
package com.gallerio.industry_service.training.topic;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.adapter2.TopicCollectPagerAdapter;
import com.gallerio.industry_service.di3.DaggerActivityComponent;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

@Route(path = "/gallerio/topic_collect")
public class TopicCollectActivity extends IBaseActivity {
    @BindView(R.id.tab_topic_activity)
    TabLayout tabLayout;
    @BindView(R.id.page_topic_activity)
    ViewPager viewPager;
    @Inject
    TopicCollectContract.Presenter presenter;
    @BindView(R.id.radio_group_topic_collect)
    RadioGroup topicGroup;

    TopicCollectPagerAdapter pagerAdapter;

    /**
     * Passes the type number straight to the adapter, so calling it before onCreate has set
     * pagerAdapter would throw a NullPointerException.
     */
    public void setTopicStyle(int typeId){
        pagerAdapter.setMode(typeId);
    }

    // topic types: 1 single choice, 2 multiple choice, 3 true/false, 4 case
    @OnCheckedChanged({R.id.single_topic_collect,R.id.multiple_topic_collect,R.id.true_false_topic_collect,R.id.case_topic_collect})
    public void changeTopicStyle(CompoundButton button, boolean isChecked) {
        // Inside a RadioGroup, checking one button also fires an unchecked event for the button it
        // replaces; returning here keeps each switch down to one setTopicStyle call.
        if(!isChecked) return;
        // Stays 0 only if the id matches none of the cases, and each of the four ids in the
        // annotation has a case.
        int typeId = 0;
        switch (button.getId()) {
            case R.id.single_topic_collect:
                typeId = 1;
                break;
            case R.id.multiple_topic_collect:
                typeId = 2;
                break;
            case R.id.true_false_topic_collect:
                typeId = 3;
                break;
            case R.id.case_topic_collect:
                typeId = 4;
                break;
        }
        setTopicStyle(typeId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // forward the topic detail result to every page's fragment
        if (requestCode == 1020) {
            // Pages whose fragment the adapter returns as null are skipped rather than sent the
            // result.
            for (int i=0; i<pagerAdapter.getCount();i++){
                TopicCollectFragment fragment = pagerAdapter.getFragment(i);
                if(fragment!=null){
                    fragment.onActivityResult(requestCode,resultCode,data);
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_topic_collect);

        initToolbar(getString(R.string.topic_collect), true);
        setStatusBarWhite();

        // Injection has to run before the adapter is built, because the next line reads
        // presenter.getProjects().
        DaggerActivityComponent.builder().appComponent(((GallerioApp) getApplication()).getAppComponent()).build().inject(this);
        pagerAdapter = new TopicCollectPagerAdapter(this,getSupportFragmentManager(), presenter.getProjects());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Type 1 is set on the adapter directly; if the single-choice button was not already
        // checked, check also fires changeTopicStyle and sets type 1 a second time.
        setTopicStyle(1);
        topicGroup.check(R.id.single_topic_collect);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only this activity's own presenter is detached here; each fragment detaches the
        // presenter injected into it in its own onDestroy.
        presenter.detachView();
    }
}
