/*
 * Shows a paged list of red-packet records for one room, loaded through an injected presenter and
 * drawn by a one-column staggered-grid RecyclerView. initUI wires up the views found in bindView
 * and then calls refresh, which resets paging to page 1. Pull-to-refresh and load-more both go
 * through getRedPacketHistory, with an operation flag of 0 or 1. The presenter answers through
 * onRedPacketHistoryCallback: a SUCCESS status fills the shared list, and a COMPLETE status ends
 * the refresh, decides whether more pages exist, and picks between the list, a no-network view and
 * a no-data view. roomId is sent as it stands, so setRoomId should be called before initUI runs
 * the first refresh.
 */
package com.veltaza.module_live.mvp.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.library.util.NetUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.ui.mvp.modle.RedpackSendResult;
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.base.BaseInjectFragment;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.mvp.adapter.RedPacketHistoryAdapter;
import com.veltaza.module_live.mvp.contract.RedPacketHistoryContract;
import com.veltaza.module_live.mvp.presenter.RedPacketHistoryPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketHistoryFragment extends BaseInjectFragment<RedPacketHistoryPresenter, RedPacketHistoryContract.View>
        implements RedPacketHistoryContract.View {
    /**
     * Room whose history is requested; it stays null until setRoomId is called.
     */
    private String roomId;
    /**
     * 1-based page number sent as pageNum. refresh resets it to 1, loadMore increments it, and a
     * short page received while offline steps it back by one.
     */
    private int page = 1;
    /**
     * Page size sent as pageSize. It is also the threshold in the COMPLETE branch, where a page
     * with fewer than 20 entries means there is no next page.
     */
    private int limit = 20;

    private RedPacketHistoryAdapter adapter;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Backing list shared by reference with the adapter, so the callback changes it in place and
     * then notifies the adapter instead of replacing it.
     */
    private List<RedpackSendResult.Entry> list = new ArrayList<>();

    private NoDataView no_data_view;
    private RefreshLayout refresh_layout;
    private RefreshRecyclerView recycler_view;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_red_packet_history;
    }

    @Override
    public void initUI() {
        // The retry button on the empty or no-network view reloads from page 1.
        no_data_view.setNoDataBtnClickListener((v, status) -> refresh());
        //错位网格样式
        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE turns off the layout manager's gap fixing, which would otherwise move
        // items between spans after scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // 15dp converted to pixels is the horizontal offset that the decoration applies.
        int gap = ScreenUtils.dip2px(15);
        recycler_view.addItemDecoration(new SpaceItemDecoration(gap, 2));
        // With no item animator, re-notifying the whole list after each page does not play change
        // animations.
        recycler_view.setItemAnimator(null);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new RedPacketHistoryAdapter(context, list);
        recycler_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //刷新状态
        refresh_layout.setOnRefreshListener(() -> {
            refresh();
        });
        recycler_view.setOnLoadMoreListener(() -> {
            loadMore();
        });
        //普通刷新
        refresh();
    }

    /**
     * Skipped when called before bindView has found the recycler view, so an early call does
     * nothing and page is still set to 1.
     */
    public void refresh() {
        this.page = 1;
        if (recycler_view != null) {
            recycler_view.reset();
            this.getRedPacketHistory(0);
        }
    }

    private void loadMore() {
        // A new page is requested only while the recycler view reports more data; otherwise the
        // load-more event is ignored and page is unchanged.
        if (recycler_view.hasNext()) {
            page++;
            this.getRedPacketHistory(1);
        }
    }

    /**
     * @param opt_type 0 刷新 1 加载更多
     */
    private void getRedPacketHistory(int opt_type) {
        // page must already be updated by refresh or loadMore before this runs. For example, the
        // second load-more after a refresh sends pageNum 3 and pageSize 20.
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(limit));
        params.put("roomId", roomId);
        params.put("type", "L");
        this.presenter.getRedPacketHistory(opt_type, params);
    }

    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }

    @Override
    public void onRedPacketHistoryCallback(HttpStatus httpStatus, int opt_type, String code, String message, RedpackSendResult entity) {
        // The views are null before bindView, so a callback that arrives then returns without
        // touching anything.
        if (this.refresh_layout == null || this.recycler_view == null || this.adapter == null) {
            return;
        }
        if (httpStatus == HttpStatus.SUCCESS) {
            // A refresh result replaces the list, so old entries are cleared before the new page
            // is appended.
            if (opt_type == 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            // A null entity or an empty page adds nothing, which leaves the list empty after a
            // refresh.
            List<RedpackSendResult.Entry> array = entity == null ? null : entity.getList();
            if (array != null && !array.isEmpty()) {
                for (RedpackSendResult.Entry gift : array) {
                    list.add(gift);
                }
            }
        } else if (httpStatus == HttpStatus.COMPLETE) {
            // Only a refresh (opt_type 0) ends the pull-to-refresh indicator; load-more state is
            // settled below.
            if (opt_type == 0 && refresh_layout != null) {
                refresh_layout.completeRefresh();
            }
            //判断是否有下一条记录
            if (entity == null || entity.getList() == null || entity.getList().isEmpty() || entity.getList().size() < limit) {//当返回的记录数少于每页指定的记录数时，则表明没有下一页了
                // A short page that arrives while offline steps page back, so the next load-more
                // asks for the same page number again, and the recycler shows a failed-load state
                // instead of end-of-list.
                if (!NetUtils.isConnected(context)) {
                    //没有网络则回退至上一页
                    this.page--;
                    this.recycler_view.setStatus(RefreshRecyclerView.Status.STATUS_LOAD_FAILD);
                } else {
                    this.recycler_view.completeLoad(false);
                }
            } else {
                // A full page of 20 leaves load-more open for the next page.
                this.recycler_view.completeLoad(true);
            }
            // Entries appended in the SUCCESS branch appear only through this notify, because that
            // branch notifies only after clearing.
            adapter.notifyDataSetChanged();
            //空视图、异常视图处理
            if (!NetUtils.isConnected(context) && list.isEmpty()) {
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.showNoNetwork();
            } else if (list.isEmpty()) {
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.showNoData();
            } else {
                no_data_view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置房间ID
     */
    public void setRoomId(String roomID) {
        this.roomId = roomID;
    }

    @Override
    public void bindView(View rootView) {
        no_data_view = rootView.findViewById(R.id.no_data_view);
        refresh_layout = rootView.findViewById(R.id.rl_live_home_list);
        recycler_view = rootView.findViewById(R.id.rrv_live_home_list);
    }

    /**
     * Pads items horizontally by space in a two-span staggered layout. Items in an even span get
     * left padding and items in an odd span get right padding, so the outer edges are inset while
     * the inner gap stays zero. For any other layout manager or span count, outRect is left
     * unchanged.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private int spanCount;

        public SpaceItemDecoration(int space, int spanCount) {
            this.space = space;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (adapter == null || layoutManager == null) {
                return;
            }
            int spanCount = 0;
            int spanIndex = 0;
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                // The span index comes from the child's layout params, which are
                // StaggeredGridLayoutManager.LayoutParams only when that manager is in use.
                spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            }
            int count = adapter.getItemCount();
            // Positions at or past the adapter's item count get no offset.
            if (itemPosition >= count) {
                return;
            }
            //每项的间隔
            if (spanCount == 2 && spanIndex != -1) {
                // For example, with space at 15dp in pixels, span 0 gets left = space and span 1
                // gets right = space, with all other sides 0.
                if (spanIndex % 2 == 0) {
                    outRect.bottom = 0;
                    outRect.left = space;
                    outRect.right = 0;
                    outRect.top = 0;
                } else {
                    outRect.left = 0;
                    outRect.right = space;
                    outRect.top = 0;
                    outRect.bottom = 0;
                }
            }
        }
    }
}
