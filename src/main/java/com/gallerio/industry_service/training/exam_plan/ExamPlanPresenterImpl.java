/*
 * Drives the paged exam plan list for an ExamPlanView. loadPage(projectId) only stores the project
 * type filter, loadPage(pageIndex, pageSize) fetches with that filter and appends to examList, and
 * setStar and updateExam rewrite star state in place before redrawing. Because pages only ever
 * append, switching the filter needs clearList first or the old rows stay. getExamProjects builds
 * the filter choices from the repository plus a leading entry with ID 0.
 */
package com.gallerio.industry_service.training.exam_plan;

import com.gallerio.industry_service.training.data.EXAMPICIStarDto;
import com.gallerio.industry_service.training.data.EXAMPROJEntity;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.training.exam_plan.ExamPlanContract.ExamPlanPresenter;
import com.gallerio.industry_service.training.exam_plan.ExamPlanContract.ExamPlanView;
import com.gallerio.network.HttpHelper;
import com.gallerio.network.JsonPatchHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ExamPlanPresenterImpl implements ExamPlanPresenter {
    TrainingApi api;
    TrainingRepository repository;
    /**
     * Sent as PROJTYPEID. It is 0 until loadPage(int) is called, the same ID getExamProjects gives
     * its 全部 (all) entry.
     */
    int projectTypeId;
    private ExamPlanView view;
    ArrayList<EXAMPICIStarDto> examList=new ArrayList<>();

    int total=0;

    public ExamPlanPresenterImpl(TrainingApi api, TrainingRepository repository) {
        this.api = api;
        this.repository = repository;
    }

    @Override
    public void loadPage(int projectId) {
        this.projectTypeId=projectId;
    }

    @Override
    public void clearList() {
        // Neither total nor the view is touched here. The next successful page load replaces total
        // and redraws.
        examList.clear();
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void attachView(ExamPlanView view) {
        this.view = view;
    }

    @Override
    public void loadPage(int pageIndex, int pageSize) {
        Map<String,Object> param=new HashMap<>();
        param.put("PageSize",pageSize);
        param.put("PageIndex",pageIndex);
        param.put("PROJTYPEID",this.projectTypeId);
        HttpHelper.ResponseRESTResult(api.getExamPlanList(param),
                response -> {
                    if(view==null) return;
                    // A Status other than 1 shows the server message and leaves the list and total
                    // unchanged.
                    if(response.Status!=1){
                        view.showToast(response.Message);
                        return;
                    }
                    total=response.Total;
                    // Appends without de-duplication, so loading the same page twice shows its
                    // rows twice.
                    examList.addAll(new ArrayList(Arrays.asList(response.Item)));
                    view.showPlans(examList,response.Total);
                },
                null
        );
    }
    @Override
    public void setStar(String ID, boolean isCollect) {
        //注意根据ID和STAR回显收藏状态
        String jsonPatchHelper=JsonPatchHelper.builder()
                .replace("ISSTAR",isCollect?1:2)
                .toPatchStr();

        // ISSTAR 1 means starred and 2 unstarred. The same flag chooses both the patch value and
        // the collect or uncollect endpoint.
        HttpHelper.ResponseREST(isCollect ? api.collectExam(ID, jsonPatchHelper) : api.unCollectExam(ID, jsonPatchHelper),
                exam_starEntity -> {
                    // Entries are matched by the ID returned in the response. The toast is shown
                    // only when the server reports ISSTAR 1, and view is checked for null before
                    // each use.
                    for(EXAMPICIStarDto i : examList){
                        if(i.ID.equals(exam_starEntity.ID)){
                            i.ISSTAR=exam_starEntity.ISSTAR;
                            if(exam_starEntity.ISSTAR==1){
                                if(view!=null)
                                    view.showToast("已添加到我的考试计划");
                            }
                        }
                    }
                    // Redraws even if no entry matched, using the stored total.
                    if(view!=null)
                        view.showPlans(examList,total);
                },
                error->{
                    if(view!=null)
                        view.showToast(error);
                });
    }

    @Override
    public EXAMPROJEntity[] getExamProjects() {
        EXAMPROJEntity[] examPROJEntities = repository.getExamprojs();
        // Shifts the repository entries one slot right so index 0 can hold the synthetic all
        // entry. With 3 repository entries the result has 4, the first being PROJTYPEID 0.
        EXAMPROJEntity[] examList=new EXAMPROJEntity[examPROJEntities.length+1];
        System.arraycopy(examPROJEntities,0,examList,1,examPROJEntities.length);
        EXAMPROJEntity item=new EXAMPROJEntity();
        item.PROJTYPEID=0;
        item.PROJTYPE="全部";
        examList[0]=item;
        return examList;
    }

    @Override
    public void updateExam(EXAMPICIStarDto entity) {
        if(entity==null) return;
        for(int i=0;i<examList.size();i++){
            if(entity.ID.equals(examList.get(i).ID)){
                // An equal ISSTAR means there is nothing to redraw. Otherwise the passed object
                // replaces the held one whole, not just its star field.
                if(entity.ISSTAR==examList.get(i).ISSTAR)break;
                examList.set(i,entity);

                if(view!=null)
                    view.showPlans(examList,total);

                break;
            }
        }
    }
}
