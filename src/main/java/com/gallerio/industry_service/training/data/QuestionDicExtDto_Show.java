/*
 * Wraps a question for display with its index, the selected answer code and an integer isRight
 * flag.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.Base.JsonBean;

public class QuestionDicExtDto_Show extends JsonBean {
    public int selectedAnswerCode;
    public int isRight;
    public QUESTIONDICExtDto dto;
    public int index;
}
