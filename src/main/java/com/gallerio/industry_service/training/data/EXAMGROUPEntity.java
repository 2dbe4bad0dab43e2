/*
 * Pairs a group ID with its name, the element type of getExamProjGroupList results.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.Base.JsonBean;

public class EXAMGROUPEntity extends JsonBean{
    public String ID;
    public String NAME;
}
