package com.veltaza.module_live.mvp.entity;

import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;

import java.util.List;

/**
 * LiveVideoInfoEntity, as the server sends it: one page of videos or live records and the count
 * of all of them.
 */
public class LiveVideoInfoEntity {

    private List<LiveVideoEntity> data;
    private int total;

    public List<LiveVideoEntity> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

}
