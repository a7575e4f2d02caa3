package com.veltaza.module_live.mvp.entity;

import com.veltaza.module_common.ui.mvp.modle.AdvertBean;

import java.util.List;

/**
 * LiveAdvertInfoEntity, as the server sends it: the room's adverts.
 */
public class LiveAdvertInfoEntity {

    private List<AdvertBean.ListBean> data;

    public List<AdvertBean.ListBean> getData() {
        return data;
    }

}
