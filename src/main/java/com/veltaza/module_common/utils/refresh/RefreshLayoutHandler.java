/*
 * Applies one page of results to a SmartRefreshLayout and a BaseQuickAdapter. Page 1 counts as a
 * pull-to-refresh that replaces the adapter's data, and later pages are appended. A null or empty
 * page ends both refresh and load-more in the no-more-data state, and on page 1 it also empties
 * the adapter. A page shorter than pageSize is taken as the last one, so load-more is switched off
 * until the next refresh; a full page keeps it on. handleError only stops both animations and
 * leaves the data as it is.
 */
package com.veltaza.module_common.utils.refresh;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayDeque;
import java.util.List;

public class RefreshLayoutHandler {
    public static final int DEFAULT_PAGE_SIZE = 10;

    /**
     * The item count of a full page; a page with fewer items than this ends paging.
     */
    private int pageSize = DEFAULT_PAGE_SIZE;

    /**
     * When true, the first handleDataList keeps load-more on even after a short page.
     */
    private boolean enableLoadMore = false;

    public RefreshLayoutHandler(){
    }

    public RefreshLayoutHandler(int pageSize){
        this.pageSize = pageSize;
    }

    public RefreshLayoutHandler(int pageSize , boolean enableLoadMore){
        this.pageSize = pageSize;
        this.enableLoadMore = enableLoadMore;
    }

    /**
     * Callers must number pages from 1, because the value 1 alone decides between replacing and
     * appending.
     */
    public void handleDataList(SmartRefreshLayout refreshLayout, List<?> dataList, int currentPage, BaseQuickAdapter adapter){
        boolean isRefresh = (currentPage == 1);
        if (isRefresh) {//下拉刷新再次可以上拉加载更多
            refreshLayout.setNoMoreData(false);
        }
        refreshLayout.setEnableRefresh(true);
        // Load-more is finished as no-more-data even on page 1, so an empty first page also blocks
        // further paging.
        if (dataList==null||dataList.isEmpty()){
            refreshLayout.finishLoadMoreWithNoMoreData();//finish isNoMore
            refreshLayout.finishRefresh();
            if (isRefresh) {//空布局
                adapter.getHeaderLayout();
                adapter.getData().clear();
                adapter.addData(new ArrayDeque<>());
            }
            return;
        }

        try {
            if (isRefresh) {
                adapter.getData().clear();
                adapter.addData(dataList);
                refreshLayout.finishRefresh();
            }else {
                adapter.addData(dataList);
            }
            // With pageSize 10, a page of 4 items ends paging unless enableLoadMore is set, and a
            // page of 10 keeps load-more on.
            if (dataList.size() < pageSize && !enableLoadMore) {
                refreshLayout.finishLoadMoreWithNoMoreData();//finish isNoMore
                refreshLayout.setEnableLoadMore(false);//禁用之后可以再次开启
            } else {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMore(true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * @param isAddBanner 如果这项为true 则认为上面还有banner
     */
    public void handleDataList(SmartRefreshLayout refreshLayout, List<?> dataList, int currentPage, BaseQuickAdapter adapter, boolean isAddBanner){
        boolean isRefresh = (currentPage == 1);
        if (isRefresh) {//下拉刷新再次可以上拉加载更多
            refreshLayout.setNoMoreData(false);
        }
        refreshLayout.setEnableRefresh(true);
        if (dataList==null||dataList.isEmpty()){
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.finishRefresh();
            if (isRefresh) {//空布局
                adapter.getHeaderLayout();
                adapter.getData().clear();
                adapter.addData(new ArrayDeque<>());
            }
            return;
        }

        try {
            if (isRefresh) {
                adapter.getData().clear();
                adapter.addData(dataList);
                refreshLayout.finishRefresh();
            }else {
                adapter.addData(dataList);
            }
            // With pageSize 10 and isAddBanner true, 10 items (fewer than 11) end paging, while 11
            // items keep load-more on.
            if (dataList.size() < (isAddBanner?pageSize+1:pageSize)) {
                refreshLayout.finishLoadMoreWithNoMoreData();//finish isNoMore
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMore(true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * A variant that also calls notifyDataSetChanged and can install a "no results" empty view on
     * an empty first page.
     */
    public void handleAdapterList(Context content, SmartRefreshLayout refreshLayout, List<?> dataList, int currentPage, BaseQuickAdapter adapter, boolean showEmpty) {
        boolean isRefresh = (currentPage == 1);
        if (isRefresh) {//下拉刷新再次可以上拉加载更多
            refreshLayout.setNoMoreData(false);
        }
        refreshLayout.setEnableRefresh(true);
        if (dataList==null||dataList.isEmpty()){
            refreshLayout.finishLoadMoreWithNoMoreData();//finish isNoMore
            refreshLayout.finishRefresh();
            if (isRefresh) {
                adapter.getData().clear();
                adapter.addData(new ArrayDeque<>());
                // The empty view is created only once, while the adapter has none, so repeated
                // empty refreshes reuse it.
                if (showEmpty&&adapter.getEmptyLayout()==null){
                    View empty = EmptyViewFactory.createColorLiveEmptyView(content, 1513501, "暂无搜索结果", "请换个关键词试试吧");
                    adapter.setEmptyView(empty);
                    adapter.notifyDataSetChanged();
                }
            }
            return;
        }

        try {
            if (isRefresh) {
                adapter.getData().clear();
                adapter.addData(dataList);
                refreshLayout.finishRefresh();
            }else {
                adapter.addData(dataList);
            }
            adapter.notifyDataSetChanged();
            if (dataList.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();//finish isNoMore
                refreshLayout.setEnableLoadMore(false);//禁用之后可以再次开启
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Call this on a failed request so that neither the refresh nor the load-more indicator keeps
     * spinning.
     */
    public void handleError(SmartRefreshLayout refreshLayout){
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
