package com.gallerio.industry_service.training.practice;

import com.gallerio.Base.BaseView;

/**
 * Pairs the style-selection presenter and view: between attachView and detachView the presenter
 * loads counts and scores for a category and reports them through the view's show and set methods.
 */
public interface PracticeSelectContract {
    interface PracticeSelectContract_Presenter{

        void loadTypeCounts(int category);

        void loadAwardScore(int awardScore);

        void loadAnswerCount(int categoryId);
        void attachView(PracticeSelectContract_View view);
        void detachView();
    }
    interface PracticeSelectContract_View extends BaseView{
        void showCaseNum(int i);
        void showSingleNum(int i);
        void showMultipleNum(int i);
        void showTrueFalseNum(int i);
        void showAwardScore(int awardScore);
        void setAnswerNum(int answerNum);
    }
}
