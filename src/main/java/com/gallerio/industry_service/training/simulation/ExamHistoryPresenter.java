/*
 * Loads exam history in two stages. loadHistoryCounts fetches a count per month, sizes one flat
 * entity array to the sum of the counts, and then requests month 0. Each month request writes its
 * records into that array at the month's offset. It then passes the counts, the array and the
 * number of months to the attached view. The counts array dto is shared by both stages, so
 * loadHistoryByMonth can only run after the count callback has set it. After detachView the
 * records are still stored but nothing is shown.
 */
package com.gallerio.industry_service.training.simulation;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.training.data.EXAM_TRAINEntity;
import com.gallerio.industry_service.training.data.ExamRecordCountDto;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.network.HttpHelper;

import java.util.ArrayList;
import java.util.List;

public class ExamHistoryPresenter implements ExamHistoryContract.Presenter {
    EXAM_TRAINEntity[] entities;
    List<List<String>> monthRecords = new ArrayList<>();
    int totalCount = 0;
    ExamHistoryContract.View2 view;
    ExamRecordCountDto dto[];
    TrainingApi api;

    public ExamHistoryPresenter(TrainingApi api) {
        this.api = api;
    }


    @Override
    public void attachView(ExamHistoryContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadHistoryCounts() {
        HttpHelper.ResponseREST(api.getExamHistoryCount(), new Callback<ExamRecordCountDto[]>() {
            @Override
            public void invoke(ExamRecordCountDto[] result) {
                dto = result;
                int nowCount = 0;
                List<String> currentMonth = new ArrayList<>();
                monthRecords.add(currentMonth);
                for (int i = 0; i < result.length; i++) {
                    nowCount += result[i].COUNT;
                    totalCount += result[i].COUNT;
                    currentMonth.add(result[i].DATATIME);
                    if (nowCount > 20) {
                        if (i + 1 < result.length) {
                            currentMonth = new ArrayList<>();
                            nowCount = 20;
                        }
                    }
                }
                // Sized to the sum of all COUNT values: counts 3, 5 and 2 give 10 slots, filled
                // month by month in later requests.
                entities = new EXAM_TRAINEntity[totalCount];
                // The first month is loaded right away, so the view gets data without a separate
                // call.
                loadHistoryByMonth(0);
            }
        }, null);

    }

    @Override
    public void loadHistoryByMonth(final int month) {
        // Returns without a request when month is at or past the number of counted months.
        if (month >= dto.length) return;
        if(dto.length<1) return;
        String monthStr = dto[month].DATATIME;
        HttpHelper.ResponseREST(api.getExamHistoriesByMonth(monthStr), new Callback<EXAM_TRAINEntity[]>() {
            int selectedMonth = month;

            @Override
            public void invoke(EXAM_TRAINEntity[] result) {
                // offset of this month's records in the flat entity array
                int index = 0;
                // The offset is the sum of the counts of earlier months. With counts 3, 5, 2 and
                // selectedMonth 2, the records start at slot 3 + 5 = 8.
                for (int i = 0; i < selectedMonth; i++) {
                    index += dto[i].COUNT;
                }

                for (int i = 0; i < result.length; i++) {
                    // Writing stops at the array's end, so records past the total counted slots
                    // are dropped instead of throwing.
                    if (index + i >= entities.length) {
                        break;
                    }
                    entities[index + i] = result[i];
                }
                // The view is checked because the response can arrive after detachView has cleared
                // it.
                if (view != null) {
                    view.showHistory(dto, entities, dto.length);
                }
            }
        }, null);
    }
}
