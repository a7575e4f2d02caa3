/*
 * Shows the logged-in member's coupons as an expandable list of groups, filtered by a coupon
 * status passed in through the fragment arguments, with pull-to-refresh and load-more paging.
 * bindView finds the views, and lazyLoad3 then reads the status, attaches the adapter over
 * groupModelList and asks CouponPresenter for the first page. The presenter reports back through
 * queryByMemberIdStart, queryByMemberIdSuccess and queryByMemberIdError, which update the list,
 * the empty view and the refresh indicator. pageNum is the paging state shared by every request:
 * refresh and reload reset it to 1, and a non-empty page advances it.
 */
package com.veltaza.module_mine.ui.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kingja.loadsir.callback.Callback;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.ui.mvp.modle.CouponGroupModel;
import com.veltaza.module_common.ui.mvp.modle.CouponModel;
import com.veltaza.module_common.view.refresh.RefreshManager;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询优惠券 fragment
 */
public class CouponFragment_1 extends BaseMvpFragment<CouponPresenter>
        implements CouponContract.IView, Callback.OnReloadListener, OnRefreshLoadMoreListener, OnItemChildClickListener {
    private ExpandableListView expandable_list_view;
    private RefreshView refresh;
    private FrameLayout fra_container;
    //优惠券状态，作为查询条件
    private String type;
    /**
     * Number of the next page to request. It is advanced only after a non-empty page arrives, so a
     * failed or empty load-more asks for the same page again on the next attempt.
     */
    private int pageNum = 1;
    /**
     * Page size sent with every request; a response with fewer groups than this is treated as the
     * last page.
     */
    private int pageSize = 20;
    private CouponExpandAdapter couponAdapter;
    /**
     * List handed to the adapter when it is built; the code only changes it in place and then
     * calls notifyDataSetChanged, so the adapter keeps showing the same list.
     */
    private List<CouponGroupModel> groupModelList = new ArrayList<>();

    /**
     * Stores the status under the "type" key, which lazyLoad3 reads back; fragment arguments are
     * kept when Android recreates the fragment.
     */
    public static CouponFragment_1 newInstance(String type) {
        Bundle bundle = new Bundle();
        CouponFragment_1 newFragment = new CouponFragment_1();
        bundle.putString("type", type);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new CouponPresenter();
    }

    @Override
    protected void lazyLoad() {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_1;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void lazyLoad3() {
        super.lazyLoad3();
        // getArguments() is null unless the fragment was made through newInstance or had its
        // arguments set, and this line would then throw.
        type = getArguments().getString("type");
        // Passes this fragment as the refresh and load-more listener, so onRefresh and onLoadMore
        // receive the gestures.
        RefreshManager.getInstanceFor().config(getActivity(), refresh, this);
        couponAdapter = new CouponExpandAdapter(getContext(), groupModelList);
        expandable_list_view.setAdapter(couponAdapter);
        expandable_list_view.setGroupIndicator(null);// 去除name左侧箭头图标
        //禁用group的点击事件
        expandable_list_view.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Returning true marks the click as handled, so ExpandableListView does not collapse
            // or expand the group on a tap.
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return true;
            }
        });
        // The first request uses pageNum 1 and an empty orderBy string.
        basePresenter.queryByMemberId(Session.INSTANCE.getLoginResult().memberId, type, pageNum, pageSize, "");

    }

    /**
     * Expands every group the adapter reports. Group taps are disabled, so this is the only way
     * groups open, and it runs after each list change so newly added groups open too.
     */
    private void setGroupItemDefaultExpand() {
        int groupCount = expandable_list_view.getExpandableListAdapter().getGroupCount();
        for (int i = 0; i < groupCount; ++i) {
            expandable_list_view.expandGroup(i);
        }
    }

    @Override
    public void handError(int action) {

    }

    @Override
    public void toLogin() {

    }

    @Override
    public void onReload(View v) {
        // Reload starts over from page 1 and empties the list before the request, so stale groups
        // are not shown while it loads.
        pageNum = 1;
        groupModelList.clear();
        // onReload can run before lazyLoad3 has built the adapter, which is why it is null-checked
        // here.
        if (couponAdapter != null) {
            couponAdapter.notifyDataSetChanged();
        }
        basePresenter.queryByMemberId(Session.INSTANCE.getLoginResult().memberId, type, pageNum, pageSize, "");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum already points past the last loaded page, so no increment is needed before this
        // request.
        basePresenter.queryByMemberId(Session.INSTANCE.getLoginResult().memberId, type, pageNum, pageSize, "");

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        groupModelList.clear();
        couponAdapter.notifyDataSetChanged();
        basePresenter.queryByMemberId(Session.INSTANCE.getLoginResult().memberId, type, pageNum, pageSize, "");
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.coupon_i_ljsy) {//立即使用
        } else if (viewId == R.id.coupon_i_jd) {
        }
    }

    @Override
    public void queryByMemberIdStart() {
        // Hides the empty-state container while a request is in flight.
        fra_container.setVisibility(View.GONE);
    }

    @Override
    public void queryByMemberIdSuccess(List<CouponGroupModel> couponModel) {
        fra_container.setVisibility(View.GONE);

        if (couponModel != null) {

            if (couponModel != null && couponModel.size() > 0) {
                // Page 1 replaces the list. Example with pageSize 20: 20 groups finish the refresh
                // normally and set pageNum to 2, while 12 groups finish it with no more data and
                // also set pageNum to 2.
                if (pageNum == 1) {
                    groupModelList.clear();
                    groupModelList.addAll(couponModel);
                    couponAdapter.notifyDataSetChanged();

                    setGroupItemDefaultExpand();
                    // The count compared is the number of groups returned, not the number of
                    // coupons inside them.
                    if (couponModel.size() < pageSize) {
                        refresh.finishRefreshWithNoMoreData();
                    } else {
                        refresh.finishRefresh(true);
                    }
                    pageNum++;
                } else {
                    // Later pages append their groups to the existing ones, and the list is then
                    // re-expanded.
                    groupModelList.addAll(couponModel);
                    couponAdapter.notifyDataSetChanged();
                    setGroupItemDefaultExpand();
                    if (couponModel.size() < pageSize) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore(true);
                    }
                    pageNum++;
                }
            } else {
                // An empty page 1 shows the empty state, while an empty later page only stops
                // load-more.
                if (pageNum == 1) {
                    showEmptyView();
                    refresh.finishRefreshWithNoMoreData();
                } else {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // A null data field on a successful response is treated like an empty page; the
            // difference is that a null first page finishes the refresh with more data still
            // allowed.
            if (pageNum == 1) {
                showEmptyView();
                refresh.finishRefresh(true);
            } else {
                refresh.finishLoadMoreWithNoMoreData();
            }

        }
    }

    /**
     * 暂无优惠券
     */
    private void showEmptyView() {
        fra_container.setVisibility(View.VISIBLE);
        // The empty layout is inflated with no parent and then added to fra_container, which the
        // start, success and error callbacks hide again.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.common_empty_view, null);
        fra_container.addView(view);
        ImageView img = view.findViewById(R.id.iv_common);
        TextView tv_common = view.findViewById(R.id.tv_common);
        TextView tv_common_des = view.findViewById(R.id.tv_common_des);
        img.setImageResource(R.mipmap.empy_compun);
        tv_common.setText("暂无优惠券");
        tv_common_des.setText("快去活动中心领取吧～");
    }

    @Override
    public void queryByMemberIdError(String msg) {
        fra_container.setVisibility(View.GONE);
        // Only a first-page failure shows the message. A failed load-more just ends the loading
        // state without success and leaves pageNum unchanged.
        if (pageNum == 1) {
            if (!TextUtils.isEmpty(msg)) {
                showTipMsg(msg);
            }
            refresh.finishRefresh(false);
        } else {
            refresh.finishLoadMore(false);
        }

    }


    private List<CouponGroupModel> queryCouponBean(CouponModel couponModel) {
        return groupModelList;
    }

    private CouponGroupModel getShopByID(String shopsId) {
        CouponGroupModel CouponGroupModel = null;
        for (CouponGroupModel couponBean : groupModelList) {
            String id = couponBean.getShops();
            if (!TextUtils.isEmpty(shopsId) && id.equals(shopsId)) {
                CouponGroupModel = couponBean;
                break;
            }
        }
        //group不存在，新增一个
        if (CouponGroupModel == null) {
            CouponGroupModel = new CouponGroupModel();
            groupModelList.add(CouponGroupModel);
        }
        return CouponGroupModel;
    }

    @Override
    public void bindView(View bindView) {
        // Finds the list, the refresh view and the empty-state container that the other methods
        // use.
        expandable_list_view = (ExpandableListView) bindView.findViewById(R.id.expandable_list_view);
        refresh = (RefreshView) bindView.findViewById(R.id.refresh);
        fra_container = bindView.findViewById(R.id.fra_container);
    }


}
