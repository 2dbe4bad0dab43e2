/*
 * Shows one page of collected topics for one project type and one topic type, with
 * pull-to-refresh, a tap that opens the detail screen for a result, and an options popup whose
 * remove action goes to the presenter. onCreate restores both types from the arguments, injects
 * the presenter and attaches itself. initViews sets up the list and asks for the current type, and
 * onResume asks again. The presenter answers through showTopics, which drops lists for any other
 * type, and a detail result with code 329 sends the returned topic to presenter.updateItem.
 */
package com.gallerio.industry_service.training.topic;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.gallerio.Base.BaseFragment;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.adapter2.TopicCollectAdapter;
import com.gallerio.industry_service.di3.DaggerActivityComponent;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;
import com.gallerio.industry_service.training.exam_plan.MyExamOperateDialog;
import com.gallerio.ui.BasePopupWindow;

import java.util.List;

import javax.inject.Inject;

public class TopicCollectFragment extends BaseFragment implements TopicCollectContract.View2 {
    @BindView(R.id.list_topic_collect_view)
    RecyclerView listView;
    @BindView(R.id.swip_topic_collect)
    SwipeRefreshLayout swipLayout;
    @Inject
    TopicCollectContract.Presenter presenter;

    TopicCollectAdapter listAdapter;
    int typeId;
    int projType;

    /**
     * Bundle keys shared by newInstance and onCreate; the argument bundle survives re-creation of
     * the fragment, while values set only through the constructor do not.
     */
    static String projTypeKey = "projType";
    static String typeIdKey = "typeId";

    /**
     * Opens a popup anchored to the swipe layout for the given topic; only its remove action is
     * wired, and it calls presenter.removeItem with that topic.
     */
    Callback<QUESTIONDICExtDto> optionsListener = dto -> {
        MyExamOperateDialog dialog = BasePopupWindow.createPopup(getActivity(),R.layout.dialog_my_exam_operate, MyExamOperateDialog.class);
        dialog.showWithoutTitle(swipLayout);
        dialog.setRemoveListener(ele -> presenter.removeItem(dto));
    };

    public TopicCollectFragment(int projType,int typeId) {
        this.projType = projType;
        this.typeId = typeId;
    }

    /**
     * This empty constructor is the one the framework calls when it re-creates the fragment,
     * leaving both types at 0 until onCreate reads them back from the arguments.
     */
    public TopicCollectFragment() {
    }

    public static TopicCollectFragment newInstance(int projType,int typeId) {
        Bundle args = new Bundle();
        // The values go into both the fields and the arguments, so they are right before onCreate
        // runs and after any re-creation.
        TopicCollectFragment fragment = new TopicCollectFragment(projType,typeId);
        args.putInt(projTypeKey,projType);
        args.putInt(typeIdKey,typeId);
        fragment.setArguments(args);
        return fragment;
    }

    public int getProjType() {
        return projType;
    }

    public int getTypeId() {
        return typeId;
    }

    @Override
    protected void initViews() {
        // The project type reaches the presenter before the loadByType call at the end of this
        // method.
        presenter.setProjType(projType);

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new TopicCollectAdapter(getActivity());
        listAdapter.setOnOperateClickCallback(optionsListener);
        listAdapter.setOnItemClickCallback(item->{
            // 1020 is the request code that onActivityResult here and in TopicCollectActivity
            // check for.
            navigateWithSerializableForResult("/gallerio/topic_detail_activity", 1020, item);
        });
        listView.setAdapter(listAdapter);
        swipLayout.setOnRefreshListener(() -> {
            // refresh does not use its argument; it only calls presenter.refreshData.
            refresh(projType);
        });

        presenter.loadByType(typeId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 329 is the result code TopicDetailActivity sets when its star is turned off, with the
        // topic under the "param" extra.
        if (requestCode == 1020 && resultCode == 329) {
            QUESTIONDICExtDto dto = (QUESTIONDICExtDto) data.getSerializableExtra("param");
            presenter.updateItem(dto);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setLayoutId(R.layout.fragment_topic_collect);

        if(getArguments()!=null && getArguments().containsKey(projTypeKey)){
            projType = getArguments().getInt(projTypeKey);
        }
        if(getArguments()!=null&&getArguments().containsKey(typeIdKey)){
            typeId = getArguments().getInt(typeIdKey);
        }

        // Injection and attach happen here; initViews and onResume both call the presenter and
        // depend on this having run.
        DaggerActivityComponent.builder().appComponent(((GallerioApp) getActivity().getApplication()).getAppComponent()).build().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Because the field becomes null here, setTypeId checks presenter before it loads.
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the detail screen requests the current type
        // again.
        presenter.loadByType(typeId);
    }

    @Override
    public void refresh(int typeId) {
        presenter.refreshData();
    }

    @Override
    public void setTypeId(int type) {
        // Stored before loading, so that showTopics accepts the reply for the new type.
        typeId = type;
        if (presenter != null) {
            presenter.loadByType(type);
        }
    }

    @Override
    public void showTopics(int type, List<QUESTIONDICExtDto> topics) {
        // Example: with typeId 2, a list delivered for type 1 is dropped and the refresh spinner
        // is left as it was.
        if (type != typeId) return;
        listAdapter.setTopics(topics);
        listAdapter.notifyDataSetChanged();
        swipLayout.setRefreshing(false);
    }
}
