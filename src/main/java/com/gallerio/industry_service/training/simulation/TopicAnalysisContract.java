/*
 * Declares the question-review presenter and view. The presenter loads questions from a given exam
 * position, and the view shows the list, its starting page and the total count.
 */
package com.gallerio.industry_service.training.simulation;

import com.gallerio.industry_service.training.data.QuestionDicExtDto_Show;

import java.util.List;

public interface TopicAnalysisContract {
    interface Presenter {
        void attachView(View2 view);

        void loadExamQuestions(int position);

        void detachView();
    }

    interface View2 {
        void showQuestions(int postion, List<QuestionDicExtDto_Show> questions);

        void showTotalNum(int count);
    }
}
