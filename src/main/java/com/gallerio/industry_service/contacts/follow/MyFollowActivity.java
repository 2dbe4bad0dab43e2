/*
 * Screen routed at /gallerio/myfollow that lists followed entries with FollowListAdapter and keeps
 * the list in step with changes made on the detail pages it opens. Rows navigate with request code
 * 1010, and when such a page returns result code 319 with a ContactEntity extra, the presenter
 * drops the matching entry and redraws. onCreate injects, attaches, installs the adapter and only
 * then loads, so showFollows finds the adapter already set.
 */
package com.gallerio.industry_service.contacts.follow;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.FollowEntity;
import com.gallerio.industry_service.di4.ActivityComponentImpl;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gallerio/myfollow")
public class MyFollowActivity extends IBaseActivity implements MyFollowContract.MyFollowView{

    @Inject
    MyFollowContract.MyFollowPresenter presenter;

    @BindView(R.id.list_my_follow)
    RecyclerView followList;

    FollowListAdapter adapter;

    @Override
    public void showFollows(List<FollowEntity> follows) {
        adapter.setFollows(follows);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 is the request code FollowListAdapter uses for both detail routes.
        if (requestCode == 1010) {
            if (resultCode == 319) {
                // The returned contact goes to the presenter, which ignores it when null or still
                // marked as followed.
                ContactEntity contact = (ContactEntity) data.getSerializableExtra("ContactEntity");
                presenter.removeFollow(contact);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow);
        initToolbar("我的关注", true);
        GallerioApp app = (GallerioApp) getApplication();
        ActivityComponentImpl.builder().appComponent(app.getAppComponent()).build().inject(this);

        presenter.attachView(this);

        adapter = new FollowListAdapter(this);
        followList.setAdapter(adapter);

        // Loading after setAdapter means even a synchronous response finds the adapter ready.
        presenter.loadFollows();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching first stops late load responses from reaching this destroyed activity.
        presenter.detachView();
        presenter = null;
    }
}
