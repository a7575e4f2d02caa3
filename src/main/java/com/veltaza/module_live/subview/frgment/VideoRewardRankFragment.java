/*
 * Shows a paged reward list for one video and passes its total to the hosting detail activity.
 * initUI reads the arguments, gives the type to the presenter and calls autoRefresh, which reaches
 * onRefresh and presenter.refresh with the video's vod id. Paging lives in the presenter: each
 * result arrives with its page number, which onVodRewardRank or onVodPayRecord hand with the data
 * to RefreshLayoutHandler. Errors reset the refresh layout through the handler and show the
 * message as a toast.
 */
package com.veltaza.module_live.subview.frgment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.VideoDataDetailActivity;
import com.veltaza.module_live.activity.VideoVipDataDetailActivity;
import com.veltaza.module_live.base.BaseInjectFragment;
import com.veltaza.module_live.dagger.component.BaseInjectComponent;
import com.veltaza.module_live.mvp.adapter.VideoRewardRankAdapter;
import com.veltaza.module_live.presenter.VideoDataDetailPresenter;
import com.veltaza.module_live.presenter.contract.VideoDataDetailContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class VideoRewardRankFragment extends BaseInjectFragment<VideoDataDetailPresenter, VideoDataDetailContract.IView> implements VideoDataDetailContract.IView, OnRefreshLoadMoreListener {

    private static String KEY_DATA = "data";
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LiveVideoEntity entity;
    /**
     * Decides which activity class getActivity() is cast to when the reward total arrives.
     */
    private boolean isvip;
    private int type;
    /**
     * Passed to the adapter with type; it stays 0 when a shorter newInstance overload is used.
     */
    private long value;

    /**
     * Built from the presenter's page-size constant so the handler and the presenter work with the
     * same page size.
     */
    private RefreshLayoutHandler refreshLayoutHandler = new RefreshLayoutHandler(VideoDataDetailPresenter.PAGESIZE);

    /**
     * Leaves out isVip, type and value, so initUI falls back to false, 0 and 0 and the host must
     * be VideoDataDetailActivity.
     */
    public static Fragment newInstance(LiveVideoEntity liveVideo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DATA, liveVideo);
        VideoRewardRankFragment fragment = new VideoRewardRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newInstance(LiveVideoEntity liveVideo, boolean isvip, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DATA, liveVideo);
        bundle.putBoolean("isVip", isvip);
        bundle.putInt("type", type);
        VideoRewardRankFragment fragment = new VideoRewardRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment newInstance(LiveVideoEntity liveVideo, boolean isVip, int type, long value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DATA, liveVideo);
        bundle.putBoolean("isVip", isVip);
        bundle.putInt("type", type);
        bundle.putLong("value", value);
        VideoRewardRankFragment fragment = new VideoRewardRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(BaseInjectComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_video_reward_rank;
    }

    @Override
    public void initUI() {
        // The defaults cover the shorter overloads; the type must reach the presenter before
        // autoRefresh below starts the first request.
        isvip = getArguments().getBoolean("isVip", false);
        type = getArguments().getInt("type", 0);
        value = getArguments().getLong("value", 0);
        presenter.setType(type);
        entity = (LiveVideoEntity) getArguments().getSerializable(KEY_DATA);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows; data arrives only through the result callbacks.
        videoRewardRankAdapter = new VideoRewardRankAdapter(null, type, value);
        videoRewardRankAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
        recyclerView.setAdapter(videoRewardRankAdapter);
        // autoRefresh fires onRefresh on the listener set above, which reads entity, so entity
        // must already be loaded.
        refreshLayout.autoRefresh();
    }

    /**
     * Assigned in initUI, so every callback assumes initUI has run.
     */
    private VideoRewardRankAdapter videoRewardRankAdapter;

    @Override
    public void onVodRewardRank(ContributeListFrgment.Data model, int pageNum) {
        // This local total shadows the value field that went to the adapter; a null model reports
        // 0.
        long value = model == null ? 0 : model.getTotal();
        // The cast throws ClassCastException unless the host matches isvip:
        // VideoDataDetailActivity when false, VideoVipDataDetailActivity when true.
        if (!isvip) {
            ((VideoDataDetailActivity) getActivity()).setRewardNum(value);
        } else {
            ((VideoVipDataDetailActivity) getActivity()).setRewardNum(value);
        }
        refreshLayoutHandler.handleDataList(refreshLayout, model == null ? null : model.getData(), pageNum, videoRewardRankAdapter);
    }

    @Override
    public void onVodPayRecord(ContributeListFrgment.Data model, int pageNum) {
        // Pay records only fill the list; no total goes to the activity.
        refreshLayoutHandler.handleDataList(refreshLayout, model == null ? null : model.getData(), pageNum, videoRewardRankAdapter);
    }

    @Override
    public void onVodRewardRankError(String message) {
        refreshLayoutHandler.handleError(refreshLayout);
        ToastUtils.showShort(message);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Only the vod id is sent because the presenter keeps track of the next page itself.
        presenter.loadMore(entity.getVodId());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.refresh(entity.getVodId());
    }

    @Override
    public void bindView(View bindSource) {
        refreshLayout = bindSource.findViewById(R.id.refreshLayout);
        recyclerView = bindSource.findViewById(R.id.rv);
    }
}
