/*
 * Callbacks that a video control layer uses to report back navigation and per-item actions; every
 * method except onback receives the list item the action targets.
 */
package com.veltaza.module_live.util;

import com.veltaza.module_common.ui.mvp.modle.VideoListBean;

public interface OnVideoControllerListener {

    void onback();

    void onMoreClick(VideoListBean.ListBean bean);

    void onShareClick(VideoListBean.ListBean bean);

    void onCommentClick(VideoListBean.ListBean bean);

    void onRewardClick(VideoListBean.ListBean bean);

    void onLikeClick(VideoListBean.ListBean bean);

    void onFollowClick(VideoListBean.ListBean bean);

    void onHeadClick(VideoListBean.ListBean bean);
}
