/*
 * Hosts the recruitment screen: a search bar, a my-applications button and a tab strip over a
 * ViewPager of job lists. Dagger injects the presenter in onCreate, and the fragment then attaches
 * itself as the presenter's RecruitmentView. showJobTypes configures the RecruitmentPagerAdapter
 * built in initViews and attaches it to the ViewPager. The show*Options methods open drop-down
 * popups whose chosen index goes back to the presenter. showArea, showTime and showSalary store a
 * filter in the adapter and reload only the visible list.
 */
package com.gallerio.industry_service.recruitment.ui;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerio.Base.BaseFragment;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.app.PageActions;
import com.gallerio.industry_service.recruitment.adapter.RecruitmentPagerAdapter;
import com.gallerio.industry_service.recruitment.data.JobTypeEntity;
import com.gallerio.industry_service.recruitment.di.DaggerRecruitmentComponent;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.oauth2_login.data.AreaEntity;
import com.gallerio.ui.BasePopupWindow;
import com.google.android.material.tabs.TabLayout;

import app.di.AppModule;
import app.di.OAuth2Manager;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class RecruitmentFragment extends BaseFragment implements RecruitmentContract.RecruitmentView, PageActions {

    /**
     * Built in initViews but attached to the ViewPager only in showJobTypes; all filter setters
     * and refreshes go through it, so initViews must have run before any of them.
     */
    RecruitmentPagerAdapter pagerAdapter;

    @Inject
    RecruitmentContract.RecruitmentPresenter presenter;

    @BindView(R.id.my_apply)
    ImageButton myApply;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search_input)
    TextView searchInput;
    @BindView(R.id.search_bar_recruitment)
    RelativeLayout searchBarRecruitment;
    @BindView(R.id.tab_recruitment)
    TabLayout tabRecruitment;
    @BindView(R.id.viewpager_recruitment)
    ViewPager viewpagerRecruitment;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setLayoutId(R.layout.fragment_recruitment);

        GallerioApp app = (GallerioApp)getActivity().getApplication();
        // presenter is null until inject(this) completes, which is why attachView comes after the
        // component is built.
        DaggerRecruitmentComponent.builder()
                .appComponent(app.getAppComponent())
                .appModule(new AppModule(getActivity().getApplication()))
                .build()
                .inject(this);
        presenter.attachView((RecruitmentContract.RecruitmentView) this);
    }

    /**
     * The fragment is created with an empty argument Bundle; it reads no arguments itself.
     */
    public static RecruitmentFragment newInstance() {
        Bundle args = new Bundle();
        RecruitmentFragment fragment = new RecruitmentFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * This hook starts loading the filter options from the presenter rather than showing an
     * indicator.
     */
    @Override
    public void showLoading() {
        presenter.loadOptions();
    }

    /**
     * This hook tells the adapter to load all pages.
     */
    @Override
    public void hideLoading() {
        pagerAdapter.loadAll();
    }

    @Override
    public void showError(int code) {

    }

    /**
     * Looks up the page at the ViewPager's current index through the adapter and casts it, so any
     * page the adapter returns must be a RecruitmentListFragment or a ClassCastException follows.
     */
    void refreshCurrentList(){
        ((RecruitmentListFragment)pagerAdapter.getItem(viewpagerRecruitment.getCurrentItem())).refreshList();
    }

    @Override
    protected void initViews() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the
        // others stay at most started.
        pagerAdapter = new RecruitmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,this);
    }

    /**
     * Stores the area name and code in the adapter; pages other than the visible one are not
     * reloaded here.
     */
    @Override
    public void showArea(String s, int i) {
        pagerAdapter.setRegion(s,i);
        refreshCurrentList();
    }

    /**
     * Stores the release-time filter in the adapter, then reloads only the visible list.
     */
    @Override
    public void showTime(String s, int i) {
        pagerAdapter.setReleaseTime(s,i);
        refreshCurrentList();
    }

    /**
     * A new popup is built from dialog_time_select on every call. Only the selected index reaches
     * presenter.selectTime, and the popup is anchored on the ViewPager without a title.
     */
    @Override
    public void showTimeOptions(List<HashMap<String, Integer>> datas) {
        //打开下拉框
        RecruitmentTimeSelectDialog timeSelectDialog = (RecruitmentTimeSelectDialog) BasePopupWindow.createPopup(getActivity(), R.layout.dialog_time_select, RecruitmentTimeSelectDialog.class);
        timeSelectDialog.setTimeOptions(datas);
        timeSelectDialog.setOnSelectListener(pos ->{
            presenter.selectTime(pos);
        });
        timeSelectDialog.showWithoutTitle(viewpagerRecruitment);
    }

    /**
     * Unlike the time and salary pickers, this popup is shown with the org_area title. The dialog
     * reports the index into areas, or -1 when the checked chip matches no area (as with the All
     * chip), and that value is passed to presenter.selectArea unchanged.
     */
    @Override
    public void showAreaOptions(List<AreaEntity> areas) {
        //打开下拉框
        RecruitmentAreaSelectDialog areaSelectDialog = (RecruitmentAreaSelectDialog) BasePopupWindow.createPopup(getActivity(), R.layout.dialog_area_select, RecruitmentAreaSelectDialog.class);
        areaSelectDialog.setAreas(areas);
        areaSelectDialog.setAreaListener(pos ->{
            presenter.selectArea(pos);
        });
        areaSelectDialog.showPopup(viewpagerRecruitment,getString(R.string.org_area),true);
    }

    /**
     * ints needs at least two entries: ints[0] is passed as setSalary's second argument and
     * ints[1] as its third, so {3000, 5000} gives setSalary(s, 3000, 5000).
     */
    @Override
    public void showSalary(String s, int[] ints) {
        pagerAdapter.setSalary(s,ints[0],ints[1]);
        refreshCurrentList();
    }

    /**
     * Each option maps a label to an int array of the shape showSalary expects; as with time, only
     * the chosen index goes to presenter.selectSalary.
     */
    @Override
    public void showSalaryOptions(List<HashMap<String, int[]>> datas) {
        //打开下拉框
        RecruitmentSalarySelectDialog salarySelectDialog = (RecruitmentSalarySelectDialog) BasePopupWindow.createPopup(getActivity(), R.layout.dialog_salary_select, RecruitmentSalarySelectDialog.class);
        salarySelectDialog.setSalaryOptions(datas);
        salarySelectDialog.setOnSelectListener(pos ->{
           presenter.selectSalary(pos);
        });
        salarySelectDialog.showWithoutTitle(viewpagerRecruitment);
    }

    /**
     * Unlike the filter setters, this reloads every page through the adapter, not just the visible
     * one.
     */
    @Override
    public void dismissDialog() {
        pagerAdapter.refreshAll();
    }

    /**
     * The order matters: types and the three filter callbacks are set on the adapter before it is
     * attached, so the pages it creates see them. The tabs are linked last so they are built from
     * the attached adapter.
     */
    @Override
    public void showJobTypes(JobTypeEntity[] entities) {
        //now we can initialize jobTypes to viewPager
        pagerAdapter.setJobTypes(entities);
        pagerAdapter.setTimeSelectCallback(o -> presenter.loadTimes());
        pagerAdapter.setAreaSelectCallback(o -> presenter.loadAreas());
        pagerAdapter.setSalarySelectCallback(o -> presenter.loadSalaries()
        );
        viewpagerRecruitment.setAdapter(pagerAdapter);
        tabRecruitment.setupWithViewPager(viewpagerRecruitment);
    }

    /**
     * A user who is not logged in is sent to login and nothing else happens. User type 1 opens the
     * job_wanted page and any other type opens recruit, both appended to the h5_service_addr base
     * and shown through /gallerio/web_content.
     */
    @OnClick(R.id.my_apply)
    public void onClick() {
        if(!OAuth2Manager.getInstance().isLoggedIn()){
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        WebViewActionDto dto=new WebViewActionDto();

        if(OAuth2Manager.getInstance().getUserType()==1){
            dto.url=getString(R.string.h5_service_addr)+"job_wanted";
        }
        else {
            dto.url=getString(R.string.h5_service_addr)+"recruit";
        }

        navigateWithObject("/gallerio/web_content",dto);
    }

    /**
     * Opens the job_query page under the h5_service_addr base through the search route, with no
     * login check.
     */
    @OnClick(R.id.search_recruitment)
    public void onClickSearch() {
        WebViewActionDto dto=new WebViewActionDto();
        dto.url=getString(R.string.h5_service_addr)+"job_query";
        navigateWithObject("/gallerio/search_activity",dto);
    }
}
