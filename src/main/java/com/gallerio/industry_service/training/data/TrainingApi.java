/*
 * Declares the Retrofit endpoints for exam signups, question stars, exam plans, statistics,
 * practice exams and video monitoring. Each returns an RxJava Observable of RESTResponse wrapping
 * types from this package or the monitor data package, and with Retrofit's RxJava adapter no
 * request goes out until that Observable is subscribed. Paths have no leading slash, so they
 * resolve against the base URL the Retrofit instance is built with. examBegin yields a
 * TrainExamDto with an EXAMID and question IDs, and endExam takes a TrainExamAnswerDto holding an
 * EXAMID with AnswerDto entries, the same type submitAnswer posts one at a time.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.industry_service.training.monitor.data.VideoDeviceEntity;
import com.gallerio.industry_service.training.monitor.data.VideoMonitorClassEntity;
import com.gallerio.industry_service.training.monitor.data.VideoPlayInfoEntity;
import com.gallerio.network.RESTResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TrainingApi {
    //contract
    @GET("anguan/v1/api/myexamsignup/getlist")
    public Observable<RESTResponse<MyExamPlanEntity[]>> requestMyExamList();


    //question
    @PUT("anguan/v1/api/questiondic/unstar/{id}")
    public Observable<RESTResponse<QuestionStarEntity>> unstarQuestion(@Path("id") String id);

    /**
     * The question ID fills the path and the PUT carries no body; unstarQuestion has the same
     * shape on the unstar path.
     */
    @PUT("anguan/v1/api/questiondic/star/{id}")
    public Observable<RESTResponse<QuestionStarEntity>> starQuestion(@Path("id") String id);


    /**
     * Each map entry becomes one query parameter using its value's string form, and Retrofit
     * rejects null keys or values in a QueryMap.
     */
    @GET("anguan/v1/api/questiondic/star/getlist")
    public Observable<RESTResponse<QUESTIONDICExtDto[]>> getStarQuestions(@QueryMap Map<String, Object> data);



    //plan
    @GET("anguan/v1/open/examplantrain/getlist")
    public Observable<RESTResponse<EXAMPICIStarDto[]>> getExamPlanList(@QueryMap Map<String,Object> data);


    /**
     * Takes no paging arguments; it returns EXAMPROJEntity records, the type TrainingRepository
     * holds in examprojs.
     */
    @GET("anguan/v1/open/examproj/getlist/page")
    public Observable<RESTResponse<EXAMPROJEntity[]>> getExamProjList();

    /**
     * Returns EXAMGROUPEntity records, the type TrainingRepository holds in examGroups.
     */
    @GET("anguan/v1/open/examprojgroup/getlist/page")
    public Observable<RESTResponse<EXAMGROUPEntity[]>> getExamProjGroupList();



    //exam
    @GET("anguan/v1/api/statistics/get_answer_count")
    public Observable<RESTResponse<Integer>> getAnswerNum();

    /**
     * Returns a single integer, the same kind of value TrainingRepository keeps in collectExamNum.
     */
    @GET("anguan/v1/api/statistics/get_exam_star")
    public Observable<RESTResponse<Integer>> getCollectExamNum();


    /**
     * The map is named date but is sent like the other QueryMap arguments, as one query parameter
     * per entry.
     */
    @GET("anguan/v1/api/exam_star/getlist")
    public Observable<RESTResponse<EXAMPICIStarDto[]>> getStarExamPlanList(@QueryMap Map<String,Object> date);


    /**
     * PROJTYPEID goes out as a query parameter, so this and the next two statistics are per
     * project type, unlike getAnswerNum and getCollectExamNum.
     */
    @GET("anguan/v1/api/statistics/get_bonus_points")
    public Observable<RESTResponse<Integer>> getAwardScoreNum(@Query("PROJTYPEID") int PROJTYPEID);

    @GET("anguan/v1/api/statistics/get_subject_answer_count")
    public Observable<RESTResponse<Integer>> getSubjectAnswerNum(@Query("PROJTYPEID") int PROJTYPEID);

    @GET("anguan/v1/api/statistics/get_last_score")
    public Observable<RESTResponse<Integer>> getLastSimulationScore(@Query("PROJTYPEID") int PROJTYPEID);

    /**
     * datetime is sent unchanged as a string, so the caller must supply whatever format the server
     * expects.
     */
    @GET("anguan/v1/api/statistics/get_exam_record_list")
    public Observable<RESTResponse<EXAM_TRAINEntity[]>> getExamHistoriesByMonth(@Query("datetime") String datetime);


    /**
     * Both bounds are plain strings sent as the startTime and endTime query parameters.
     */
    @GET("anguan/v1/api/statistics/get_exam_record_bytime")
    public Observable<RESTResponse<EXAM_TRAINEntity[]>> getExamHistoriesByTime(@Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * Takes no arguments and returns ExamRecordCountDto pairs of DATATIME and COUNT.
     */
    @GET("anguan/v1/api/statistics/get_exam_record_count")
    public Observable<RESTResponse<ExamRecordCountDto[]>> getExamHistoryCount();


    /**
     * The ID fills the path and detalVal is the request body; how a String body is encoded depends
     * on the converter registered with Retrofit.
     */
    @PUT("anguan/v1/api/exam_star/unstar/{id}")
    public Observable<RESTResponse<EXAM_STAREntity>> unCollectExam(@Path("id") String id, @Body String detalVal);

    /**
     * Mirrors unCollectExam on the star path, and both return an EXAM_STAREntity.
     */
    @PUT("anguan/v1/api/exam_star/star/{id}")
    public Observable<RESTResponse<EXAM_STAREntity>> collectExam(@Path("id") String id,@Body String detalVal);



    //train

    @POST("anguan/v1/open/trainexam/answer/create")
    public Observable<RESTResponse<Integer>> submitAnswer(@Body AnswerDto data);

    /**
     * Posts all answers at once inside a TrainExamAnswerDto and returns the resulting
     * EXAM_TRAINEntity.
     */
    @POST("anguan/v1/open/trainexam/end")
    public Observable<RESTResponse<EXAM_TRAINEntity>> endExam(@Body TrainExamAnswerDto data);

    /**
     * Filters questions by query map, whereas getQuestions below selects them by IDs in the path.
     */
    @GET("anguan/v1/open/questiondic/getlist")
    public Observable<RESTResponse<QUESTIONDICExtDto[]>> getQuestionList(@QueryMap Map<String, Object> data);

    /**
     * Takes the IDs as one string that fills a single path segment, while examBegin yields them as
     * a String array.
     */
    @GET("anguan/v1/open/questiondic/getlist/{ids}")
    public Observable<RESTResponse<QUESTIONDICExtDto[]>> getQuestions(@Path("ids") String ids);

    /**
     * Returns question counts per TESTSTYLEID for the project type given in the path.
     */
    @GET("anguan/v1/open/questiondic/stylecount/{PROJTYPEID}")
    public Observable<RESTResponse<QUESTIONSTYLECOUNTDto[]>> getSubjectTopicNum(@Path("PROJTYPEID") int PROJTYPEID);

    /**
     * The project type fills the path, and the reply's EXAMID, EXAMTIME and question IDs describe
     * the started exam.
     */
    @GET("anguan/v1/open/trainexam/begin/{PROJTYPEID}")
    public Observable<RESTResponse<TrainExamDto>> examBegin(@Path("PROJTYPEID") int PROJTYPEID);

    //video
    @GET("activity/v1/api/qrcode/getmonitorlist")
    Observable<RESTResponse<VideoMonitorClassEntity[]>> getVideoMonitorList();

    /**
     * Returns a Boolean in the RESTResponse; the trailing slash in the path is kept as written.
     */
    @GET("activity/v1/api/monitor-auth/get-by-role/monitor/")
    Observable<RESTResponse<Boolean>> hasMonitoringAuthority();

    /**
     * Sends its id argument as the class_id query parameter.
     */
    @GET("activity/v1/api/device/getlist")
    Observable<RESTResponse<VideoDeviceEntity[]>> getVideoDevice(@Query("class_id") String id);

    /**
     * Takes no arguments and returns a single VideoPlayInfoEntity.
     */
    @GET("activity/v1/api/device-token/")
    Observable<RESTResponse<VideoPlayInfoEntity>> getVideoPlayInfo();
}
