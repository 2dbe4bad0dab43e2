/*
 * Request body carrying only the review_result for a contact application review.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class ReviewApplyContactDto extends JsonBean{
		public   int  review_result;

}
