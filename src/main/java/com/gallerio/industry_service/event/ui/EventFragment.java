/*
 * Hosts the event section: a tab strip over a ViewPager with one page per event category, a search
 * bar, scan and notification buttons, and an unread-message badge. Presenter callbacks drive it.
 * showLoading fills the pager with the presenter's categories, hideLoading resumes every page,
 * dismissDialog pauses every page, and showError sets the badge. Results from the event detail
 * screen are passed on to the page for the visible tab.
 */
package com.gallerio.industry_service.event.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerio.Base.BaseFragment;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.app.PageActions;
import com.gallerio.industry_service.app.QrCodeScanUtil;
import com.gallerio.industry_service.event.adapter.EventPagerAdapter;
import com.gallerio.industry_service.event.di.DaggerEventComponent;
import com.gallerio.industry_service.event.di.EventComponent;
import com.gallerio.industry_service.home.ui.MainActivity;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

public class EventFragment extends BaseFragment implements PageActions {
    EventComponent component;
    @BindView(R.id.view_pager_event)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.msg_num_search_bar)
    TextView msgNumView;

    EventPagerAdapter pagerAdapter;
    @Inject
    EventContract.EventPresenter presenter;

    /**
     * The arguments bundle is empty; the fragment takes nothing from its creator.
     */
    public static EventFragment newInstance() {
        Bundle args = new Bundle();
        EventFragment fragment = new EventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoading() {
        // Reads the categories from the presenter and rebuilds the pages. The adapter must already
        // exist, so this relies on initViews having run.
        pagerAdapter.setEventTypes(presenter.getEventTypes());
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        // The child fragment manager is used so that the page fragments are nested inside this
        // fragment.
        pagerAdapter = new EventPagerAdapter(getActivity(), getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Tab titles come from the pager adapter, so the tabs follow each category update.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void hideLoading() {
        pagerAdapter.resumeAllPages();
    }

    @OnClick(R.id.search_input)
    public void clickSearchBar() {
        WebViewActionDto actionDto = new WebViewActionDto();
        // The search page is a web page whose address is the h5_service_addr string followed by
        // search_activity.
        actionDto.url = getString(R.string.h5_service_addr) + "search_activity";
        navigateWithObject("/gallerio/search_activity", actionDto);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail screen's result, code 321 under request 1012, is forwarded, and only to
        // the fragment the adapter returns for the visible tab.
        if (requestCode == 1012 && resultCode == 321) {
            Fragment current = pagerAdapter.getItem(viewPager.getCurrentItem());
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.notification_home)
    public void onClickNotification(View view) {
        ((MainActivity) getActivity()).openMyMessages();
    }

    @OnClick(R.id.scanning_home)
    public void onClickScan(View view) {
        QrCodeScanUtil.startCaptureScan(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.fragment_event);
        // The host application must be GallerioApp. This needs an attached activity, which is why it
        // runs in onCreate.
        GallerioApp application = (GallerioApp) getActivity().getApplication();
        component = DaggerEventComponent.builder()
                .appComponent(application.getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null after this, so nothing in this fragment may use it past onDestroy.
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void dismissDialog() {
        pagerAdapter.pauseAllPages();
    }

    @Override
    public void showError(int num) {
        // A positive count shows the badge, so 5 shows "5"; zero or a negative count hides it.
        if (num > 0) {
            msgNumView.setVisibility(View.VISIBLE);
            msgNumView.setText("" + num);
        } else {
            msgNumView.setVisibility(View.GONE);
        }
    }

    public void onPageReady() {

    }
}
