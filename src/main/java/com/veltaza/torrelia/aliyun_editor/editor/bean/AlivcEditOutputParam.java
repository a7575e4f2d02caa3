/*
 * Mutable holder of what a compose needs, filled by setters. Nothing is checked, so an unset width
 * or height stays 0, and an unset config path or video param stays null.
 */
package com.veltaza.torrelia.aliyun_editor.editor.bean;

import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;

/** What a compose writes: the project config it reads, the output size and encoder settings. */
public class AlivcEditOutputParam {
    private String configPath;
    private int outputVideoWidth;
    private int outputVideoHeight;
    private AliyunVideoParam videoParam;

    public String getConfigPath() { return configPath; }
    public void setConfigPath(String configPath) { this.configPath = configPath; }
    public int getOutputVideoWidth() { return outputVideoWidth; }
    public void setOutputVideoWidth(int v) { this.outputVideoWidth = v; }
    public int getOutputVideoHeight() { return outputVideoHeight; }
    public void setOutputVideoHeight(int v) { this.outputVideoHeight = v; }
    public AliyunVideoParam getVideoParam() { return videoParam; }
    public void setVideoParam(AliyunVideoParam videoParam) { this.videoParam = videoParam; }
}
