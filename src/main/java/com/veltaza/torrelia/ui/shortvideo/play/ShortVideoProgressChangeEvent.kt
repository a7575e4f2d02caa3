/*
 * Event carrying one short-video list item whose progress has changed.
 */
package com.veltaza.torrelia.ui.shortvideo.play

import com.veltaza.module_common.ui.mvp.modle.VideoListBean

class ShortVideoProgressChangeEvent(bean: VideoListBean.ListBean) {
    var bean: VideoListBean.ListBean = bean
}
