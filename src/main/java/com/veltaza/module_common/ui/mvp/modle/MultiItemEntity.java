package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * Base of the list rows that a multi-type adapter tells apart by itemType (0 unless set).
 */
public class MultiItemEntity implements com.chad.library.adapter.base.entity.MultiItemEntity, Serializable {
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
