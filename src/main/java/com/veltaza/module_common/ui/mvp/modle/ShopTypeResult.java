/*
 * Wraps a list of ShopTypeInfo entries; the list is null until set and is returned as stored.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

public class ShopTypeResult implements Serializable {
    public List<ShopTypeInfo> getList() {
        return list;
    }

    public void setList(List<ShopTypeInfo> list) {
        this.list = list;
    }

    private List<ShopTypeInfo> list;

}
