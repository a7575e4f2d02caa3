/*
 * Shows a two-column grid of live rooms whose source is picked by the type passed to create:
 * follow, recommend, shop, normal (by typeId) or new recommend. Pull-to-refresh and load-more call
 * the injected presenter, which answers through onList, onBannerList and loadListError. For the
 * recommend type a refresh first fetches banners. onBannerList stages a banner row in tmpList and
 * then asks for the room list, and onList page 1 merges the rooms around that row. A room tap
 * hands the player screen a window of at most 100 rooms plus the tapped index. EventBus is
 * registered in initUI and released in onDestroyView so that pay-icon updates reach visible rows.
 */
package com.veltaza.torrelia.ui.live.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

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
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil;
import com.veltaza.torrelia.base.BaseInjectFragment;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.ui.live.adapter.LiveRecommendAdapter;
import com.veltaza.torrelia.ui.live.play.LivePlayMainActivity;
import com.veltaza.module_common.constants.TipConstant;
import com.veltaza.module_common.event.PayRoomIconEvent;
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
import com.veltaza.module_live.mvp.entity.LiveRecommEntity;
import com.veltaza.module_live.presenter.LiveRecommPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveListRecommondFragment extends BaseInjectFragment<LiveRecommPresenter, LiveRecomContract.IView> implements LiveRecomContract.IView, OnRefreshLoadMoreListener, OnBannerListener {
    /**
     * A response with at least this many rows counts as a full page: load-more stays enabled and
     * the end-of-list footer is removed. A shorter response disables load-more and shows the
     * footer.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Holds one of the Type constants, read from the arguments in initUI. onRefresh and onLoadMore
     * use it to pick which presenter list to fetch.
     */
    @Type
    private int type;
    /**
     * Only TYPE_NORMAL requests use this; when it is empty, refresh and load-more for that type
     * send no request.
     */
    private String typeId;
    /**
     * Any non-empty value gives the empty view a transparent background instead of the per-type
     * default.
     */
    private String emptyViewFlag;
    /**
     * Inflated once in initUI and then added or removed as the same instance, so the footer count
     * checks stay consistent.
     */
    private View footerView;
    //页面滚动的距离
    private int distanceY;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LiveRecommendAdapter mLiveRecommendAdapter;
    /**
     * Synthetic row with item type 1 that carries the banner list. It is created once and reused,
     * so contains() checks on tmpList and the click list find it by identity. It is null when the
     * last banner response was empty.
     */
    private RoomNewInfoBean itemBannerOld;
    /**
     * Staging list for the recommend type: it is cleared in onBannerList, receives the banner row
     * and then page-1 rooms in handleRankBanner, and is copied into the adapter in onList.
     */
    private final List<RoomNewInfoBean> tmpList = new ArrayList<>();
    private View ivToTop;
    /**
     * The banner is placed second, after the first room, whenever the list already holds items.
     */
    private final int BANNER_TARGET_POSITION = 1;
    private boolean isBannerProcessed;
    private final boolean isRecommendRandom = false;

    /**
     * Stores type under "type" and typeId under "data"; initUI reads both back with the same keys.
     */
    public static final LiveListRecommondFragment create(@Type int type, String typeId) {
        LiveListRecommondFragment me = new LiveListRecommondFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("data", typeId);
        me.setArguments(args);
        return me;
    }

    /**
     * Same as the other factory, plus an "empty_view_flag" argument that switches the empty view
     * to a transparent background.
     */
    public static final LiveListRecommondFragment create(int type, String typeId, String empty_view_flag) {
        LiveListRecommondFragment me = new LiveListRecommondFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("data", typeId);
        args.putString("empty_view_flag", empty_view_flag);
        me.setArguments(args);
        return me;
    }

    @Override
    protected boolean enableLazyData() {
        return true;
    }

    @Override
    public void bindView(View bindSource) {
        refreshLayout = bindSource.findViewById(R.id.refreshLayout);
        recyclerView = bindSource.findViewById(R.id.rv);
        ivToTop = bindSource.findViewById(R.id.iv_to_top);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_live_list_recommond;
    }

    @Override
    public void initUI() {
        // Needed for onPayRoomIconEvent; the matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        distanceY = 0;
        Bundle bundle = getArguments();
        //noinspection ResourceType
        type = bundle.getInt("type");
        typeId = bundle.getString("data");
        emptyViewFlag = bundle.getString("empty_view_flag");

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // Removes a decoration already at index 0 so that running initUI again on the same
        // RecyclerView does not stack a second spacing decoration.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        int dp6 = (int) getResources().getDimension(R.dimen.dp6);
        recyclerView.addItemDecoration(new SpacesItemDecoration(dp6, dp6, dp6, dp6, false));

        mLiveRecommendAdapter = new LiveRecommendAdapter(getActivity());
        footerView = (LayoutInflater.from(requireActivity())).inflate(R.layout.view_nothing_footer, null);
        // Keeps the footer hidden while the adapter shows its empty view.
        mLiveRecommendAdapter.setFooterWithEmptyEnable(false);
        recyclerView.setAdapter(mLiveRecommendAdapter);
        mLiveRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Debounces rapid taps so the player screen is not opened twice.
                if (FastClickUtil.isFastClickActivity(LivePlayMainActivity.class.getSimpleName())) {
                    return;
                }
                // View type 1 is the banner row, which has no room to open.
                if (mLiveRecommendAdapter.getItemViewType(position) == 1) return;
                if (UserUtils.isLogin()) {
                    List<RoomNewInfoBean> list = new ArrayList<>();
                    int positionTmp = position;
                    // 列表超过100条时只截取点击位置附近的100条传给播放页
                    if (adapter.getData().size() > 100) {
                        int start = 0;
                        int end;
                        if (adapter.getData().size() - position > 50 && position >= 50) {
                            start = position - 50;
                            end = position + 50 - 1;
                            positionTmp = 50;
                        } else if (position < 50) {
                            end = 100 - 1;
                        } else {
                            end = adapter.getData().size() - 1;
                            start = end - 100 + 1;
                            positionTmp = 100 - 1 - (end - position);
                        }
                        list.addAll((Collection<? extends RoomNewInfoBean>) adapter.getData().subList(start, end + 1));
                    } else {
                        list.addAll((Collection<? extends RoomNewInfoBean>) adapter.getData());
                    }
                    // The player gets only real rooms, so the banner row is dropped. Rows after it
                    // shift down by one, which is why the index is reduced when the tapped
                    // position lies past the banner's slot at 1.
                    if (itemBannerOld != null && list.contains(itemBannerOld)) {
                        list.remove(itemBannerOld);
                        if (1 < position) positionTmp = positionTmp - 1;
                    }

                    // Reads from the full adapter data at the raw position, not from the trimmed
                    // window.
                    RoomNewInfoBean roomNewInfoBean = (RoomNewInfoBean) adapter.getData().get(position);
                    if (null != roomNewInfoBean && null != roomNewInfoBean.getRoomId()) {
                        // During an active call the user must confirm a hang-up first. After the
                        // call room is left, a 500 ms delay passes before HangUpEvent is posted
                        // and the player opens. finalPositionTmp is an effectively final copy for
                        // the inner classes.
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
                                                    EventBus.getDefault().post(new HangUpEvent());
                                                    // Connectivity is checked when the delayed task
                                                    // runs, not when the tap happened.
                                                    if (NetWorkUtils.isNetworkAvalible(getActivity())) {
                                                        if (type == Type.TYPE_RECOMMOND) {
                                                            // Extras: list type, typeId, the room window as a
                                                            // Serializable list, and the tapped room's index
                                                            // inside that window.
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
                            if (NetWorkUtils.isNetworkAvalible(getActivity())) {
                                    if (type == Type.TYPE_RECOMMOND) {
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
                    // Guests get a login prompt instead of playback.
                    new DialogUtil(getContext()).goLogin();
                }
            }
        });
        // Passes this fragment as the refresh and load-more listener for refreshLayout.
        RefreshManager.getInstanceFor().config(getActivity(), refreshLayout, this);
        // The first load calls onRefresh directly, without the pull animation.
        onRefresh(refreshLayout);
        //添加滑动监听事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //计算页面滚动的距离
                distanceY += dy;
                //滑动距离大于200显示icon_top按钮,否则不显示
                if (distanceY > 200) {
                    ivToTop.setVisibility(View.VISIBLE);
                } else {
                    ivToTop.setVisibility(View.GONE);
                }
            }
        });
        ivToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // scrollToPosition jumps without reporting the travelled distance, so the counter
                // is zeroed by hand to hide the button again.
                distanceY = 0;
                recyclerView.scrollToPosition(0);
            }
        });
    }

    /**
     * Time in milliseconds of the last pause or hide. It stays 0 until the first one, which keeps
     * the first resume from refreshing.
     */
    private long lastStop;

    @Override
    public void onResume() {
        super.onResume();
        if (lastStop > 0) {//去后台时恢复时 长时间未用 自动刷新列表
            // 300000 ms is five minutes. lastStop is updated before autoRefresh so that another
            // resume right after does not refresh again.
            if (System.currentTimeMillis() - lastStop > 300000) {
                lastStop = System.currentTimeMillis();
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        lastStop = System.currentTimeMillis();
    }

    /**
     * Fragments toggled with hide/show get no onPause or onResume, so the same five-minute stale
     * check runs here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            lastStop = System.currentTimeMillis();
        } else {//去后台时恢复时 长时间未用 自动刷新列表
            if (lastStop > 0) {
                if (System.currentTimeMillis() - lastStop > 300000) {
                    lastStop = System.currentTimeMillis();
                    refreshLayout.autoRefresh();
                }
            }
        }
    }

    @Override
    public void inject(BaseInjectComponent component) {
        component.inject(this);
    }


    /**
     * Only the error path uses it; success paths drive refreshLayout directly.
     */
    private final RefreshLayoutHandler refreshLayoutHandler = new RefreshLayoutHandler(PAGE_SIZE);

    @Override
    public void loadListError() {
        refreshLayoutHandler.handleError(refreshLayout);
    }

    private int lastPage;

    @Override
    public void onList(NewLiveListBean liveListBean, int page) {
        // Records whether the list request returned rows. onRefresh and refreshNormalListByTypeId
        // clear the map.
        requestGroup.put(REQUEST_LIST, liveListBean != null && liveListBean.getData() != null && !liveListBean.getData().isEmpty());
        if (liveListBean != null) lastPage = liveListBean.getLastPage();
        // Works on a copy so that removing duplicates does not change the response's own list.
        List<RoomNewInfoBean> fresh = liveListBean != null && liveListBean.getData() != null ? new ArrayList<>(liveListBean.getData()) : null;
        //先删除旧数据中已经存在的列表中的新元素
        if (page != 1 && !mLiveRecommendAdapter.getData().isEmpty() && liveListBean != null && liveListBean.getData() != null) {
            for (int i = 0; i < fresh.size(); i++) {
                for (int j = 0; j < mLiveRecommendAdapter.getData().size(); j++) {
                    if (fresh.get(i).getRoomId().equals(mLiveRecommendAdapter.getData().get(j).getRoomId())) {
                        fresh.remove(i);
                        i--;
                        break;
                    }
                }
            }
        }
        // Page 1 replaces everything. The recommend type goes through tmpList, which may already
        // hold the banner row; other types add the response rows directly.
        if (page == 1) {
            mLiveRecommendAdapter.getData().clear();
            if (type == Type.TYPE_RECOMMOND) {
                handleRankBanner(liveListBean, page);
                mLiveRecommendAdapter.addData(tmpList);
            } else {
                if (null != liveListBean && null != liveListBean.getData() && !liveListBean.getData().isEmpty()) {
                    List<RoomNewInfoBean> data = liveListBean.getData();
                    mLiveRecommendAdapter.addData(data);
                }
            }
            // Only page 1 ends the pull-to-refresh animation; both branches settle the load-more
            // state through finishLoadMore.
            refreshLayout.finishRefresh();
            finishLoadMore(liveListBean);
        } else {
            if (null != fresh && !fresh.isEmpty()) {
                mLiveRecommendAdapter.addData(fresh);
            }
            finishLoadMore(liveListBean);
        }
        // Refreshes all rows, since addData and the tmpList merge may have moved the banner row.
        mLiveRecommendAdapter.notifyDataSetChanged();
        // Chooses between the empty view and the end-of-list footer from the final adapter state
        // and this response's size.
        addEmptyViewOnListCallback(liveListBean);
    }

    /**
     * 结束加载更多
     *
     * @param liveListBean
     */
    private void finishLoadMore(NewLiveListBean liveListBean) {
        // Example: 20 rows keeps paging open; 7 rows, an empty page or a null response marks no
        // more data and disables load-more.
        if (null != liveListBean && null != liveListBean.getData() && !liveListBean.getData().isEmpty() && liveListBean.getData().size() >= PAGE_SIZE) {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            refreshLayout.setEnableLoadMore(false);//禁用加载更多
        }
    }

    private static final String REQUEST_BANNER = "banner";
    private static final String REQUEST_LIST = "list";
    /**
     * Keyed by REQUEST_BANNER and REQUEST_LIST; each value is true when that request returned
     * items.
     */
    private final Map<String, Boolean> requestGroup = new HashMap<>();

    @Override
    public void onBannerList(List<BannerEntity> bannerEntities) {
        // Each banner response starts staging from scratch, dropping rooms left from the previous
        // refresh.
        tmpList.clear();
        // With no banners the banner row is discarded, but the room list is still requested so the
        // page fills.
        if (null == bannerEntities || bannerEntities.isEmpty()) {
            itemBannerOld = null;
            presenter.refreshRecommondList();
            return;
        }
        isBannerProcessed = false;
        requestGroup.put(REQUEST_BANNER, bannerEntities != null && !bannerEntities.isEmpty());
        // The banner row and its click listener are set up once; later responses only swap the
        // banner list inside it.
        if (itemBannerOld == null) {
            itemBannerOld = new RoomNewInfoBean();
            itemBannerOld.setItemType(1);
            mLiveRecommendAdapter.setBannerClickListener(this);
        }
        itemBannerOld.setBannerList(bannerEntities);
        // tmpList was cleared above, so here the banner row becomes its only element. The
        // insertion at BANNER_TARGET_POSITION is taken only when tmpList already holds items.
        if (!isBannerProcessed) {
            if (null != itemBannerOld) {
                if (tmpList.contains(itemBannerOld)) {
                    return;
                } else if (!tmpList.isEmpty()) {
                    tmpList.add(BANNER_TARGET_POSITION, itemBannerOld);
                } else {
                    tmpList.add(itemBannerOld);
                }
            }
        }
        // The room list is requested only after the banner is staged; its result comes back
        // through onList, which then merges around the banner.
        presenter.refreshRecommondList();
        mLiveRecommendAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the page's rooms to tmpList and then positions the banner row. onList calls this
     * only for page 1.
     */
    private void handleRankBanner(NewLiveListBean liveListBean, int page) {
        if (null != liveListBean && null != liveListBean.getData() && !liveListBean.getData().isEmpty()) {
            tmpList.addAll(liveListBean.getData());
        }
        if (page == 1) {

            if (null != itemBannerOld) {
                isBannerProcessed = true;
                if (tmpList.contains(itemBannerOld)) {
                    // After onBannerList, tmpList is [banner]. Adding rooms gives [banner, r1, r2,
                    // ...], and this swap turns it into [r1, banner, r2, ...], putting the banner
                    // second.
                    if (tmpList.get(0).getItemType() == 1 && tmpList.size() > 1) {
                        RoomNewInfoBean tempBean = tmpList.get(0);
                        tmpList.set(0, tmpList.get(1));
                        tmpList.set(1, tempBean);
                    }
                    return;
                } else if (!tmpList.isEmpty()) {
                    // When the banner row is missing and rooms are present, it is inserted as the
                    // second row.
                    tmpList.add(1, itemBannerOld);
                } else {
                    tmpList.add(itemBannerOld);
                }
            } else if (!tmpList.isEmpty()) {
                // Without a current banner, any leftover type-1 row is removed. Only the first one
                // found goes.
                for (int i = 0; i < tmpList.size(); i++) {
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
     * 添加空页面显示
     *
     * @param liveListBean 列表请求的结果
     */
    private void addEmptyViewOnListCallback(NewLiveListBean liveListBean) {
        // If the adapter has rows, extra header views are cleared and the footer is shown only
        // after a short last page. If it is empty, the empty view replaces the footer. The count
        // checks keep the footer from being added twice or removed when absent.
        if (!mLiveRecommendAdapter.getData().isEmpty()) {
            removeHeadLayoutEmptyView();
            if (null == liveListBean || null == liveListBean.getData() || liveListBean.getData().isEmpty() || liveListBean.getData().size() < PAGE_SIZE) {
                if (mLiveRecommendAdapter.getFooterLayoutCount() <= 0)
                    mLiveRecommendAdapter.setFooterView(footerView);
            } else {
                if (mLiveRecommendAdapter.getFooterLayoutCount() > 0)
                    mLiveRecommendAdapter.removeFooterView(footerView);
            }
        } else {
            notifyAddHeaderView();
            if (mLiveRecommendAdapter.getFooterLayoutCount() > 0)
                mLiveRecommendAdapter.removeFooterView(footerView);
        }
    }

    private void addEmptyViewOnBannerCallback() {
    }

    /**
     * An empty flag gives the follow type a gray empty view and every other type a white one. A
     * set flag always gives a transparent one. Header children other than R.id.head are removed
     * first.
     */
    private void notifyAddHeaderView() {
        View empty;
        if (TextUtils.isEmpty(emptyViewFlag)) {
            if (type == Type.TYPE_FOLLOW) {
                empty = EmptyViewFactory.createGrayLiveFollowEmptyView(getContext());
            } else {
                empty = EmptyViewFactory.createColorLiveRecommEmptyView(getContext(), Color.WHITE);
            }
        } else {
            empty = EmptyViewFactory.createColorLiveRecommEmptyView(getContext(), Color.TRANSPARENT);
        }
        LinearLayout headerLayout = mLiveRecommendAdapter.getHeaderLayout();
        if (null == headerLayout) {
            mLiveRecommendAdapter.setEmptyView(empty);
        } else {
            for (int i = 0; i < headerLayout.getChildCount(); i++) {
                View view = headerLayout.getChildAt(i);
                if (view.getId() != R.id.head) {
                    // Removing a child shifts the later ones down, so i is stepped back to examine
                    // the view that moved into slot i.
                    headerLayout.removeViewAt(i);
                    i--;
                }
            }
            mLiveRecommendAdapter.setEmptyView(empty);
        }
    }

    /**
     * Keeps only the header child with id R.id.head. It is a no-op when the adapter has no header
     * layout.
     */
    private void removeHeadLayoutEmptyView() {
        LinearLayout headerLayout = mLiveRecommendAdapter.getHeaderLayout();
        if (null != headerLayout) {
            for (int i = 0; i < headerLayout.getChildCount(); i++) {
                View view = headerLayout.getChildAt(i);
                if (view.getId() != R.id.head) {
                    headerLayout.removeViewAt(i);
                    i--;
                }
            }
        }
    }

    @Override
    public void onLiveInfo(StartLiveBean liveRoomInfoEntity) {
        // Answer to presenter.getLiveInfo started from a type "2" banner click.
        StartLiveBean.handleLiveJump(getContext(), liveRoomInfoEntity);
    }

    @Override
    public void onVodInfo(VideoListBean.ListBean entity) {
        // Answer to presenter.getVodInfo started from a type "3" banner click.
        VideoListBean.handleLiveJump(getContext(), entity);
    }


    @Override
    public void OnBannerClick(Object data, int position) {
        if (!(data instanceof BannerEntity)) return;
        BannerEntity entity = (BannerEntity) data;
        if (TextUtils.isEmpty(entity.getType())) return;
        switch (entity.getType()) {
            case "0":
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code", 8)
                        .withString("url", entity.getContent())
                        .navigation();
                break;
            case "1":
                break;
            case "2":
                presenter.getLiveInfo(entity.getContent());
                break;
            case "3":
                presenter.getVodInfo(entity.getContent());
                break;
        }
    }


    private void fixVivoFlashBug() {
        mLiveRecommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
        if (type == Type.TYPE_FOLLOW) {
            presenter.loadMoreFollowList();
        } else if (type == Type.TYPE_RECOMMOND) {
            presenter.loadMoreRecommondList();
        } else if (type == Type.TYPE_SHOP) {
            presenter.loadMoreShopList();
        } else if (type == Type.TYPE_NORMAL) {
            if (!TextUtils.isEmpty(typeId)) {
                presenter.loadMoreNormalList(typeId);
            }
        } else if (type == Type.TYPE_RECOMMOND_NEW) {
            presenter.loadMoreRecommondNewList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {//刷新
        // For the recommend type the list is not requested here. getBannerList leads to
        // onBannerList, which then calls refreshRecommondList.
        requestGroup.clear();
        if (type == Type.TYPE_FOLLOW) {
            presenter.refreshFollowList();
        } else if (type == Type.TYPE_RECOMMOND) {
            presenter.getBannerList();
        } else if (type == Type.TYPE_SHOP) {
            presenter.refreshShopList();
        } else if (type == Type.TYPE_NORMAL) {
            if (!TextUtils.isEmpty(typeId)) {
                presenter.refreshNormalList(typeId);
            }
        } else if (type == Type.TYPE_RECOMMOND_NEW) {
            presenter.refreshRecommondNewList();
        }
    }


    /**
     * Replaces typeId so later load-more calls page through the new category. The null check
     * covers calls made before the presenter is injected.
     */
    public void refreshNormalListByTypeId(String typeId) {
        this.typeId = typeId;
        requestGroup.clear();
        if (presenter != null) {
            presenter.refreshNormalList(typeId);
        }

    }


    /**
     * Wraps each room in a LiveRecommEntity; a null response or null data gives an empty list.
     */
    private List<LiveRecommEntity> convertList(NewLiveListBean liveListBean) {
        if (null == liveListBean || null == liveListBean.getData())
            return new ArrayList<>();
        List<LiveRecommEntity> list = new ArrayList<>();
        LiveRecommEntity entity;
        for (RoomNewInfoBean bean : liveListBean.getData()) {
            entity = new LiveRecommEntity();
            entity.setModel(bean);
            list.add(entity);
        }
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initUI, which runs again each time the view is rebuilt.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayRoomIconEvent(PayRoomIconEvent event) {
        // Matches on both roomId and memberId, updates the icon in place and redraws only that
        // row. Every matching row is updated.
        for (int i = 0; i < mLiveRecommendAdapter.getData().size(); i++) {
            RoomNewInfoBean infoBean = mLiveRecommendAdapter.getData().get(i);
            // Item type 1 is the banner row. It has no room.
            if (infoBean.getItemType() == 1) continue;

            if (infoBean.getRoomId().equals(event.getRoomId()) && infoBean.getMemberId().equals(event.getMemberId())) {
                infoBean.setPayRoomIcon(event.getPayRoomIcon());
                mLiveRecommendAdapter.notifyItemChanged(i);
            }
        }
    }

    public @interface Type {
        int TYPE_FOLLOW = 1;
        int TYPE_RECOMMOND = 2;
        int TYPE_RECOMMOND_NEW = 6;
        int TYPE_SHOP = 3;
        int TYPE_NORMAL = 4;
        int TYPE_RECOMMOND_RANDOM = 5;
    }

}
