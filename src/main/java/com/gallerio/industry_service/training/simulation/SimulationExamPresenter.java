/*
 * Runs a timed simulated exam. saveAnswer asks the server to begin an exam, keeps the returned ID
 * list and sizes a questions array to match it. selectQuestion then fetches questions in pages of
 * ten, and mergeQuestions puts each one into its slot by ID. markQuestion moves the current index,
 * prefetches a neighbouring page near page edges and restores any stored answer. startTimer stores
 * the pending selection and calls stopTimer, which posts all answers, saves the exam state to the
 * repository through loadQuestions and raises the repository's wait flag; every method that reads
 * exam.IDs needs saveAnswer to have succeeded first.
 */
package com.gallerio.industry_service.training.simulation;

import com.gallerio.industry_service.training.data.AnswerDto;
import com.gallerio.industry_service.training.data.EXAM_TRAINEntity;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;
import com.gallerio.industry_service.training.data.TrainExamAnswerDto;
import com.gallerio.industry_service.training.data.TrainExamDto;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.network.HttpHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

public class SimulationExamPresenter implements SimulationContract.Presenter {
    SimulationContract.View2 view;
    /**
     * Starts at -1 and is then set by markQuestion to the stored answer or 0; only a positive
     * value counts as a pending selection in finishExam and startTimer.
     */
    int selectedScore = -1;
    QUESTIONDICExtDto currentQuestion;
    /**
     * Zero-based position shared by questions and exam.IDs.
     */
    int currentIndex = 0;
    TrainExamDto exam;

    public SimulationExamPresenter(TrainingApi api, TrainingRepository repository) {
        this.api = api;
        this.repository = repository;
    }

    @Override
    public void attachView(SimulationContract.View2 view) {
        this.view = view;
    }


    @Override
    public String[] getQuestionIds() {
        return exam == null ? null : exam.IDs;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public HashMap<String, Integer> getAnswers() {
        return answers;
    }

    @Override
    public void submitAnswers(Object[] answer) {
        // answer[0] is the question ID and answer[1] an Integer code; a second call with the same
        // ID overwrites the first.
        answers.put(answer[0].toString(), (int) answer[1]);
    }

    @Override
    public void saveAnswer(int examId) {

        HttpHelper.ResponseRESTResult(api.examBegin(examId),
                response -> {
                    if (response.Status != 1) {
                        showError(response.Message);
                        return;
                    }
                    // totalCount and questions both follow the length of the ID list, so
                    // markQuestion can index questions with any position below totalCount.
                    totalCount = response.Item.IDs.length;
                    exam = response.Item;
                    loaded = true;
                    questions = new QUESTIONDICExtDto[exam.IDs.length];
                    if (view != null) view.showScore(response.Item.EXAMTIME);
                    // Loads the first page, indices 0 to 9.
                    selectQuestion(1);
                },
                (message) -> {
                    showError(message);
                });
    }

    void showError(String message) {
        if (view != null)
            view.showToast(message);
    }

    final int PAGE_SIZE = 10;

    @Override
    public void selectQuestion(int pageIndex) {

        // Example: page 3 starts at index 20 and asks for indices 20 to 29; copyOfRange throws if
        // startIndex is negative or past the array end.
        int startIndex = (pageIndex - 1) * PAGE_SIZE;
        String[] ids = Arrays.copyOfRange(exam.IDs, startIndex, startIndex + PAGE_SIZE);

        String idList = "";
        for (int i = 0; i < ids.length; i++) {
            idList += ids[i];
            // IDs are joined with "|" and no trailing separator, for example "a|b|c".
            if (i < ids.length - 1) idList += "|";
        }
        HttpHelper.ResponseRESTResult(api.getQuestions(idList),
                response -> {
                    if (view == null) return;
                    mergeQuestions(response.Item);
                    view.showQuestions(questions, currentIndex);
                    // Read after the merge, so it stays null if the slot at currentIndex was not
                    // part of this page.
                    currentQuestion = questions[currentIndex];
                },
                (message) -> {
                    showError(message);
                });
        if (view != null) {
            // Runs as soon as the request is issued, not in the callback.
            view.showMessage(repository.getProjectEntity(exam.PROJTYPEID).PROJTYPE);
        }
    }

    @Override
    public void finishExam() {
        if (getQuestionIds() == null) {
            view.close();
            return;
        }

        int totalCount = getQuestionIds().length;
        // Counts questions with no stored answer, minus one when the current question has a
        // selection that is not stored yet. Example: 50 IDs, 45 stored answers and such a
        // selection gives 4.
        int rightCount = totalCount - answers.size();
        if (selectedScore > 0 && (currentQuestion == null || !answers.containsKey(currentQuestion.ID)))
            rightCount--;
        // With nothing answered the count equals the total and the view closes; otherwise the view
        // receives the number of unanswered questions.
        if (rightCount != totalCount) {
            view.showRemainingTime(rightCount);
        } else {

            view.close();
        }

    }

    @Override
    public void markQuestion(int markIndex) {
        // Example: index 23 lies on page 3 (23 / 10 + 1).
        int nextPage = markIndex / PAGE_SIZE + 1;
        if (questions[markIndex] == null) {
            selectQuestion(nextPage);
        } else {
            if (markIndex > currentIndex) {
                // Moving forward to slot 8 or 9 of a page, such as index 28, loads page 4 (indices
                // 30 to 39) if index 30 exists and is still empty.
                if (markIndex % PAGE_SIZE > PAGE_SIZE - 3) {
                    if (nextPage * PAGE_SIZE < totalCount && questions[nextPage * PAGE_SIZE] == null) {
                        selectQuestion(nextPage + 1);
                    }
                }
            } else if (markIndex < currentIndex) {
                // Moving backward to slot 0 or 1 of a page, such as index 21, loads page 2 if its
                // last slot, index 19, is still empty.
                if (nextPage > 1 && markIndex < ((nextPage - 1) * PAGE_SIZE) + 2) {
                    if (questions[(nextPage - 1) * PAGE_SIZE - 1] == null) {
                        selectQuestion(nextPage - 1);
                    }
                }
            }
        }
        // The index moves even when the question has not arrived yet; the page callback then shows
        // the question at this index.
        currentIndex = markIndex;

        // Reset to 0 for an empty or unanswered slot, so a selection never carries over from one
        // question to the next.
        if (questions[currentIndex] != null
                && answers.containsKey(questions[currentIndex].ID))
            selectedScore = answers.get(questions[currentIndex].ID);
        else selectedScore = 0;
        if (questions[currentIndex] != null) {
            currentQuestion = questions[currentIndex];
            int code = 0;
            if (answers.containsKey(currentQuestion.ID))
                code = answers.get(currentQuestion.ID);
            view.showQuestion(currentIndex, totalCount, currentQuestion, code);
        }
    }

    private void mergeQuestions(QUESTIONDICExtDto[] items) {
        // Nothing is merged until saveAnswer has sized the array.
        if (questions == null||questions.length==0) return;
        for (int i = 0; i < items.length; i++) {
            QUESTIONDICExtDto item = items[i];
            int index = -1;
            // Each item is found by a linear search of the ID list; an unknown ID shows an error
            // toast and leaves later items unmerged.
            for (int j = 0; j < exam.IDs.length; j++) {
                if (item.ID.equals(exam.IDs[j])) {
                    index = j;
                    break;
                }
            }
            if (index < 0) {
                showError("试题加载异常！");
                return;
            }

            questions[index] = item;
        }
    }

    @Override
    public void stopTimer() {
        if (answers.size() == 0) {
            view.close();
        }

        FormBody.Builder builder = new FormBody.Builder();
        TrainExamAnswerDto answerDto = new TrainExamAnswerDto();
        answerDto.EXAMID = this.exam.EXAMID;
        // The array is sized to the map and filled in the map's iteration order, which a HashMap
        // does not specify.
        answerDto.ANSWERs = new AnswerDto[answers.size()];
        int i = 0;
        for (Map.Entry<String, Integer> entry : answers.entrySet()
        ) {
            String key = entry.getKey();
            int value = entry.getValue();

            AnswerDto answer = new AnswerDto();
            answer.QUESTIONID = key;
            answer.PERSONANSWER = value;

            answerDto.ANSWERs[i] = answer;
            i++;
        }
        HttpHelper.ResponseRESTResult(api.endExam(answerDto),
                response -> {
                    result = response.Item;
                    repository.saveLastResult(response.Item);
                    repository.setWaitResult(false);
                },
                (message) -> {
                    repository.setWaitResult(false);
                    showError(message);
                });
        // Saves the exam state locally right after the request is issued, without waiting for its
        // response.
        loadQuestions();
        // Raised after the request is issued and cleared when the request succeeds or fails. The result
        // screen waits on this flag before it reads the last result.
        repository.setWaitResult(true);
        if (view != null) view.showSubmitResult();
    }


    @Override
    public void startTimer(long elapsedRealtime) {
        // With no current question nothing is stored, and stopTimer runs directly.
        if (currentQuestion == null) {

        } else {
            //检查是否作答了
            if (answers.size() == 0 && selectedScore <= 0) {
                view.close();
                return;
            }
            //检查当前试题是否作答了
            if (selectedScore > 0) answers.put(currentQuestion.ID, selectedScore);
            // Set only on this branch, so useTime stays 0 when no question is current.
            useTime = elapsedRealtime;
        }


        stopTimer();
    }

    @Override
    public void loadQuestions() {
        // The result presenter reads these four values back; the questions array may be partly
        // filled, and its slots match the IDs by index.
        repository.saveLastIds(exam.IDs);
        repository.saveLastAnswers(answers);
        repository.saveLastUseTime(useTime);
        repository.saveLastExamQuestions(questions);
    }

    long useTime;
    EXAM_TRAINEntity result;
    QUESTIONDICExtDto[] questions;
    int totalCount = 0;

    TrainingApi api;
    HashMap<String, Integer> answers = new HashMap<>();
    TrainingRepository repository;
    boolean loaded = false;

}
