/*
 * Plain data holder with public long limits and string proportions; it has no logic, and nothing
 * checks that each min stays below its max.
 */
package com.veltaza.torrelia.aliyun_editor.editor.bean;

public class VideoVipUploadConfig {

    public long payVodSizeMax;
    public long payVodMinuteMax;
    public long payVodMinuteMin;
    public long tryVodSecond;
    public long peasDoorsillMax;
    public long peasDoorsillMin;
    public String directDriveProportion;
    public String authorProportion;
    public String systemProportion;
    public String mcnProportion;

}
