/*
 * Keeps the list of starred exam plans for a CollectExamContract.View2 screen. loadExams fetches
 * pages of 10, onExamListResponse merges each page into examList while skipping IDs already held,
 * and removeCollect and updateStar remove entries and decrement total before redrawing. examList
 * and total persist across calls, so pages keep accumulating for as long as the presenter lives.
 * Callbacks check view for null because responses can arrive after detachView.
 */
package com.gallerio.industry_service.training.exam_plan;

import com.gallerio.industry_service.training.data.EXAMPICIStarDto;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.network.HttpHelper;
import com.gallerio.network.JsonPatchHelper;
import com.gallerio.network.RESTResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamPlanListPresenterImpl implements CollectExamContract.Presenter {
    /**
     * Pages in arrival order. Additions come only through onExamListResponse, so IDs stay unique.
     */
    List<EXAMPICIStarDto> examList=new ArrayList<>();
    TrainingApi api;
    CollectExamContract.View2 view;
    /**
     * Taken from the server on each page response. Each local removal lowers it by 1, and it is
     * not refetched.
     */
    int total=0;

    public ExamPlanListPresenterImpl(TrainingApi api) {
        this.api = api;
    }

    @Override
    public void attachView(CollectExamContract.View2 view2) {
        this.view=view2;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadExams(int pageIndex) {
        Map<String,Object> param=new HashMap<>();
        // The page size is fixed here, so callers choose only the page index.
        int pageSize=10;
        param.put("PageSize",pageSize);
        param.put("PageIndex",pageIndex);
        HttpHelper.ResponseRESTResult(api.getStarExamPlanList(param),
                examplanEntityRESTResponse -> {
                    // The response may arrive after detachView. Dropping it avoids calling a null
                    // view.
                    if(view==null) return;
                    onExamListResponse(examplanEntityRESTResponse);
                },
                error->{showError(error);}
        );
    }

    public void showError(String error){
        if(view!=null)
            view.showToast(error);
    }

    /**
     * 处理分页响应结果
     */
    public void onExamListResponse(RESTResponse<EXAMPICIStarDto[]> examplanEntityRESTResponse) {
        // A null Item leaves the list and total unchanged and sends nothing to the view.
        if(examplanEntityRESTResponse.Item==null) return;
        if(examplanEntityRESTResponse.Item.length!=0){
            for (int i = 0; i < examplanEntityRESTResponse.Item.length; i++) {
                // The scan covers items added earlier in this same loop too. If examList holds A
                // and B and the page returns B then C, only C is appended, giving A, B, C.
                boolean isNotEXis=true;
                for(int j=0;j<examList.size();j++){
                    if(examplanEntityRESTResponse.Item[i].ID.equals(examList.get(j).ID)){
                        isNotEXis=false;
                        break;
                    }
                }
                if(isNotEXis){
                    examList.add(examplanEntityRESTResponse.Item[i]);
                }
            }
        }
        // Total is updated even when the page is empty.
        total=examplanEntityRESTResponse.Total;
        view.showExams(examList,total);

    }

    @Override
    public void removeCollect(EXAMPICIStarDto examplanDto) {
        // The patch sets ISSTAR to 2, the value this presenter sends to unstar.
        String jsonPatchHelper=JsonPatchHelper.builder()
                .replace("ISSTAR",2)
                .toPatchStr();
        HttpHelper.ResponseREST(api.unCollectExam(examplanDto.ID, jsonPatchHelper),
                exam_starEntity -> {
                    if(view==null) return;
                    // Matching uses the ID echoed in the response, not the argument. If nothing
                    // matches, total is still decremented and the view redrawn.
                    for(int i=0;i<examList.size();i++){
                        if(examList.get(i).ID.equals(exam_starEntity.ID)){
                            examList.remove(i);
                            break;
                        }
                    }
                    total=total-1;
                    view.showExams(examList,total);
                },null);

    }

    @Override
    public void updateStar(EXAMPICIStarDto examplanDto) {
        // A null argument or a plan whose ISSTAR is 1 changes nothing. Otherwise the first entry
        // with the same ID is removed and total drops by 1. With no match, total is left as it is.
        if(examplanDto==null||examplanDto.ISSTAR==1) return;
        for(int i=0;i<examList.size();i++){
            if(examList.get(i).ID.equals(examplanDto.ID)){
                examList.remove(i);
                total=total-1;

                if(view!=null)
                    view.showExams(examList, total);
                return;
            }
        }
    }
}
