/*
 * Builds a review list from the last exam stored in the repository. Questions whose saved answer
 * equals ANSWERBYTECODE are skipped. The rest are wrapped with their exam number, chosen answer
 * and a right flag. The view then gets the list, the page to open and the count of ids.
 * loadQuestionDetails instead fetches a batch of questions by id from the api and inserts them
 * into the same list. A view must be attached before loadExamQuestions runs, since it is called
 * without a check.
 */
package com.gallerio.industry_service.training.simulation;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;
import com.gallerio.industry_service.training.data.QuestionDicExtDto_Show;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.network.HttpHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class TopicAnalysisPresenter implements TopicAnalysisContract.Presenter {
    /**
     * Shared by both loaders; entries are only added here, never removed.
     */
    List<QuestionDicExtDto_Show> questions = new ArrayList<>();
    int currentIndex;
    TrainingRepository repository;
    TopicAnalysisContract.View2 view;
    TrainingApi api;

    public TopicAnalysisPresenter(TrainingRepository repository, TrainingApi api) {
        this.repository = repository;
        this.api = api;
    }


    @Override
    public void attachView(TopicAnalysisContract.View2 view) {
        this.view = view;
    }

    // Requests a batch of questions starting at index, with the IDs joined by "|".
    void loadQuestionDetails(int index) {
        String[] ids = repository.getLastIds();
        String str = "";
        // The batch is up to 10 ids from index. With 25 ids and index 0, 24 >= 10 gives the range
        // 0..9. With index 20, 4 < 10 gives 20..24.
        String[] params = Arrays.copyOfRange(ids, index, ids.length - 1 - index >= 10 ? index + 10 : ids.length);

        for (int i = 0; i < params.length; i++) {
            str += params[i];
            if (i < params.length - 1) {
                str += "|";
            }
        }
        // A final copy is needed because the string is built in a loop and then used by the
        // anonymous callback.
        final String ids_str = str;
        HttpHelper.ResponseREST(api.getQuestions(ids_str), new Callback<QUESTIONDICExtDto[]>() {
            @Override
            public void invoke(QUESTIONDICExtDto[] result) {

                for (int i = 0; i < result.length; i++) {
                    // Each result is matched back to its id's position in the full id list.
                    for (int j = 0; j < ids.length; j++) {
                        if (result[i].ID.equals(ids[j])) {
                            QuestionDicExtDto_Show dto2 = new QuestionDicExtDto_Show();
                            dto2.dto = result[i];
                            // The insert position is capped at the list size so add never throws.
                            // An empty list puts the first result at slot 0.
                            questions.add(Math.min(j, questions.size()), dto2);
                            break;
                        }
                    }

                }
            }
        }, null);


    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadExamQuestions(int postion) {
        // The result of this first getLastIds call is not kept.
        repository.getLastIds();
        QUESTIONDICExtDto dto[] = repository.getLastExamQuestions();
        HashMap<String, Integer> answers = repository.getLastAnswers();
        // Stays 0 when no kept question has the requested number, so the view then opens at the
        // first page.
        int currentIndex = 0;

        for (int i = 0; i < dto.length; i++) {
            // The map's Integer is unboxed for ==, so answer codes are compared by value. A
            // question answered with its ANSWERBYTECODE is left out of the list.
            if (answers.containsKey(dto[i].ID) && answers.get(dto[i].ID) == dto[i].ANSWERBYTECODE) {
                continue;
            }
            final QuestionDicExtDto_Show showData = new QuestionDicExtDto_Show();
            questions.add(showData);
            showData.dto = dto[i];
            // The exam number is 1-based. For exam questions 1 to 5, where 1 was answered right,
            // the list holds numbers 2 to 5. A postion of 3 then gives currentIndex 1.
            showData.index = i + 1;
            if (showData.index == postion) {
                currentIndex = questions.indexOf(showData);
            }
            // Unanswered questions skip this block and keep the selectedAnswerCode and isRight
            // they start with.
            if (answers.containsKey(dto[i].ID)) {
                showData.selectedAnswerCode = answers.get(dto[i].ID);
                // Questions answered correctly were skipped above, so an answered one reaching
                // here takes the final branch and gets isRight 0.
                if (answers.containsKey(dto[i].ID) && dto[i].ANSWERBYTECODE == answers.get(dto[i].ID)) {
                    showData.isRight =1;
                } else if (!answers.containsKey(dto[i].ID)) {
                    showData.isRight = -1;
                } else {
                    showData.isRight = 0;
                }
            }
        }
        // Saved on the presenter so the chosen page is available after the call.
        this.currentIndex = currentIndex;
        view.showQuestions(currentIndex, questions);
        // The total is the number of ids in the last exam, not the number of questions shown.
        view.showTotalNum(repository.getLastIds().length);
    }
}
