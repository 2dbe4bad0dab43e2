/*
 * Pairs a device with its class so both travel together. VideoMonitorActivity reads it from the
 * intent extra "param".
 */
package com.gallerio.industry_service.training.monitor.data;

import com.gallerio.Base.JsonBean;

public class VideoMonitorDto extends JsonBean {
    public VideoDeviceEntity deviceEntity;
    public VideoMonitorClassEntity monitorClassEntity;
}
