/*
 * Callback fired when a list reaches its bottom, to load more items.
 */
package com.veltaza.library.base;

public interface OnLoadMoreListener {

    /**
     * 当列表底部的时候，加载更多
     */
    void onLoadMore(int position);

}
