/*
 * Shows a two-column staggered grid of live entries for one category and pages them from the
 * presenter twenty at a time. refresh() resets to page 1 with request type 0, and loadMore()
 * advances the page with type 1. The presenter answers through onGoodLiveFocusListCallback, which
 * replaces or extends the shared list, settles paging and the no-data view, and rolls the page
 * back when offline. Tapping an entry acts on its status, first hanging up any active call after
 * the user confirms. getRoomInfoCallBack does the same call check before opening a room list at
 * index 0.
 */
package com.veltaza.module_live.mvp.fragment;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.manager.EaseCallLogoutRoomListener;
import com.veltaza.library.common.Session;
import com.veltaza.library.dialog.DialogUtilsKt;
import com.veltaza.library.even.HangUpEvent;
import com.veltaza.library.impl.OnConfirmListener;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.library.util.NetUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.module_common.constants.TipConstant;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.widget.NoDataView;
import com.veltaza.module_live.R;
import com.veltaza.module_live.base.BaseInjectFragment;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.model.GoodFocusLiveListBean;
import com.veltaza.module_live.mvp.activity.LiveVideoPlayerActivity;
import com.veltaza.module_live.mvp.adapter.GoodLiveFocusListAdapter;
import com.veltaza.module_live.mvp.contract.GoodLiveFocusListContract;
import com.veltaza.module_live.mvp.presenter.GoodLiveFocusListPresenter;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GoodLiveFocusListFragment extends BaseInjectFragment<GoodLiveFocusListPresenter, GoodLiveFocusListContract.View> implements GoodLiveFocusListContract.View {

    private NoDataView no_data_view;
    private RefreshLayout refresh_layout;
    private RefreshRecyclerView recycler_view;
    /**
     * Current page, counted from 1. refresh() resets it to 1, loadMore() increments it before
     * requesting, and an offline short page decrements it so the same page is requested again.
     */
    private int page = 1;
    /**
     * Page size sent to the server and also the threshold for more pages: a response with fewer
     * items than this ends paging.
     */
    private int limit = 20;
    private GoodLiveFocusListAdapter adapter;
    /**
     * Backing list shared with the adapter; only onGoodLiveFocusListCallback clears it or appends
     * to it.
     */
    private List<GoodFocusLiveListBean.ListBean> list = new ArrayList<>();
    /**
     * 分类id
     */
    private int liveCategoryId;

    private StaggeredGridLayoutManager layoutManager;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_good_live_focus_list;
    }

    @Override
    public void initUI() {
        // Arguments must be set. A missing "ID" key reads as 0, which is still sent as typeId,
        // because only negative ids drop the filter in getGoodLiveFocusList.
        liveCategoryId = getArguments().getInt("ID");
        // The retry button on the empty or offline view reloads from page 1.
        no_data_view.setNoDataBtnClickListener((v, state) -> refresh());
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to fill
        // gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        int space = ScreenUtils.dip2px(15f);
        recycler_view.addItemDecoration(new SpaceItemDecoration(space, 2));
        recycler_view.setItemAnimator(null);
        recycler_view.setLayoutManager(layoutManager);
        // Click handling is keyed on the item's status: 1 opens the live room, 2 plays a recorded
        // video with its vodId, 3 shows a ban notice, and any other value does nothing.
        adapter = new GoodLiveFocusListAdapter(context, list, (v, position, item) -> {
            if (item.getStatus() == 1) {
                // During an active call the user must confirm hanging up. Navigation then runs 500
                // ms after the room-logout callback, and HangUpEvent is posted before the live
                // screen is opened.
                if (EaseCallKit.getInstance().isCalling()) {
                    DialogUtilsKt.handUpDialog(requireActivity().getSupportFragmentManager(), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            EaseCallKit.getInstance().hangUpCalling(new EaseCallLogoutRoomListener() {
                                @Override
                                public void logoutRoom() {
                                    recycler_view.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            EventBus.getDefault().post(new HangUpEvent());
                                            TheRouter.build("/app/live_activity")
                                                    .withString(TipConstant.MEMBER_ID, item.getMemberId())
                                                    .navigation();
                                        }
                                    }, 500);

                                }
                            });
                        }
                    }, false);
                } else {
                    TheRouter.build("/app/live_activity")
                            .withString(TipConstant.MEMBER_ID, list.get(position).getMemberId())
                            .navigation();
                }
            } else if (item.getStatus() == 2) {
                LiveVideoPlayerActivity.startActivity(getContext(), item.getVodId(), item.getMemberId(), item.getShopsId());
            } else if(item.getStatus() == 3){
                // Both dialog handlers are empty, so neither button does anything beyond what
                // DialogUtils itself does.
                DialogUtils.showLiveConfirmDialog(context,"温馨提示","该直播涉嫌违规已被禁播，您可以浏览其他直播","确定","取消",new DialogUtils.OnLiveDialogClickListener() {
                    @Override
                    public void onCancel(Dialog dialog) {

                    }

                    @Override
                    public void onConfirm(Dialog dialog) {

                    }
                });
            }
        });

        recycler_view.setAdapter(adapter);
        // 数据更新
        adapter.notifyDataSetChanged();
        // 刷新监听
        refresh_layout.setOnRefreshListener(this::refresh);
        recycler_view.setOnLoadMoreListener(this::loadMore);
        // Triggers the refresh layout, whose listener registered above is refresh(), the page-1
        // request.
        refresh_layout.refresh();
    }

    /**
     * Reloads from page 1 as request type 0, so the callback clears the list before adding items.
     * It does nothing while recycler_view has not been bound.
     */
    public void refresh() {
        page = 1;
        if (recycler_view != null) {
            recycler_view.reset();
            getGoodLiveFocusList(0);
        }
    }

    /**
     * 上拉加载
     */
    private void loadMore() {
        // Advances only while the recycler reports another page. The page is incremented before
        // the request and rolled back by the callback if loading fails while offline.
        if (recycler_view.hasNext()) {
            page++;
            getGoodLiveFocusList(1);
        }
    }

    /**
     * requestType 0 means refresh (replace the list) and 1 means load more (append). For example,
     * page 3 in category 5 sends page=3, limit=20, typeId=5.
     */
    private void getGoodLiveFocusList(int requestType) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", limit + "");
        // A negative category id such as -1 omits typeId, so the request is not filtered by
        // category.
        if (liveCategoryId > -1) {
            params.put("typeId", liveCategoryId + "");
        }
        ((GoodLiveFocusListPresenter) presenter).getGoodLiveFocusList(requestType, params);
    }

    /**
     * Pads a two-column staggered grid horizontally: the left column gets space on its left edge
     * and the right column on its right edge, with no vertical offsets and nothing added at the
     * middle seam.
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
            int position = parent.getChildAdapterPosition(view);
            // This spanCount is read from the layout manager rather than the constructor argument.
            // It stays 0 for non-staggered managers, which leaves the offsets untouched.
            int spanCount = 0;
            int spanIndex = 0;
            RecyclerView.Adapter adapter = parent.getAdapter();
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (adapter == null || layoutManager == null) {
                return;
            }
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            }
            int itemCount = adapter.getItemCount();

            // Offsets apply only with exactly two spans and a known span index. With space = 15 dp
            // in pixels, span 0 gets left = space and right = 0, while span 1 gets left = 0 and
            // right = space.
            if (position < itemCount && spanCount == 2 && spanIndex != -1) {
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

    @Override
    public void inject(BaseInjectComponent component) {
        component.inject(this);
    }

    @Override
    public void onGoodLiveFocusListCallback(HttpStatus status, int requestType, String code, String message, GoodFocusLiveListBean entity) {
        // The response is dropped while any of the views or the adapter is unset.
        if (refresh_layout == null || recycler_view == null || adapter == null) {
            return;
        }
        // SUCCESS only changes the list. Paging, the refresh indicator and the empty view are all
        // settled in the COMPLETE branch.
        if (status == HttpStatus.SUCCESS) {
            // A refresh clears the old items first, so page 1 replaces the list instead of
            // extending it.
            if (requestType == 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            List<GoodFocusLiveListBean.ListBean> array = entity.getData();
            if (null != array && !array.isEmpty()) {
                for (GoodFocusLiveListBean.ListBean item : array) {
                    list.add(item);
                }
            }

        } else if (status == HttpStatus.COMPLETE) {
            if (requestType == 0 && refresh_layout != null) {
                refresh_layout.completeRefresh();
            }

            // A null entity, no data, or fewer items than limit means there is no further page.
            // For example, 13 of 20 items gives completeLoad(false), while 20 items gives
            // completeLoad(true).
            if (null == entity
                    || null == entity.getData() || entity.getData().isEmpty()
                    || entity.getData().size() < limit
            ) {
                // When offline, the page is stepped back (say from 3 to 2), so the next loadMore
                // asks for page 3 again, and the recycler shows the load-failed state.
                if (!NetUtils.isConnected(context)) {
                    --page;
                    recycler_view.setStatus(RefreshRecyclerView.Status.STATUS_LOAD_FAILD);
                } else {
                    recycler_view.completeLoad(false);
                }
            } else {
                recycler_view.completeLoad(true);
            }
            adapter.notifyDataSetChanged();

            // Empty-view priority: offline with no items shows the network message, online with no
            // items shows the no-data message, and any items hide the view.
            if (!NetUtils.isConnected(context) && list.isEmpty()) {
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.showNoNetwork();
            } else if (list.isEmpty()) {
                no_data_view.setVisibility(View.VISIBLE);
                //没有数据
                no_data_view.showNoData();
            } else {
                no_data_view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests the first 10 rooms for the logged-in member with sourceType 1, which needs a login
     * result in Session. The answer arrives in getRoomInfoCallBack.
     */
    private void getRoomList() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        params.put("page", "1");
        params.put("limit", "10");
        params.put("sourceType", "1");
        ((GoodLiveFocusListPresenter) presenter).getRoomInfo(params);
    }

    @Override
    public void getRoomInfoCallBack(HttpStatus status, String code, String msg, NewLiveListBean liveRoomInfoEntity) {
        // A success with rooms opens the live screen with the whole list starting at index 0. An
        // empty list shows a toast, and a null entity does nothing.
        if (HttpStatus.SUCCESS == status) {
            if (liveRoomInfoEntity == null) {
                return;
            }
            List<RoomNewInfoBean> roomList = liveRoomInfoEntity.getData();
            if (roomList == null || roomList.size() == 0) {
                ToastUtils.showShort("暂无主播开播");
                return;
            }
            // 正在打电话就 挂断
            if ( EaseCallKit.getInstance().isCalling()) {
                DialogUtilsKt.handUpDialog(requireActivity().getSupportFragmentManager(), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        EaseCallKit.getInstance().hangUpCalling(new EaseCallLogoutRoomListener() {
                            @Override
                            public void logoutRoom() {
                                recycler_view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        EventBus.getDefault().post(new HangUpEvent());
                                        TheRouter.build("/app/live_activity")
                                                .withSerializable(TipConstant.ROOM_LIST, (Serializable) roomList)
                                                .withInt(TipConstant.KEY_LIVE_INDEX, 0)
                                                .navigation();
                                    }
                                }, 500);

                            }
                        });

                    }
                }, false);
            } else {
                TheRouter.build("/app/live_activity")
                        .withSerializable(TipConstant.ROOM_LIST, (Serializable) roomList)
                        .withInt(TipConstant.KEY_LIVE_INDEX, 0)
                        .navigation();
            }
            // Returning here keeps a success from reaching the ERROR and COMPLETE checks below.
            return;
        }
        if (HttpStatus.ERROR == status) {
            toast(msg);
            return;
        }
        if (HttpStatus.COMPLETE == status) {
            dismissLoading();
        }
    }

    @Override
    public void bindView(View bindSource) {
        no_data_view = bindSource.findViewById(R.id.no_data_view);
        refresh_layout = bindSource.findViewById(R.id.rl_good_live_focus_list);
        recycler_view = bindSource.findViewById(R.id.rrv_good_live_focus_list);
    }
}
