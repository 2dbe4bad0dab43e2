/*
 * Pairs the result screen's view with its presenter. The presenter fills in the score, accuracy,
 * used time and the question lists for each type through ResultView, and starts a review through
 * openReview.
 */
package com.gallerio.industry_service.training.simulation;

import com.gallerio.industry_service.training.data.QuestionDicExtDto_Show;

import java.util.List;

public interface SimulationResultContract {
    interface ResultView {
        void showJudgeList(List<QuestionDicExtDto_Show> list);

        void showSingleList(List<QuestionDicExtDto_Show> list);

        void showMultiList(List<QuestionDicExtDto_Show> list);

        void dismissLoading();

        void showAccuracy(String format);

        void showToast(String s);

        void showOtherList(List<QuestionDicExtDto_Show> items);

        void showCorrectScore(int score);

        void showUseTime(long lastUseTime);

        /**
         * Receives the position unchanged from ResultPresenter.reviewErrors.
         */
        void openReview(int position);

        void showExamScore(int score);

        /**
         * SimulationResultPresenter passes the number of IDs minus the correctly answered ones.
         */
        void showWrongCount(int i);
    }

    interface ResultPresenter {

        void attachView(ResultView view);

        void loadResult();

        void detachView();

        void reviewErrors(int position);

    }
}
