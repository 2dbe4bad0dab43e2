/*
 * Pairs a TESTSTYLEID with a NUMBER, the element type getSubjectTopicNum returns per project type.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.Base.JsonBean;

public class QUESTIONSTYLECOUNTDto extends JsonBean {
    public int TESTSTYLEID;
    public int NUMBER;
}
