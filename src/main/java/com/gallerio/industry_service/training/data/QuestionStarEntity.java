/*
 * Returned by starQuestion and unstarQuestion, holding a record ID, QUESTIONID and ISSTAR.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.Base.JsonBean;

public class QuestionStarEntity extends JsonBean {

    public String ID;
    public String QUESTIONID;
    public int ISSTAR;
}
