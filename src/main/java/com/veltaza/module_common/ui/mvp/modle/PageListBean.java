package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * One page of a list; data holds the page's items.
 */
public class PageListBean<T> implements Serializable {
    private T data;

    public T getData() {
        return data;
    }
}
