package com.gallerio.industry_service.training.practice;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;

/**
 * Contract between the practice screen and its presenter.
 */
public interface PracticeContract {
    interface PracticeContract_Presenter{
        /**
         * 加载题目数据。
         * @param page 页面。
         */
        void loadQuestions(int page);

        /**
         * 选中题目。
         * @param topicIndex 题目索引。
         */
        void selectTopic(int topicIndex);
        /**
         * 记录选中的答案。
         * @param data 选项数据。
         */
        void onTopicChanged(Object[] data);
        /**
         * 收藏题目。
         */
        void toggleStar(boolean nowStared);

        /**
         * 保存答案。
         */
        void saveAnswer();

        /**
         * Sends the chosen option for the question with this id.
         */
        void submitAnswer(String id,int answerOpt);

        /**
         * 加载先前保存的练习进度信息。
         */
        void restoreProgress();

        /**
         * 保存练习进度信息。
         */
        void saveProgress();
        void showProjectTitle();
        void attachView(PracticeContract_View view);
        void detachView();

        /**
         * Null until a page containing the current index has loaded.
         */
        QUESTIONDICExtDto getCurrentTopic();
        /**
         * 1-based style. 4 is case questions, and showProjectTitle reads name index testStyle - 1.
         */
        void setTestStyle(int testStyle);
        void setProjectType(int projectType);
    }
    interface PracticeContract_View extends BaseView {
        void onDataLoaded();

        /**
         * 显示指定题目。
         * @param index 题目索引。
         * @param total 题目总数。
         * @param topic 题目对象。
         */
        void showTopic(int index, int total,QUESTIONDICExtDto topic);

        /**
         * 显示标题。
         * @param title1 标题的主要部分。
         * @param title2 标题的次要部分。
         */
        void showTitle(String title1, String title2);

        /**
         * 显示答案。
         * @param topic 题目。
         */
        void showAnswer(QUESTIONDICExtDto topic);
        /**
         * topics has one slot per question overall. Slots of pages not yet loaded are null.
         */
        void showTopics(QUESTIONDICExtDto[] topics, int currentIndex);
    }
}
