/*
 * Caches starred questions per test style for one project type and pushes each list to the view.
 * loadByType switches the current style, creating an empty list and fetching only the first time a
 * style is seen, while loadData and refreshData refetch the current style. removeItem and
 * updateItem drop one question from its style's cached list. getProjects supplies the project
 * choices with an extra 'all' entry.
 */
package com.gallerio.industry_service.training.topic;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.training.data.EXAMPROJEntity;
import com.gallerio.industry_service.training.data.QUESTIONDICEntity;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;
import com.gallerio.industry_service.training.data.QuestionStarEntity;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.network.HttpHelper;
import com.gallerio.network.RESTResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class TopicListPresenter implements TopicCollectContract.Presenter {
    TrainingApi api;
    TrainingRepository repository;
    TopicCollectContract.View2 view;

    public TopicListPresenter(TrainingApi api, TrainingRepository repository){
        this.api = api; this.repository = repository;
    }
    /**
     * Cached lists keyed by TESTSTYLEID; once a list exists for a style, responses refill that
     * same instance, so the reference already handed to the view stays current.
     */
    HashMap<Integer, List<QUESTIONDICExtDto>> questionsByStyle = new HashMap<>();


    int testStyleId; // 当前显示的页签的考试类型
    /**
     * Project type sent with every request; 0 is the 'all' entry built by getProjects and also
     * turns off the project check in updateItem.
     */
    int projTypeId;

    @Override
    public void setProjType(int projTypeId){
        this.projTypeId = projTypeId;
    }

    @Override
    public void attachView(TopicCollectContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        loadQuestions(projTypeId, testStyleId);
    }

    @Override
    public void refreshData() {
        if(view == null) return;

        if(questionsByStyle.containsKey(testStyleId)){
            loadData();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadByType(int testStyle){
        // Selecting the current tab again does nothing; because testStyleId starts at 0, a first
        // call with style 0 is also skipped and nothing is fetched for it.
        if(testStyle == testStyleId) return;
        this.testStyleId = testStyle;

        if(!questionsByStyle.containsKey(testStyleId)){
            questionsByStyle.put(testStyleId, new ArrayList<>());

            loadData();
        }
        view.showTopics(testStyle, questionsByStyle.get(testStyleId));
    }

    public void loadQuestions(int projectTypeId, int testStyle){
        HashMap<String, Object> params = new HashMap<>();
        params.put("PROJTYPEID", projectTypeId);
        params.put("TESTSTYLEID", testStyle);

        HttpHelper.ResponseRESTResult(api.getStarQuestions(params), new Callback<RESTResponse<QUESTIONDICExtDto[]>>() {
            // Pins the style this request was made for, so a response arriving after the tab
            // changed still fills the right list.
            int requestStyle = testStyle;

            @Override
            public void invoke(RESTResponse<QUESTIONDICExtDto[]> response) {
                if(view == null){
                    return;
                }

                // Clears and refills in place: with 3 cached and 5 returned, the same list object
                // ends up holding the 5 returned items.
                if(questionsByStyle.containsKey(requestStyle)) questionsByStyle.get(requestStyle).clear();

                if(!questionsByStyle.containsKey(requestStyle)){
                    questionsByStyle.put(requestStyle, new ArrayList(Arrays.asList(response.Item)));
                }else {
                    questionsByStyle.get(requestStyle).addAll(new ArrayList(Arrays.asList(response.Item)));
                }

                view.showTopics(requestStyle, questionsByStyle.get(requestStyle));
            }
        }, null);
    }

    @Override
    public EXAMPROJEntity[] getProjects() {
        // Returns a new array one slot longer: repository projects move to index 1 onward, and
        // index 0 gets an 'all' entry with PROJTYPEID 0, so 4 projects yield 5 entries.
        EXAMPROJEntity[] exampROJs = new EXAMPROJEntity[repository.getExamprojs().length + 1];
        System.arraycopy(repository.getExamprojs(), 0, exampROJs, 1, exampROJs.length - 1);
        exampROJs[0] = new EXAMPROJEntity();
        exampROJs[0].PROJTYPE = "全部";
        exampROJs[0].PROJTYPEID = 0;
        return exampROJs;
    }

    @Override
    public void removeItem(QUESTIONDICExtDto questiondicEntity) {
        HttpHelper.ResponseREST(api.unstarQuestion(questiondicEntity.ID), new Callback<QuestionStarEntity>() {
            @Override
            public void invoke(QuestionStarEntity response) {
                // Once the server confirms the unstar, the question is removed by equals from its
                // style's list even with no view attached; only the redraw needs the view.
                questionsByStyle.get(questiondicEntity.TESTSTYLEID).remove(questiondicEntity);
                if(view != null){
                    view.showTopics(questiondicEntity.TESTSTYLEID,
                            questionsByStyle.get(questiondicEntity.TESTSTYLEID));
                }
            }
        }, null);
    }

    @Override
    public void updateItem(QUESTIONDICExtDto questiondicEntity) {
        // Skips questions of another project type unless the filter is 0.
        if(projTypeId != 0 && questiondicEntity.PROJTYPEID != projTypeId)
            return;

        // Matches by ID rather than by object equality, so a separate copy of the same question
        // still matches; only the first match is removed.
        for(int i = 0; i < questionsByStyle.get(questiondicEntity.TESTSTYLEID).size(); i++){
            QUESTIONDICEntity entity = questionsByStyle.get(questiondicEntity.TESTSTYLEID).get(i);
            if(questiondicEntity.ID.equals(entity.ID)){
                questionsByStyle.get(questiondicEntity.TESTSTYLEID).remove(i);
                break;
            }
        }
        if(view != null){
            view.showTopics(questiondicEntity.TESTSTYLEID,
                    questionsByStyle.get(questiondicEntity.TESTSTYLEID));
        }
    }
}
