/*
 * Shows another member's lives or short videos in a three-column grid, choosing the list from the
 * type argument: types 0, 1, 3 and 5 use the live adapter, and every other type uses the video
 * adapter. Pull-to-refresh and load-more ask the presenter for pages, and the results come back
 * through the contract callbacks into RefreshLayoutHandler. For type 2 the fragment also finds the
 * video whose id came in the host activity's intent and works with other screens through
 * LoadCurrentEvent and ScrollEvent on EventBus to scroll to it. For types 2 and 4, blacklist flags
 * can hide the list and stop it from loading.
 */
package com.veltaza.module_live.mvp.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.manager.EaseCallLogoutRoomListener;
import com.veltaza.library.common.Session;
import com.veltaza.library.dialog.DialogUtilsKt;
import com.veltaza.library.even.HangUpEvent;
import com.veltaza.library.impl.OnConfirmListener;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.datasource.DataSource;
import com.veltaza.library.util.datasource.DataSourceManager;
import com.veltaza.module_common.constants.ARouterInfo;
import com.veltaza.module_common.constants.TipConstant;
import com.veltaza.module_common.event.BlackedEvent;
import com.veltaza.module_common.event.LoadCurrentEvent;
import com.veltaza.module_common.event.ScrollEvent;
import com.veltaza.module_common.event.ShortVideoListChangeEvent;
import com.veltaza.module_common.event.VideoPayEvent;
import com.veltaza.module_common.network.BaseListResponse;
import com.veltaza.module_common.ui.mvp.modle.BlackListStatusBean;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_common.widget.BlackedView;
import com.veltaza.module_common.widget.GridSpacingItemDecoration;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.OtherLiveCenterActivity;
import com.veltaza.module_live.activity.VideoDataDetailActivity;
import com.veltaza.module_live.base.BaseInjectFragment;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.model.response.MyAlbumBean;
import com.veltaza.module_live.mvp.activity.LiveVideoPlayerActivity;
import com.veltaza.module_live.mvp.adapter.AlbumListAdapter;
import com.veltaza.module_live.mvp.adapter.OtherLiveCenterAdapter;
import com.veltaza.module_live.mvp.adapter.OtherVideoCenterAdapter;
import com.veltaza.module_live.mvp.contract.LiveCenterContract;
import com.veltaza.module_live.mvp.entity.LiveVideoInfoEntity;
import com.veltaza.module_live.mvp.entity.MineAbulmInfoEntity;
import com.veltaza.module_live.mvp.presenter.LiveCenterPresenter;
import com.veltaza.module_live.util.OnItemEnterOrExitVisibleHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherLiveCenterFragment extends BaseInjectFragment<LiveCenterPresenter, LiveCenterContract.View> implements LiveCenterContract.View, OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Type, member id, accid and blacklist status travel in the fragment arguments, while
     * KEY_VODID and KEY_ISTABLIVE are read from the host activity's intent instead.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_MEMBERID = "memberId";
    private static final String KEY_ACCID = "accid";
    private static final String KEY_BLACK_LIST_STATUS = "blacklistStatus";
    private static final String KEY_VODID = "vodId";
    private static final String KEY_ISTABLIVE = "isTabLive";
    private RecyclerView recyclerView;
    private OtherLiveCenterAdapter liveAdapter;
    private OtherVideoCenterAdapter videoAdapter;
    private SmartRefreshLayout refreshLayout;
    private RefreshLayoutHandler refreshLayoutHandler;
    GridLayoutManager gridLayoutManager;
    /**
     * Decides the whole mode: 0, 1, 3 and 5 are live lists (see isLive). 2 and 4 are video lists.
     * Type 4 also sets vod type 1 on the presenter and adds the album row.
     */
    private int liveType;
    private String memberId;
    private String accid;
    private BlackListStatusBean blackListStatusBean;
    private BlackedView blackedView;
    private RecyclerView rvAlbum;
    private AlbumListAdapter albumListAdapter;
    private TextView tv_error;
    private LinearLayout ll_look_mine_album;
    /**
     * Index in videoEntities of the video whose id equals vodId, or -1 when it is not found. After
     * a search it moves 3 ahead when more than 3 items follow it. Example: 15 items with a match
     * at 4 gives 15 - 4 = 11 > 3, so lookPos becomes 7.
     */
    private int lookPos = -1;
    private String vodId;
    /**
     * loadLook is set by LoadCurrentEvent action 1. loadScroller becomes true once
     * scrollerToPosition runs, and selfScroller becomes true when scrolling shows the target.
     * Either scroll flag stops all further position tracking.
     */
    private boolean loadLook = false;
    private boolean loadScroller = false;
    private boolean selfScroller = false;
    private boolean isTabLive;
    /**
     * Holds the pages of a type 2 list for the vodId search. On the loadLook path it is also
     * passed to the adapter's setNewInstance.
     */
    private List<LiveVideoEntity> videoEntities = new ArrayList<>();

    /**
     * Builds the fragment with everything initUI reads back from its arguments. The blacklist bean
     * is stored with putSerializable.
     */
    public static OtherLiveCenterFragment create(int type, BlackListStatusBean blackListStatusBean, String memberId, String accid) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putSerializable(KEY_BLACK_LIST_STATUS, blackListStatusBean);
        args.putString(KEY_MEMBERID, memberId);
        args.putString(KEY_ACCID, accid);
        OtherLiveCenterFragment fragment = new OtherLiveCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(BaseInjectComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_other_live_center;
    }

    @Override
    public void initUI() {
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers get events for
        // the whole life of the fragment.
        EventBusHelper.register(this);
        // Page size 15. The same number is passed as key_page_size when a video is opened.
        refreshLayoutHandler = new RefreshLayoutHandler(15);
        Bundle args = getArguments();
        liveType = args.getInt(KEY_TYPE);
        vodId = getActivity().getIntent().getStringExtra(KEY_VODID);
        isTabLive = getActivity().getIntent().getBooleanExtra(KEY_ISTABLIVE, false);
        // Set before any request is made, so the first refresh for type 4 already uses vod type 1.
        if (liveType == 4) {
            presenter.setVodType(1);
        }
        memberId = args.getString(KEY_MEMBERID);
        accid = args.getString(KEY_ACCID);
        blackListStatusBean = (BlackListStatusBean) args.getSerializable(KEY_BLACK_LIST_STATUS);
        // The expiring-replay banner is only checked on your own profile with type 5; otherwise it
        // stays hidden. memberId must not be null here, because equals is called on it.
        if (memberId.equals(Session.INSTANCE.getLoginResult().memberId) && liveType == 5) {
            //查询即将过期回放数量
            presenter.checkSoonExpiredVipRecord();
        } else {
            tv_error.setVisibility(View.GONE);
        }
        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Each fragment creates only one of the two adapters, so the other stays null.
        // getCurrentAdapter picks the one that matches isLive.
        if (isLive()) {
            liveAdapter = new OtherLiveCenterAdapter(null);
            liveAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
            liveAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(liveAdapter);
        } else {
            if (liveType == 4) {
                // The type 4 adapter gets a true flag and whether the logged-in member owns this
                // profile. Other video types get vodId instead.
                videoAdapter = new OtherVideoCenterAdapter(null, true, Session.INSTANCE.getLoginResult().memberId.equals(memberId));
                initAlbumUI();
            } else {
                videoAdapter = new OtherVideoCenterAdapter(null, vodId);
            }
            videoAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
            videoAdapter.setOnItemClickListener(this);
            // Taps on these two child views go to onItemChildClick instead of onItemClick.
            videoAdapter.addChildClickViewIds(R.id.tv_more, R.id.iv_more);
            videoAdapter.setOnItemChildClickListener(this);
            recyclerView.setAdapter(videoAdapter);
            // Reports rows that enter or leave view to listener, which checks whether the watched
            // video's target row has been reached.
            OnItemEnterOrExitVisibleHelper onItemEnterOrExitVisibleHelper = new OnItemEnterOrExitVisibleHelper();
            onItemEnterOrExitVisibleHelper.setRecyclerScrollListener(recyclerView);
            onItemEnterOrExitVisibleHelper.setOnScrollStatusListener(listener);
        }
        // Keeps spacing from being added twice if initUI runs again on the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(2.0F), false, false));
        }

        // Types 2 and 4 load only through setBlackedView, which refreshes only when neither block
        // flag is set. Other types refresh at once.
        if (liveType == 2 || liveType == 4) {
            setBlackedView(blackListStatusBean);
        } else {
            refreshLayout.autoRefresh();
        }

        tv_error.setOnClickListener(v -> {
            //跳转续费界面
            TheRouter.build("/module_live/PlaybackPayActivity")
                    .navigation(context);
        });
    }

    /**
     * getBlacklist() of 1 is checked before getBeBlacklist(). BlackedView gets true for the first
     * and false for the second. In both cases the list is hidden and no refresh starts.
     */
    private void setBlackedView(BlackListStatusBean blackListStatusBean) {
        if (blackListStatusBean.getBlacklist() == 1) {
            refreshLayout.setVisibility(View.GONE);
            blackedView.setVisibility(View.VISIBLE);
            blackedView.setBlackedView(true);
        } else if (blackListStatusBean.getBeBlacklist() == 1) {
            refreshLayout.setVisibility(View.GONE);
            blackedView.setVisibility(View.VISIBLE);
            blackedView.setBlackedView(false);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            blackedView.setVisibility(View.GONE);
            refreshLayout.autoRefresh();
        }
    }

    /**
     * On your own profile only a link to the own-album screen is shown. Otherwise the album list
     * is requested, and getAlbumListSuccess later shows or hides rvAlbum.
     */
    private void initAlbumUI() {
        if (memberId.equals(Session.INSTANCE.getLoginResult().memberId)) {
            ll_look_mine_album.setVisibility(View.VISIBLE);
            rvAlbum.setVisibility(View.GONE);
            ll_look_mine_album.setOnClickListener(v -> TheRouter.build("/module_live/MyAlbumActivity").navigation(getContext()));
        } else {
            ll_look_mine_album.setVisibility(View.GONE);
            presenter.getAlbumList(memberId);
            rvAlbum.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            albumListAdapter = new AlbumListAdapter(null);
            rvAlbum.setAdapter(albumListAdapter);
            albumListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    //进去专辑详情页面
                    TheRouter.build("/module_live/AlbumDetailsActivity")
                            .withString("albumId", ((MyAlbumBean) albumListAdapter.getData().get(position)).getId())
                            .navigation();
                }
            });
        }
    }

    @Override
    public void onMineBuyAbulmListError(String message) {

    }

    @Override
    public void onMineBuyAblumListCallBack(MineAbulmInfoEntity rows, int page) {

    }

    @Override
    public void onVideoListCallback(LiveVideoInfoEntity body, int page) {
        BaseQuickAdapter adapter = getCurrentAdapter();
        // Position tracking runs only for type 2, only before either scroll flag is set, and only
        // when the response has data.
        if (!selfScroller && !loadScroller && liveType == 2 && body.getData() != null) {
            // Page 1 replaces the pages collected so far. Later pages are appended in the else
            // branch below.
            if (page == 1) {
                videoEntities.clear();
                videoEntities.addAll(body.getData());
                int size = videoEntities.size();
                // This path fills the adapter itself and sets the refresh and load-more states by
                // hand, then returns before handleDataList, so RefreshLayoutHandler never sees
                // this page.
                if (loadLook) {//有看过的视频
                    refreshLayout.finishRefresh();
                    for (int i = 0; i < size; i++) {
                        if (videoEntities.get(i).getVodId().equals(vodId)) {
                            lookPos = i;
                            break;
                        }
                    }
                    videoAdapter.getData().clear();
                    videoAdapter.setNewInstance(videoEntities);
                    // Same +3 shift as the other branches. Example: a match at 10 in 12 items
                    // leaves 12 - 10 = 2, so lookPos stays 10.
                    if (lookPos != -1 && (size - lookPos) > 3) {
                        lookPos = lookPos + 3;
                    }
                    // Load-more is turned off once the collected count equals the server total.
                    // Example: 15 collected of 15 total means no more pages.
                    if (size == body.getTotal()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.finishLoadMore(true);
                    }
                    // The scroll runs 1500 ms later through a Handler on the current thread's
                    // looper, after the adapter has been given the new list.
                    new Handler().postDelayed(this::scrollerToPosition, 1500);
                    return;
                }
                for (int i = 0; i < size; i++) {
                    if (videoEntities.get(i).getVodId().equals(vodId)) {
                        lookPos = i;
                        Log.e("TAG", "获取刚刚看过的位置: " + lookPos);
                        break;
                    }
                }
                //来自个人中心且看过的位置为-1或大于5时发送事件
                if (isTabLive && (lookPos == -1 || lookPos > 5)) {
                    EventBus.getDefault().post(new LoadCurrentEvent(0));
                }
                if (lookPos != -1 && (size - lookPos) > 3) {
                    lookPos = lookPos + 3;
                }
            } else {
                // Searching again from the start finds the same raw index, so the +3 shift is not
                // added twice across pages.
                videoEntities.addAll(body.getData());
                int size = videoEntities.size();
                if (!loadLook) {
                    for (int i = 0; i < size; i++) {
                        if (videoEntities.get(i).getVodId().equals(vodId)) {
                            lookPos = i;
                            Log.e("TAG", "获取刚刚看过的位置: " + lookPos);
                            break;
                        }
                    }
                    if (lookPos != -1 && (size - lookPos) > 3) {
                        lookPos = lookPos + 3;
                    }
                }
            }
        }
        // Every path except the loadLook page-1 path ends here. A null body passes a null list on
        // to the handler.
        refreshLayoutHandler.handleDataList(refreshLayout, body == null ? null : body.getData(), page, adapter);
        setEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with onStop, this marks the window in which setEvent may post.
        isVisibleToUser = true;
        setEvent();
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisibleToUser = false;
    }

    /**
     * Posts ScrollEvent(true) when the current adapter has data. It posts false when the data is
     * empty or the adapter is still null. Nothing is posted while the fragment is not visible.
     */
    private void setEvent() {
        if (isVisibleToUser) {
            if (getCurrentAdapter() != null && !getCurrentAdapter().getData().isEmpty()) {
                EventBus.getDefault().post(new ScrollEvent(true));
            } else {
                EventBus.getDefault().post(new ScrollEvent(false));
            }
        }
    }

    /**
     * Stays false until the first onResume, so list callbacks that arrive earlier post no
     * ScrollEvent.
     */
    private boolean isVisibleToUser;

    private void scrollerToPosition() {
        // Posted every time, even when there is no position to scroll to.
        EventBus.getDefault().post(new LoadCurrentEvent(2));
        // A reload that did not find the watched video leaves lookPos at -1: no scroll then.
        if (lookPos != -1) {
            recyclerView.smoothScrollToPosition(lookPos);
        }
        // From here on, onVideoListCallback and listener stop tracking the watched position.
        loadScroller = true;
    }

    @Override
    public void onVideoListError(String message) {
        refreshLayoutHandler.handleError(refreshLayout);
        toast(message);
    }

    /**
     * Any count above zero shows the banner with fixed text. Zero or a negative count hides it.
     */
    @Override
    public void showRed(int no) {
        if (no > 0) {
            tv_error.setVisibility(View.VISIBLE);
            tv_error.setText("你有回放即将过期,过期自动删除!快去续费增加保存时长吧>>");
        } else {
            tv_error.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAlbumListSuccess(BaseListResponse<List<MyAlbumBean>> myAlbumBean) {
        // A null or empty album list hides the row, so no empty strip is shown.
        if (myAlbumBean.getRows() == null || myAlbumBean.getRows().size() == 0) {
            rvAlbum.setVisibility(View.GONE);
        } else {
            rvAlbum.setVisibility(View.VISIBLE);
            albumListAdapter.setNewInstance(myAlbumBean.getRows());
        }
    }

    /**
     * When scrolling brings the target row lookPos into view before either scroll flag is set, it
     * posts LoadCurrentEvent(3) once. selfScroller then blocks further posts and all tracking.
     */
    private OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
        @Override
        public void onSelectEnterPosition(int postion) {
            //position 从0开始
            Log.v("maoyin", "进入Enter：" + postion + "-----" + " lookPos   " + lookPos);
            if (!selfScroller && !loadScroller) {
                if (postion == lookPos) {
                    EventBus.getDefault().post(new LoadCurrentEvent(3));
                    selfScroller = true;
                }
            }
        }

        @Override
        public void onSelectExitPosition(int postion) {
            //position 从0开始
            Log.v("maoyin", "退出Exit：" + postion);
        }
    };

    /**
     * Any other type, including 2 and 4, counts as a video list.
     */
    private boolean isLive() {
        return liveType == 0 || liveType == 1 ||
                liveType == 5 || liveType == 3;
    }

    /**
     * Returns null until initUI has created the adapters, which is why setEvent checks for null.
     */
    private BaseQuickAdapter getCurrentAdapter() {
        return isLive() ? liveAdapter : videoAdapter;
    }

    /**
     * Live types send their type as a string with the member id. Video types request only by
     * member id.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (isLive()) {
            presenter.refreshAnchorLiveLog(String.valueOf(liveType), memberId);
        } else {
            presenter.refreshMemberVodList(memberId);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isLive()) {
            presenter.loadMoreAnchorLiveLog(String.valueOf(liveType), memberId);
        } else {
            presenter.loadMoreMemberVodList(memberId);
        }
    }

    /**
     * The IS_LIVE data source is checked before anything else, and its data is cast to boolean. A
     * live item's status of "1", "2" or "3" picks the handler. Any other status, or an empty one,
     * does nothing.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //如果在直播页面，则不能进入直播间与其他模块短视频
        DataSource sourceLive = DataSourceManager.getDataSource("IS_LIVE");
        if (sourceLive != null && (boolean)sourceLive.getData()) {
            com.blankj.utilcode.util.ToastUtils.showShort("正在直播，无法跳转");
            return;
        }
        if (isLive()) {
            LiveVideoEntity item = liveAdapter.getItem(position);
            if (!TextUtils.isEmpty(item.getStatus()) && "1".equals(item.getStatus())) {
                handleLiveing(item);
            } else if (!TextUtils.isEmpty(item.getStatus()) && "2".equals(item.getStatus())) {
                handleLiveEnd(item);
            } else if (!TextUtils.isEmpty(item.getStatus()) && "3".equals(item.getStatus())) {
                handleLiveViolation(item);
            }
        } else {
            handleVideoClick(position);
        }
    }

    /**
     * The whole adapter list is converted and passed with the tapped index, so the player can page
     * through it. Type 4 sets the VIP flag and always marks other_author. Other types send "init"
     * unless the host is OtherLiveCenterActivity.
     */
    private void handleVideoClick(int position) {
        if (liveType == 4) {
            List<LiveVideoEntity> list = videoAdapter.getData();
            List<VideoListBean.ListBean> videoBeans = new ArrayList<>();
            for (LiveVideoEntity video : list) {
                videoBeans.add(video.convert());
            }
            TheRouter.build("/app/shortvideo_activity")
                    .withBoolean(ARouterInfo.KEY_VIDEO_VIP, true)
                    .withInt(ARouterInfo.KEY_VIDEO_TYPE, 2)
                    .withString("other_author_click", "other_author")
                    .withSerializable(ARouterInfo.KEY_VIDEO_LIST, (Serializable) videoBeans)
                    .withInt("video_index", position)
                    .withInt("key_page_size", 15)
                    .withString("video_author_member_id", memberId)
                    .navigation(getContext());
        } else {
            List<LiveVideoEntity> list = videoAdapter.getData();
            List<VideoListBean.ListBean> videoBeans = new ArrayList<>();
            for (LiveVideoEntity video : list) {
                videoBeans.add(video.convert());
            }
            String type = "init";
            if (getActivity() instanceof OtherLiveCenterActivity) {
                type = "other_author";
            }
            TheRouter.build("/app/shortvideo_activity")
                    .withBoolean(ARouterInfo.KEY_VIDEO_VIP, false)
                    .withInt(ARouterInfo.KEY_VIDEO_TYPE, 2)
                    .withSerializable(ARouterInfo.KEY_VIDEO_LIST, (Serializable) videoBeans)
                    .withString("other_author_click", type)
                    .withInt("video_index", position)
                    .withInt("key_page_size", 15)
                    .withString("video_author_member_id", memberId)
                    .navigation(getContext());
        }
    }

    /**
     * Only events of type 2 apply, and only to fragments that have a video adapter. Only the
     * adapter's data is replaced; videoEntities keeps its pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoListChangeEvent event) {
        //短视频改变了直播刷新list
        if (event != null && event.getType() == 2 && videoAdapter != null) {
            List<LiveVideoEntity> list = new ArrayList<>();
            for (VideoListBean.ListBean bean : event.getList()) {
                list.add(bean.convert());
            }
            videoAdapter.setNewInstance(list);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Shows a notice dialog instead of opening the violating stream.
     */
    private void handleLiveViolation(LiveVideoEntity item) {
        DialogUtils.showLiveConfirmDialog(context, "温馨提示", "该直播涉嫌违规已被禁播，您可以浏览其他直播",
                "确定", "取消", new DialogUtils.OnLiveDialogClickListener() {
                    @Override
                    public void onCancel(Dialog dialog) {

                    }

                    @Override
                    public void onConfirm(Dialog dialog) {

                    }
                });
    }

    /**
     * An expired paid replay only shows a toast. Otherwise the replay player opens with the item.
     */
    private void handleLiveEnd(LiveVideoEntity item) {
        if (item.isPayVideoExpire()) {
            ToastUtils.showShort(R.string.pay_video_expire);
        } else {
            LiveVideoPlayerActivity
                    .startActivity(context, item);
        }
    }

    private void handleLiveing(LiveVideoEntity item) {
        // Tapping your own running live closes the host activity instead of opening a live room.
        if (item.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
            getActivity().finish();
            return;
        }
        //如果在直播页面，则不能进入直播间
        DataSource dataSource = DataSourceManager.getDataSource("IS_LIVE");
        if (dataSource != null && (boolean)dataSource.getData()) {
            com.blankj.utilcode.util.ToastUtils.showShort("正在直播，无法跳转");
            return;
        }

        // When a call is active, the live room opens only after the user confirms the hang-up
        // dialog and the call has left its room. HangUpEvent is posted before navigation.
        if (EaseCallKit.getInstance().isCalling()){
            //先挂断通话，再打开直播
            DialogUtilsKt.handUpDialog(this.requireActivity().getSupportFragmentManager(), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    EaseCallKit.getInstance().hangUpCalling(new EaseCallLogoutRoomListener() {
                        @Override
                        public void logoutRoom() {
                            //挂断通话有延迟, 等500毫秒
                            recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new HangUpEvent());
                                    TheRouter.build("/app/live_activity")
                                            .withString(TipConstant.MEMBER_ID, item.getMemberId())
                                            .navigation();
                                }
                            },500);
                        }
                    });
                }
            }, false);
        } else {
            TheRouter.build("/app/live_activity")
                    .withString(TipConstant.MEMBER_ID, item.getMemberId())
                    .navigation();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Same IS_LIVE guard as onItemClick. Live lists never have child clicks registered, so
        // they return next.
        DataSource dataSource = DataSourceManager.getDataSource("IS_LIVE");
        if (dataSource != null && (boolean)dataSource.getData()) {
            com.blankj.utilcode.util.ToastUtils.showShort("正在直播，无法跳转");
            return;
        }
        if (isLive()) {
            return;
        }
        // Both child ids registered in initUI open the detail screen for the tapped video.
        if (view.getId() == R.id.tv_more || view.getId() == R.id.iv_more) {
            LiveVideoEntity item = videoAdapter.getItem(position);
            VideoDataDetailActivity.start(getContext(), item);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPayEvent(VideoPayEvent event) {
        // Action 1 reloads through onRefresh directly, without the autoRefresh animation.
        if (event.action == 1) {
            onRefresh(refreshLayout);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlackedEvent(BlackedEvent event) {
        // Only types 2 and 4 show blacklist state, the same ones initUI sends through
        // setBlackedView.
        if (liveType != 2 && liveType != 4) {
            return;
        }
        // Only the blacklist flag is updated. Re-applying the view refreshes the list when neither
        // flag is set.
        blackListStatusBean.setBlacklist(event.isInBlackList());
        setBlackedView(blackListStatusBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadCurrentEvent(LoadCurrentEvent event) {
        // Only type 2 tracks the watched video, so other types ignore these events.
        if (liveType != 2) {
            return;
        }
        // Action 1 sets loadLook. When the position is still unknown, the presenter gets vodId and
        // a refresh runs, whose page 1 then takes the loadLook path. Otherwise it scrolls at once.
        if (event.action == 1) {
            loadLook = true;
            if (lookPos == -1) {
                presenter.setVodId(vodId);
                onRefresh(refreshLayout);
            } else {
                scrollerToPosition();
            }
        } else if (event.action == 4) {
            // Action 4 answers with action 3 only for targets 7 to 12. Example: a raw match at 4,
            // shifted to 7, answers.
            if (lookPos > 6 && lookPos < 13) {
                EventBus.getDefault().post(new LoadCurrentEvent(3));
            }
        }
    }

    @Override
    public void bindView(View rootView) {
        // initUI uses these fields directly, so the views must be bound before it runs.
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.rv);
        rvAlbum = rootView.findViewById(R.id.rvAlbum);
        tv_error = rootView.findViewById(R.id.tv_error);
        ll_look_mine_album = rootView.findViewById(R.id.ll_look_mine_album);
        blackedView = rootView.findViewById(R.id.blackedView);
    }
}
