/*
 * Holds a training exam result with scores, counts, end time and an ISEND flag. endExam and both
 * exam history queries return it, and TrainingRepository keeps one as lastResult.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.Base.JsonBean;

public class EXAM_TRAINEntity extends JsonBean {

    public String ID;
    public String USERID;
    public String ENDTIME;
    public int TOTALSCORE;
    public int SCORE;
    public int GRADE;
    public int TOTALCOUNT;
    public int FAILCOUNT;
    public String PROJTYPE;
    public int PROJTYPEID;

    public int ISEND;//是否结束
}
