package com.veltaza.module_live.mvp.entity;


/**
 * LiveGoodsInfoEntity, as the server sends it.
 */
public class LiveGoodsInfoEntity {

    private String data;

    public String getData() {
        return data;
    }

}
