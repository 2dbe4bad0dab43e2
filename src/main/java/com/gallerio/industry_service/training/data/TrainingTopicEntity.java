package com.gallerio.industry_service.training.data;

import com.gallerio.Base.JsonBean;

/**
 * Declares no fields of its own beyond what JsonBean provides.
 */
public class TrainingTopicEntity extends JsonBean {
}
