/*
 * Shows one organisation type's page of the directory as a pull-to-refresh list that the presenter
 * fills page by page. The type arrives through fragment arguments, is handed to the presenter in
 * initViews, and decides both loading and the VIP check. Follow and contact actions first send
 * logged-out users to login. Results forwarded by the hosting activity can replace a matching org
 * in the list.
 */
package com.gallerio.industry_service.contacts.ui.yellow_page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerio.Base.BaseFragment;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.contacts.adapter.YellowPageAdapter;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.contacts.data.OrgTypeEntity;
import com.gallerio.industry_service.di.YellowPageComponentImpl;
import com.gallerio.industry_service.web.data.WebViewActionDto;

import app.di.OAuth2Manager;

import java.util.List;

import javax.inject.Inject;

public class YellowPageFragment extends BaseFragment implements YellowPageContract.View2 {
    @Inject
    YellowPageContract.Presenter presenter;

    @BindView(R.id.org_list_yellow_page)
    RecyclerView orgListView;
    @BindView(R.id.swipe_yellow_page)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.btn_join_vip_yellow_page)
    View btnJoinVipYellowPage;

    /**
     * Argument key under which newInstance stores the org type and onCreate reads it back.
     */
    static String orgTypeKey = "OrgTypeEntity";

    YellowPageAdapter adapter;

    private OrgTypeEntity orgType;

    /**
     * Follow requests need a signed-in user, so a tap while logged out starts login and does
     * nothing more.
     */
    private Callback<OrgInfoEntity> followListener = (data) -> {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        presenter.followOrg(data);

    };


    /**
     * Same login gate as following: a logged-out tap starts login and sends no contact request.
     */
    Callback<OrgInfoEntity> applyListener = (data) -> {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        presenter.applyContact(data);
    };

    /**
     * Chat taps ignore which org was tapped and always open the contacts list.
     */
    Callback<OrgInfoEntity> contactClickListener = (data) -> {
        navigate("/gallerio/mycontacts");
    };

    @Override
    public void setVipButtonVisible(boolean visible) {
        if (visible){
            btnJoinVipYellowPage.setVisibility(View.VISIBLE);
        }else {
            btnJoinVipYellowPage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result pair carries an updated org under "ContactEntity"; the
        // presenter swaps it in by id.
        if(requestCode== 1010  &&resultCode== 319){
            OrgInfoEntity entity=(OrgInfoEntity)data.getSerializableExtra("ContactEntity");
            presenter.updateOrgInfo(entity);
        }
    }

    @OnClick(R.id.btn_join_vip_yellow_page)
    public void onBtnVipClicked(){
        WebViewActionDto dto = new WebViewActionDto();
        dto.url = getString(R.string.h5_service_addr) + "yellow_page_opening_service";
        navigateWithObject("/gallerio/vip_buy", dto);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reading the type from arguments lets a fragment rebuilt through the no-argument
        // constructor recover it.
        if (getArguments() != null) {
            if (getArguments().containsKey(orgTypeKey)) {
                orgType = (OrgTypeEntity) getArguments().getSerializable(orgTypeKey);
            }
        }
        setLayoutId(R.layout.fragment_yellow_page);
        // The presenter is injected and attached here, before onResume calls checkVip.
        YellowPageComponentImpl.builder().setAppComponent(((GallerioApp) getActivity().getApplication())
                .getAppComponent()).build().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the VIP button state is refreshed whenever the fragment returns
        // to the foreground.
        presenter.checkVip();
    }

    @Override
    protected void initViews() {
        // setOrgType must come before loadPage and checkVip, which both read orgType.type_code.
        presenter.setOrgType(orgType);
        adapter = new YellowPageAdapter(getActivity());
        adapter.setFollowListener(followListener);
        adapter.setAddContactListener(applyListener);
        adapter.setChatListener(contactClickListener);
        // The page index comes from the adapter; the presenter appends any page other than 1 to
        // its list.
        adapter.setLoadMoreCallback((index) -> {
            presenter.loadPage(index);
        });
        orgListView.setLayoutManager(new LinearLayoutManager(getContext()));
        orgListView.setAdapter(adapter);
        presenter.loadPage(1);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing reloads page 1, which makes the presenter clear its list before
                // adding the results.
                presenter.loadPage(1);
            }
        });
    }

    /**
     * The type is set directly and also stored in arguments, so a recreated instance still finds
     * it.
     */
    public static YellowPageFragment newInstance(OrgTypeEntity type) {
        Bundle args = new Bundle();
        YellowPageFragment fragment = new YellowPageFragment(type);
        args.putSerializable(orgTypeKey, type);
        fragment.setArguments(args);
        return fragment;
    }

    public YellowPageFragment() {
    }

    public YellowPageFragment(OrgTypeEntity type) {
        orgType = type;
    }

    @Override
    public void showOrgList(List<OrgInfoEntity> orgList, int totalCount) {
        adapter.setTotalCount(totalCount);
        adapter.setItems(orgList);
        adapter.notifyDataSetChanged();
        // Stops the refresh spinner for every delivered page, including loads not started by a
        // pull.
        swipeLayout.setRefreshing(false);
    }
}
