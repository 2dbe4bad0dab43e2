/*
 * Shows one recruitment list: a paged job list with pull-to-refresh, salary, area and time filter
 * buttons and, for type 0, a rotating ad banner. onCreate reads the type argument, injects the
 * presenter and attaches it. initViews then hands the type and any cached filters to the
 * presenter, sets up the bound views and loads page 1. Filter choices come back through showTime,
 * showArea and showSalary. These only cache values while presenter is null, and otherwise update
 * the button text, set the filter and reload. onDestroy cancels the ad timer, detaches the
 * presenter and nulls it.
 */
package com.gallerio.industry_service.recruitment.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerio.Base.BaseFragment;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.adapter.CarouselAdapter;
import com.gallerio.industry_service.adapter.IndicatorAdapter;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.home.data.AdEntity;
import com.gallerio.industry_service.recruitment.adapter.JobInfoAdapter;
import com.gallerio.industry_service.recruitment.data.JobInfoEntity;
import com.gallerio.industry_service.recruitment.di.DaggerRecruitmentComponent;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import app.di.AppModule;
import app.di.OAuth2Manager;

import java.util.List;

import javax.inject.Inject;

public class RecruitmentListFragment extends BaseFragment implements RecruitmentListContract.RecruitmentListView{

    //  招聘类型参数键
    static final String RECRUITMENT_TYPE_KEY = "RecruitmentTypeKey";

    /**
     * Filled by injection in onCreate and set to null in onDestroy. refreshList and the three
     * filter show methods test it for null to decide whether to act or only cache.
     */
    @Inject RecruitmentListContract.RecruitmentListPresenter presenter;
    @BindView(R.id.recruitment_list) RecyclerView recruitmentList;
    @BindView(R.id.btn_salary_text_recruitment) TextView btnSalaryTextRecruitment;
    @BindView(R.id.btn_area_text_recruitment) TextView btnAreaTextRecruitment ;
    @BindView(R.id.btn_time_text_recruitment) TextView btnTimeTextRecruitment ;
    @BindView(R.id.filter_layout_recruitment) LinearLayout filterLayoutRecruitment ;
    @BindView(R.id.swipe_recruitment_page) SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recruitment_ad_view_page) ViewPager adViewPage ;
    @BindView(R.id.recruitment_ad_indicator) RecyclerView recruitmentAdIndicator ;
    /**
     * Both ad adapters exist only after setupAdBanner, which initViews calls only for type 0, and
     * showAds and the ad timer both use them.
     */
    CarouselAdapter adPagerAdapter;
    IndicatorAdapter indicatorAdapter ;
    /**
     * Read from the arguments in onCreate and left at 0 when the key is absent. In initViews, 0
     * selects the ad banner with the filter bar hidden.
     */
    private int recruitmentType ;

//    筛选数据缓存
    private String salaryText;
    private String timeText ;
    private String areaText ;
//    工资筛选
    private int salaryCode = 0 ;
    /**
     * The cached codes start at 0 and syncFilterTexts pushes them to the presenter even when no
     * selection arrived before initViews.
     */
    private int salarySubCode = 0;
//    时间筛选
    private int timeIndex = 0;
//    地区筛选
    private int areaIndex = 0 ;
//    广告切换
    long adTimerMillis = 1471228928L;
    /**
     * Tick period in milliseconds. onTick also uses it, minus 500, as the smallest gap allowed
     * between two page changes.
     */
    int adTimerInterval = 5000;
    int adPageIndex = 0 ;
    /**
     * Moves the banner forward one page per interval while it runs. onFinish does nothing, so
     * rotation simply stops when the countdown ends.
     */
    CountDownTimer adTimer = new CountDownTimer(adTimerMillis,adTimerInterval) {
        long lastTick = 0 ;
        @Override
        public void onTick(long millisUntilFinished) {
            // Drops any tick that comes less than 4500 ms (5000 - 500) after the last handled one.
            // The first tick gets through because lastTick is 0, so the difference is the whole
            // remaining time.
            if(Math.abs(millisUntilFinished - lastTick) < adTimerInterval - 500){
                return ;
            }
            lastTick = millisUntilFinished ;
            int pageCount = adPagerAdapter.getCount() ;
            // With no ads loaded the page is left alone, which also avoids a modulo by zero below.
            if(pageCount == 0){
                return ;
            }
            adPageIndex++ ;
            // Pages cycle through every loaded ad and wrap back to the first one.
            adPageIndex %= pageCount ;
            // For example, with 3 ads the index goes 1, 2, 0, 1 and so on. Moving the pager fires
            // onPageSelected, which moves the indicator to the same index.
            adViewPage.setCurrentItem(adPageIndex,true);
        }
        @Override
        public void onFinish() {
        }
    };
    //列表适配器
    JobInfoAdapter jobListAdapter ;
    Callback timeSelectCallback ;
    Callback areaSelectCallback ;
    Callback salarySelectCallback ;
    /**
     * Sends swipe-to-refresh to the view-level onRefresh, so a swipe and a presenter-triggered
     * refresh reload the list the same way.
     */
    SwipeRefreshLayout.OnRefreshListener swipeRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            RecruitmentListFragment.this.onRefresh();
        }
    };
    /**
     * Apply button: a user who is not logged in is sent to login and nothing else happens, so they
     * must tap again afterwards. A logged-in user gets the send_resume page for this job id in the
     * detail web route.
     */
    Callback<JobInfoEntity> onJobSendClick = ( JobInfoEntity jobInfo )->{
        if (!OAuth2Manager.getInstance().isLoggedIn()){
            OAuth2Manager.getInstance().startLogin(getActivity());
        }else {
            WebViewActionDto webViewActionDto = new WebViewActionDto();
            webViewActionDto.url = getString(R.string.h5_service_addr)+"send_resume/"+jobInfo.id;
            navigateWithObject("/gallerio/recruitment_detail",webViewActionDto);
        }
    };
    /**
     * Tapping a row opens the recruit_detail page for the job id in the same route, and unlike
     * applying it needs no login.
     */
    Callback<JobInfoEntity> onJobDetailClick = (JobInfoEntity jobInfo)->{
        WebViewActionDto webViewActionDto = new WebViewActionDto();
        webViewActionDto.url = getString(R.string.h5_service_addr)+"recruit_detail/"+jobInfo.id;
        navigateWithObject("/gallerio/recruitment_detail",webViewActionDto);
    };
    /**
     * The type travels in the argument bundle so that onCreate can read it back, including when
     * the system recreates the fragment from its arguments.
     */
    public static RecruitmentListFragment newInstance( int type ){
        Bundle args = new Bundle();
        RecruitmentListFragment newFragment = new RecruitmentListFragment();
        args.putInt(RECRUITMENT_TYPE_KEY,type);
        newFragment.setArguments(args);
        return newFragment;
    }

    /**
     * Reloads page 1 from outside the fragment, and does nothing before injection in onCreate or
     * after onDestroy.
     */
    public void refreshList(){
        if(presenter == null){
            return ;
        }
        presenter.loadJobs(1);
    }

    /**
     * 将缓存的筛选参数同步到 presenter，并更新筛选按钮文本
     */
    void syncFilterTexts(){
        // Filters are always pushed, using the 0 defaults when nothing was cached. Button texts
        // change only for values that were cached, so the layout's own text stays otherwise.
        presenter.setSalaryFilter(salaryCode,salarySubCode);
        presenter.setAreaFilter(areaIndex);
        presenter.setTimeFilter(timeIndex);
        if(salaryText != null){
            btnSalaryTextRecruitment.setText(salaryText);
        }
        if(areaText != null){
            btnAreaTextRecruitment.setText(areaText);
        }
        if(timeText != null){
            btnTimeTextRecruitment.setText(timeText);
        }
    }
    /**
     * Builds the ad pager and the horizontal indicator strip, and must run before showAds, which
     * uses both adapters. Any page selection, whether by swipe or by the timer, updates the
     * indicator's selected position.
     */
    public void setupAdBanner(){
        adPagerAdapter = new CarouselAdapter(getChildFragmentManager(),1) ;
        adViewPage.setAdapter(adPagerAdapter);
        adViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int pageIndex) {
                indicatorAdapter.setSelected(pageIndex);
                indicatorAdapter.notifyDataSetChanged();
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        indicatorAdapter = new IndicatorAdapter(getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recruitmentAdIndicator.setLayoutManager(layoutManager);
        recruitmentAdIndicator.setAdapter(indicatorAdapter);

    }

    @Override
    public void setTimeSelectCallback(Callback callback) {
        this.timeSelectCallback = callback ;
    }

    @Override
    public void setAreaSelectCallback(Callback callback) {
        this.areaSelectCallback = callback ;
    }

    @Override
    public void setSalarySelectCallback(Callback callback) {
        this.salarySelectCallback = callback ;
    }

    @Override
    public void onRefresh() {
        presenter.loadJobs(1);
        // Resets the adapter's loading state after asking for page 1. The swipe spinner itself is
        // stopped later, in showJobList.
        jobListAdapter.setLoading(false);
    }

    /**
     * Only the pager is toggled, and the indicator strip keeps whatever visibility showAds gave
     * it.
     */
    @Override
    public void setAdVisible(boolean visible) {
        if(visible){
            adViewPage.setVisibility(View.VISIBLE);
        }else {
            adViewPage.setVisibility(View.GONE);
        }
    }

    /**
     * Each filter text and its icon lead to the same handler, which invokes the callback the
     * presenter registered. That callback must be set before the first tap, since it is not
     * null-checked.
     */
    @OnClick({R.id.btn_area_text_recruitment,R.id.btn_area_icon_recruitment})
    public void onClickArea(View view){
        areaSelectCallback.invoke(null);
    }
    @OnClick({R.id.btn_salary_text_recruitment,R.id.btn_salary_icon_recruitment})
    public void onClickSalary(View view){
        salarySelectCallback.invoke(null);
    }
    @OnClick({R.id.btn_time_text_recruitment,R.id.btn_time_icon_recruitment})
    public void onClickTime(View view){
        timeSelectCallback.invoke(null);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setLayoutId(R.layout.fragment_recruitment_list);
        if(getArguments()!= null && getArguments().containsKey(RECRUITMENT_TYPE_KEY)){
            recruitmentType = getArguments().getInt(RECRUITMENT_TYPE_KEY);
        }
        // Injection needs the fragment attached to an activity whose application is GallerioApp. The
        // presenter is attached here, before any view exists.
        GallerioApp app = (GallerioApp)getActivity().getApplication();
        DaggerRecruitmentComponent.builder()
                .appComponent(app.getAppComponent())
                .appModule(new AppModule(getActivity().getApplication()))
                .build().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from driving the pager once the fragment is destroyed.
        if(adTimer != null ){
            adTimer.cancel();
        }
        presenter.detachView();
        // After this, refreshList does nothing, and later showTime, showArea or showSalary calls
        // take their caching branch.
        presenter = null ;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate always runs before onResume, so presenter is set here.
        presenter.onResume();
    }

    @Override
    protected void initViews() {
        // The type and the cached filters reach the presenter ahead of the first loadJobs call
        // below.
        presenter.setRecruitmentType(this.recruitmentType);
        syncFilterTexts();
        jobListAdapter = new JobInfoAdapter(getActivity());
        // Later pages are requested by the adapter with the page number it computes, while page 1
        // is requested directly below.
        jobListAdapter.setLoadMoreCallback((Integer pageIndex)->presenter.loadJobs(pageIndex));
        jobListAdapter.setOnApplyClick(onJobSendClick);
        jobListAdapter.setOnItemClick(onJobDetailClick);
        recruitmentList.setLayoutManager(new LinearLayoutManager(getContext()));
        recruitmentList.setAdapter(jobListAdapter);
        presenter.loadJobs(1);
        // The pager starts hidden for every type and becomes visible only when showAds receives
        // data.
        adViewPage.setVisibility(View.GONE);
        // Any type other than 0 shows the filter bar and never creates the ad adapters, so showAds
        // cannot be used for those types.
        if(recruitmentType == 0){
            filterLayoutRecruitment.setVisibility(View.GONE);
            setupAdBanner();
            presenter.loadAds();
        }else {
            filterLayoutRecruitment.setVisibility(View.VISIBLE);
        }
        swipeLayout.setOnRefreshListener(swipeRefreshListener);
    }

    /**
     * Resets the indicator to the first position and starts rotation. If the pager adapter then
     * reports zero pages, the timer's ticks change nothing.
     */
    @Override
    public void showAds(AdEntity[] adEntities) {
        recruitmentAdIndicator.setVisibility(View.VISIBLE);
        adViewPage.setVisibility(View.VISIBLE);
        indicatorAdapter.setCount(adEntities.length);
        indicatorAdapter.setSelected(0);
        indicatorAdapter.notifyDataSetChanged();
        adPagerAdapter.setAds(adEntities);
        adPagerAdapter.notifyDataSetChanged();
        adTimer.start();
    }

    @Override
    public void showTime(String timeText, int index) {
//        当presenter为空时，只记录筛选值
        if(presenter == null){
            this.timeText = timeText;
            this.timeIndex = index ;
            return ;
        }
        // With a presenter the choice takes effect at once: the label changes, the time filter is
        // set and the presenter reloads the list.
        btnTimeTextRecruitment.setText(timeText);
        presenter.setTimeFilter(index);
        presenter.reloadList();
    }

    /**
     * The same first-page load as onRefresh, except that the adapter's loading state is left as it
     * is.
     */
    @Override
    public void reloadJobs() {
        presenter.loadJobs(1);
    }

    /**
     * Replaces the adapter's jobs and total count, then stops the swipe spinner whether or not the
     * load came from a swipe.
     */
    @Override
    public void showJobList(List<JobInfoEntity> jobList,int totalCount) {
        jobListAdapter.setJobs(jobList);
        jobListAdapter.setTotalCount(totalCount);
        jobListAdapter.notifyDataSetChanged();
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showSalary(String salaryText, int salaryCode, int salarySubCode) {
//        当presenter为空时，只记录筛选值
        if(presenter == null){
            this.salaryText = salaryText ;
            this.salaryCode = salaryCode ;
            this.salarySubCode = salarySubCode ;
            return ;
        }
        // Example: a choice with codes (2, 3) sets the label, calls setSalaryFilter(2, 3) and
        // reloads. While presenter is null, the same values are only cached for syncFilterTexts.
        btnSalaryTextRecruitment.setText(salaryText);
        presenter.setSalaryFilter(salaryCode, salarySubCode);
        presenter.reloadList();
    }

    @Override
    public void showArea(String areaText,int index) {
//        当presenter为空时，只记录筛选值
        if(presenter == null){
            this.areaIndex = index ;
            this.areaText = areaText ;
            return ;
        }
        // Same pattern as showTime: label, then area filter, then reload.
        btnAreaTextRecruitment.setText(areaText);
        presenter.setAreaFilter(index);
        presenter.reloadList();
    }
}
