/*
 * Shows a two-column grid of short videos from followed accounts, loaded through the injected
 * presenter, whose results come back through the view-interface callbacks. onViewCreated finds the
 * views, starts a first refresh, then builds the adapter and the grid. onFollowVideoList passes
 * each page to a RefreshLayoutHandler set for 10 items, which fills the adapter. Tapping a tile
 * opens the short-video player route with the whole current list and the tapped index. The
 * fragment registers on the event bus in initUI and unregisters in onDestroy; while registered, a
 * ShortVideoListChangeEvent of type 3 replaces the adapter's data.
 */
package com.veltaza.torrelia.ui.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.adapter.VideoFollowAdapter;
import com.veltaza.torrelia.base.BaseInjectFragment;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.ui.live.contract.VideoFollowContract;
import com.veltaza.torrelia.ui.live.presenter.VideoFollowPresenter;
import com.veltaza.module_common.constants.ARouterInfo;
import com.veltaza.module_common.event.LiveListChangeEvent;
import com.veltaza.module_common.event.ShortVideoListChangeEvent;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.UserUtils;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.widget.HeaderDecoration;
import com.veltaza.module_live.activity.newlive.utils.AppUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFollowSubFragment extends BaseInjectFragment<VideoFollowPresenter, VideoFollowContract.IView> implements VideoFollowContract.IView, OnRefreshLoadMoreListener {
    /**
     * The handler is given a page size of 10, the same value sent to the player as key_page_size.
     */
    private RefreshLayoutHandler refreshLayoutHandler = new RefreshLayoutHandler(10);
    private boolean isRefresh = true;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private VideoFollowAdapter videoFollowAdapter;
    /**
     * The current decoration is kept so updateDecoration can remove it before adding a new one;
     * otherwise the item spacing would be added again on every call.
     */
    private HeaderDecoration decoration;

    public VideoFollowSubFragment() {
    }

    /**
     * Takes no arguments, so the fragment has no Bundle to restore.
     */
    public static VideoFollowSubFragment create() {
        VideoFollowSubFragment fragment = new VideoFollowSubFragment();
        return fragment;
    }

    @Override
    public void inject(BaseInjectComponent injectComponent) {
        injectComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_video_follow_sub;
    }

    @Override
    public void bindView(View bindSource) {

    }

    @Override
    public void initUI() {
        // Registering here is what lets onEvent receive list updates; onDestroy undoes it.
        EventBusHelper.register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout=view.findViewById(R.id.refreshLayout);
        recyclerView=view.findViewById(R.id.recyclerView);

        // With both gestures turned off, the direct onRefresh call below is the only refresh
        // started during setup.
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // When the user is logged out, onRefresh requests nothing and the grid stays empty.
        onRefresh(refreshLayout);
        videoFollowAdapter = new VideoFollowAdapter(null,false);
        videoFollowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Returns if the fragment is no longer attached, since navigation needs a Context.
                if(getContext()==null)return;
                // Logged-out users go to login instead of the player, and the list is not opened.
                if (!UserUtils.isLogin()) {
                    AppUtil.getInstanceFor().goLogin(getActivity());
                    return;
                }
                // This is the adapter's live list, not a copy. The Serializable cast only works if
                // the adapter holds a serializable List implementation.
                List<VideoListBean.ListBean> list = videoFollowAdapter.getData();
                // Type 3 is also the only event type onEvent handles, so the player and this grid
                // share that value. The video_index is the tapped grid position.
                TheRouter.build("/app/shortvideo_activity")
                        .withBoolean(ARouterInfo.KEY_VIDEO_VIP, false)
                        .withInt(ARouterInfo.KEY_VIDEO_TYPE, 3)
                        .withSerializable(ARouterInfo.KEY_VIDEO_LIST, (Serializable) list)
                        .withInt("video_index", position)
                        .withInt("key_page_size", 10)
                        .navigation(getContext());
            }
        });

        //设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoFollowAdapter);
        // The grid starts without a header slot. The spacing is added only after the adapter is
        // set.
        updateDecoration(false);
    }

    private void updateDecoration(boolean addHeader) {
        removeDecoration();
        // Uses 2 columns and an 11dp gap converted to pixels. addHeader decides whether the
        // decoration leaves room for a header row.
        decoration = new HeaderDecoration(2, ScreenUtils.dip2px(11), false, addHeader);
        recyclerView.addItemDecoration(decoration);
    }

    private void removeDecoration() {
        // Removes only a decoration this class added; if none has been added yet, nothing is
        // removed.
        if (recyclerView.getItemDecorationCount() > 0) {
            if (decoration != null) {
                recyclerView.removeItemDecoration(decoration);
            }
        }
    }


    @Override
    public void onRefreshOrLoadMoreError() {

    }


    @Override
    public void onFollowLiveList(NewLiveListBean liveListBean, int page) {

    }

    @Override
    public void onFollowLiveError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onStudyValue(String message) {

    }

    @Override
    public void onFollowVideoList(VideoListBean videoListBean, int page) {
        if(getContext()==null)return;
        boolean noMoreData = videoListBean==null || CollectionUtils.isEmpty(videoListBean.data);
        // A null bean is sent on as a null list, so the handler also gets the empty case for that
        // page.
        refreshLayoutHandler.handleDataList(refreshLayout, videoListBean==null?null:videoListBean.data, page,videoFollowAdapter);
    }

    @Override
    public void onFollowVideoError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onFollowNum(int message) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The presenter works out the next page; this callback passes no page number.
        presenter.loadMoreFollowVideo();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (UserUtils.isLogin()) {
            // Before asking for followed videos, this broadcasts a live-list change so other
            // subscribers can refresh too.
            EventBusHelper.post(new LiveListChangeEvent());
            presenter.refreshFollowVideo();
            isRefresh = true;
        } else {
            // Closes any refresh indicator, because no request will come back to close it.
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Runs on the main thread because it changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoListChangeEvent event) {
        if (event == null) return;
        // Only type 3 is handled; other types are ignored. The event's list replaces the adapter's
        // data completely.
        switch (event.getType()) {
            case 3: {
                // 关注类型的短视频
                videoFollowAdapter.setNewInstance(event.getList());
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces a full rebind of the visible tiles on every resume.
        compatVivoFlashBug();
    }

    /**
     * 兼容vivo显示问题
     */
    private void compatVivoFlashBug() {
        if(videoFollowAdapter!=null){
            videoFollowAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

}
