/*
 * Event object that carries a string key and, optionally, the video item it concerns. The
 * one-argument constructor leaves videoData null, which is how LiveCommentFragment posts its
 * "hide" key.
 */
package com.veltaza.module_live.mvp.event;

import com.veltaza.module_common.ui.mvp.modle.VideoListBean;

public class LiveCommentEvent {
    public String key;
    public VideoListBean.ListBean videoData;

    public LiveCommentEvent(String key) {
        this.key = key;
    }

    public LiveCommentEvent(String key, VideoListBean.ListBean videoData) {
        this.key = key;
        this.videoData = videoData;
    }

    public VideoListBean.ListBean getVideoData() {
        return videoData;
    }
}
