/*
 * Drives the training home screen. It reads the current subject from the repository, falling back
 * to the id saved in preferences, fetches counts, scores and exam plans through TrainingApi, and
 * hands each result to the attached view. Requests go through HttpHelper asynchronously, so every
 * response callback that touches the view first checks that one is still attached. Subjects, exam
 * groups and the collected count are cached in the repository, while the exam-plan entries are
 * kept in starList, which setCollect and updateStar then edit in place and redisplay.
 */
package com.gallerio.industry_service.training.train_home;

import com.gallerio.industry_service.R;
import com.gallerio.industry_service.training.data.EXAMGROUPEntity;
import com.gallerio.industry_service.training.data.EXAMPICIEntity;
import com.gallerio.industry_service.training.data.EXAMPICIStarDto;
import com.gallerio.industry_service.training.data.EXAMPROJEntity;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.network.HttpHelper;
import com.gallerio.network.JsonPatchHelper;

import app.prefs.AppPreferences;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class TrainingPresenterImpl implements TrainingContract.TrainingPresenter {

    static public class ExamTypes{
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
        public static final int TYPE_4 = 4;
        public static final int TYPE_5 = 5;
        public static final int TYPE_6 = 6;
        public static final int TYPE_7 = 7;
    };


    static public class ExamFlags{
        public static final int FLAG_1 = 1;
        public static final int FLAG_2 = 2;
        public static final int FLAG_4 = 4;
        public static final int FLAG_8 = 8;
        public static final int FLAG_16 = 16;
    }

    static public class OptionLetters{
        public static final String OPTION_A = "A";
        public static final String OPTION_B = "B";
        public static final String OPTION_C = "C";
        public static final String OPTION_D = "D";
        public static final String OPTION_E = "E";
    }

    /**
     * String resource ids for question type labels, indexed 0–3 in the order listed.
     */
    public static int[] questionTypeNames = {
            R.string.single_choice_question,
            R.string.multiple_choice_questions,
            R.string.true_or_false_question,
            R.string.case_question
    };



    /**
     * Null before attachView and after detachView; a response can arrive after detaching, hence
     * the checks in each callback.
     */
    TrainingContract.TrainingView view;
    TrainingApi api;
    TrainingRepository repository;
    AppPreferences preferences;
    /**
     * Assigned only by a successful loadExamPlanList response received while a view is attached;
     * setCollect and updateStar iterate it, so they rely on that load having happened first.
     */
    List<EXAMPICIStarDto> starList;

    @Inject
    public TrainingPresenterImpl(TrainingApi api, TrainingRepository repository,
                         AppPreferences preferences){
        this.api = api;
        this.repository = repository;
        this.preferences = preferences;
    }

    @Override
    public void attachView(TrainingContract.TrainingView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * With no current subject, including when preferences hold no usable id, no request is sent
     * and the view is left unchanged.
     */
    @Override
    public void loadAwardScore() {
        if (getCurrentSubject() == null){
            return;
        }

        int PROJTYPEID = getCurrentSubject().PROJTYPEID;
        HttpHelper.ResponseREST(api.getAwardScoreNum(PROJTYPEID),
                i->{
                    if (view != null){
                        view.showAwardScore(i);
                    }
                },
                msg->showError(msg));

    }




    @Override
    public void loadCollectExamNum() {
        HttpHelper.ResponseREST(api.getCollectExamNum(),
                i->{
                    // Cached in the repository before display, so getCollectExamNum can later
                    // return it without another request.
                    repository.setCollectExamNum(i);
                    if (view != null){
                        view.showCollectExamNum(i);
                    }
                },
                msg->{
                    if (view != null) {
                        view.showToast(msg);
                    }
                });
    }

    @Override
    public void loadExamProjects() {
        // Results only fill the repository and nothing is shown, so getSubjects reflects them only
        // after the response arrives.
        HttpHelper.ResponseREST(api.getExamProjList(),
                entities -> repository.setExamProject(entities),
                msg->showError(msg));
    }

    /**
     * Calls the view without a null check, so it must follow attachView.
     */
    @Override
    public void checkDefaultSubject() {
        if (getCurrentSubject() != null){
            view.showTrainingPage();
        }else{
            view.showSelectSubject();
        }
    }

    @Override
    public void loadSubjectAnswerNum() {
        if (getCurrentSubject() == null){
            return;
        }

        int PROJTYPEID = getCurrentSubject().PROJTYPEID;
        // No error handler is supplied, so unlike loadAwardScore this presenter shows no message
        // on failure.
        HttpHelper.ResponseREST(api.getSubjectAnswerNum(PROJTYPEID),
                num ->{
                    if (view != null){
                        view.showSubjectAnswerNum(num);
                    }
                },
                null);
    }

    @Override
    public void loadExamGroups() {
        HttpHelper.ResponseREST(api.getExamProjGroupList(),
                entities -> repository.setExamGroups(entities),
                msg->showError(msg));
    }

    public int getCollectExamNum(){
        return repository.getCollectExamNum();
    }
    public EXAMPICIEntity[] getStarEntities(){
        return null;
    }

    public void loadStarQuestions(){
        HashMap<String, Object> parms = new HashMap<>();
        // Sends HasPage=false as the only parameter; the result goes straight into the repository.
        parms.put("HasPage", false);
        HttpHelper.ResponseREST(api.getStarQuestions(parms),
                es -> repository.setCollectQuestions(es),
                msg -> showError(msg));
    }

    public int getAnswerCount(){
        return 0;
    }

    @Override
    public void loadExamPlanList(int pageIndex, int pageSize, int PROJTYPEID) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("PageSize", pageSize);
        map.put("PageIndex", pageIndex);

        // A PROJTYPEID of 0 leaves the key out entirely; for example (1, 20, 0) sends only
        // PageSize 20 and PageIndex 1.
        if (PROJTYPEID != 0){
            map.put("PROJTYPEID", PROJTYPEID);
        }

        HttpHelper.ResponseREST(api.getExamPlanList(map),
                paginator -> {
                    if (view == null){
                        return;
                    }

                    // Arrays.asList wraps the response array as a fixed-size list: set works, as
                    // updateStar needs, but add or remove would throw. Each response replaces the
                    // previous list rather than appending to it.
                    this.starList = Arrays.asList(paginator);
                    view.showStarList(starList);
                },
                null);

    }

    @Override
    public EXAMGROUPEntity[] getExamGroups() {
        return repository.getExamGroups();
    }

    @Override
    public void loadLastSimulationScore() {
        if (getCurrentSubject() == null){
            return;
        }
        // Uses ResponseRESTResult, and the score is read from the response's Item field.
        HttpHelper.ResponseRESTResult(api.getLastSimulationScore(getCurrentSubject().PROJTYPEID),
                response -> {
                    if (view == null) return;
                    view.showLastSimulationScore(response.Item);
                }, null);
    }

    public void showError(String msg){
        if (view != null){
            view.showToast(msg);
        }
    }

    @Override
    public void loadAnswerNum() {
        HttpHelper.ResponseREST(api.getAnswerNum(),
                i->{
                    if (view == null){
                        return;
                    }
                    view.showAnswerNum(i);
                }, null);
    }

    // Falls back to the subject id saved in preferences when none is selected yet.
    @Override
    public EXAMPROJEntity getCurrentSubject(){
        // Example: with no subject in the repository and default_subject stored as 7, project 7 is
        // looked up, stored as current and returned; a stored value of 0 or below yields null.
        if (repository.getCurrentSubject() == null){
            if (preferences.getPreferences().contains("default_subject")){
                int id = preferences.getPreferences().getInt("default_subject", -1);
                if (id > 0){
                    EXAMPROJEntity entity = repository.getProjectEntity(id);
                    repository.setCurrentProject(entity);
                    return entity;
                }
            }
            return null;
        }else{
            return repository.getCurrentSubject();
        }
    }

    @Override
    public void setCollect(String qbId, boolean isstar) {

        // ISSTAR: 1 = starred, 2 = not starred
        String patch = JsonPatchHelper.builder()
                .replace("ISSTAR", isstar?1:2)
                .toPatchStr();

        // Starring and unstarring call separate endpoints with the same patch body. On success the
        // server's ISSTAR is copied onto the row and the collected count is reloaded.
        HttpHelper.ResponseREST(isstar ? api.collectExam(qbId, patch) : api.unCollectExam(qbId, patch),
                i->{
                    // Every row carrying the returned ID is updated, not only the first, and rows
                    // are matched against the server's reply rather than qbId.
                    for (EXAMPICIStarDto e : starList) if (e.ID.equals(i.ID)) e.ISSTAR = i.ISSTAR;
                    if (view != null) view.showStarList(starList);
                    // Reloading keeps the displayed collected total and its repository cache in
                    // step with the change.
                    loadCollectExamNum();
                },
                msg->{
                    if (view != null){
                        view.showToast(msg);
                    }
                });

    }

    @Override
    public EXAMPROJEntity[] getSubjects() {
        return repository.getExamprojs();
    }

    /**
     * Saves the choice both in the repository and under default_subject, so getCurrentSubject can
     * restore it when the repository holds none.
     */
    @Override
    public void selectSubject(EXAMPROJEntity subject) {
        repository.setCurrentSubject(subject);
        preferences.putInt("default_subject", subject.PROJTYPEID);
    }

    /**
     * Replaces only the first row whose ID matches and whose ISSTAR differs, then stops. For
     * example, an incoming entry X with ISSTAR 1 against a stored X with 2 swaps in the new object
     * and refreshes the view, while equal ISSTAR values leave the list and view untouched.
     */
    @Override
    public void updateStar(EXAMPICIStarDto startEntity) {
        for (int i = 0; i < starList.size(); ++ i){
            if (startEntity.ID.equals(starList.get(i).ID)){
                if (startEntity.ISSTAR != starList.get(i).ISSTAR){
                    starList.set(i, startEntity);
                    if (view != null) {
                        view.showStarList(starList);
                    }
                    break;
                }
            }
        }
    }
}
