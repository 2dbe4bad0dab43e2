/*
 * Runs one practice session: questions for the chosen project type and test style are fetched ten
 * per page into a topics array sized to the server's total, while the presenter tracks the current
 * index, page and chosen answer and pushes topics, titles and answers to the attached view.
 * setProjectType and setTestStyle must come before restoreProgress, saveProgress, showProjectTitle
 * or loadQuestions, which build preference keys, titles and request parameters from them. Response
 * callbacks do nothing once detachView has cleared the view.
 */
package com.gallerio.industry_service.training.practice;

import com.gallerio.industry_service.R;
import com.gallerio.industry_service.training.data.AnswerDto;
import com.gallerio.industry_service.training.data.EXAMPROJEntity;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.training.train_home.TrainingPresenterImpl;
import com.gallerio.network.HttpHelper;

import app.di.OAuth2Manager;
import app.prefs.AppPreferences;

import java.util.HashMap;

public class PracticePresenter implements PracticeContract.PracticeContract_Presenter {
    TrainingRepository trainingRepository;
    TrainingApi trainingApi;
    PracticeContract.PracticeContract_View view;
    int testStyle;
    int projectType;
    QUESTIONDICExtDto currentTopic;
    int selectedAnswer = -1; // 当前答案。
    int currentIndex = 0; // 当前题目。
    int currentPage = 0; // 当前页码
    int totalCount = 0; // 总题数
    /**
     * Question ID to the last chosen option, filled by saveAnswer; a repeated ID overwrites the
     * earlier choice.
     */
    HashMap<String,Integer> answeredMap = new HashMap<>();
    /**
     * Created on the first successful load with length equal to the reported total; slots not yet
     * loaded stay null, which selectTopic uses to decide whether to fetch.
     */
    QUESTIONDICExtDto[] topics;
    final int PAGE_SIZE = 10;
    AppPreferences progressStore;
    @Override
    public void attachView(PracticeContract.PracticeContract_View view) {
        this.view = view;
    }

    @Override
    public void restoreProgress() {
        currentIndex = loadSavedIndex();
        // Derives a zero-based page from the saved index, e.g. index 23 gives page 2.
        currentPage = currentIndex / PAGE_SIZE;
    }

    @Override
    public void setTestStyle(int testStyle) {
        this.testStyle = testStyle;
    }

    @Override
    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public PracticePresenter(TrainingRepository repository, TrainingApi trainingApi, AppPreferences saver){
        trainingRepository = repository;
        this.trainingApi = trainingApi;
        progressStore = saver;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public QUESTIONDICExtDto getCurrentTopic() {
        return currentTopic;
    }

    public EXAMPROJEntity[]getProjects(){
        return trainingRepository.getExamprojs();
    }
    public int loadSavedIndex() {
        // Key such as "2-1" for project type 2 and style 1, so each project/style pair keeps its
        // own index; a missing key reads as 0.
        String key = projectType+"-"+testStyle;
        return progressStore.getPreferences().getInt(key,0);
    }

    @Override
    public void saveProgress() {
        String key = projectType+"-"+testStyle;
        progressStore.putInt(key,currentIndex);
    }
    public void showMessage(String message){
        if (view != null)
            view.showToast(message);
    }
    @Override
    public void showProjectTitle() {
        EXAMPROJEntity[] projects = getProjects();
        for (int i=0;i<projects.length;++i){
            if (projects[i].PROJTYPEID!=projectType)continue;
            EXAMPROJEntity project = projects[i];
            if (view!=null) {
                // testStyle indexes questionTypeNames one-based, so style 1 takes entry 0; only
                // the first project whose type matches is shown.
                view.showTitle(view.getString(TrainingPresenterImpl.questionTypeNames[testStyle - 1]) + "练习", project.PROJTYPE);
            }
            break;
        }
    }

    @Override
    public void saveAnswer() {
        // Records the choice locally, sends it to the server, then reveals the answer;
        // currentTopic must already be set by a load or a selection.
        answeredMap.put(currentTopic.ID,selectedAnswer);
        submitAnswer(currentTopic.ID,selectedAnswer);
        view.showAnswer(getCurrentTopic());
    }

    @Override
    public void selectTopic(int index) {
        // One-based page holding the index: index 25 lands on page 3, which covers slots 20 to 29.
        currentPage  = index / PAGE_SIZE  + 1;
        if (topics[index]==null){
            loadQuestions(currentPage);
        }
        else {
            // 试试预加载题目
            if (index > currentIndex){
                // Moving forward into the last three slots of a page prefetches the next page if
                // more questions exist and its first slot is empty; e.g. on page 3, index 27 or
                // later checks slot 30 and loads page 4.
                if (index>=currentPage*PAGE_SIZE - 3 && currentPage* PAGE_SIZE < totalCount&& topics[currentPage*PAGE_SIZE]==null){
                    loadQuestions(currentPage+1);
                }
            }
            else if (index < currentIndex){
                // Moving backward into the first two slots of a page prefetches the previous page
                // if its last slot is empty; e.g. on page 3, index 20 or 21 checks slot 19 and
                // loads page 2.
                if (index<(currentPage-1)*PAGE_SIZE + 2 && currentPage > 1 && topics[(currentPage-1)*PAGE_SIZE-1]==null){
                    loadQuestions(currentPage-1);
                }
            }
        }
        currentIndex = index;
        // If the topic is still loading, currentIndex moves anyway and the load callback later
        // sets currentTopic from that index.
        if (topics[currentIndex]!=null) {
            currentTopic = topics[currentIndex];
            view.showTopic(currentIndex,totalCount, topics[currentIndex]);
        }
    }


    @Override
    public void loadQuestions(int page) {
        // A negative page means the page after currentPage.
        if (page < 0)
            page = currentPage + 1;
        HashMap<String,Object> params = new HashMap<>();
        params.put("PROJTYPEID",projectType);
        params.put("TESTSTYLEID",testStyle);
        if (OAuth2Manager.getInstance().isLoggedIn()){
            params.put("USERID",OAuth2Manager.getInstance().getUserCode());
        }
        // Style 4 requests omit NOTINCASE; every other style sends it as true.
        if (testStyle!=4)
            params.put("NOTINCASE",true);

        params.put("PageIndex",page);
        params.put("PageSize",PAGE_SIZE);
        int requestPage = page;
        HttpHelper.ResponseRESTResult(trainingApi.getQuestionList(params), (response) -> {
            if (view ==  null) return;
            if (response.Status != 1){
                showMessage(response.Message);
                return;
            }
            totalCount = response.Total;
            if (topics == null){
                topics= new QUESTIONDICExtDto[totalCount];
            }
            // Pages are one-based here: page 1 fills slots 0 to 9 and page 3 fills slots 20 to 29.
            int offset = (requestPage-1)* PAGE_SIZE;
            String mess = "copy --------------->" + offset + " : " + response.Item.length;
            System.arraycopy(response.Item,0,topics,offset,response.Item.length);
            view.showTopics(topics,currentIndex);
            currentTopic = topics[currentIndex];
        },null);
    }

    @Override
    public void onTopicChanged(Object[] data) {
        // Only data[1] is read, cast to the chosen option index.
        selectedAnswer = (int) data[1];
    }

    @Override
    public void toggleStar(boolean nowStarQuestion) {
        // Stars or unstars the question at currentIndex; the message shown follows the server's
        // ISSTAR value, not the requested state.
        HttpHelper.ResponseREST(nowStarQuestion?trainingApi.starQuestion(topics[currentIndex].ID):
                trainingApi.unstarQuestion(topics[currentIndex].ID), (entity -> {
            if (view == null) return;
            if (entity.ISSTAR == 1){
                showMessage(view.getString(R.string.added_question));
            }
            else{
                showMessage(view.getString(R.string.removed_question));
            }
        }),(message -> showMessage(message)));
    }

    @Override
    public void submitAnswer(String id,int answerOpt) {
        AnswerDto dto = new AnswerDto();
        dto.QUESTIONID = id;
        dto.PERSONANSWER = answerOpt;
        HttpHelper.ResponseRESTResult(trainingApi.submitAnswer(dto), response -> {

        },(message -> showMessage(message)));
    }
}
