/*
 * Holds an access token and its expiry time as strings, as passed to showPlayInfo.
 */
package com.gallerio.industry_service.training.monitor.data;

public class VideoPlayInfoEntity {
    public String accessToken;
    public String expireTime;
}
