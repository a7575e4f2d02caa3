/*
 * Shows a paged list of fans for the member whose id arrives in the fragment arguments, and lets
 * the user follow or unfollow each one in place. Both refresh and loadMore go through
 * queryFansList, which sends page and limit to the presenter with a request type: 0 for a fresh
 * first page and 1 for a following page. The presenter answers through querryFansListCallBack.
 * SUCCESS carries the data, and COMPLETE ends the refresh or load-more state and picks the
 * empty-state view. Follow changes bypass the presenter and call CommonModel directly, flipping
 * the row's isFollow flag once the request succeeds.
 */
package com.veltaza.module_common.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.ui.refresh.RefreshLayout;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.library.util.NetUtils;
import com.veltaza.module_common.R;
import com.veltaza.module_common.nav.ModuleLiveNavigator;
import com.veltaza.module_common.ui.adapter.FollowListAdapter;
import com.veltaza.module_common.ui.mvp.contract.FansListContract;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.FollowResponse;
import com.veltaza.module_common.ui.mvp.presenter.FansListPresenter;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.widget.NoDataView;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FansListFragment extends BaseMvpFragment<FansListPresenter> implements FansListContract.IView {

    /**
     * Argument key read in parseArguments for the member whose fans are listed.
     */
    public static final String KEY_MEMBERID = "memberID";
    private RefreshLayout refresh_layout;
    private RefreshRecyclerView recycler_view;
    private TextView tv_search_hint;
    private NoDataView no_data_view;
    private View mLayoutSearch;
    /**
     * 1-based page index: refresh resets it to 1 and loadMore advances it before each request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String memberId;
    /**
     * Backing list handed to the adapter; the query callback clears and appends to this same
     * instance.
     */
    private List<FollowResponse.DataBean> list = new ArrayList<>();
    private FollowListAdapter mAdapter;
    private Dialog loaddingDialog;
    private CommonModel model;

    @Override
    protected void creatPresent() {
        basePresenter = new FansListPresenter();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_fans_list;
    }

    @Override
    protected void parseArguments(Bundle bundle) {
        memberId = bundle.getString(KEY_MEMBERID);
    }

    /**
     * Depends on the views found in bindView, so those must already be bound when this runs.
     */
    @Override
    protected void initView() {
        tv_search_hint.setHint("搜索粉丝的名称");
        loaddingDialog = DialogUtils.createLoadingDialog(getContext());
        model = new CommonModel();
        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new FollowListAdapter(list, 1);
        recycler_view.setAdapter(mAdapter);
        // 设置子View点击监听
        mAdapter.addChildClickViewIds(R.id.rl_action);
        recycler_view.setOnLoadMoreListener(new RefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        refresh_layout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Loads page 1 as soon as the list and its listeners are set up.
        refresh();

        // 设置条目监听
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the row's followMemberId as a string to the navigator.
                int memberId = mAdapter.getData().get(position).getFollowMemberId();
                ModuleLiveNavigator.navigaOtherLiveCenter(view.getContext(), String.valueOf(memberId), null);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_action) {
                    final FollowResponse.DataBean entity = mAdapter.getData().get(position);

                    // Unfollowing asks for confirmation first, while following goes straight to
                    // the request.
                    if (entity.getIsFollow() == 1) {
                        DialogUtils.showCommonConfirmDialog(getActivity(),
                                "取消关注", "确定取消关注吗？",
                                "确定", "取消", new DialogUtils.OnDialogConfirmListener() {
                                    @Override
                                    public void cancel(Dialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void confirm(Dialog dialog) {
                                        followChange(position);
                                    }
                                });
                    } else {
                        followChange(position);
                    }
                }
            }
        });

    }

    /**
     * Sends the follow or unfollow request for one row and flips its isFollow flag only in
     * success, so a failed request leaves the row as it was. It returns early when the position is
     * past the end of the adapter data, which guards against the list having shrunk since the
     * click.
     */
    private void followChange(int adapterPosition) {
        List<FollowResponse.DataBean> list = mAdapter.getData();
        if (list == null || list.size() <= adapterPosition) return;
        FollowResponse.DataBean entity = list.get(adapterPosition);
        int operate;
        // operate is the inverse of the current state: a followed row (isFollow 1) sends 0, and
        // any other value sends 1.
        if (entity.getIsFollow() == 1) {
            operate = 0;
        } else {
            operate = 1;
        }
        // The loading dialog stays up until the callback's complete method cancels it.
        loaddingDialog.show();
        model.setFollow("" + entity.getFollowMemberId(), operate, null, null, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String message, Object o) {
                // entity is the object read from adapterPosition before the request, so its
                // current flag decides the new value; for example, 1 becomes 0.
                if (entity.getIsFollow() == 1) {
                    mAdapter.getData().get(adapterPosition).setIsFollow(0);
                    mAdapter.notifyItemChanged(adapterPosition);
                } else {
                    mAdapter.getData().get(adapterPosition).setIsFollow(1);
                    mAdapter.notifyItemChanged(adapterPosition);
                }
            }

            @Override
            public void error(String code, String message) {

            }

            @Override
            public void complete(String code, String message, Object o) {
                if (loaddingDialog != null) {
                    loaddingDialog.cancel();
                }
            }
        });
    }

    /**
     * Restarts paging from page 1 and resets the recycler's load-more state before requesting with
     * type 0, so the callback replaces the rows rather than appending.
     */
    private void refresh() {
        pageNum = 1;
        recycler_view.reset();
        queryFansList(0);

    }

    private void queryFansList(int requestType) {
        final Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("page", "" + pageNum);
        map.put("limit", "" + pageSize);
        basePresenter.queryFansList(requestType, map);
    }

    /**
     * Requests the next page only while the recycler reports there is more; requestType 1 makes
     * the callback append.
     */
    private void loadMore() {
        if (recycler_view.hasNext()) {
            pageNum++;
            queryFansList(1);
        }
    }

    /**
     * Opens the search screen with the logged-in member's id from Session rather than the memberId
     * of this fragment.
     */
    private void onViewClicked() {
        TheRouter.build("/module_live/SearchFollowActivity")
                .withString("memberID", Session.INSTANCE.getLoginResult().memberId)
                .withBoolean("type", false)
                .navigation();
    }

    /**
     * SUCCESS merges the page into list, and COMPLETE settles the loading, paging and empty-state
     * UI; any other status is ignored.
     */
    @Override
    public void querryFansListCallBack(HttpStatus status, int requestType, String code, String message, FollowResponse entity) {

        if (status == HttpStatus.SUCCESS) {
            // A fresh first page clears the old rows before the new ones are appended.
            if (requestType == 0) {
                list.clear();
                mAdapter.notifyDataSetChanged();
            }
            List<FollowResponse.DataBean> array = entity.getData();
            if (array != null && !array.isEmpty()) {
                list.addAll(array);
            }

        } else if (status == HttpStatus.COMPLETE) {
            hideLoading();
            if (requestType == 0) {
                refresh_layout.completeRefresh();
            }
            // A null, empty or short page marks the last page. With pageSize 10, a reply of 7 rows
            // calls completeLoad(false), while exactly 10 rows calls completeLoad(true).
            if (entity == null || entity.getData() == null || entity.getData().isEmpty() || entity.getData().size() < pageSize) {
                if (!NetUtils.isConnected(mActivity)) {
                    // With no network, the short page counts as a failed load. On load-more,
                    // pageNum is rolled back so the next attempt asks for the same page again.
                    // Example: page 3 fails, pageNum returns to 2, and the next loadMore requests 3.
                    if (requestType == 1) {
                        pageNum--;
                    }
                    recycler_view.setStatus(RefreshRecyclerView.Status.STATUS_LOAD_FAILD);
                } else {
                    recycler_view.completeLoad(false);
                }
            } else {
                recycler_view.completeLoad(true);
            }
            mAdapter.notifyDataSetChanged();
            // The empty-state view follows the accumulated list, not the last page, so a short
            // later page keeps the existing rows visible.
            if (!NetUtils.isConnected(mActivity) && list.isEmpty()) {
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.showNoNetwork();
            } else if (list.isEmpty()) {
                no_data_view.setVisibility(View.VISIBLE);
                no_data_view.showNoData();
            } else {
                no_data_view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handError(int action) {

    }

    @Override
    public void toLogin() {

    }

    /**
     * Finds the views by id and wires the search bar to onViewClicked.
     */
    @Override
    public void bindView(View bindSource) {
        refresh_layout = bindSource.findViewById(R.id.refresh_layout);
        recycler_view = bindSource.findViewById(R.id.recycler_view);
        tv_search_hint = bindSource.findViewById(R.id.tv_search_hint);
        no_data_view = bindSource.findViewById(R.id.no_data_view);
        mLayoutSearch = bindSource.findViewById(R.id.layout_search);
        mLayoutSearch.setOnClickListener(v -> {
            onViewClicked();
        });
    }

}
