package com.veltaza.module_live.mvp.entity;

import com.veltaza.module_live.model.GoodsBean;

import java.util.List;

/**
 * LiveGoodsInfoEntity, as the server sends it.
 */
public class LiveGoodsInfoEntity {

    private List<GoodsBean.ListBean> data;

    public List<GoodsBean.ListBean> getData() {
        return data;
    }

}
