/*
 * Holds one answer: a question ID and the chosen answer as an integer, posted singly or batched.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.Base.JsonBean;

public class AnswerDto extends JsonBean {
    public String QUESTIONID;
    public int PERSONANSWER;
}
