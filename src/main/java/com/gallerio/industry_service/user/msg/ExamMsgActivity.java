/*
 * Shows a paged list of exam messages in a RecyclerView and leaves the loading to an injected
 * presenter. onCreate builds the layout, injects the presenter, connects the adapter's load-more
 * callback to the presenter, attaches itself as the view and requests page 1. Each response comes
 * back through onExamMsgsLoaded, and onDestroy detaches the view so later responses are dropped.
 */
package com.gallerio.industry_service.user.msg;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di4.ActivityComponentImpl;
import com.gallerio.industry_service.user.data.ExamMsgEntity;
import com.gallerio.industry_service.user.msg.adapter.ExamMsgAdapter;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gallerio/exam_msg")
public class ExamMsgActivity extends IBaseActivity implements ExamMsgContract.View2 {

    @Inject
    ExamMsgContract.Presenter presenter;
    @BindView(R.id.exam_msg_list)
    RecyclerView examMsgList;

    ExamMsgAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_msg);
        initToolbar("考试通知", true);
        GallerioApp app = (GallerioApp) getApplication();
        // Injection must run before attachView and loadExamMsgs below, because presenter stays
        // null until then.
        ActivityComponentImpl
                .builder()
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setStackFromEnd(true);
        // With reverse layout, item 0 is drawn at the bottom edge and later items stack above it.
        manager.setReverseLayout(true);
        examMsgList.setLayoutManager(manager);
        adapter = new ExamMsgAdapter(this);
        adapter.setLoadMoreCallback(pageIndex -> presenter.loadExamMsgs(pageIndex));
        examMsgList.setAdapter(adapter);
        // The view is attached before the first load so that the presenter's response handler
        // finds a view instead of returning early.
        presenter.attachView(this);
        presenter.loadExamMsgs(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onExamMsgsLoaded(List<ExamMsgEntity> messages, int total) {
        adapter.setEntities(messages);
        adapter.setTotalCount(total);
        adapter.notifyDataSetChanged();
    }
}
