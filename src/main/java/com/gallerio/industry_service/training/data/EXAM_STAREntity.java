/*
 * Returned by collectExam and unCollectExam, holding an ID with its ISSTAR flag.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.Base.JsonBean;

public class EXAM_STAREntity extends JsonBean {
    public String ID;
    public int ISSTAR;
}
