/*
 * Adds an integer projTypeId to the fields inherited from WebViewActionDto.
 */
package com.gallerio.industry_service.training.data;

import com.gallerio.industry_service.web.data.WebViewActionDto;

public class ExamPlanDetailActionDto extends WebViewActionDto {
    public int projTypeId;
}
