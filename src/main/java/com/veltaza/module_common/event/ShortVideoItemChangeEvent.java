/*
 * Event carrying one video list item, stored by reference at construction and exposed only through
 * getItem, with no setter.
 */
package com.veltaza.module_common.event;

import com.veltaza.module_common.ui.mvp.modle.VideoListBean;

public class ShortVideoItemChangeEvent {

    private VideoListBean.ListBean item;

    public ShortVideoItemChangeEvent(VideoListBean.ListBean item) {
        this.item = item;
    }

    public VideoListBean.ListBean getItem() {
        return item;
    }
}
