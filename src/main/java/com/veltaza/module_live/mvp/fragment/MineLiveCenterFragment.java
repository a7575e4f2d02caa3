/*
 * Shows one list of the signed-in user's live-center entries, chosen by an int type passed through
 * create. bindView looks up the views. initUI then picks a layout and adapter for the type, wires
 * the click handlers and starts a refresh. onRefresh and onLoadMore ask the presenter for pages,
 * which come back through onVideoListCallback or onVideoListError into RefreshLayoutHandler. Item
 * clicks are routed by type, status, anchor type and record status to a live room, a player, a
 * paid-access check or a data page. A LiveEvent from EventBus removes the matching row.
 */
package com.veltaza.module_live.mvp.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.manager.EaseCallLogoutRoomListener;
import com.veltaza.library.common.Session;
import com.veltaza.library.dialog.DialogUtilsKt;
import com.veltaza.library.even.HangUpEvent;
import com.veltaza.library.impl.OnConfirmListener;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.datasource.DataSource;
import com.veltaza.library.util.datasource.DataSourceManager;
import com.veltaza.module_common.constants.TipConstant;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.network.BaseListResponse;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.LivePayBean;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_common.widget.GridSpacingItemDecoration;
import com.veltaza.module_live.R;
import com.veltaza.module_live.base.BaseInjectFragment;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.eventbus.LiveEvent;
import com.veltaza.module_live.model.response.MyAlbumBean;
import com.veltaza.module_live.mvp.activity.LiveVideoPlayerActivity;
import com.veltaza.module_live.mvp.adapter.MineLiveCenterAdapter;
import com.veltaza.module_live.mvp.adapter.MineLiveCenterEarningsAdapter;
import com.veltaza.module_live.mvp.adapter.MineLiveCenterRecordAdapter;
import com.veltaza.module_live.mvp.contract.LiveCenterContract;
import com.veltaza.module_live.mvp.entity.LiveVideoInfoEntity;
import com.veltaza.module_live.mvp.entity.MineAbulmInfoEntity;
import com.veltaza.module_live.mvp.presenter.LiveCenterPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as both the presenter's view and the refresh layout's listener, so presenter results and
 * pull gestures both land in this one object.
 */
public class MineLiveCenterFragment extends BaseInjectFragment<LiveCenterPresenter, LiveCenterContract.View> implements LiveCenterContract.View, OnRefreshLoadMoreListener {


    /**
     * Argument key written by create and read back in initUI.
     */
    private static final String KEY_TYPE = "type";

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;
    private TextView tvError;
    /**
     * Raw adapter holding one of three subclasses chosen in initUI; the click handlers and
     * onReceDelLive cast its items to LiveVideoEntity.
     */
    private BaseQuickAdapter mineLiveCenterAdapter;
    private RefreshLayoutHandler refreshLayoutHandler;
    /**
     * Type 3 and type 4 get their own layouts. Any other value uses the plain list and is passed
     * as a string to the presenter's live-log calls.
     */
    private int liveType;

    /**
     * The type goes into the arguments so it survives recreation; initUI reads getArguments
     * without a null check, so instances should be built here.
     */
    public static MineLiveCenterFragment create(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        MineLiveCenterFragment mineLiveCenterFragment = new MineLiveCenterFragment();
        mineLiveCenterFragment.setArguments(bundle);
        return mineLiveCenterFragment;
    }


    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_mine_live_center;
    }

    @Override
    public void initUI() {
        // Paired with the unregister in onDestroy; onReceDelLive receives events only while
        // registered.
        EventBusHelper.register(this);
        // Built before autoRefresh below, because the presenter callbacks that use it can arrive
        // right after that call.
        refreshLayoutHandler = new RefreshLayoutHandler(15);
        liveType = getArguments().getInt(KEY_TYPE);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        if (liveType == 3) {// 查询即将过期的回放
            // The result comes back through showRed, which shows or hides tvError.
            presenter.checkSoonExpiredVipRecord();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mineLiveCenterAdapter = new MineLiveCenterEarningsAdapter(null);
        }
        //回放页面
        else if (liveType == 4) {
            tvError.setVisibility(View.VISIBLE);
            // Disabled, so this fixed notice is shown but the click listener set at the end of
            // initUI does not fire for type 4.
            tvError.setEnabled(false);
            tvError.setText("回放过期后将自动删除，当主播续费回放时则自动延长有效期");
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            mineLiveCenterAdapter = new MineLiveCenterRecordAdapter(null);
            // Guard keeps a second spacing decoration from stacking up if initUI runs again on the
            // same RecyclerView.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(2), false, false));
            }
        } else {
            tvError.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mineLiveCenterAdapter = new MineLiveCenterAdapter(null);
        }
        // Registering these ids is what lets the child-click listener below receive taps on the
        // more views.
        mineLiveCenterAdapter.addChildClickViewIds(R.id.tv_more, R.id.iv_more);
        mineLiveCenterAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // getItem may return null for an out-of-range position, hence the null check.
            LiveVideoEntity item = (LiveVideoEntity) mineLiveCenterAdapter.getItem(position);
            if (item != null) {
                //点击事件，跳转回放
                if(liveType == 4){
                    //正在直播的房间，进入直播
                    if("1".equals(item.getStatus())){
                        handleLiveing(item);
                    }else if(item.getAnchorType() == 3){
                        //过期了
                        if(item.isPayVideoExpire()){
                            ToastUtils.showShort(R.string.pay_video_expire);
                        }else{
                            getMemberPayRoomParam(item);
                        }
                    }else {
                        //不需要付费，可以直接查看
                        LiveVideoPlayerActivity.startActivity(context, item);
                    }
                }else{
                    // Any entry whose record status is not 1 goes to the data page and stops here;
                    // for example, record status 0 with status "1" never reaches handleLiveing.
                    if(checkRecordStatus(item)){
                        return;
                    }
                    // A null status, or any value other than "1", "2" or "3", makes the click do
                    // nothing.
                    if (item.getStatus() != null) {
                        switch (item.getStatus()) {
                            case "1":
                                handleLiveing(item);
                                break;
                            case "2":
                                handleLiveEnd(item);
                                break;
                            case "3":
                                handleLiveViolation(item);
                                break;
                        }
                    }
                }
            }
        });
        mineLiveCenterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LiveVideoEntity item = (LiveVideoEntity) mineLiveCenterAdapter.getItem(position);
            // Both more views lead to the same data page; the item is not null-checked on this
            // path.
            if (view.getId() == R.id.tv_more || view.getId() == R.id.iv_more) {
                skipToDataDetail(item);
            }
        });
        if (liveType == 4) {
            mineLiveCenterAdapter.setEmptyView(EmptyViewFactory.createRecordEmptyView(getContext()));
        } else {
            mineLiveCenterAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
        }
        recyclerView.setAdapter(mineLiveCenterAdapter);
        // Fires onRefresh, which loads the first page through the presenter.
        refreshLayout.autoRefresh();
        tvError.setOnClickListener(v -> TheRouter.build("/module_live/PlaybackPayActivity")
                .navigation(context));
    }

    /**
     * 获取会员付费房间参数
     */
    public void getMemberPayRoomParam(LiveVideoEntity item) {
        // Asks the server for the room's paid-access data. On success expireDate is parsed as a
        // double: "0" or any positive value opens the player, and "-1" shows the expired toast.
        Map<String, String> params = new HashMap<>();
        params.put("roomId", item.getRoomId());
        HttpHelper.get(TorreLiaApi.GET_MEMBERPAYROOMPARAM, params, new HttpCallBack<LivePayBean>() {
            @Override
            public void success(String code, String msg, LivePayBean liveRoomBean) {
                // A null bean, a null expireDate or a parse failure opens nothing; failures are
                // only printed.
                if (liveRoomBean != null && liveRoomBean.expireDate != null) {
                    try {
                        double expireDate = Double.parseDouble(liveRoomBean.expireDate);
                        if (expireDate >= 0) {
                            LiveVideoPlayerActivity.startActivity(MineLiveCenterFragment.this.context, item);
                        } else {
                            ToastUtils.showShort("当前回放已过期");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, LivePayBean liveRoomInfoEntity) {

            }
        });
    }


    @Override
    public void onVideoListCallback(LiveVideoInfoEntity myLiveLogsEntity, int page) {
        // A null entity is passed on as a null list along with the page, so RefreshLayoutHandler
        // decides how to fill the adapter and how to end the refresh or load.
        refreshLayoutHandler.handleDataList(refreshLayout, myLiveLogsEntity == null ? null : myLiveLogsEntity.getData(), page, mineLiveCenterAdapter);
    }


    @Override
    public void onVideoListError(String message) {
        // Ends the pending refresh or load state before showing the server message.
        refreshLayoutHandler.handleError(refreshLayout);
        toast(message);
    }

    @Override
    public void showRed(int no) {
        // Any positive count shows the renewal banner; zero or negative hides it. This view is the
        // same tvError used for the type 4 notice.
        if (no > 0) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText("你有回放即将过期,过期自动删除!快去续费增加保存时长吧>>");
        } else {
            tvError.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAlbumListSuccess(BaseListResponse<List<MyAlbumBean>> aliyunSts) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //获取回放
        if (liveType == 4) {
            // Type 4 pages through the VIP record calls. Other types page the live log keyed by
            // the type as a string, matching onRefresh.
            presenter.loadMoreMyVipRecord();
        } else {
            presenter.loadMoreMyLiveLog(String.valueOf(liveType));
        }

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (liveType == 4) {
            presenter.refreshMyVipRecord();
        } else {
            presenter.refreshMyLiveLog(String.valueOf(liveType));
        }
    }

    private void handleLiveViolation(LiveVideoEntity item) {
        // Only a fixed notice is shown; the item is not read.
        DialogUtils.showLiveConfirmDialog(context, "温馨提示", "该直播涉嫌违规已被禁播，您可以浏览其他直播", "确定", "取消", new DialogUtils.OnLiveDialogClickListener() {
            @Override
            public void onCancel(Dialog dialog) {

            }

            @Override
            public void onConfirm(Dialog dialog) {

            }
        });
    }

    private void handleLiveEnd(LiveVideoEntity item) {
        if (item != null) {
            // Only anchor types 0, 1 and 3 act; any other anchor type ignores the click. Type 3
            // goes through the expiry flag and then the server check, while 0 and 1 open the
            // player directly.
            switch (item.getAnchorType()) {
                case 0:
                case 1:
                case 3:
                    if(item.getAnchorType()==3){
                        if(item.isPayVideoExpire()){
                            ToastUtils.showShort(R.string.pay_video_expire);
                            return;
                        }
                        getMemberPayRoomParam(item);
                    }else{
                        //不需要付费，可以直接查看
                        LiveVideoPlayerActivity.startActivity(context,item);
                    }
                    break;
            }
        }
    }

    private void handleLiveing(LiveVideoEntity item) {
        // Tapping one's own room finishes the host activity instead of opening a room. Otherwise
        // the IS_LIVE flag and an active call are checked first.
        if (item.getMemberId().equals(Session.INSTANCE.getLoginResult().memberId)) {
            getActivity().finish();
        } else {
            DataSource dataSource = DataSourceManager.getDataSource("IS_LIVE");
            // While the IS_LIVE data source holds true, navigation is refused with a toast.
            if (dataSource != null && (boolean) dataSource.getData()) {
                ToastUtils.showShort("正在直播中,请返回或观看其他视频哦~");
            } else if (EaseCallKit.getInstance().isCalling()) {
                // During an active call the user must confirm. The hang-up completes before the
                // room opens.
                DialogUtilsKt.handUpDialog(requireActivity().getSupportFragmentManager(), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        EaseCallKit.getInstance().hangUpCalling(new EaseCallLogoutRoomListener() {
                            @Override
                            public void logoutRoom() {
                                // Waits 500 ms after leaving the call room, then posts HangUpEvent
                                // and opens the live activity for the item's member.
                                recyclerView.postDelayed(new Runnable() {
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
                // No live flag and no call, so the live activity opens at once with the item's
                // member id.
                TheRouter.build("/app/live_activity")
                        .withString(TipConstant.MEMBER_ID, item.getMemberId())
                        .navigation();
            }
        }
    }


    /**
     * 检查录播状态
     */
    private boolean checkRecordStatus(LiveVideoEntity item) {
        // Returns true when it has already navigated, telling the caller to stop; only record
        // status 1 lets the status switch run.
        if (item.getRecordStatus() != 1) {
            skipToDataDetail(item);
            return true;
        }
        return false;
    }

    /**
     * 去数据回访页面
     */
    private void skipToDataDetail(LiveVideoEntity item) {
        ModuleLiveNavigator.navigatorLiveData(getContext(), item);
    }

    @Subscribe
    public void onReceDelLive(LiveEvent event) {
        // Removes the first row whose room id matches the event. The break is needed because
        // removing during the for-each would otherwise fail on the next iteration.
        List<LiveVideoEntity> data = mineLiveCenterAdapter.getData();
        for (LiveVideoEntity x : data) {
            if (event.getRoomId().equals(x.getRoomId())) {
                mineLiveCenterAdapter.remove(x);
                break;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the superclass teardown so no LiveEvent reaches an adapter that is
        // being discarded.
        EventBusHelper.unregister(this);
    }

    @Override
    public void onMineBuyAblumListCallBack(MineAbulmInfoEntity mineAbulmInfoEntity, int page) {

    }

    @Override
    public void onMineBuyAbulmListError(String message) {

    }

    @Override
    public void bindView(View bindSource) {
        // initUI dereferences all three fields, so these lookups must succeed first.
        refreshLayout = (SmartRefreshLayout) bindSource.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) bindSource.findViewById(R.id.rv);
        tvError = (TextView) bindSource.findViewById(R.id.tv_error);
    }

}
