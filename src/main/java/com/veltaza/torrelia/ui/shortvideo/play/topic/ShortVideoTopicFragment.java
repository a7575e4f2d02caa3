/*
 * Shows one tab of the topic page as a paged list that loads through ShortVideoTopicPresenter. The
 * type from its arguments picks the mode: TYPE_TOPIC shows a vertical list of similar topics, and
 * other types show a three-column video grid. The same type check chooses the adapter, the
 * presenter calls for refresh and load-more, and the click action. Presenter callbacks hand each
 * page to RefreshLayoutHandler along with the current adapter. While registered it also listens on
 * EventBus for list changes to the video grid.
 */
package com.veltaza.torrelia.ui.shortvideo.play.topic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.base.BaseInjectFragment;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.module_common.constants.ARouterInfo;
import com.veltaza.module_common.event.ShortVideoListChangeEvent;
import com.veltaza.module_common.ui.mvp.modle.PageListBean;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_common.widget.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc  : 小视频话题详情页面
 */
public class ShortVideoTopicFragment extends BaseInjectFragment<ShortVideoTopicPresenter, ShortVideoTopicContract.View>
        implements ShortVideoTopicContract.View, OnRefreshLoadMoreListener, OnItemClickListener{
    private static final String KEY_TYPE = "type";
    private static final String KEY_TOPIC_ID = "topicId";

    /**
     * The first three values are sent to the server as the type parameter of the video list
     * request; TYPE_TOPIC switches the page to the similar-topic list instead.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_NEW = 1;
    public static final int TYPE_HOT = 2;
    public static final int TYPE_TOPIC = 3;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private RefreshLayoutHandler refreshLayoutHandler;
    private VideoListItemAdapter videoAdapter;
    /**
     * Only one of the two adapters is created, chosen by topicType; the other stays null.
     */
    private TopicListItemAdapter topicAdapter;

    private int topicType;
    private int topicId;

    /**
     * Type and id live in the arguments bundle, so they are still there when the system recreates
     * the fragment and initUI reads them back.
     */
    public static ShortVideoTopicFragment create(int type, int topicId) {
        Bundle arg = new Bundle();
        arg.putInt(KEY_TYPE, type);
        arg.putInt(KEY_TOPIC_ID, topicId);
        ShortVideoTopicFragment fragment = new ShortVideoTopicFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void inject(BaseInjectComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_shortvideo_topic;
    }

    @Override
    public void initUI() {
        // Paired with the unregister in onDestroy; events arrive only between those two calls.
        EventBusHelper.register(this);
        // Built with the same PAGESIZE the presenter sends as pageSize.
        refreshLayoutHandler = new RefreshLayoutHandler(ShortVideoTopicPresenter.PAGESIZE);
        Bundle arguments = getArguments();
        topicType = arguments.getInt(KEY_TYPE);
        topicId = arguments.getInt(KEY_TOPIC_ID);
        if (topicType != TYPE_TOPIC){
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
            videoAdapter = new VideoListItemAdapter(null);
            videoAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
            videoAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(videoAdapter);
            // The count check stops a second spacing decoration from being added to a RecyclerView
            // that already has one, which would widen the 2dp gaps.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(2), false, false));
            }
        }else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            topicAdapter = new TopicListItemAdapter(null);
            topicAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
            topicAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(topicAdapter);
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh triggers onRefresh, which resets the presenter to page 1 and sends the first
        // request.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onTopicListCallback(PageListBean<List<TopicInfoBean>> list, int page) {
        BaseQuickAdapter currentAdapter = getCurrentAdapter();
        refreshLayoutHandler.handleDataList(refreshLayout, list.getData() == null ? null: list.getData(), page, currentAdapter);
    }

    @Override
    public void onTopicListError(String message) {
        refreshLayoutHandler.handleError(refreshLayout);
        toast(message);
    }

    @Override
    public void onVideoListCallback(VideoListBean entity, int page) {
        BaseQuickAdapter currentAdapter = getCurrentAdapter();
        // A null entity is passed on as a null list along with the page number the presenter
        // reports.
        refreshLayoutHandler.handleDataList(refreshLayout, entity == null? null : entity.data, page, currentAdapter);
    }

    @Override
    public void onVideoListError(String message) {
        refreshLayoutHandler.handleError(refreshLayout);
        toast(message);
    }

    private BaseQuickAdapter getCurrentAdapter(){
        return topicType == TYPE_TOPIC ? topicAdapter : videoAdapter;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (topicType == TYPE_TOPIC) {
            presenter.refreshTopicList(topicId);
        }else {
            presenter.refreshShortVideoList(topicType, topicId);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (topicType == TYPE_TOPIC) {
            presenter.loadMoreTopicList(topicId);
        }else {
            presenter.loadMoreShortVideoList(topicType, topicId);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (topicType == TYPE_TOPIC) {
            handleTopicClick(position);
        }else {
            handleVideoClick(position);
        }
    }

    /**
     * The player route gets the whole loaded list, the tapped index and PAGESIZE, so it opens at
     * the tapped video with the pages already fetched.
     */
    private void handleVideoClick(int position) {
        List<VideoListBean.ListBean> videoBeans = videoAdapter.getData();
        TheRouter.build("/app/shortvideo_activity")
                .withBoolean(ARouterInfo.KEY_VIDEO_VIP, false)
                .withInt(ARouterInfo.KEY_VIDEO_TYPE, 10)
                .withSerializable(ARouterInfo.KEY_VIDEO_LIST, (Serializable) videoBeans)
                .withInt("video_index", position)
                .withInt("key_page_size", ShortVideoTopicPresenter.PAGESIZE)
                .navigation(getContext());
    }

    private void handleTopicClick(int position) {
        List<TopicInfoBean> data = topicAdapter.getData();
        TopicInfoBean topicInfoBean = data.get(position);
        int topicId = topicInfoBean.getTopicId();
        // Passes the tapped topic's id under the key ShortVideoTopicActivity reads in
        // getTopicInfo.
        TheRouter.build("/app/shortvideo_topic_activity")
                .withInt(ShortVideoTopicActivity.KEY_TOPIC_ID, topicId)
                .navigation(getContext());
    }

    /**
     * EventBus delivers to every registered fragment, so when the type is 2 each live video tab
     * (all, new and hot) replaces its grid with the same list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoListChangeEvent event) {
        if (event != null) {
            // the similar-topic tab has no video adapter
            if (event.getType() == 2 && videoAdapter != null) {
                videoAdapter.setNewInstance(((List<VideoListBean.ListBean>) event.getList()));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void bindView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.rv);
    }
}
