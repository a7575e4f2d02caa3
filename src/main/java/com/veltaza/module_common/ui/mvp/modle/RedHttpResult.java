/*
 * Extends HttpResult with a second public payload of type Y, reachable directly or through its
 * getter and setter.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.base.net.HttpResult;

public class RedHttpResult<T,Y> extends HttpResult<T> {

    public Y bean;

    public Y getBean() {
        return bean;
    }

    public void setBean(Y bean) {
        this.bean = bean;
    }
}
