package com.veltaza.module_live.mvp.entity;


/**
 * LiveAnchorInfoEntity, as the server sends it.
 */
public class LiveAnchorInfoEntity {

    private String data;

    public String getData() {
        return data;
    }

}
