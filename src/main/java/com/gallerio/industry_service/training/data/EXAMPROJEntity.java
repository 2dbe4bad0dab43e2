/*
 * Describes one exam project, which TrainingRepository.getProjectEntity finds by its PROJTYPEID.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.Base.JsonBean;

public class EXAMPROJEntity extends JsonBean {

    public String ID;
    public String PROJTYPE;
    public int PROJTYPEID;
    public String GROUPID;
}
