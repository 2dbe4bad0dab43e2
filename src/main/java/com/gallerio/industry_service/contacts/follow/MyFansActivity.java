/*
 * Screen routed at /gallerio/my_fans that lists the entries returned by the fans request, reusing
 * FollowListAdapter for the rows. onCreate injects the presenter through the activity component,
 * attaches itself, asks for the fans and installs the adapter; the presenter calls showFans when
 * data arrives. onDestroy detaches the presenter so later responses no longer reach this activity.
 */
package com.gallerio.industry_service.contacts.follow;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.contacts.data.FollowEntity;
import com.gallerio.industry_service.di4.ActivityComponentImpl;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gallerio/my_fans")
public class MyFansActivity extends IBaseActivity implements MyFansContract.MyFansView {

    @Inject
    MyFansContract.MyFansPresenter presenter;

    @BindView(R.id.list_my_fans)
    RecyclerView fansList;

    FollowListAdapter adapter;

    @Override
    public void showFans(List<FollowEntity> fans) {
        // The adapter's list is replaced wholesale, so a full data-set change notification
        // follows.
        adapter.setFollows(fans);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        initToolbar(getString(R.string.my_fan), true);
        GallerioApp app = (GallerioApp) getApplication();
        // Injection has to come before the presenter is used on the following lines, since until
        // then the field is null.
        ActivityComponentImpl.builder().appComponent(app.getAppComponent()).build().inject(this);

        presenter.attachView(this);

        presenter.loadFans();

        adapter = new FollowListAdapter(this);
        fansList.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching before dropping the reference keeps an in-flight response from calling
        // showFans on a destroyed activity.
        presenter.detachView();
        presenter = null;
    }
}
