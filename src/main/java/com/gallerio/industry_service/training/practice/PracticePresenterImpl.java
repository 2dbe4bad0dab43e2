/*
 * Presenter for the practice-selection screen. It sends three per-subject requests through
 * HttpHelper.ResponseREST, using the TrainingApi passed to the constructor, and hands each result
 * to the attached view. attachView must be called before the loads, or the results are not shown.
 * After detachView, every success and error callback finds a null view and drops the result, so a
 * late response never touches a closed screen. Errors from all three requests go through
 * showError, which shows them as a toast on the view.
 */
package com.gallerio.industry_service.training.practice;

import com.gallerio.industry_service.training.data.QUESTIONSTYLECOUNTDto;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.network.HttpHelper;

/**
 * 实现 练习选题界面 presenter 接口
 */
public class PracticePresenterImpl implements PracticeSelectContract.PracticeSelectContract_Presenter {


    PracticeSelectContract.PracticeSelectContract_View view;
    TrainingApi api;

    public PracticePresenterImpl(TrainingApi api){
        this.api=api;
    }

    @Override
    public void attachView(PracticeSelectContract.PracticeSelectContract_View view) {
        this.view=view;
    }

    @Override
    public void detachView() {
        view=null;
    }

    @Override
    public void loadAnswerCount(int subjectId) {
        HttpHelper.ResponseREST(api.getSubjectAnswerNum(subjectId),(integer) -> {
            if (view!=null){
                view.setAnswerNum(integer);
            }
        },(error)->showError(error));
    }

    @Override
    public void loadAwardScore(int subjectId) {
        HttpHelper.ResponseREST(api.getAwardScoreNum(subjectId),(integer) -> {
            if (view!=null){
                view.showAwardScore(integer);
            }
        },(error)->showError(error));
    }

    @Override
    public void loadTypeCounts(int subjectId) {
        HttpHelper.ResponseREST(api.getSubjectTopicNum(subjectId),(QUESTIONSTYLECOUNTDto[] results)->{
          if (view==null)
              return;
          // Fewer than four rows is treated as bad data: a toast is shown and no count is set. For
          // example, a subject that returns only rows for ids 1 to 3 shows no numbers at all.
          if (results.length<4){
              showError("数据有误，请稍后再试");
              return;
          }
          for (int i=0;i<results.length;++i){
              // Ids 1 to 4 send NUMBER to the single, multiple, true/false and case views. Any
              // other id is skipped. A repeated id calls the same view method again with the later
              // row's value.
              switch (results[i].TESTSTYLEID){
                  case 1:
                      view.showSingleNum(results[i].NUMBER);
                      break;
                  case 2:
                      view.showMultipleNum(results[i].NUMBER);
                      break;
                  case 3:
                      view.showTrueFalseNum(results[i].NUMBER);
                      break;
                  case 4:
                      view.showCaseNum(results[i].NUMBER);
                      break;
              }

          }
        },(error->showError(error)));
    }

    /**
     * Shared error handler for all three loads; it does nothing once the view is detached.
     */
    void showError(String error){
        if (view!=null)
            view.showToast(error);
    }
}
