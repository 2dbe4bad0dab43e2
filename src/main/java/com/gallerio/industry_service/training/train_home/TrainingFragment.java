/*
 * Training home screen that shows counters for the current subject, a short exam-plan list and a
 * tool grid, and routes taps to other pages. The injected presenter drives it through the
 * TrainingView callbacks: showLoading resolves the current subject and unlocks loading,
 * showSelectSubject shows a default subject picker, and the show methods fill the counters.
 * loadData fetches the counters only when logged in and the exam-plan list only on a full refresh.
 * A pull-to-refresh arms a one-minute timeout message, which is removed when the plan list
 * arrives, when the training page is shown, or on destroy.
 */
package com.gallerio.industry_service.training.train_home;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerio.Base.BaseFragment;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.adapter2.ExamAdapter;
import com.gallerio.industry_service.adapter2.SubjectGroupAdapter;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.app.PageActions;
import com.gallerio.industry_service.app.QrCodeScanUtil;
import com.gallerio.industry_service.di3.DaggerActivityComponent;
import com.gallerio.industry_service.home.ui.MainActivity;
import com.gallerio.industry_service.training.data.EXAMPICIStarDto;
import com.gallerio.industry_service.training.data.EXAMPROJEntity;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.ui.BasePopupWindow;

import app.di.OAuth2Manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TrainingFragment extends BaseFragment implements TrainingContract.TrainingView, PageActions {
    @BindView(R.id.swip_train)
    SwipeRefreshLayout swipe;
    @BindView(R.id.select_default_subject)
    View default_subject_layout;
    @BindView(R.id.default_subject_select_list)
    RecyclerView defalut_subject_list;
    @BindView(R.id.subject_train)
    TextView subjectView;
    @BindView(R.id.msg_num_search_bar)
    TextView msgNumView;
    @BindView(R.id.total_answer_num)
    TextView totalAnswer;
    @BindView(R.id.my_exam)
    TextView myExam;
    @BindView(R.id.score_award_num)
    TextView scoreAward;
    @BindView(R.id.finish_answer)
    TextView finishAnswer;
    @BindView(R.id.finish_simulation)
    TextView simulation;
    @BindView(R.id.do_train)
    View doTrain;
    @BindView(R.id.study_tool_container)
    GridView menuView;
    @BindView(R.id.exam_plan)
    View examPlanLayout;
    /**
     * Not bound by annotation; initExamPlan finds it inside the exam_plan section and attaches
     * examPlanAdapter to it.
     */
    RecyclerView examPlanList;

    @Inject
    TrainingContract.TrainingPresenter presenter;
    ExamAdapter examPlanAdapter;

    boolean dataLoaded = false;
    /**
     * Both flags gate stopping the refresh spinner in showStarList; dataLoaded turns true when the
     * first plan list arrives.
     */
    boolean autoRefresh = true;
    SimpleAdapter menuAdapter;

    public static TrainingFragment newInstance() {
        Bundle args = new Bundle();

        TrainingFragment fragment = new TrainingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The message the refresh listener posts, and the one that showStarList, showTrainingPage and
     * onDestroy remove.
     */
    public static final int REFRESH_TIMEOUT_MSG = 1001;
    public long lastRefreshTime = 0;

    /**
     * Runs only when nothing removed the timeout first: it stops the spinner and shows a timeout
     * toast, and it does nothing once the bound views are cleared.
     */
    Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if(swipe == null) return;

            swipe.setRefreshing(false);
            showToast(getString(R.string.time_out));
        }
    };

    @Override
    public void showLoading() {
        // The presenter resolves the default subject before getCurrentSubject is read.
        // subjectLoaded is set before the null check, so later loadData calls run even when no
        // subject exists yet.
        presenter.checkDefaultSubject();
        subjectLoaded = true;

        if(presenter.getCurrentSubject() == null)
            return;

        subjectView.setText(presenter.getCurrentSubject().PROJTYPE);

        loadData(true);
    }

    /**
     * False until showLoading runs; until then every loadData call returns at once, including the
     * one from onResume.
     */
    public boolean subjectLoaded;

    void loadData(boolean isRefresh){
        if(!subjectLoaded){
            return;
        }

        System.currentTimeMillis();
        // Timestamp of the latest load that passed the subjectLoaded check.
        lastRefreshTime = System.currentTimeMillis();

        // The counters load only for a logged-in user, so otherwise only the plan list can load.
        if(OAuth2Manager.getInstance().isLoggedIn()){
            // 加载页面的几个数字
            presenter.loadCollectExamNum();
            presenter.loadAwardScore();
            presenter.loadAnswerNum();
            presenter.loadSubjectAnswerNum();
            presenter.loadLastSimulationScore();
        }
        // 加载考试方案列表
        if(isRefresh) {
            // Only a full refresh reloads the plan list; full refreshes come from showLoading, a
            // pull, a default subject pick or dismissDialog.
            presenter.loadExamPlanList(1, 3, 0);
        }
    }

    @Override
    protected void initViews() {
        initMenu();
        initExamPlan();

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);

                // Fallback of 1 * 60 * 1000 = 60000 ms: if the plan list doesn't arrive to remove
                // the message, the handler ends the spinner and reports a timeout.
                timeoutHandler.sendEmptyMessageDelayed(REFRESH_TIMEOUT_MSG, 1 * 60 * 1000);
            }
        });
    }

    private void initExamPlan() {
        examPlanAdapter = new ExamAdapter(getActivity());
        // Starring needs a login, so a tap while logged out opens login and is dropped. Otherwise
        // the new state is the opposite of ISSTAR == 1.
        examPlanAdapter.setCollectCallback((entity) -> {
            if(!OAuth2Manager.getInstance().isLoggedIn()){
                OAuth2Manager.getInstance().startLogin(getActivity());
                return;
            }

            boolean isCollected = entity.ISSTAR == 1;
            presenter.setCollect(entity.ID, !isCollected);
        });

        ((TextView)examPlanLayout.findViewById(R.id.title_plate)).setText(R.string.exam_plan);
        TextView moreView = examPlanLayout.findViewById(R.id.sub_title_plate);
        moreView.setText(R.string.more);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开考试方案列表
                navigate("/gallerio/exam_plan_list");
            }
        });

        examPlanList = examPlanLayout.findViewById(R.id.container_plate);
        examPlanList.setLayoutManager(new LinearLayoutManager(getContext()));
        examPlanList.setAdapter(examPlanAdapter);
    }

    private void initMenu() {
        // training_tool is read in pairs: an icon resource at each even index and its label's
        // string resource right after it. So 8 entries give 4 grid cells in that order, and the
        // click switch depends on this order.
        TypedArray menuArray = getActivity().getResources().obtainTypedArray(R.array.training_tool);
        String[] from = new String[]{"image", "text"};
        int[] to = new int[]{R.id.menu_icon, R.id.menu_name};
        List<Map<String, Object>> datas = new ArrayList<>();
        for (int i = 0; i < menuArray.length(); i = i + 2) {
            Map<String, Object> map = new HashMap<>();
            map.put("image", menuArray.getResourceId(i, 0));
            map.put("text", getActivity().getString(menuArray.getResourceId(i + 1, 0)));
            datas.add(map);
        }
        // The TypedArray is recycled once its ids have been copied into the map list.
        menuArray.recycle();
        menuAdapter = new SimpleAdapter(getActivity(), datas, R.layout.item_menu, from, to);
        menuView.setAdapter(menuAdapter);
        menuView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 2 need a login and open the login flow instead when logged out.
                // Position 3 works while logged out, and any other position does nothing.
                switch (position) {
                    case 0://我的模拟
                        if (!OAuth2Manager.getInstance().isLoggedIn()) {
                            OAuth2Manager.getInstance().startLogin(getActivity());
                            return;
                        }
                        navigate("/gallerio/simulation_history");
                        break;
                    case 1:// 我的收藏
                        if (!OAuth2Manager.getInstance().isLoggedIn()) {
                            OAuth2Manager.getInstance().startLogin(getActivity());
                            return;
                        }
                        // Reads getCurrentSubject, so a subject must have been chosen before this
                        // tap.
                        navigateWithInt("/gallerio/topic_collect", presenter.getCurrentSubject().PROJTYPEID);
                        break;
                    case 2://签到助考
                        if (!OAuth2Manager.getInstance().isLoggedIn()) {
                            OAuth2Manager.getInstance().startLogin(getActivity());
                            return;
                        }

                        WebViewActionDto act = new WebViewActionDto();
                        // The page address is the configured H5 service base plus a path, opened
                        // through the web content route.
                        act.url = getString(R.string.h5_service_addr) + "scan_act";
                        navigateWithObject("/gallerio/web_content", act);
                        break;
                    case 3://成绩查询
                        WebViewActionDto act2 = new WebViewActionDto();
                        act2.url = getString(R.string.h5_service_addr) + "exam_score_check";
                        navigateWithObject("/gallerio/web_content", act2);
                        break;

                }
            }
        });
    }

    @Override
    public void showError(int errorId) {
        // The number is shown on the search bar badge; a positive value shows it, and zero or
        // below hides the badge.
        if(errorId > 0){
            msgNumView.setVisibility(View.VISIBLE);
            msgNumView.setText(errorId + "");
        }else{
            msgNumView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.subject_train)
    public void clickChangeSubject(View sender){
        // A new popup is built on every tap, reading subjects, groups and the current subject from
        // the presenter at that moment.
        SubjectSelectDialog dialog = (SubjectSelectDialog) BasePopupWindow.createPopup(getActivity(), R.layout.dialog_select_subject, SubjectSelectDialog.class);
        dialog.setData(presenter.getSubjects(), presenter.getExamGroups());
        dialog.setCallback(new Callback<EXAMPROJEntity>() {
            @Override
            public void invoke(EXAMPROJEntity entity) {
                subjectView.setText(entity.PROJTYPE);
                presenter.selectSubject(entity);

                // After switching subject, showExamNum refetches the subject-scoped counters, then
                // loadData(false) refetches the counters without the plan list.
                showExamNum(entity.PROJTYPEID);

                loadData(false);
            }
        });
        dialog.setSelectedProject(presenter.getCurrentSubject());
        dialog.showPopup(swipe, getString(R.string.select_subject), true);
    }

    @OnClick(R.id.do_train)
    public void clickDoTrain(View sender){
        navigateWithInt("/gallerio/practice_select", presenter.getCurrentSubject().PROJTYPEID);
    }

    @OnClick(R.id.msg_num_search_bar)
    public void clickSearchBar(){
        WebViewActionDto act = new WebViewActionDto();
        act.url = getString(R.string.h5_service_addr) + "query_examination";
        this.navigateWithObject("/gallerio/search_activity", act);
    }

    @Override
    public void showAwardScore(int score){
        scoreAward.setText(score + "");
    }

    @Override
    public void showLastSimulationScore(int score) {
        // A negative score shows the no-simulation text; otherwise the score fills the
        // recent-score format string.
        if(score < 0){
            simulation.setText(R.string.no_simulation);
        }else{
            simulation.setText(String.format(getString(R.string.recent_exam_score), score));
        }
    }

    @Override
    public void showExamNum(int examId){
        presenter.loadSubjectAnswerNum();
        presenter.loadLastSimulationScore();
    }

    @Override
    public void showAnswerNum(int totalNum) {
        totalAnswer.setText(totalNum + "");
    }

    @Override
    public void showCollectExamNum(int num){
        myExam.setText(num + "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1011 with result code 320 is handled. Its 'exam_entity' extra updates
        // the star state in the presenter, and the collect count is then refetched.
        if(requestCode == 1011 && resultCode == 320){
            EXAMPICIStarDto exampicStarDto = (EXAMPICIStarDto) data.getSerializableExtra("exam_entity");
            presenter.updateStar(exampicStarDto);
            presenter.loadCollectExamNum();
        }
    }

    @OnClick(R.id.my_exam)
    public void onClickMyExam(View sender){
        navigate("/gallerio/my_exam_plan");
    }

    @OnClick(R.id.msg_notification)
    public void onClickNotification(View sender){
        ((MainActivity)getActivity()).openMyMessages();
    }

    @OnClick(R.id.scan_entry)
    public void onClickScan(View sender){
        QrCodeScanUtil.startCaptureScan(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setLayoutId(R.layout.fragment_training);

        GallerioApp app = (GallerioApp) getActivity().getApplication();
        // Injection must come before attachView, because presenter stays null until the component
        // injects it.
        DaggerActivityComponent.builder()
                .appComponent(app.getAppComponent())
                .build().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        // Removing the pending timeout first keeps the handler from firing on a destroyed
        // fragment; the presenter is then detached and dropped.
        timeoutHandler.removeMessages(REFRESH_TIMEOUT_MSG);
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refetches the counters but not the plan list, and does nothing before
        // showLoading has run.
        loadData(false);
    }

    @OnClick(R.id.finish_simulation)
    public void simulationExam(){
        navigateWithInt("/gallerio/simulation_exam", presenter.getCurrentSubject().PROJTYPEID);
    }

    @Override
    public void showTrainingPage() {
        default_subject_layout.setVisibility(View.GONE);
        swipe.setVisibility(View.VISIBLE);

        // Showing the training page also cancels a pending refresh timeout.
        timeoutHandler.removeMessages(REFRESH_TIMEOUT_MSG);
    }

    @Override
    public void showSelectSubject() {
        default_subject_layout.setVisibility(View.VISIBLE);
        initDefaultSubjects();
    }

    private void initDefaultSubjects(){
        // The picker's adapter is rebuilt each time showSelectSubject runs.
        defalut_subject_list.setLayoutManager(new LinearLayoutManager(getActivity()));;

        SubjectGroupAdapter adapter = new SubjectGroupAdapter(getActivity(), new Callback<EXAMPROJEntity>() {
            @Override
            public void invoke(EXAMPROJEntity entity) {
                subjectView.setText(entity.PROJTYPE);
                presenter.selectSubject(entity);

                // Picking a default subject hides the picker and runs a full load that includes
                // the plan list.
                default_subject_layout.setVisibility(View.GONE);

                loadData(true);
            }
        });
        adapter.setData(presenter.getSubjects(), presenter.getExamGroups());
        defalut_subject_list.setAdapter(adapter);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void dismissDialog() {
        // A dismissal reported by the presenter triggers a full reload.
        loadData(true);
    }

    @Override
    public void showStarList(List<EXAMPICIStarDto> exampicIStarDtos) {
        examPlanAdapter.setItems(exampicIStarDtos);
        examPlanAdapter.notifyDataSetChanged();

        dataLoaded = true;
        // dataLoaded was just set, so whenever autoRefresh is true the spinner stops and the
        // timeout is cancelled.
        if(dataLoaded && autoRefresh){
            swipe.setRefreshing(false);
            timeoutHandler.removeMessages(REFRESH_TIMEOUT_MSG);
        }
    }

    @Override
    public void showSubjectAnswerNum(int finishedNum) {
        // Zero or below shows the no-answer text instead of a count.
        if(finishedNum <= 0){
            finishAnswer.setText(R.string.no_answer);
        }else {
            finishAnswer.setText(String.format(getString(R.string.finish_num_topic), finishedNum));
        }
    }
}
