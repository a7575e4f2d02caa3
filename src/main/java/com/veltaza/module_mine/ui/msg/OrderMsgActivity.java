/*
 * Shows the member's order notifications as a paged list with pull-to-refresh and load-more. Pages
 * come from OrderMsgPresenter, keyed by the logged-in memberId, pageNum and pageSize, and return
 * through getMsgOrder2Success or getMsgOrder2Error. pageNum is the shared state: refresh and
 * reload reset it to 1, and a non-empty page advances it. Both callbacks read it to tell a first
 * page from a load-more.
 */
package com.veltaza.module_mine.ui.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kingja.loadsir.callback.Callback;
import com.veltaza.library.common.Session;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.MessageListBean;
import com.veltaza.module_common.ui.mvp.modle.MessageListItem;
import com.veltaza.module_common.utils.ActivityUtils;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.view.refresh.RefreshManager;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_common.widget.load.LoadManager;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderMsgActivity extends BaseMvpActivity<OrderMsgPresenter> implements OrderMsgContract.IView,
        TitleView.OnIvLeftClickedListener, OnRefreshLoadMoreListener, Callback.OnReloadListener, OnItemClickListener {
    private TitleView title;
    private RefreshView refresh;
    private RecyclerView recycler_view;
    private List<MessageListItem> list;
    private OrderMsgAdapter orderMsgAdapter;

    /**
     * Next page to request, starting at 1. Only a non-empty successful page advances it, so a
     * failed load-more retries the same page.
     */
    int pageNum = 1;
    /**
     * Sent as the page size and also used as the end-of-data threshold: a page shorter than this
     * means there are no more pages.
     */
    int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_msg;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new OrderMsgPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("订单通知");
        title.setOnIvLeftClickedListener(this);
        // LoadManager wraps the refresh view with this activity as its reload listener.
        // RefreshManager ties pull-to-refresh and load-more to the same activity.
        LoadManager.getInstanceFor().init(refresh, this);
        RefreshManager.getInstanceFor().config(this, refresh, this);

        list = new ArrayList<>();
        orderMsgAdapter = new OrderMsgAdapter(R.layout.order_msg_item, list);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(orderMsgAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads page 1 on open. The item listener also receives clicks that OrderMsgAdapter
        // forwards from each row's order_msg_ljck button.
        orderMsgAdapter.setOnItemClickListener(this);
        basePresenter.getMsgOrder2(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize);
    }

    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        refresh = bindSource.findViewById(R.id.refresh);
        recycler_view = bindSource.findViewById(R.id.recycler_view);
    }

    @Override
    public void onIvLeftClicked() {
        new IntentUtil(this).activityBack();
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Reuses the current pageNum, which already points past the last page shown.
        basePresenter.getMsgOrder2(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the list and resetting pageNum to 1 before the request sends the reply through
        // the first-page branch of getMsgOrder2Success.
        list.clear();
        orderMsgAdapter.notifyDataSetChanged();
        pageNum = 1;
        basePresenter.getMsgOrder2(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize);
    }

    @Override
    public void onReload(View v) {
        LoadManager.getInstanceFor().showLoading();

        list.clear();
        orderMsgAdapter.notifyDataSetChanged();
        pageNum = 1;
        basePresenter.getMsgOrder2(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize);
    }

    @Override
    public void getMsgOrder2Start() {

    }

    @Override
    public void getMsgOrder2Success(MessageListBean messageListBean) {
        if (messageListBean != null) {
            // With pageSize 20 and 45 items: page 1 returns 20, so refresh finishes normally and
            // pageNum becomes 2. Page 2 returns 20, load-more finishes and pageNum becomes 3. Page
            // 3 returns 5, fewer than 20, so load-more ends with no more data and pageNum becomes
            // 4.
            if (messageListBean.getList() != null && messageListBean.getList().size() > 0) {
                LoadManager.getInstanceFor().showSuccess();
                if (pageNum == 1) {
                    list.clear();
                    list.addAll(messageListBean.getList());
                    orderMsgAdapter.setList(list);
                    if (messageListBean.getList().size() < pageSize) {
                        refresh.finishRefreshWithNoMoreData();
                    } else {
                        refresh.finishRefresh(true);
                    }
                    pageNum++;
                } else {
                    list.addAll(messageListBean.getList());
                    orderMsgAdapter.setList(list);
                    if (messageListBean.getList().size() < pageSize) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore(true);
                    }
                    pageNum++;
                }
            } else {
                // An empty page shows the empty state when it is the first page. On a later page
                // it only marks the end of data.
                if (pageNum == 1) {
                    LoadManager.getInstanceFor().showEmpty();
                    refresh.finishRefreshWithNoMoreData();
                } else {
                    LoadManager.getInstanceFor().showSuccess();
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // Status 0 with no body on the first page is shown as an error; a later page keeps the items.
            if (pageNum == 1) {
                LoadManager.getInstanceFor().showError();
                refresh.finishRefresh(true);
            } else {
                LoadManager.getInstanceFor().showSuccess();
                refresh.finishLoadMore(true);
            }
        }
    }

    @Override
    public void getMsgOrder2Error(String msg) {
        // On the first page, the error state replaces the list and any non-empty message is
        // toasted. On later pages, the loaded items stay and only load-more is marked failed.
        if (pageNum == 1) {
            if (!TextUtils.isEmpty(msg)) {
                showToast(msg);
            }
            LoadManager.getInstanceFor().showError();
            refresh.finishRefresh(false);
        } else {
            LoadManager.getInstanceFor().showSuccess();
            refresh.finishLoadMore(false);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the order_msg_ljck button acts here. The clicked position is ignored, and the order
        // list opens by class name with position 0 in its Bundle.
        if (view.getId() == R.id.order_msg_ljck) {
            Bundle bundle2 = new Bundle();
            bundle2.putInt("position", 0);
            ActivityUtils.jump(this,"com.veltaza.module_shop.mvp.activity.ShopOrderListActivity",bundle2);
        }
    }
}
