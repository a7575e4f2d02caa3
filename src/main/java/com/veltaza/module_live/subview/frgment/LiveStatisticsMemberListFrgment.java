/*
 * Shows the member list from a room's live statistics as a paged list, using the same layout as
 * the contribution ranking. initUI reads the room id, wires the listener and adapter, and calls
 * autoRefresh for the first page. Refresh and load-more ask the injected presenter for data by
 * room id. Its success callback passes the data and page number to RefreshLayoutHandler. Its error
 * callback only resets the layout and logs the message, without showing a toast.
 */
package com.veltaza.module_live.subview.frgment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.newlive.adpter.LiveMemberAdapter;
import com.veltaza.module_live.base.BaseInjectFragment;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.model.SocialLiveMemberBean;
import com.veltaza.module_live.presenter.SocialLiveMemberPresenter;
import com.veltaza.module_live.presenter.SocialLiveMemberRankingFrgPresenter;
import com.veltaza.module_live.presenter.contract.SocialLiveMemberContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的 --> 直播统计 --> 成员列表
 */
public class LiveStatisticsMemberListFrgment extends BaseInjectFragment<SocialLiveMemberPresenter, SocialLiveMemberContract.IView> implements SocialLiveMemberContract.IView, OnRefreshLoadMoreListener {

    /**
     * One key is used both to write the room id in newInstance and to read it in initUI.
     */
    private static final String KEY_ROOMID = "roomId";

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RefreshLayoutHandler refreshLayoutHandler;
    private LiveMemberAdapter liveStatContributeAdapter;
    private String roomId;

    public static LiveStatisticsMemberListFrgment newInstance(String roomId) {
        LiveStatisticsMemberListFrgment liveStatisticsCFrgment = new LiveStatisticsMemberListFrgment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ROOMID, roomId);
        liveStatisticsCFrgment.setArguments(bundle);
        return liveStatisticsCFrgment;
    }

    @Override
    public void inject(BaseInjectComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.my_live_stat_contribute;
    }

    @Override
    public void initUI() {
        roomId = getArguments().getString(KEY_ROOMID);
        // The page size comes from the ranking presenter, not from this fragment's own presenter,
        // so the handler's page length is tied to that constant.
        refreshLayoutHandler = new RefreshLayoutHandler(SocialLiveMemberRankingFrgPresenter.PAGESIZE);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Starts with no data, so the common empty view is what shows until the first page
        // arrives.
        liveStatContributeAdapter = new LiveMemberAdapter(null);
        liveStatContributeAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(liveStatContributeAdapter);

        // Starts the first load through onRefresh; the listener and adapter must be set before
        // this.
        refreshLayout.autoRefresh();

    }


    @Override
    public void onSocialLiveMemberSuccess(SocialLiveMemberBean socialLiveMemberBean, int page) {
        // A null response becomes a null list, and the handler decides from the page number
        // whether to replace or append.
        refreshLayoutHandler.handleDataList(refreshLayout, socialLiveMemberBean == null ? null : socialLiveMemberBean.getData(), page, liveStatContributeAdapter);

    }

    @Override
    public void onSocialLiveMemberError(String msg) {
        // The failure is written only to the log; the layout state is still reset so the spinner
        // stops.
        refreshLayoutHandler.handleError(refreshLayout);
        LogUtils.e(msg);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The presenter keeps the paging; this fragment passes only the room id.
        presenter.loadMoreRank(roomId);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Asks the presenter for a fresh first page.
        presenter.refreshRank(roomId);

    }

    @Override
    public void bindView(View bindSource) {
        // Both views are looked up here because initUI uses them straight away.
        refreshLayout = bindSource.findViewById(R.id.refreshLayout);
        recyclerView = bindSource.findViewById(R.id.rv);
    }


}
