/*
 * Upload settings for paid videos as public fields; the peas thresholds and trial seconds are
 * longs, while proportions and limits stay strings.
 */
package com.veltaza.module_common.ui.mvp.modle;

public class VideoVipUploadConfig {
    public long peasDoorsillMin;
    public long peasDoorsillMax;

    public long tryVodSecond;
    public String directDriveProportion;
    public String systemProportion;

    public String mcnProportion;
    public String authorProportion;
    public String payVodSizeMax;
    public String payVodMinuteMax;
    public String payVodMinuteMin;
    public String payDesc;   // 	付费视频描述
}
