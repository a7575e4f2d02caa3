/*
 * Callback a list screen implements so its presenter can report a failed refresh or load-more.
 */
package com.veltaza.torrelia.base.list;

import com.veltaza.module_common.base.BaseView;

public interface ListView extends BaseView {
    /**
     * 刷新和加载错误
     */
    void onRefreshOrLoadMoreError();
}
