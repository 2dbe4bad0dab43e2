/*
 * Batch payload for endExam: one EXAMID plus an array of AnswerDto entries.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.Base.JsonBean;

public class TrainExamAnswerDto extends JsonBean {

    public String EXAMID;
    public AnswerDto[] ANSWERs;
}
