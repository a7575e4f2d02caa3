/*
 * Serializable wrapper that exposes a gift list under data; Java serialization succeeds only if
 * the list and each GiftEntity in it are serializable too.
 */
package com.veltaza.module_live.activity.newlive.model;

import com.veltaza.module_common.ui.mvp.modle.GiftEntity;

import java.io.Serializable;
import java.util.List;

public class GiftBean implements Serializable {

    private List<GiftEntity> data;

    public List<GiftEntity> getData() {
        return data;
    }

    public void setData(List<GiftEntity> data) {
        this.data = data;
    }


}
