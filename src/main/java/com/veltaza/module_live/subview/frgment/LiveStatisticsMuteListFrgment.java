/*
 * Shows the muted users of a live room as a paged list. newInstance stores the room id and the
 * chat-room id. initUI reads them back, wires the refresh layout and adapter, and calls
 * autoRefresh to load the first page. Both refresh and load-more pass the two ids to the injected
 * presenter. Its callbacks route the result and page number through RefreshLayoutHandler, set to
 * 20 items per page. On failure the layout is reset and the message is shown as a toast.
 */
package com.veltaza.module_live.subview.frgment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.newlive.adpter.LiveStatMuteAdapter;
import com.veltaza.module_live.base.BaseInjectFragment;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.model.RoomMuteBean;
import com.veltaza.module_live.presenter.ChatRoomMutePresenter;
import com.veltaza.module_live.presenter.contract.ChatRoomMuteContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的-直播统计-禁言用户
 */
public class LiveStatisticsMuteListFrgment extends BaseInjectFragment<ChatRoomMutePresenter, ChatRoomMuteContract.IView> implements ChatRoomMuteContract.IView, OnRefreshLoadMoreListener {

    /**
     * Argument keys used by both newInstance and initUI; the chat-room id is needed in addition to
     * the room id for every mute request.
     */
    private static final String KEY_CHATROOM = "chatRoomId";
    private static final String KEY_ROOMID = "roomId";

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RefreshLayoutHandler refreshLayoutHandler;
    private LiveStatMuteAdapter liveStatMuteAdapter;
    private String chatRoomId;
    private String roomId;

    public static LiveStatisticsMuteListFrgment newInstance(String roomId,String chatRoomId) {
        LiveStatisticsMuteListFrgment liveStatisticsCFrgment = new LiveStatisticsMuteListFrgment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CHATROOM, chatRoomId);
        bundle.putString(KEY_ROOMID, roomId);
        liveStatisticsCFrgment.setArguments(bundle);
        return liveStatisticsCFrgment;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.my_live_stat_mute;
    }

    @Override
    public void initUI() {
        chatRoomId = getArguments().getString(KEY_CHATROOM);
        roomId = getArguments().getString(KEY_ROOMID);
        // The page size is a fixed 20 here and is not taken from the presenter.
        refreshLayoutHandler = new RefreshLayoutHandler(20);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The adapter starts empty and shows the common empty view until data arrives.
        liveStatMuteAdapter = new LiveStatMuteAdapter(null);
        liveStatMuteAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(liveStatMuteAdapter);

        // Starts the first load through onRefresh, after both ids, the listener and the adapter
        // are ready.
        refreshLayout.autoRefresh();

    }

    @Override
    public void inject(BaseInjectComponent component) {
        component.inject(this);
    }

    @Override
    public void onChatRoomMuteSuccess(RoomMuteBean roomMuteBean, int page) {
        // A null response becomes a null list, and the page number tells the handler whether to
        // replace or append.
        refreshLayoutHandler.handleDataList(refreshLayout, roomMuteBean == null ? null : roomMuteBean.getData(), page, liveStatMuteAdapter);
    }

    @Override
    public void onChatRoomMuteListFail(String message) {
        // The handler stops the refresh or load-more state before the error message is shown.
        refreshLayoutHandler.handleError(refreshLayout);
        ToastUtils.showShort(message);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Both ids are passed on every call; the presenter decides which page follows.
        presenter.loadMoreChatRoomMute(
                roomId,
                chatRoomId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads the muted-user list from its first page using both ids.
        presenter.refreshChatRoomMute(
                roomId,
                chatRoomId);

    }


    @Override
    public void bindView(View bindSource) {
        // Looks up the two views that initUI configures.
        refreshLayout = bindSource.findViewById(R.id.refreshLayout);
        recyclerView = bindSource.findViewById(R.id.rv);
    }


}
