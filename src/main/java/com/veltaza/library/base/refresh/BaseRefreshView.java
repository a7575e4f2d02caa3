/*
 * View contract that adds a single callback for a failed refresh or load-more.
 */
package com.veltaza.library.base.refresh;

import com.veltaza.library.base.BaseView;

public interface BaseRefreshView extends BaseView {
    void onRefreshOrLoadMoreError();
}
