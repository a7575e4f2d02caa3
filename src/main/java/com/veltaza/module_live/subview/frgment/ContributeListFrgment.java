/*
 * Shows a paged ranking of members for one live room and lets the user follow or unfollow a listed
 * member. newInstance puts the room id into the arguments, initView reads it back and wires the
 * adapter and the refresh listeners, and onResume starts a refresh. Refresh sets page to 1 and
 * load-more raises it; both then call loadData, which asks the model for one page of pageSize
 * rows. Each successful page goes to the RefreshLayoutHandler, and a failed page lowers the shared
 * page counter again.
 */
package com.veltaza.module_live.subview.frgment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_live.R;
import com.veltaza.module_live.adapter.ContributeAdapter;
import com.veltaza.module_live.model.RankBean;
import com.veltaza.module_live.presenter.AdsSelectListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ContributeListFrgment extends BaseMvpFragment implements OnRefreshLoadMoreListener, OnItemChildClickListener {

    private RecyclerView recyclerView;
    private List<RankBean> listBeans=new ArrayList<>();
    private ContributeAdapter adapter;
    private String roomId;
    private SmartRefreshLayout refreshLayout;
    private static final String ROOM_ID = "roomId";
    private CommonModel model;
    private RefreshLayoutHandler mRefreshLayoutHandler = new RefreshLayoutHandler(20);
    /**
     * One-based page number. onRefresh resets it, onLoadMore raises it before the request, and
     * onError lowers it when it is above 1.
     */
    private int page = 1;
    private int pageSize=20;
    private AdapterInterface anInterface;

    @Override
    protected void creatPresent() {
        basePresenter = new AdsSelectListPresenter();
    }
    @Override
    protected void lazyLoad() {

    }
    public static ContributeListFrgment newInstance(String roomId) {
        ContributeListFrgment f = new ContributeListFrgment();
        Bundle args = new Bundle();
        args.putString(ROOM_ID, roomId);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contribute_list;
    }

    @Override
    protected void initView() {
        model = new CommonModel(getViewLifecycleOwner().getLifecycle());
        // getArguments() is null unless arguments were set, as newInstance does, so building this
        // fragment any other way fails here.
        roomId=getArguments().getString(ROOM_ID);
        adapter=new ContributeAdapter(listBeans);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (anInterface!=null){
                // Reads the row from the adapter's current data at the tapped position. Nothing
                // happens unless a host has called setAdapterInterface.
                anInterface.onClick((RankBean) adapter.getData().get(position));
            }
        });
        // Registers the follow button as a child click view so that taps on it reach
        // onItemChildClick instead of the row listener.
        adapter.addChildClickViewIds(R.id.layout_follow);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so coming back to this screen always reloads from page 1.
        onRefresh(refreshLayout);
    }

    public void setAdapterInterface(AdapterInterface anInterface) {
        this.anInterface = anInterface;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.page++;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.page=1;
        loadData();
    }

    private void loadData() {
        model.getRoomMemberRankingList(roomId, page, pageSize, null, new CallbackAdapter<Data>() {
            @Override
            public void onSuccess(Data data) {
                // The reply can arrive after the list has left the window or the fragment has lost
                // its context. In either case it is dropped.
                if (refreshLayout.isAttachedToWindow()) {
                    if (getContext()==null)return;
                    adapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty_contribute,null));
                    // A fresh first page removes the end-of-list footer that an earlier short page
                    // added.
                    if (page==1){
                        adapter.removeAllFooterView();
                    }
                    // A null reply is treated as the end of the list: the footer is added, both
                    // spinners stop and load-more is turned off.
                    if (data==null){
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        adapter.addFooterView(View.inflate(getContext(), R.layout.layout_footer_contribute,null));
                        refreshLayout.setEnableLoadMore(false);
                    }
                    // A short page also ends the list. For example, 12 rows with pageSize 20 adds
                    // the footer and turns off load-more. Exactly 20 rows leaves load-more on, so
                    // the next request may come back empty.
                    if (data!=null && data.data!=null && data.data.size()<pageSize){
                        adapter.addFooterView(View.inflate(getContext(), R.layout.layout_footer_contribute,null));
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        refreshLayout.setEnableLoadMore(false);
                    }
                    // The rows, or null, go to the handler together with the current page number.
                    mRefreshLayoutHandler.handleDataList(refreshLayout, data!=null?data.data:null, page, adapter);
                }
            }
            @Override
            public void onError(String code, int action, String msg) {
                // Example: a load-more from page 2 to 3 fails, so page drops back to 2 and the
                // next load-more asks for 3 again.
                if (page > 1) --page;
                mRefreshLayoutHandler.handleError(refreshLayout);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.layout_follow) {
            RankBean rankBean = (RankBean) this.adapter.getData().get(position);
            // Sends the opposite of the row's flag: 0 when it is 1, otherwise 1.
            model.setFollow(String.valueOf(rankBean.getMemberId()),rankBean.getIsFollow()==1?0:1,roomId,null,new CallbackAdapter(){

                @Override
                public void onSuccess(Object o) {
                    Log.i("csz","onItemChildClick ");
                    // The local flag flips only after the server accepts the change. Then every
                    // row is redrawn.
                    rankBean.setIsFollow(rankBean.getIsFollow()==1?0:1);
                    if (rankBean.getIsFollow()==1){
                        ToastUtils.showShort("关注成功");
                    }else {
                        ToastUtils.showShort("已取消关注");
                    }
                    ContributeListFrgment.this.adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void bindView(View bindSource) {
        recyclerView=(RecyclerView)bindSource.findViewById(R.id.rv);
        refreshLayout = (SmartRefreshLayout) bindSource.findViewById(R.id.refreshLayout);

    }

    @Override
    public void handError(int action) {

    }
    @Override
    public void toLogin() {

    }

    /**
     * Response shape for one ranking page: the rows in data, plus total, which nothing here reads.
     */
    public class Data{
        List<RankBean> data;

        public List<RankBean> getData() {
            return data;
        }

        public void setData(List<RankBean> data) {
            this.data = data;
        }

        public long getTotal() {
            return total;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        long total;
    }

    public interface AdapterInterface{
        void onClick(RankBean item);
    }
}
