package com.veltaza.module_live.mvp.entity;


/**
 * LiveVideoInfoEntity, as the server sends it.
 */
public class LiveVideoInfoEntity {

    private String data;
    private String total;

    public String getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }

}
