package com.veltaza.module_live.mvp.entity;

import java.util.List;


/**
 * LiveAnchorInfoEntity, as the server sends it.
 */
public class LiveAnchorInfoEntity {

    private List<LiveAnchorEntity> data;

    public List<LiveAnchorEntity> getData() {
        return data;
    }

}
