/*
 * Shows a live room's contribution ranking as a paged list. initUI wires the refresh layout and
 * the adapter, then calls autoRefresh to start the first load. Pull-to-refresh and load-more only
 * pass the room id to the injected presenter, which picks the page. Its success and error
 * callbacks hand the result, with its page number, to RefreshLayoutHandler, which updates both the
 * layout and the adapter.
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
import com.veltaza.module_live.activity.newlive.adpter.LiveStatContributeAdapter;
import com.veltaza.module_live.base.BaseInjectFragment;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.model.SocialLiveMemberRankingBean;
import com.veltaza.module_live.presenter.SocialLiveMemberRankingFrgPresenter;
import com.veltaza.module_live.presenter.contract.SocialLiveMemberRankingContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的 --> 直播统计 --> 贡献度榜
 */
public class LiveStatisticsContributeFrgment extends BaseInjectFragment<SocialLiveMemberRankingFrgPresenter, SocialLiveMemberRankingContract.IView> implements SocialLiveMemberRankingContract.IView, OnRefreshLoadMoreListener {

    /**
     * Shared by newInstance and initUI, so the stored room id is read back under the same key.
     */
    private static final String KEY_ROOMID = "roomId";

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RefreshLayoutHandler refreshLayoutHandler;
    private LiveStatContributeAdapter liveStatContributeAdapter;
    private String roomId;

    public static LiveStatisticsContributeFrgment newInstance(String roomId) {
        LiveStatisticsContributeFrgment liveStatisticsCFrgment = new LiveStatisticsContributeFrgment();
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
        // The handler gets the presenter's PAGESIZE so both sides agree on the page length.
        refreshLayoutHandler = new RefreshLayoutHandler(SocialLiveMemberRankingFrgPresenter.PAGESIZE);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The adapter starts with no data; the empty view is set before the first load.
        liveStatContributeAdapter = new LiveStatContributeAdapter(null);
        liveStatContributeAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(liveStatContributeAdapter);

        // Triggers onRefresh through the layout listener, so it must come after the listener and
        // adapter are in place.
        refreshLayout.autoRefresh();

    }

    @Override
    public void onSocialLiveMemberRankingSuccess(SocialLiveMemberRankingBean socialLiveMemberRankingBean, int page) {
        // A null response becomes a null list, so the handler also settles the layout when nothing
        // came back.
        refreshLayoutHandler.handleDataList(refreshLayout, socialLiveMemberRankingBean == null ? null : socialLiveMemberRankingBean.getData(), page, liveStatContributeAdapter);

    }

    @Override
    public void onSocialLiveMemberRankingError(String msg) {
        // Lets the handler stop the refresh or load-more state before the message is shown.
        refreshLayoutHandler.handleError(refreshLayout);
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only the room id is passed; which page comes next is the presenter's choice and returns
        // in the success callback.
        presenter.loadMoreRank(roomId);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Asks the presenter to reload the ranking from its first page.
        presenter.refreshRank(roomId);

    }


    @Override
    public void bindView(View bindSource) {
        // Both views are used in initUI, so binding has to happen before it.
        refreshLayout = bindSource.findViewById(R.id.refreshLayout);
        recyclerView = bindSource.findViewById(R.id.rv);
    }


}
