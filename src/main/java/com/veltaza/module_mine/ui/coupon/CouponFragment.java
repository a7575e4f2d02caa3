/*
 * Shows one coupon tab as a RecyclerView with pull-to-refresh and load-more. All setup runs in
 * lazyLoad3, which reads the type from the arguments, wires the loading and refresh managers,
 * attaches CouponAdapter to the shared list, and makes the first request. Every request goes
 * through CouponPresenter.queryByMemberId with the logged-in member id, the type, pageNum, a page
 * size of 20 and an empty parameter. Refresh and reload reset pageNum to 1 and clear the list
 * before requesting. The error callback uses pageNum to tell a failed first page from a failed
 * later page.
 */
package com.veltaza.module_mine.ui.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kingja.loadsir.callback.Callback;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.ui.mvp.modle.CouponGroupModel;
import com.veltaza.module_common.view.refresh.RefreshManager;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_common.widget.load.LoadManager;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseMvpFragment<CouponPresenter> implements CouponContract.IView, Callback.OnReloadListener, OnRefreshLoadMoreListener, OnItemChildClickListener {

    private RecyclerView recyclerView;
    private RefreshView refresh;
    /**
     * Read from the "type" argument that newInstance stores.
     */
    private String type;
    private List<CouponGroupModel> list;
    /**
     * Only reset to 1 by refresh and reload, and only read in queryByMemberIdError, where it
     * separates first-page failures from load-more failures.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private CouponAdapter couponAdapter;

    /**
     * The type is stored in the fragment arguments, which Android restores when it recreates the
     * fragment.
     */
    public static CouponFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        CouponFragment fragment = new CouponFragment();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new CouponPresenter();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void lazyLoad3() {
        super.lazyLoad3();
        // getArguments() is only non-null when the fragment was created through newInstance.
        type = getArguments().getString("type");
        // Registers this fragment as the reload listener of the loading layer and as the refresh
        // and load-more listener of the refresh view.
        LoadManager.getInstanceFor().init(refresh, this);
        RefreshManager.getInstanceFor().config(getActivity(), refresh, this);

        // The adapter receives this same list object, so list.clear() in refresh and reload
        // empties the adapter's data directly.
        list = new ArrayList<>();
        couponAdapter = new CouponAdapter(R.layout.couponf_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnItemChildClickListener(this);
        // Assumes a login result is present in Session, because memberId is read from it without a
        // null check.
        basePresenter.queryByMemberId(Session.INSTANCE.getLoginResult().memberId, type, pageNum, pageSize, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void handError(int action) {

    }

    @Override
    public void toLogin() {

    }

    @Override
    public void bindView(View bindSource) {
        this.recyclerView = (RecyclerView) bindSource.findViewById(R.id.recycler_view);
        this.refresh = (RefreshView) bindSource.findViewById(R.id.refresh);
    }

    /*--------------------------------------------页面刷新加载------------------------------------------------------*/
    @Override
    public void onReload(View v) {
        // Switches to the loading state and restarts from the first page with an emptied list.
        LoadManager.getInstanceFor().showLoading();
        pageNum = 1;
        list.clear();
        basePresenter.queryByMemberId(Session.INSTANCE.getLoginResult().memberId, type, pageNum, pageSize, "");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests using the current pageNum, with no change to it here.
        basePresenter.queryByMemberId(Session.INSTANCE.getLoginResult().memberId, type, pageNum, pageSize, "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        list.clear();
        basePresenter.queryByMemberId(Session.INSTANCE.getLoginResult().memberId, type, pageNum, pageSize, "");
    }

    /*---------------------------------------adapter点击事件---------------------------------------------------------------------*/
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.coupon_i_jd) {

        } else if (id == R.id.coupon_i_ljsy) {

        }
    }


    /*--------------------------------------------接口请求返回------------------------------------------------------*/
    @Override
    public void queryByMemberIdStart() {

    }

    @Override
    public void queryByMemberIdSuccess(List<CouponGroupModel> couponModel) {

    }

    @Override
    public void queryByMemberIdError(String msg) {
        // A first-page failure shows the message (if there is one), switches to the error page,
        // and ends the refresh as failed. A later-page failure keeps the content visible and ends
        // load-more as failed.
        if (pageNum == 1) {
            if (!TextUtils.isEmpty(msg)) {
                showTipMsg(msg);
            }
            LoadManager.getInstanceFor().showError();
            refresh.finishRefresh(false);
        } else {
            LoadManager.getInstanceFor().showSuccess();
            refresh.finishLoadMore(false);
        }
    }

}
