/*
 * Event pairing an int type with a list of video items, both fixed at construction. The list is
 * stored by reference, so its contents can still change through the caller's reference.
 */
package com.veltaza.module_common.event;

import com.veltaza.module_common.ui.mvp.modle.VideoListBean;

import java.util.List;

public class ShortVideoListChangeEvent {
    private int type;
    private List<VideoListBean.ListBean> list;

    public ShortVideoListChangeEvent(int type, List<VideoListBean.ListBean> list) {
        this.type = type;
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public List<VideoListBean.ListBean> getList() {
        return list;
    }
}
