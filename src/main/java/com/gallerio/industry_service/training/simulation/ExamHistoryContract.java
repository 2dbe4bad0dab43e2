/*
 * Defines the presenter and view pair for exam history: the presenter loads monthly record counts
 * and one month's records at a time, and the view receives everything through showHistory.
 */
package com.gallerio.industry_service.training.simulation;

import com.gallerio.industry_service.training.data.EXAM_TRAINEntity;
import com.gallerio.industry_service.training.data.ExamRecordCountDto;

public interface ExamHistoryContract {
    interface Presenter {
        void attachView(View2 view);
        void loadHistoryCounts();
        void loadHistoryByMonth(int month);
        void detachView();
    }
    interface View2 {
        void showHistory(ExamRecordCountDto[] dto, EXAM_TRAINEntity[] result,int totalCount);
    }

}
