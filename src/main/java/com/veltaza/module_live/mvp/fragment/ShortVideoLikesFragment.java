/*
 * Lists the members who liked one short video, with an injected presenter doing the loading and a
 * SmartRefreshLayout holding the list. setData stores the ids, initUI builds the adapter and
 * starts the first load through onRefresh, and the presenter reports back through onVodLikes or
 * onVodLikesError. Each result is merged into mLikes and handed, with its page, to a
 * RefreshLayoutHandler. Its total like count is also pushed up to a LiveCommentFragment parent
 * when there is one.
 */
package com.veltaza.module_live.mvp.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.mvp.modle.VodLikesBean;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_live.R;
import com.veltaza.module_live.base.BaseInjectFragment;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.mvp.adapter.VodLikesAdapter;
import com.veltaza.module_live.mvp.contract.ShortVideoLikesContract;
import com.veltaza.module_live.mvp.presenter.ShortVideoLikesPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

public class ShortVideoLikesFragment  extends BaseInjectFragment<ShortVideoLikesPresenter, ShortVideoLikesContract.View>
        implements ShortVideoLikesContract.View, CancelAdapt, OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private VodLikesAdapter vodLikesAdapter;


    /**
     * Local copy of every loaded like, used to find the clicked item by position. It is filled in
     * the same order as the pages handed to refreshLayoutHandler.
     */
    private ArrayList<VodLikesBean.Like> mLikes = new ArrayList<>();
    /**
     * One handler instance per fragment serves both the success path and the error path.
     */
    private final RefreshLayoutHandler refreshLayoutHandler = new RefreshLayoutHandler(20);

    private String vodId;
    private String memberId;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_short_video_likes;
    }

    public void setData(String vodId, String memberId) {
        this.vodId = vodId;
        this.memberId = memberId;
    }

    @Override
    public void inject(BaseInjectComponent baseInjectComponent) {
        baseInjectComponent.inject(this);
    }

    @Override
    public void initUI() {
        // The adapter starts with no data and receives pages through refreshLayoutHandler; the
        // common empty view is set for the no-data state.
        vodLikesAdapter = new VodLikesAdapter(null);
        vodLikesAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(vodLikesAdapter);
        vodLikesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes mLikes, so mLikes must stay in the adapter's order; a null
                // entry does nothing.
                VodLikesBean.Like like = mLikes.get(position);
                if (like != null) {
                    //跳进个人主页
                    ModuleLiveNavigator.navigaOtherLiveCenter(getContext(), like.getMemberId(), null);
                }
            }
        });

        // Both gestures are switched off here, so the only load triggered in this file is the
        // direct onRefresh call below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // vodId must already be set through setData, or the presenter receives null.
        presenter.loadMoreVodLikes(vodId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refreshVodLikes(vodId);
    }

    @Override
    public void onVodLikes(VodLikesBean vodLikesBean, int loadStatus) {
        // A loadStatus of 1 replaces mLikes and any other value appends. A null bean clears the
        // list on 1 and leaves it unchanged otherwise.
        if (loadStatus == 1) {
            mLikes.clear();
            if (vodLikesBean != null) {
                mLikes.addAll(vodLikesBean.getList());
            }
        } else {
            if (vodLikesBean != null) {
                mLikes.addAll(vodLikesBean.getList());
            }
        }
        // The parent is updated even for a null bean, in which case it is told 0.
        updateParentLikesNum(vodLikesBean);

        // The raw page (or null) goes to the handler together with loadStatus, separately from
        // mLikes.
        refreshLayoutHandler.handleDataList(refreshLayout, vodLikesBean == null ? null : vodLikesBean.getList(), loadStatus, vodLikesAdapter);
    }

    private void updateParentLikesNum(VodLikesBean vodLikesBean) {
        Fragment parentFragment = getParentFragment();
        // Only a LiveCommentFragment parent is told the total; any other parent, or none, is
        // ignored.
        if (parentFragment == null) return;
        if (parentFragment instanceof LiveCommentFragment) {
            LiveCommentFragment parentFrag = (LiveCommentFragment) parentFragment;
            parentFrag.updateParentLikesNum(vodLikesBean == null ? 0 : vodLikesBean.getTotal());
        }
    }

    @Override
    public void onVodLikesError(String msg) {
        // The message is shown as a toast, and then the handler is told of the failure.
        ToastUtils.showShort(msg);
        refreshLayoutHandler.handleError(refreshLayout);
    }

    @Override
    public void bindView(View rootView) {
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv);
    }
}
