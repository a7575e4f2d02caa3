package com.veltaza.module_live.subview.view.viewpagerlayoutmanager;

/**
 * Callbacks fired as pages are initialised, released and selected in a pager-style list.
 */
public interface OnViewPagerListener {
    /**
     * 初始化后第一次回调
     */
    void onInitComplete();

    /**
     * 每次切换
     * 释放视图
     * @param isNext  往下滑动为true，往上为false
     * @param position 当前位置
     */
    void onPageRelease(boolean isNext,int position);

    /**
     * 选中视图
     * @param position 当前位置
     * @param isBottom 是否已经滑动到底部，用以加载更多
     */
    void onPageSelected(int position, boolean isBottom);
}
