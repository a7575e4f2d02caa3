package com.veltaza.module_live.mvp.entity;


/**
 * LiveAdvertInfoEntity, as the server sends it.
 */
public class LiveAdvertInfoEntity {

    private String data;

    public String getData() {
        return data;
    }

}
