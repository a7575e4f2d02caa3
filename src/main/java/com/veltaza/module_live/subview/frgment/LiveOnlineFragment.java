/*
 * Shows the audience members currently online in a live room's chat room, and reloads them every
 * time the fragment resumes. A refresh runs two requests on CommonModel in a fixed order. It first
 * gets the room's muted-user count into roomMuteNum. Only when that succeeds does it fetch up to
 * ONCE_ALL_SIZE members into listBeans. From both results it rebuilds the list, the empty view and
 * a footer tip. Taps on a row are passed to the AdapterInterface the host registers with
 * setAdapterInterface.
 */
package com.veltaza.module_live.subview.frgment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_live.R;
import com.veltaza.module_live.adapter.OnLineAdapter;
import com.veltaza.module_live.model.OnlineMemberBean;
import com.veltaza.module_live.model.RoomMuteBean;
import com.veltaza.module_live.presenter.AdsSelectListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 社交观众在线列表
 */
public class LiveOnlineFragment extends BaseMvpFragment implements OnRefreshLoadMoreListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private String roomId;
    private OnLineAdapter onLineAdapter;
    private List<OnlineMemberBean> listBeans = new ArrayList<>();
    private AdapterInterface anInterface;
    private String chatRoomId;
    private CommonModel model;
    /**
     * Set by each successful mute-count request and read only after it, to choose between the
     * empty view and the footer text.
     */
    private int roomMuteNum = 0; //禁言人数
    /**
     * Used as the size limit of the member request and as the threshold for the "at most N shown"
     * footer. It is overwritten from preferences on every query, so 50 is only the fallback.
     */
    private int ONCE_ALL_SIZE = 50; // 默认\每次最多拉取 在在线用户 列表时，一次最多拉取多少数据


    /**
     * initView reads both ids back through getArguments(), so the fragment must be created here;
     * without arguments that call would throw.
     */
    public static LiveOnlineFragment newInstance(String roomId, String chatRoomId) {
        LiveOnlineFragment fragment = new LiveOnlineFragment();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("chatRoomId", chatRoomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new AdsSelectListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contribute_list;
    }


    @Override
    protected void initView() {
        // The model is built from the view's lifecycle rather than the fragment's, so this must
        // run after the view exists.
        model = new CommonModel(getViewLifecycleOwner().getLifecycle());

        chatRoomId = getArguments().getString("chatRoomId");
        roomId = getArguments().getString("roomId");
        onLineAdapter = new OnLineAdapter(listBeans);
        // The tapped item is looked up in the adapter's current data by position; with no listener
        // registered, taps are ignored.
        onLineAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (anInterface != null)
                anInterface.onClick(
                        (OnlineMemberBean) onLineAdapter.getData().get(position)
                );
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(onLineAdapter);
        // Load-more starts enabled but is switched off after every successful query that adds a
        // footer, because a single request returns the whole list.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }


    /**
     * 每次显示时都重新刷新一次在线列表数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // Calls onRefresh directly with the bound layout; this relies on initView having already
        // created the model and adapter.
        onRefresh(refreshLayout);
    }

    public void setAdapterInterface(AdapterInterface anInterface) {
        this.anInterface = anInterface;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Step one of the refresh. On error the member query is never made: the old list stays and
        // only the refresh indicator is stopped.
        model.getChatRoomMuteNum(roomId,chatRoomId,null,new CallbackAdapter<Integer>(){
            @Override
            public void onSuccess(Integer integer) {
               //获取当前直播间禁言列表人数
                roomMuteNum = integer;
                // The call is chained here so the footer logic always sees the mute count from
                // this same refresh.
                queryNimRoomMember();
            }

            @Override
            public void onError(String code, int status, String message) {
                ToastUtils.showShort(message);
                refreshLayout.finishRefresh();
            }
        });

    }

    private void queryNimRoomMember() {
        // Reads the limit from preferences each time, falling back to 50; the cast assumes the
        // stored value is an int.
        ONCE_ALL_SIZE = (int) SharedPreferencesUtil.getInstance().get("onlineUserNum", 50);
        model.getChatRoomMember(roomId, chatRoomId, "1", 1, ONCE_ALL_SIZE, null, new CallbackAdapter<RoomMuteBean>() {
            @Override
            public void onSuccess(RoomMuteBean data) {
                LogUtils.i(chatRoomId+"查询直播间在线人数"+(data.data == null ? 0 : data.data.size()));
                // If the view is gone or the fragment is detached when the reply arrives, it
                // returns without touching any view.
                if(recyclerView ==null || getContext() ==null){
                    return;
                }
                refreshLayout.finishRefresh();
                // The empty view and footers from the previous refresh are removed first;
                // otherwise repeated refreshes would stack footers.
                onLineAdapter.removeEmptyView();
                onLineAdapter.removeAllFooterView();
                listBeans.clear();
                if(data.data != null && data.data.size()>0){
                    for(int i=0;i<data.data.size();i++){
                        // Copies name, avatar, sex and member id (turned into a string) from each
                        // returned entry.
                        listBeans.add(new OnlineMemberBean(data.data.get(i).getNickName(),data.data.get(i).getMrAvatar(),data.data.get(i).getMrSex(),""+data.data.get(i).getMemberId()));
                    }
                }
                // The empty view appears only when there are no online members and no muted users.
                // If users are muted, the footer below reports them instead.
                if (listBeans.isEmpty() && roomMuteNum ==0) {
                    onLineAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty_contribute, null));
                }
                onLineAdapter.setList(listBeans);

                View view = View.inflate(getContext(), R.layout.layout_footer_contribute, null);
                TextView tvTips = view.findViewById(R.id.tv_tips);

                // Example with a limit of 50: 50 items and 3 muted users give
                // "最多显示50名观众(3名禁言用户未展示)". 10 items give "已加载全部内容". No items and no muted users
                // give no footer, only the empty view.
                if (onLineAdapter.getItemCount() >= ONCE_ALL_SIZE) {
                    if(roomMuteNum ==0) {
                        tvTips.setText("最多显示" + ONCE_ALL_SIZE + "名观众");
                    }else{
                        tvTips.setText("最多显示" + ONCE_ALL_SIZE + "名观众("+roomMuteNum+"名禁言用户未展示)");
                    }
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.finishLoadMore();
                    onLineAdapter.addFooterView(view);
                }else if(onLineAdapter.getItemCount() > 0 || roomMuteNum > 0){
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.finishLoadMore();
                    if(roomMuteNum ==0) {
                        tvTips.setText("已加载全部内容");
                    }else{
                        tvTips.setText("已加载全部内容("+roomMuteNum+"名禁言用户未展示)");
                    }
                    onLineAdapter.addFooterView(view);
                }
            }

            @Override
            public void onError(String code, int status, String message) {
                ToastUtils.showShort(message);
                refreshLayout.finishRefresh();

            }
        });

    }


    @Override
    public void bindView(View bindSource) {
        recyclerView = bindSource.findViewById(R.id.rv);
        refreshLayout = bindSource.findViewById(R.id.refreshLayout);
    }

    @Override
    public void handError(int errorCode) {

    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public void toLogin() {

    }

    /**
     * Implemented by the host to receive the member whose row was tapped.
     */
    public interface AdapterInterface {
        void onClick(OnlineMemberBean onlineMemberBean);
    }
}
