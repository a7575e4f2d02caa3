/*
 * Shows a two-column grid of live rooms in one of two modes: recommended rooms with one banner row
 * mixed in, or keyword search results, both paged through the presenter. A recommend refresh asks
 * for banners first. onBannerList puts the banner row into tmpList and then requests the room
 * list, and onList merges the rooms with tmpList before handing them to the adapter. In search
 * mode onList gives the results to the adapter directly. isSearch picks the path that refresh,
 * load-more and onList take; search() sets it and hideListView() clears it. Tapping a room opens
 * the live activity with the room list minus the banner row, hanging up an active call first.
 */
package com.veltaza.torrelia.ui.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.manager.EaseCallLogoutRoomListener;
import com.veltaza.library.dialog.DialogUtilsKt;
import com.veltaza.library.even.HangUpEvent;
import com.veltaza.library.impl.OnConfirmListener;
import com.veltaza.library.view.SpacesItemDecoration;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.base.BaseInjectFragment;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.ui.live.adapter.LiveRecommendAdapter;
import com.veltaza.module_common.constants.TipConstant;
import com.veltaza.module_common.ui.mvp.modle.BannerEntity;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.NetWorkUtils;
import com.veltaza.module_common.utils.UserUtils;
import com.veltaza.module_common.utils.icezutils.DialogUtil;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_common.view.refresh.RefreshManager;
import com.veltaza.module_live.mvp.contract.LiveRecomContract;
import com.veltaza.module_live.presenter.LiveSearchPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter answers through onList, onBannerList, onLiveInfo, onVodInfo and loadListError,
 * while the refresh layout calls onRefresh and onLoadMore.
 */
public class SearchLiveFragment extends BaseInjectFragment<LiveSearchPresenter, LiveRecomContract.IView> implements
    LiveRecomContract.IView, OnRefreshLoadMoreListener, OnBannerListener {

    /**
     * Page size used to decide whether a loaded page was the last one, and also passed to
     * RefreshLayoutHandler.
     */
    public static final int PAGE_SIZE = 20;

    private static final String REQUEST_BANNER = "banner";

    private static final String REQUEST_LIST = "list";

    private SmartRefreshLayout refreshLayout;

    /**
     * Last page number from the most recent list response that was not null.
     */
    private int lastPage;

    private LiveRecommendAdapter mLiveRecommendAdapter;

    private RecyclerView recyclerView;

    /**
     * Set to false by onBannerList, and set to true by handleRankBanner once a banner row exists
     * for page 1.
     */
    private boolean isBannerProcessed;
    /**
     * Working list for recommend mode that holds the banner row and the page-1 rooms before they
     * are added to the adapter. onBannerList clears it, and so does a search-mode refresh.
     */
    private final List<RoomNewInfoBean> tmpList = new ArrayList<>();

    /**
     * One reused row of item type 1 that carries the banner entries. It is created on the first
     * non-empty banner response and set back to null when banners come back empty.
     */
    private RoomNewInfoBean itemBannerOld;

    private int type;

    private final int BANNER_TARGET_POSITION = 1;

    private String typeId;

    private final boolean isRecommendRandom = false;

    @Override
    public void bindView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.rv);
    }

    /**
     * The returned fragment's arguments hold type 2 and data "-1", and initUI sets type and typeId
     * to the same values itself.
     */
    public static final SearchLiveFragment create(String type) {
        SearchLiveFragment liveFragment = new SearchLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("data", "-1");
        liveFragment.setArguments(bundle);
        return liveFragment;
    }

    /**
     * 如果需要懒加载，这里返回true
     */
    @Override
    protected boolean enableLazyData() {
        return true;
    }

    /**
     * True while showing search results; it picks the search path in onRefresh, onLoadMore and
     * onList.
     */
    private boolean isSearch;
    /**
     * Keyword and filters of the last search, reused by pull-to-refresh and load-more while
     * isSearch is true.
     */
    private String keyword = "";
    private String anchorType = "";
    private String searchRange = "";
    private String sort = "";

    /**
     * Pending keyword from setEditStr, applied on the next resume.
     */
    private String keyword2 = "";

    private final int TYPE_RECOMMOND = 2;

    /**
     * Per-request flag telling whether the banner or list response had data; cleared before each
     * banner reload.
     */
    private final Map<String, Boolean> requestGroup = new HashMap<>();

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_search_live_data;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: after setEditStr("abc") with keyword still "", the next resume searches "abc".
        // Once search() stores "abc" in keyword, later resumes skip this.
        if (!TextUtils.isEmpty(keyword2) && !keyword2.equals(keyword)) {
            search(keyword2);
        }
    }

    @Override
    public void initUI() {
        type = TYPE_RECOMMOND;
        typeId = "-1";

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Removes an earlier spacing decoration so spacing is not stacked if initUI runs again on
        // the same RecyclerView.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }

        int topSpace = (int) (getResources().getDimension(R.dimen.dp6));
        int bottomSpace = (int) (getResources().getDimension(R.dimen.dp12));
        recyclerView.addItemDecoration(new SpacesItemDecoration(topSpace, topSpace, topSpace, topSpace, false));

        mLiveRecommendAdapter = new LiveRecommendAdapter(getActivity());
        recyclerView.setAdapter(mLiveRecommendAdapter);
        mLiveRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Type-1 rows are the banner, whose taps go through OnBannerClick instead.
                if (mLiveRecommendAdapter.getItemViewType(position) == 1)
                    return;

                if (UserUtils.isLogin()) {
                    List<RoomNewInfoBean> list = new ArrayList<>();
                    // Works on a copy, so removing the banner row does not change the adapter's
                    // own data.
                    list.addAll((List<RoomNewInfoBean>) adapter.getData());
                    int positionTmp = position;
                    // The banner row sits at index 1, so rooms after it move down one. Example:
                    // [A, banner, B] becomes [A, B], and tapping B at position 2 opens index 1.
                    if (itemBannerOld != null && list.contains(itemBannerOld)) {
                        list.remove(itemBannerOld);
                        if (1 < position) {
                            positionTmp = position - 1;
                        }
                    }
                    // The room is read from the adapter at the original position, not from the
                    // trimmed copy.
                    RoomNewInfoBean roomNewInfoBean = ((RoomNewInfoBean) adapter.getData().get(position));
                    if (roomNewInfoBean != null && roomNewInfoBean.getRoomId() != null) {
                        // With a call in progress the user must confirm a hang-up. After the room
                        // logout, a 500 ms delay runs, then HangUpEvent is posted before
                        // navigating.
                        if (EaseCallKit.getInstance().isCalling()) {
                            int finalPositionTmp = positionTmp;
                            DialogUtilsKt.handUpDialog(requireActivity().getSupportFragmentManager(), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    EaseCallKit.getInstance().hangUpCalling(new EaseCallLogoutRoomListener() {
                                        @Override
                                        public void logoutRoom() {
                                            recyclerView.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //发送广播
                                                    EventBus.getDefault().post(new HangUpEvent());

                                                    if (NetWorkUtils.isNetworkAvalible(getActivity()) == true) {
                                                        // Both branches build the same route with the same
                                                        // extras.
                                                        if (type == TYPE_RECOMMOND) {
                                                            TheRouter.build("/app/live_activity")
                                                                    .withInt(TipConstant.TYPE, type)
                                                                    .withString(TipConstant.TYPE_ID, typeId)
                                                                    .withSerializable(TipConstant.ROOM_LIST, (Serializable) list)
                                                                    .withInt(TipConstant.KEY_LIVE_INDEX, finalPositionTmp)
                                                                    .navigation();
                                                        } else {
                                                            TheRouter.build("/app/live_activity")
                                                                    .withInt(TipConstant.TYPE, type)
                                                                    .withString(TipConstant.TYPE_ID, typeId)
                                                                    .withSerializable(TipConstant.ROOM_LIST, (Serializable) list)
                                                                    .withInt(TipConstant.KEY_LIVE_INDEX, finalPositionTmp)
                                                                    .navigation();
                                                        }
                                                    } else {
                                                        ToastUtils.showShort("无网络数据，请先连接网络");
                                                    }
                                                }
                                            }, 500);
                                        }
                                    });

                                }
                            }, false);
                        } else {
                            if (NetWorkUtils.isNetworkAvalible(getActivity()) == true) {
                                if (type == TYPE_RECOMMOND) {
                                    TheRouter.build("/app/live_activity")
                                            .withInt(TipConstant.TYPE, type)
                                            .withString(TipConstant.TYPE_ID, typeId)
                                            .withSerializable(TipConstant.ROOM_LIST, (Serializable) list)
                                            .withInt(TipConstant.KEY_LIVE_INDEX, positionTmp)
                                            .navigation();
                                } else {
                                    TheRouter.build("/app/live_activity")
                                            .withInt(TipConstant.TYPE, type)
                                            .withString(TipConstant.TYPE_ID, typeId)
                                            .withSerializable(TipConstant.ROOM_LIST, (Serializable) list)
                                            .withInt(TipConstant.KEY_LIVE_INDEX, positionTmp)
                                            .navigation();
                                }
                            } else {
                                ToastUtils.showShort("无网络数据，请先连接网络");
                            }
                        }
                    }
                } else {
                    new DialogUtil(getContext()).goLogin();
                }
            }
        });

        // Registers this fragment as the refresh and load-more listener. The first onRefresh call
        // then starts the initial load, which in the default non-search mode begins with banners.
        RefreshManager.getInstanceFor().config(getActivity(), refreshLayout, this);

        showLoading();
        onRefresh(refreshLayout);
    }

    @Override
    public void inject(BaseInjectComponent component) {
        component.inject(this);
    }

    private final RefreshLayoutHandler refreshLayoutHandler = new RefreshLayoutHandler(PAGE_SIZE);

    @Override
    public void loadListError() {
        // A failed list request is handed to the handler to settle the refresh layout.
        refreshLayoutHandler.handleError(refreshLayout);
    }

    @Override
    public void onList(NewLiveListBean data, int page) {
        // Records whether this page returned any rooms.
        requestGroup.put(REQUEST_LIST, data != null && data.getData() != null && !data.getData().isEmpty());

        if (data != null) {
            lastPage = data.getLastPage();
        }

        // Page 1 replaces the adapter contents; later pages are appended.
        if (page == 1) {

            mLiveRecommendAdapter.getData().clear();

            // Recommend mode: handleRankBanner appends the rooms to tmpList, which may already
            // hold the banner, and the merged list is added to the emptied adapter.
            if (type == TYPE_RECOMMOND && !isSearch) {
                handleRankBanner(data, page);
                mLiveRecommendAdapter.addData(tmpList);
            } else {
                // Search mode with an empty page 1 leaves the adapter cleared, so the empty view
                // is shown.
                if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                    mLiveRecommendAdapter.setNewInstance(data.getData());
                }
            }

            refreshLayout.finishRefresh();
            finishLoadMore(data);
        } else {
            if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                mLiveRecommendAdapter.addData(data.getData());
            }
            finishLoadMore(data);
        }


        // The clear and add above changed the adapter's list in place, so a full redraw is
        // requested.
        mLiveRecommendAdapter.notifyDataSetChanged();
        addEmptyViewOnListCallback();
    }

    /**
     * Ends the load-more state. Example: 12 rooms is fewer than 20, so no more data and load-more
     * is disabled; exactly 20 keeps load-more on. A null or empty response also disables it.
     */
    private void finishLoadMore(NewLiveListBean data) {
        if (data != null && data.getData() != null && !data.getData().isEmpty()) {
            if (data.getData().size() < PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMore(true);
            }
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onBannerList(List<BannerEntity> data) {
        tmpList.clear();  //清除临时数据
        // With no banners the banner row is dropped, but the room list is still requested.
        if (data == null || data.isEmpty()) {
            itemBannerOld = null;
            presenter.refreshRecommondList();
            return;
        }
        isBannerProcessed = false;
        requestGroup.put(REQUEST_BANNER, data != null && !data.isEmpty());
        // Creates the banner row once and attaches the banner click listener at that time; later
        // responses only replace its entries.
        if (itemBannerOld == null) {
            itemBannerOld = new RoomNewInfoBean();
            itemBannerOld.setItemType(1);
            mLiveRecommendAdapter.setBannerClickListener(this);
        }
        itemBannerOld.setBannerList(data);
        // tmpList was cleared above, so here the banner row always becomes its first and only
        // element. The rooms are then placed around it in handleRankBanner.
        if (!isBannerProcessed && itemBannerOld != null) {
            if (tmpList.contains(itemBannerOld))
                return;
            if (!tmpList.isEmpty()) {
                tmpList.add(1, itemBannerOld);
            } else {
                tmpList.add(itemBannerOld);
            }
        }
        // The room list is requested only after the banner row is in place.
        presenter.refreshRecommondList();
        mLiveRecommendAdapter.notifyDataSetChanged();
    }

    /**
     * 处理banner数据
     */
    private void handleRankBanner(NewLiveListBean data, int page) {
        if (data != null && data.getData() != null && !data.getData().isEmpty()) {
            tmpList.addAll(data.getData());
        }
        if (page == 1) {
            if (itemBannerOld != null) {
                //标识已经处理广告的显示
                isBannerProcessed = true;
                if (tmpList.contains(itemBannerOld)) {
                    // The banner was added first to an empty list, so it is swapped behind the
                    // first room. Example: [banner, A, B] becomes [A, banner, B].
                    if (tmpList.get(0).getItemType() == 1 && tmpList.size() > 1) {
                        RoomNewInfoBean tempBean = tmpList.get(0);
                        tmpList.set(0, tmpList.get(1));
                        tmpList.set(1, tempBean);
                    }
                    return;
                }
                // Inserts the banner after the first room, or alone if there are no rooms.
                if (!tmpList.isEmpty()) {
                    tmpList.add(1, itemBannerOld);
                } else {
                    tmpList.add(itemBannerOld);
                }
            } else if (!tmpList.isEmpty()) {
                //删除广告
                for (int i = 0; i < tmpList.size(); i++) {
                    // With no banner available, only the first type-1 row found is removed.
                    if (tmpList.get(i).getItemType() == 1) {
                        tmpList.remove(i);
                        break;
                    }
                }
            }
        }

        mLiveRecommendAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the empty view when the adapter has no rows; otherwise strips extra header views.
     */
    private void addEmptyViewOnListCallback() {
        if (!mLiveRecommendAdapter.getData().isEmpty()) {
            removeHeadLayoutEmptyView();
        } else {
            notifyAddHeaderView();
        }
    }

    private void notifyAddHeaderView() {
        View emptyView = EmptyViewFactory.createLiveSearchEmptyView2(getContext(), "暂无搜索结果\n请换个关键词试试吧", "");
        mLiveRecommendAdapter.setEmptyView(emptyView);
    }

    private void removeHeadLayoutEmptyView() {
        LinearLayout headerLayout = mLiveRecommendAdapter.getHeaderLayout();
        if (headerLayout != null) {
            // Removes every header child except the one with id head, and i-- keeps the loop on
            // the child that moved into the freed slot. Example: [x, head, y] removes x, keeps
            // head, then removes y.
            for (int i = 0; i < headerLayout.getChildCount(); i++) {
                View view = headerLayout.getChildAt(i);
                if (view.getId() == R.id.head) {

                } else {
                    headerLayout.removeViewAt(i);
                    i--;
                }
            }
        }
    }

    @Override
    public void onLiveInfo(StartLiveBean data) {
        // Answer to a type "2" banner click: the presenter's live details are handed to the bean's
        // jump helper.
        StartLiveBean.handleLiveJump(getContext(), data);
    }


    @Override
    public void onVodInfo(VideoListBean.ListBean data) {
        // Answer to a type "3" banner click, handled the same way for a video.
        VideoListBean.handleLiveJump(getContext(), data);
    }

    /**
     * banner 点击跳转
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        if (!(data instanceof BannerEntity))
            return;
        BannerEntity banner = (BannerEntity) data;
        if (TextUtils.isEmpty(banner.getType()))
            return;
        // The banner content is used as a URL for type "0", a live id for "2" and a video id for
        // "3". Type "1" and unknown types do nothing.
        switch (banner.getType()) {
            case "0":
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code", 8)
                        .withString("url", banner.getContent())
                        .navigation();
                break;
            case "2":
                presenter.getLiveInfo(banner.getContent());
                break;

            case "3":
                presenter.getVodInfo(banner.getContent());
                break;

            case "1":
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the stored search filters. The presenter tracks the page, which onRefresh and
        // search reset to 1.
        if (isSearch) {
            presenter.loadMoreSearchList(keyword, anchorType, sort, searchRange);
        } else {
            presenter.loadMoreRecommondList();
        }

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset before either request, so the response comes back as page 1 and
        // replaces the list.
        presenter.setPage(1);
        if (isSearch) {
            tmpList.clear();
            presenter.liveSearch(keyword, anchorType, sort, searchRange);
        } else {
            requestGroup.clear();
            presenter.getBannerList();
        }
    }


    /**
     * An empty keyword shows a toast and keeps the previous results and filters.
     */
    public void search(String keyword) {
        if (!TextUtils.isEmpty(keyword))
            search(keyword, anchorType, sort, searchRange);
        else
            ToastUtils.showShort("输入用户昵称关键词进行搜索");
    }

    /**
     * 搜索
     */
    public void search(String keyword,
                       String anchorType,
                       String sort,
                       String searchRange) {
        // Switches to search mode and stores the filters so refresh and load-more repeat the same
        // query.
        presenter.setPage(1);
        isSearch = true;
        this.keyword = keyword;
        this.anchorType = anchorType;
        this.sort = sort;
        this.searchRange = searchRange;
        presenter.liveSearch(keyword, anchorType, sort, searchRange);
    }


    /**
     * Returns to recommend mode. Reloading banners leads to the recommend list through
     * onBannerList.
     */
    public void hideListView() {
        isSearch = false;
        requestGroup.clear();
        presenter.getBannerList();
    }

    public void setEditStr(String key) {
        keyword2 = key;
    }
}
