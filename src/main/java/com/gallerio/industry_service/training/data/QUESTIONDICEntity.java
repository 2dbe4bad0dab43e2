/*
 * Holds one question bank record: title, five option texts, the answer both as ANSWEROPTION text
 * and ANSWERBYTECODE integer, analysis, difficulty, score and audit fields. PARENT_QUESTIONTITLE,
 * SUBCOUNT and CASEID sit beside the question's own title. QUESTIONDICExtDto extends this class,
 * and that subclass is the type the question endpoints actually return.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.Base.JsonBean;

public class QUESTIONDICEntity extends JsonBean {

    public String ID;
    public String TESTTYPE;
    public int TESTTYPEID;
    public String TESTSTYLE;
    public int TESTSTYLEID;
    public int TESTYEAR;
    public String QUESTIONTITLE;

    public String AOPTION;
    public String BOPTION;
    public String COPTION;
    public String DOPTION;
    public String EOPTION;

    public String ANSWEROPTION;
    public int ANSWERBYTECODE;
    public String ANALYSIS;
    public String PARENT_QUESTIONTITLE;
    public String DIFFICULTY;
    public int DIFFICULTYID;

    public int SUBCOUNT;
    public String CASEID;
    public String PROJTYPE;
    public int PROJTYPEID;
    public int STATUSCODE;
    public int SUBMITCODE;
    /**
     * SCORE is a double here, unlike the integer scores in EXAM_TRAINEntity.
     */
    public double SCORE;
    public String REMARK;

    public String CREATEUSER;
    public String CREATEUSERID;
    public String CREATETIME;
    public String UPDATEUSER;
    public String UPDATEUSERID;
    public String UPDATETIME;
}
