/*
 * Holds the settings chosen for a video upload: two switches for saving the video and allowing
 * downloads, both true by default, and two audience codes for who may edit and who may watch, both
 * starting at TYPE_ALL.
 */
package com.veltaza.torrelia.bean;

public class UploadVideoSettingBean {

    /**
     * Audience codes for composeType and watchType: 0 only self, 1 only followed users, 2
     * everyone; the setters accept any int without checking this range.
     */
    public static final int TYPE_SELF = 0;
    public static final int TYPE_FOLLOW = 1;
    public static final int TYPE_ALL = 2;

    /**
     * 保存视频
     */
    private boolean save = true;
    /**
     * 允许下载
     */
    private boolean download = true;

    /**
     * 谁可以剪辑
     * 0：仅自己 1：仅关注 2：所有人
     */
    private int composeType = TYPE_ALL;

    /**
     * 谁可以看
     * 0：仅自己 1：仅关注 2：所有人
     */
    private int watchType = TYPE_ALL;

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public int getComposeType() {
        return composeType;
    }

    public void setComposeType(int composeType) {
        this.composeType = composeType;
    }

    public int getWatchType() {
        return watchType;
    }

    public void setWatchType(int watchType) {
        this.watchType = watchType;
    }
}
