/*
 * Element type of requestMyExamList results, carrying exam date, submit time and EXAMLEAVEDAY,
 * plus type and status each as text and integer ID.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.Base.JsonBean;

public class MyExamPlanEntity extends JsonBean {
    public String ABCTYPE;
    public int ABCTYPEID;
    public String EXAMDATE;
    public String SUBMITTIME;
    public int EXAMLEAVEDAY;
    public String EXAMSTATUS;
    public int EXAMSTATUSID;
}
