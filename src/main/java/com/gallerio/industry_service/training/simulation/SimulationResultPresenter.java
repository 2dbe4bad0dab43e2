/*
 * Builds the exam result screen from what the exam presenter stored in the repository: IDs,
 * answers, used time, a question array and the server result. loadResult scores the stored
 * questions and shows accuracy, time and score. It then splits the questions by type, either at
 * once or after fetching those missing from the stored array. While the repository's wait flag is
 * raised, a background thread polls it and then posts to a Handler, which re-reads the server
 * result and shows the exam score again.
 */
package com.gallerio.industry_service.training.simulation;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.gallerio.industry_service.training.data.EXAM_TRAINEntity;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;
import com.gallerio.industry_service.training.data.QuestionDicExtDto_Show;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.network.HttpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SimulationResultPresenter implements SimulationResultContract.ResultPresenter {
    List<QuestionDicExtDto_Show> singleList
            , multiList, judgeList, otherList;


    /**
     * Set once splitting starts or a missing-question fetch is issued; loadResult and reviewErrors
     * both check it.
     */
    boolean analyzed = false;

    EXAM_TRAINEntity examResult;

    public SimulationResultPresenter(TrainingApi api, TrainingRepository repository) {
        this.singleList = new ArrayList<>();
        this.multiList = new ArrayList<>();
        this.judgeList = new ArrayList<>();
        this.otherList = new ArrayList<>();

        this.api = api;
        this.repository = repository;
    }

    @Override
    public void attachView(SimulationResultContract.ResultView view) {
        this.view = view;
    }

    void loadMissingQuestions() {


        String[] ids = repository.getLastIds();
        String idList = "";
        QUESTIONDICExtDto[] questions =
                repository.getLastExamQuestions();
        // Collects only the IDs whose stored slot is null; ids and questions are matched by index.
        for (int i = 0; i < ids.length; i++) {
            String id = ids[i];
            if (questions[i] == null) {
                idList += id;
                if (i < ids.length - 1) idList += "|";
            }
        }
        // Nothing is missing, so splitting runs at once.
        if (idList.length() == 0) {
            analyzed = true;
            splitQuestions();
            return;
        }
        HttpHelper.ResponseRESTResult(api.getQuestions(idList),
                response -> {
                    for (int i = 0; i < response.Item.length; i++) {
                        QUESTIONDICExtDto item = response.Item[i];
                        for (int j = 0; j < ids.length; j++) {
                            if (item.ID.equals(ids[j])) {
                                // Each returned item is placed at its position in ids, and the
                                // filled array is saved back before splitting.
                                questions[j] = item;
                                break;
                            }
                        }
                    }
                    repository.saveLastExamQuestions(questions);
                    splitQuestions();
                },
                (message) -> {
                    showToast(message);
                });
        // Set right after the request is issued, not in the callback.
        analyzed = true;
    }

    void showExamResult() {
        if (view == null) return;
        // Shows 0 while no server result is stored.
        view.showExamScore(examResult != null ? examResult.SCORE : 0);

    }

    void showProgress() {

        int total = repository.getLastIds().length;
        int correct = wrongCount;
        if (view != null) {

            // wrongCount holds the number of correct answers, so this is the share answered
            // correctly; for example, 40 of 50 gives "80.00%".
            String format = String.format("%.2f%%", correct * 1.0f / total * 100);
            view.showAccuracy(format);
        }

    }

    @Override
    public void detachView() {
        this.view = null;
    }

    SimulationResultContract.ResultView view;

    @Override
    public void loadResult() {
        if (repository.isWaitResult()) {
            // A Handler built without a Looper binds to the calling thread's Looper, so
            // handleMessage runs on that thread.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    examResult = repository.getLastResult();
                    showExamResult();
                }
            };
            new Thread() {
                @Override
                public void run() {
                    // Spins until the exam presenter's endExam callback clears the flag on success
                    // or failure.
                    while (repository.isWaitResult()) {
                    }
                    Message message = new Message();
                    handler.sendMessage(message);

                }
            }.start();

        }

        // Also read immediately, so any earlier stored result shows until the Handler refreshes
        // it.
        examResult = repository.getLastResult();

        computeScore();
        showProgress();
        showUseTime();
        showExamResult();

        // Unlike the helpers above, this call needs attachView to have run first.
        view.dismissLoading();

        // Example: 50 IDs and 45 answers with analyzed false trigger the fetch; a later loadResult
        // call skips it and splits directly.
        if (repository.getLastIds().length > repository.getLastAnswers().size() && !analyzed) {
            loadMissingQuestions();
            return;
        }
        analyzed = true;
        splitQuestions();

    }

    int score = 0;
    int wrongCount = 0;


    void computeScore() {
        QUESTIONDICExtDto[] questions = repository.getLastExamQuestions();
        HashMap<String, Integer> answers = repository.getLastAnswers();
        // 统计答对的题目并累加得分
        for (int i = 0; i < questions.length; i++) {
            QUESTIONDICExtDto question = questions[i];
            if (question == null) continue;
            if (answers.containsKey(question.ID)
                    && question.ANSWERBYTECODE == answers.get(question.ID)) {
                score += question.SCORE;
                wrongCount += 1;
            }
        }
        // Passes the number of IDs not answered correctly, unanswered ones included; for example,
        // 50 IDs with 42 correct gives 8.
        showWrongCount(repository.getLastIds().length - wrongCount);
        if (view == null) return;
        view.showCorrectScore(score);

    }

    void showUseTime() {
        if (view == null) return;
        view.showUseTime(repository.getLastUseTime());
    }


    void splitQuestions() {
        QUESTIONDICExtDto[] items = repository.getLastExamQuestions();
        // 获取用户作答情况，判断是否对
        HashMap<String, Integer> answers = repository.getLastAnswers();
        // 对每一道题给出客观，分离题型
        for (int i = 0; i < items.length; i++) {
            QUESTIONDICExtDto item = items[i];
            QuestionDicExtDto_Show showDto = new QuestionDicExtDto_Show();
            // A 1-based position in the exam.
            showDto.index = i + 1;
            showDto.dto = item;
            // isRight is 1 for a match, 0 for a mismatch and -1 for an unanswered question.
            if (answers.containsKey(item.ID)) {
                if (item.ANSWERBYTECODE == answers.get(item.ID)) { //做对了
                    showDto.isRight = 1;
                } else {    //做错了
                    showDto.isRight = 0;
                }
            } else {
                showDto.isRight = -1;
            }
            // 分离题型
            int type = item.TESTSTYLEID;
            // Types 1, 2 and 3 each get their own list and types 5 to 7 share otherList; any other
            // value goes into no list.
            switch (type) {
                case 1:
                    singleList.add(showDto);
                    break;
                case 2:
                    multiList.add(showDto);
                    break;
                case 3:
                    judgeList.add(showDto);
                    break;
                case 5:
                case 6:
                case 7:
                    otherList.add(showDto);
                    break;


            }
        }
        if (view == null) return;
        // Only non-empty lists are sent to the view.
        if (singleList.size() > 0) {
            view.showSingleList(singleList);
        }
        if (multiList.size() > 0) {
            view.showMultiList(multiList);
        }
        if (judgeList.size() > 0) {
            view.showJudgeList(judgeList);
        }
        if (otherList.size() > 0) view.showOtherList(otherList);
    }

    void showWrongCount(int i) {
        if (view != null) view.showWrongCount(i);
    }

    TrainingApi api;
    TrainingRepository repository;

    void showToast(String s) {
        if (view == null) return;
        view.showToast(s);

    }

    @Override
    public void reviewErrors(int position) {
        if (!analyzed) {
            showToast("正在进行错题解析，请稍后再试");
            return;
        }
        int total = repository.getLastIds().length;
        // Counts the questions not answered correctly; review opens only when at least one exists,
        // so 50 correct out of 50 gives a toast instead.
        int correct = total - wrongCount;
        if (correct > 0) {
            view.openReview(position);
        } else
            showToast("没有答错任何题目！");
    }
}
