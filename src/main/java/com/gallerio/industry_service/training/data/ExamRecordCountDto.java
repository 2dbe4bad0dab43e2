/*
 * Pairs a DATATIME string with a COUNT, the element type of getExamHistoryCount results.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.Base.JsonBean;

public class ExamRecordCountDto extends JsonBean {
    public String DATATIME;
    public int COUNT;
}
