/*
 * Shows the home screen: a top menu pager, a rotating ad carousel with a dot indicator, a
 * broadcast text line, and five list sections for news, organisations, events, jobs and exam
 * plans, all filled by the injected presenter. onCreate injects the presenter and attaches this
 * view. initViews builds every section and then asks the presenter for data, and the presenter
 * answers through the show* callbacks, which hand arrays to the adapters and redraw them.
 * Pull-to-refresh reruns the same loads, and its spinner is cleared only when ads arrive in
 * showAds. A CountDownTimer started by showAds advances the carousel and is cancelled in
 * onDestroy.
 */
package com.gallerio.industry_service.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerio.Base.BaseFragment;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.app.PageActions;
import com.gallerio.industry_service.adapter.CarouselAdapter;
import com.gallerio.industry_service.adapter.EventAdapter;
import com.gallerio.industry_service.adapter.ExamPlanAdapter;
import com.gallerio.industry_service.adapter.HomePagerAdapter;
import com.gallerio.industry_service.adapter.IndicatorAdapter;
import com.gallerio.industry_service.adapter.NewsAdapter;
import com.gallerio.industry_service.adapter.RecruitmentAdapter;
import com.gallerio.industry_service.adapter.YellowPageAdapter;
import com.gallerio.industry_service.di2.DaggerActivityComponent;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.event.data.EventItemEntity;
import com.gallerio.industry_service.home.data.AdEntity;
import com.gallerio.industry_service.news.data.NewsEntity;
import com.gallerio.industry_service.recruitment.data.JobInfoEntity;
import com.gallerio.industry_service.training.data.EXAMPICIStarDto;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.ui.ConfirmDialogFragment;

import app.di.OAuth2Manager;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements PageActions, HomeContract.HomeView {
    View rootView;

    @BindView(R.id.home_top_menu)
    ViewPager topMenu;
    @BindView(R.id.search_input)
    TextView searchInput;
    @BindView(R.id.scanning_home)
    ImageButton btnScan;
    @BindView(R.id.today_new)
    View todayNewLayout;
    @BindView(R.id.yellow_page)
    View yellowPageLayout;
    @BindView(R.id.event_recommend)
    View eventRecommendLayout;
    @BindView(R.id.recruitment_recommend)
    View recruitmentRecommendLayout;
    @BindView(R.id.exam_plan_recommend)
    View examPlanLayout;
    @BindView(R.id.carousel_ad_view_page)
    ViewPager carouselAdViewPage;
    @BindView(R.id.carousel_ad_indicator)
    RecyclerView indicatorView;
    @BindView(R.id.broadcast_msg_home)
    TextView textBroadcastView;
    @BindView(R.id.swipe_home)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.msg_num_search_bar)
    TextView msgNumView;

    /**
     * Each section layout reuses the same inner ids (container_plate, title_plate,
     * sub_title_plate, more_icon_plate), so these lists are found by searching inside their own
     * section view, not the root.
     */
    RecyclerView newsRecycler;
    RecyclerView yellowPageRecycler;
    RecyclerView eventRecycler;
    RecyclerView jobRecycler;
    RecyclerView examPlanRecycler;

    /**
     * Null until onCreate runs the injector, so every load call depends on onCreate having run.
     */
    @Inject
    HomeContract.HomePresenter presenter;

    CarouselAdapter carouselAdapter;
    IndicatorAdapter indicatorAdapter;
    NewsAdapter newsAdapter;
    YellowPageAdapter orgAdapter;
    EventAdapter eventAdapter;
    RecruitmentAdapter jobAdapter;
    ExamPlanAdapter examPlanAdapter;

    /**
     * Date string in yyyy-MM-dd form, set in initViews and shown as the news section subtitle.
     */
    String today;

    /**
     * Pull-to-refresh repeats the same loads as the first display; the spinner is stopped in
     * showAds.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            loadHomeData();
        }
    };

    /**
     * Opens the job application web page at the H5 base address plus "send_resume/" plus the job
     * id, so id 42 gives <base>send_resume/42.
     */
    Callback<JobInfoEntity> jobClickListener = entity -> {
        WebViewActionDto dto = new WebViewActionDto();
        dto.url = getString(R.string.h5_service_addr)+"send_resume/"+entity.id;
        navigateWithObject("/gallerio/web_content", dto);
    };

    /**
     * Passes an empty argument bundle; all state is built later in onCreate and initViews.
     */
    public static HomeFragment newInstance(){
        Bundle bundle = new Bundle();
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    /**
     * The "more" link switches the host activity's bottom navigation to the events tab, so the
     * cast requires this fragment to be hosted by MainActivity.
     */
    private void setupEventSection() {
        View.OnClickListener eventMoreListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).selectNavigationItem(R.id.navigation_event);
            }
        };
        eventRecycler = eventRecommendLayout.findViewById(R.id.container_plate);
        eventAdapter = new EventAdapter(getActivity());
        bindSection(eventRecommendLayout, getString(R.string.event_recommend), getString(R.string.more), eventMoreListener);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        eventRecycler.setLayoutManager(manager);
        eventRecycler.setAdapter(eventAdapter);
    }

    private void setupExamPlanSection() {
        View.OnClickListener examPlanMoreListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigate("/gallerio/exam_plan_list");
            }
        };
        examPlanRecycler = examPlanLayout.findViewById(R.id.container_plate);
        examPlanAdapter = new ExamPlanAdapter(getActivity());
        bindSection(examPlanLayout, getString(R.string.exam_plan), getString(R.string.more), examPlanMoreListener);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        examPlanRecycler.setLayoutManager(manager);
        examPlanRecycler.setAdapter(examPlanAdapter);
    }

    /**
     * Jobs use a fixed title literal rather than a string resource, and each row's apply action
     * goes through jobClickListener.
     */
    private void setupJobSection() {
        View.OnClickListener recruitmentMoreListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).selectNavigationItem(R.id.navigation_recruitment);
            }
        };
        jobRecycler = recruitmentRecommendLayout.findViewById(R.id.container_plate);
        jobAdapter = new RecruitmentAdapter(getActivity());
        jobAdapter.setOnApply(jobClickListener);

        jobRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        jobRecycler.setAdapter(jobAdapter);

        bindSection(recruitmentRecommendLayout, "求职招聘", getString(R.string.more), recruitmentMoreListener);
    }

    /**
     * Uses today as the subtitle, so it must run after initViews has set that field; the "more"
     * link opens the news list web page with back-history enabled.
     */
    private void setupNewsSection() {
        View.OnClickListener newsMoreListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActionDto dto = new WebViewActionDto();
                dto.backHistory = true;
                dto.url = getString(R.string.h5_service_addr) + "news_list";
                navigateWithObject("/gallerio/today_news", dto);
            }
        };
        newsRecycler = todayNewLayout.findViewById(R.id.container_plate);
        newsAdapter = new NewsAdapter(getActivity());
        bindSection(todayNewLayout, getString(R.string.today_news), today, newsMoreListener);

        newsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        newsRecycler.setAdapter(newsAdapter);
    }

    /**
     * Organisations scroll horizontally, unlike the other vertical sections.
     */
    private void setupYellowPageSection() {
        View.OnClickListener yellowPageMoreListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigate("/gallerio/yellow_page");
            }
        };
        yellowPageRecycler = yellowPageLayout.findViewById(R.id.container_plate);
        orgAdapter = new YellowPageAdapter(getActivity());
        bindSection(yellowPageLayout, getString(R.string.yellow_page)+getString(R.string.recommend), getString(R.string.more), yellowPageMoreListener);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        yellowPageRecycler.setLayoutManager(manager);
        yellowPageRecycler.setAdapter(orgAdapter);
    }

    /**
     * The page listener reads indicatorAdapter only when a page is selected, which happens after
     * the adapter is created below; showAds later depends on both adapters existing. Only the
     * visible carousel page fragment is moved to the resumed state.
     */
    public void setupCarousel(){
        carouselAdapter = new CarouselAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        carouselAdViewPage.setAdapter(carouselAdapter);

        carouselAdViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the highlighted dot to the selected page, then redraws the whole indicator
                // list.
                indicatorAdapter.setSelected(position);
                indicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        indicatorAdapter = new IndicatorAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        indicatorView.setLayoutManager(manager);
        indicatorView.setAdapter(indicatorAdapter);
    }

    /**
     * Starts every home request except news and events, which are loaded from onResume and
     * dismissDialog.
     */
    void loadHomeData(){
        presenter.refresh();
        presenter.loadOrgs();
        presenter.loadJobs();
        presenter.loadAds();
        presenter.loadStars();
        presenter.loadBanners();
    }
    @Override
    protected void initViews() {
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(getActivity(),getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        topMenu.setAdapter(pagerAdapter);

        // Must precede setupNewsSection, which reads it.
        today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        setupYellowPageSection();
        setupEventSection();
        setupNewsSection();
        setupJobSection();
        setupExamPlanSection();
        setupCarousel();

        swipeLayout.setOnRefreshListener(refreshListener);

        // First load; results arrive through the show* callbacks.
        loadHomeData();
    }

    @Override
    public void showBanners(AdEntity[] ads) {
        // Only the first banner is shown, and its link is stored as the view's tag for
        // onClickedScrollMsg. A null or empty array leaves the previous text and tag in place.
        if(ads != null && ads.length > 0){
            textBroadcastView.setText(ads[0].ad_name);
            textBroadcastView.setTag(ads[0].ad_link);
        }
    }

    @Override
    public void hideLoading() {
        presenter.loadJobs();
        presenter.loadAds();
    }

    @OnClick(R.id.search_input)
    public void clickSearch() {
        WebViewActionDto dto = new WebViewActionDto();
        dto.url = getString(R.string.h5_service_addr) + "search_home";
        dto.overBack=false;
        navigateWithObject("/gallerio/search_activity", dto);
    }

    @Override
    public void showMessage(String msg) {
        final int VALIDATE_CODE = 1018;
        // The confirm callback opens the verification page for a result; the cancel callback does
        // nothing.
        ConfirmDialogFragment dialogFragment = new ConfirmDialogFragment(result -> {
            WebViewActionDto dto = new WebViewActionDto();
            // Template filled by String.format with the user type as a decimal and the user code
            // as a string, both read from OAuth2Manager when the user confirms.
            dto.url=getString(R.string.oauth_addr)+"qrcode/complete?usertype=%d&usercode=%s";
            dto.url=String.format(dto.url, OAuth2Manager.getInstance().getUserType(), OAuth2Manager.getInstance().getUserCode());
            navigateWithObjectForResult("/gallerio/VerifiedInfoActivity", VALIDATE_CODE, dto);
        }, result -> {

        }, "实名认证", msg);

        dialogFragment.show(getFragmentManager(), "verify_info");
    }

    @OnClick(R.id.notification_home)
    public void onClickNotification(View view){
        ((MainActivity)getActivity()).openMyMessages();
    }

    @OnClick(R.id.scanning_home)
    public void onClickScan(View view){
        com.gallerio.industry_service.app.QrCodeScanUtil.startCaptureScan(getActivity());
    }

    @OnClick(R.id.scroll_msg_view)
    public void onClickedScrollMsg(){
        // No tag means no banner has been shown yet, so the click is ignored.
        if(textBroadcastView.getTag() == null) return;
        WebViewActionDto dto = new WebViewActionDto();
        dto.url = textBroadcastView.getTag().toString();
        navigateWithObject("/gallerio/web_content", dto);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setLayoutId(R.layout.fragment_home);
        GallerioApp application = (GallerioApp) getActivity().getApplication();
        // The presenter must be injected before attachView below and before initViews calls
        // loadHomeData.
        DaggerActivityComponent.builder().
                appComponent(application.getAppComponent()).
                build().
                inject(this);

        presenter.attachView(this);
    }

    /**
     * Milliseconds between carousel advances.
     */
    int carouselInterval = 5000;

    /**
     * Page the timer last moved to; it wraps modulo the ad count.
     */
    int carouselPage = 0;

    /**
     * Total run time handed to the timer. These fields sit above carouselTimer because field
     * initialisers run in textual order and the timer reads them at construction.
     */
    long carouselDuration = 1471228928L;
    CountDownTimer carouselTimer = new CountDownTimer(carouselDuration, carouselInterval) {
        long lastTick = 0;
        @Override
        public void onTick(long tick) {
            // Ticks closer together than the interval minus 500 ms (4500 ms) are skipped. tick
            // counts down and lastTick starts at 0, so the first tick always passes.
            if(Math.abs(tick - lastTick) < carouselInterval - 500) return;
            lastTick = tick;

            int pageCount = carouselAdapter.getCount();
            // With no ads yet the page is left unchanged, which also avoids a modulo by zero.
            if(pageCount == 0) return;
            carouselPage++;
            // With 3 ads and carouselPage at 2, the increment gives 3 and the modulo wraps it to
            // 0, the first ad.
            carouselPage %= pageCount; // 按广告页数循环切换
            carouselAdViewPage.setCurrentItem(carouselPage, true);
        }

        @Override
        public void onFinish() {

        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the carousel so its ticks no longer touch this fragment's views after destruction.
        carouselTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();

        // News is reloaded every time the fragment becomes visible.
        presenter.loadNews();
    }

    @Override
    public void dismissDialog() {
        // Loads events, then repeats the full home load.
        presenter.loadEvents();
        loadHomeData();
    }

    @Override
    public void showError(int msgNum) {
        // msgNum is treated as an unread-message count: a positive value shows the badge with the
        // number, while zero or less hides it.
        if(msgNum>0){
            msgNumView.setVisibility(View.VISIBLE);
            msgNumView.setText(msgNum+"");
        }else{
            msgNumView.setVisibility(View.GONE);
        }
        // The same count is sent as a broadcast under this action with extra "msgNum", so
        // receivers elsewhere can pick it up.
        Intent intent = new Intent ("com.gallerio.industry_service.message_num"); //利用Intent传递。
        intent.putExtra("msgNum", msgNum);
        getActivity().sendBroadcast (intent);

    }

    /**
     * Fills a section header's title and subtitle and makes both the subtitle text and the more
     * icon run the same listener; the title itself is not clickable.
     */
    private void bindSection(View section, String title, String subTitle, View.OnClickListener listener){
        TextView sectionTitleTx = section.findViewById(R.id.title_plate);
        sectionTitleTx.setText(title);

        TextView subTitleTx = section.findViewById(R.id.sub_title_plate);
        subTitleTx.setText(subTitle);
        View iconView = section.findViewById(R.id.more_icon_plate);

        subTitleTx.setOnClickListener(listener);
        iconView.setOnClickListener(listener);
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void showNews(NewsEntity[] news) {
        // Each show* callback replaces its adapter's data and redraws the whole list.
        newsAdapter.setItems(news);
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOrgs(OrgInfoEntity[] orgs) {
        orgAdapter.setItems(orgs);
        orgAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEvents(EventItemEntity[] events) {
        eventAdapter.setEvents(events);
        eventAdapter.notifyDataSetChanged();
    }

    @Override
    public void showJobs(JobInfoEntity[] items) {
        jobAdapter.setJobs(items);
        jobAdapter.notifyDataSetChanged();
    }

    @Override
    public void showStars(EXAMPICIStarDto[] items) {
        examPlanAdapter.setExams(items);
        examPlanAdapter.notifyDataSetChanged();

    }

    @Override
    public void showAds(AdEntity[] ads) {
        // Makes the carousel and its indicator visible, sizes the dots to the ad count with the
        // first dot selected, hands the ads to the pager, starts the auto-advance timer and ends
        // any pull-to-refresh in progress.
        indicatorView.setVisibility(View.VISIBLE);
        carouselAdViewPage.setVisibility(View.VISIBLE);
        indicatorAdapter.setCount(ads.length);
        indicatorAdapter.setSelected(0);
        indicatorAdapter.notifyDataSetChanged();

        carouselAdapter.setAds(ads);
        carouselAdapter.notifyDataSetChanged();

        carouselTimer.start();

        swipeLayout.setRefreshing(false);
    }
}
