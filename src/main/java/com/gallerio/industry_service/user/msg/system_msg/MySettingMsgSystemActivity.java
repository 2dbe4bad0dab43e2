/*
 * Screen that lists system messages. After injection it attaches itself to the presenter and
 * builds a reversed RecyclerView. It asks for page 1 and passes later page numbers from the
 * adapter's load-more callback to the presenter. As the list scrolls, it reports the positions of
 * items whose title is on screen as read. Destroying the screen detaches the presenter, which
 * sends the collected read ids.
 */
package com.gallerio.industry_service.user.msg.system_msg;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di4.ActivityComponentImpl;
import com.gallerio.industry_service.user.data.SystemMsgEntity;
import com.gallerio.industry_service.user.msg.adapter.SystemMsgAdapter;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gallerio/mymsgsystem")
public class MySettingMsgSystemActivity extends IBaseActivity implements MySettingMsgContract.View2 {

    @Inject
    MySettingMsgContract.Presenter presenter;


    @BindView(R.id.system_msg_list)
    RecyclerView systemMsgList;


    SystemMsgAdapter adapter;


    @Override
    public void showSystemMsgs(List<SystemMsgEntity> msgs, int total) {
        boolean firstInit = false;
        // An empty adapter means this is the first batch, so the scroll below runs only once and
        // later pages do not move the list.
        if (adapter.getItemCount() == 0) {
            firstInit = true;
        }
        adapter.setEntities(msgs);
        adapter.setTotalCount(total);
        adapter.notifyDataSetChanged();
        if (firstInit) {
            // With reverse layout, position 0 sits at the end of the list. Scrolling to it brings
            // the newest message into view, because the presenter sorts newest first.
            systemMsgList.scrollToPosition(0);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle saveInstance) {
        super.onCreate(saveInstance);
        setContentView(R.layout.activity_my_setting_msg_system);
        initToolbar("系统通知", true);
        GallerioApp application = (GallerioApp) getApplication();
        // Injection has to run before presenter.attachView, since the presenter field is null
        // until then.
        ActivityComponentImpl.builder().appComponent(application.getAppComponent())
                .build().inject(this);

        presenter.attachView(this);

        // 这里应该用 recycleview 列表
        adapter = new SystemMsgAdapter(this);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setStackFromEnd(true);
        manager.setReverseLayout(true);
        systemMsgList.setLayoutManager(manager);
        systemMsgList.setAdapter(adapter);
        systemMsgList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Checks only the children laid out right now, not the whole data set.
                int count = systemMsgList.getChildCount();
                for (int i = 0; i < count; i++) {
                    if (systemMsgList.getChildAt(i) == null) {
                        continue;
                    }
                    View root = systemMsgList.getChildAt(i);
                    // Each item's tag must hold its Integer adapter position. A missing or
                    // non-Integer tag fails here.
                    int tag = (Integer) root.getTag();
                    View viewOfTitle = root.findViewById(R.id.title_sys_msg);
                    int top = viewOfTitle.getTop();
                    int rootTop = root.getTop();
                    // The title's offset inside the item plus the item's offset in the list gives
                    // the title's position in the list. For example, rootTop -30 and top 10 give
                    // -20, so the item is skipped. rootTop 40 and top 10 give 50, so it is marked
                    // read.
                    if (top + rootTop <= 0) {
                        continue;
                    }
                    // 这里只记无法显示title为一条item头
                    // 每个item的tag是其的position
                    presenter.markRead(tag);
                }
            }
        });
        // Page numbers chosen by the adapter go straight to the presenter, which appends results
        // unless the page is 1.
        adapter.setLoadMoreCallback(page -> presenter.loadPage(page));
        presenter.loadPage(1);
        // The result code is set when the screen is created, so the caller receives it no matter
        // how the screen is closed.
        setResult(331);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter sends the read ids and drops the view here, so no responses reach this
        // screen after it is destroyed.
        presenter.detachView();
    }
}
