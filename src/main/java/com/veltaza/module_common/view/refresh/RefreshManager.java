/*
 * Holds a lazily created shared instance that applies one fixed set of SmartRefreshLayout options.
 * Refresh and load-more are both enabled, content stays usable while loading, and more data loads
 * automatically near the end. The footer follows the content once there is no more data, and the
 * rebound takes 1000 ms. The config overloads differ only in whether a header and footer are
 * installed and whether a refresh/load-more listener is attached. configByRefresh sets up refresh
 * only.
 */
package com.veltaza.module_common.view.refresh;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class RefreshManager {
    /**
     * volatile makes the reference written in getInstanceFor visible to other threads.
     */
    private volatile static RefreshManager refreshManager = null;

    private RefreshManager(){

    }

    public static RefreshManager getInstanceFor(){
        // The instance is created on the first call and returned unchanged afterwards.
        if(refreshManager == null){
            synchronized (RefreshManager.class){
                refreshManager = new RefreshManager();
            }
        }
        return refreshManager;
    }

    /**
     * 初始化 SmartRefreshLayout
     * @param context
     * @param smartRefreshLayout
     */
    public void config(Context context, RefreshView smartRefreshLayout){
        // Each call installs new header and footer objects built from the given context.
        smartRefreshLayout.setRefreshHeader(new HeaderView(context));
        smartRefreshLayout.setRefreshFooter(new FooterView(context));
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // The content stays scrollable and touchable while loading or refreshing.
        smartRefreshLayout.setDisableContentWhenLoading(false);
        smartRefreshLayout.setDisableContentWhenRefresh(false);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // Load-more is not triggered when the list is shorter than the visible area.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableClipFooterWhenFixedBehind(true);
        // The rebound animation after a pull is released lasts 1000 ms.
        smartRefreshLayout.setReboundDuration(1000);
    }
    public void config(Context context, RefreshView smartRefreshLayout, OnRefreshLoadMoreListener onRefreshLoadMoreListener){
        smartRefreshLayout.setRefreshHeader(new HeaderView(context));
        smartRefreshLayout.setRefreshFooter(new FooterView(context));
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenLoading(false);
        smartRefreshLayout.setDisableContentWhenRefresh(false);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableClipFooterWhenFixedBehind(true);
        smartRefreshLayout.setReboundDuration(1000);
        // This single listener receives both the refresh and the load-more callbacks.
        smartRefreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
    }

    /**
     * This overload sets no header or footer, so the layout keeps whatever it already has.
     */
    public void config(Context context, SmartRefreshLayout smartRefreshLayout, OnRefreshLoadMoreListener onRefreshLoadMoreListener){
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenLoading(false);
        smartRefreshLayout.setDisableContentWhenRefresh(false);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableClipFooterWhenFixedBehind(true);
        smartRefreshLayout.setReboundDuration(1000);
        smartRefreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
    }

    public void configByRefresh(Context context, SmartRefreshLayout smartRefreshLayout){
        smartRefreshLayout.setRefreshHeader(new HeaderView(context));
        smartRefreshLayout.setEnableRefresh(true);
        // With load-more off, no footer is installed, and the load-more options set here only
        // matter if load-more is enabled later.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setDisableContentWhenRefresh(false);
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setReboundDuration(1000);
    }
}
