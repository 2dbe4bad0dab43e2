/*
 * Holds one exam plan entry as the server lists it: title, HTML detail, signup window, exam
 * schedule, audit flag and create, update and delete trail fields. It is Serializable as well as a
 * JsonBean, and EXAMPICIStarDto extends it with a star flag. All dates and times stay strings, so
 * nothing here parses them or applies a time zone.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.Base.JsonBean;

import java.io.Serializable;

public class EXAMPICIEntity extends JsonBean implements Serializable {
    public String ID;
    public String TITLE;
    public String CONTENT;//考试详情的HTML
    public int PEOPLECOUNT;//当前报名人数
    public String EXAMAREA;//考试地址
    public String EXAMAREAID;//考试地址的code
    public String EXAMDATE;//考试时间的字符串
    public String SINGUPSTART;//报名开始时间
    public String SINGUPSEND;//报名结束时间
    public String EXAMSTARTTIME;//考试具体开始时间
    public String EXAMENDTIME;//考试具体结束时间
    public int SHOWLEVEL;
    public int ISAUDIT;//是否审核要求
    public int STATUSCODE;
    public int SCHEDULE;
    public String CREATEUSER;
    public String CREATEUSERID;
    public String CREATETIME;
    public String UPDATEUSER;
    public String UPDATEUSERID;
    public String UPDATETIME;
    public String DELETEUSER;
    public String DELETEUSERID;
    public String DELETETIME;
    public String DELETEREASON;
    public String PROJTYPE;
    /**
     * This is the same kind of PROJTYPEID that TrainingRepository.getProjectEntity matches against
     * EXAMPROJEntity entries.
     */
    public int PROJTYPEID;
    public int SUBMITCODE;
    public String REMARK;
    public String EXAMPLANID;
    public int SHOWORDER;
    public int EXAMYEAR;
}
