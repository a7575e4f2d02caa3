/*
 * After a failed list load, tells the bound list view about the error and returns the page stepped
 * back by one: 3 gives 2, while 1 or less comes back unchanged.
 */
package com.veltaza.torrelia.base.list;

import com.veltaza.module_common.base.BasePresenter;

/**
 * 列表相关逻辑
 */
public class ListPresenter<V extends ListView> extends BasePresenter<V> {

    public int onRefreshError(int page) {
        int offsetPage = page;
        if (page > 1) {
            offsetPage = page - 1;
        }
        mContractView.onRefreshOrLoadMoreError();
        return offsetPage;
    }
}
