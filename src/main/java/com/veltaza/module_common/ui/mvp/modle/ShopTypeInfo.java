package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * A shop category a store can be opened in.
 */
public class ShopTypeInfo implements Serializable {
    private int categoryId;
    private String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
