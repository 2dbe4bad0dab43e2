/*
 * Declares the exam-simulation presenter and view. The presenter loads questions, runs a
 * countdown, tracks selected, marked and saved answers, and submits them. The view shows
 * questions, the remaining time, the submit result and the score.
 */
package com.gallerio.industry_service.training.simulation;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;

import java.util.HashMap;

public interface SimulationContract {
    interface Presenter {
        void attachView(View2 view);

        void detachView();

        void loadQuestions();

        /**
         * remain is the starting amount for the countdown; progress reaches the view through
         * showRemainingTime.
         */
        void startTimer(long remain);

        void stopTimer();

        void selectQuestion(int position);

        void markQuestion(int postion);

        void finishExam();

        void saveAnswer(int position);

        void submitAnswers(Object[] answers);

        String[] getQuestionIds();

        HashMap<String, Integer> getAnswers();
    }

    interface View2 extends BaseView {
        /**
         * showType lets one method draw a question in different display modes next to its current
         * answer.
         */
        void showQuestion(int postion, int answer, QUESTIONDICExtDto question, int showType);

        void showQuestions(QUESTIONDICExtDto[] questions, int remaintime);

        void close();

        void showRemainingTime(int remain);

        void showSubmitResult();

        void showScore(int score);

        void showMessage(String message);
    }
}
