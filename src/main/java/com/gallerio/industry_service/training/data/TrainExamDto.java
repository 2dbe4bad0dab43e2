/*
 * Returned by examBegin with EXAMID, PROJTYPEID, EXAMTIME and question IDs; unlike its siblings it
 * is not a JsonBean.
 */
package com.gallerio.industry_service.training.data;

public class TrainExamDto {
    public String EXAMID;
    public int PROJTYPEID;
    public int EXAMTIME;
    public String[] IDs;
}
