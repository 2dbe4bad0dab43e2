/*
 * Carries a single article_id string as its only field.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.Base.JsonBean;

public class NewsCollectDto extends JsonBean {
    public String article_id;
}
