/*
 * Wraps a list of GiftEntity in one Serializable object so the list can travel as a single value.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

// 用来传递数据的key
public class GiftListKey implements Serializable {
    List<GiftEntity> entityList;

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getEntityList.
     */
    public GiftListKey(List<GiftEntity> entityList) {
        this.entityList = entityList;
    }

    public List<GiftEntity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<GiftEntity> entityList) {
        this.entityList = entityList;
    }
}
