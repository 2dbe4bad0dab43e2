/*
 * Carries the video_url of one entry in getRecruitmentVideoList's response array.
 */
package com.gallerio.industry_service.recruitment.data;

import com.gallerio.Base.JsonBean;

public class RecruitmentVideoEntity extends JsonBean {
    public String video_url;
}
