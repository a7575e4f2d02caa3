/*
 * Shows the member's shop notifications as a paged list with pull-to-refresh and load-more, and
 * opens the linked goods page when a row is tapped. Pages come from ShopMsgPresenter, keyed by the
 * logged-in memberId, pageNum and pageSize. pageNum is reset to 1 by refresh and reload and
 * advanced after each non-empty page. Both result callbacks read it to tell a first page from a
 * load-more.
 */
package com.veltaza.module_mine.ui.msg;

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
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.view.refresh.RefreshManager;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_common.widget.load.LoadManager;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

public class ShopMsgActivity extends BaseMvpActivity<ShopMsgPresenter> implements ShopMsgContract.IView,
        TitleView.OnIvLeftClickedListener, Callback.OnReloadListener, OnRefreshLoadMoreListener, OnItemClickListener {
    private TitleView title;
    private RefreshView refresh;
    private RecyclerView recycler_view;
    private List<MessageListItem> list;
    private ShopMsgAdapter shopMsgAdapter;
    /**
     * Next page to request. Only a non-empty successful page advances it, so a failed load-more
     * asks for the same page again.
     */
    int pageNum = 1;
    /**
     * Sent as the page size and used as the end-of-data threshold: a shorter page means there is
     * nothing more to load.
     */
    int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_msg;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("商城通知");
        title.setOnIvLeftClickedListener(this);
        // This activity's onReload is the reload listener. RefreshManager ties pull-to-refresh and
        // load-more to the same activity.
        LoadManager.getInstanceFor().init(refresh,this);
        RefreshManager.getInstanceFor().config(this,refresh,this);

        list=new ArrayList<>();
        shopMsgAdapter=new ShopMsgAdapter(R.layout.shop_msg_item,list);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(shopMsgAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        shopMsgAdapter.setOnItemClickListener(this);
        basePresenter.getMsgGoods2(Session.INSTANCE.getLoginResult().memberId,pageNum,pageSize);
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
    public void onReload(View v) {
        LoadManager.getInstanceFor().showLoading();

        list.clear();
        shopMsgAdapter.notifyDataSetChanged();
        pageNum=1;
        basePresenter.getMsgGoods2(Session.INSTANCE.getLoginResult().memberId,pageNum,pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No reset here: pageNum already names the page after the last one shown.
        basePresenter.getMsgGoods2(Session.INSTANCE.getLoginResult().memberId,pageNum,pageSize);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the list and resetting pageNum to 1 before the request sends the reply through
        // the first-page branch of getMsgGoods2Success.
        list.clear();
        shopMsgAdapter.notifyDataSetChanged();
        pageNum=1;
        basePresenter.getMsgGoods2(Session.INSTANCE.getLoginResult().memberId,pageNum,pageSize);
    }

    @Override
    protected void creatPresent() {
        basePresenter=new ShopMsgPresenter();
    }

    @Override
    public void getMsgGoods2Start() {

    }

    @Override
    public void getMsgGoods2Success(MessageListBean messageListBean) {
        if (messageListBean != null) {
            // With pageSize 20 and 30 items in total: page 1 returns 20, so refresh ends normally
            // and pageNum becomes 2. Page 2 returns 10, fewer than 20, so load-more ends with no
            // more data and pageNum becomes 3.
            if (messageListBean.getList() != null && messageListBean.getList().size() > 0) {
                LoadManager.getInstanceFor().showSuccess();
                if (pageNum == 1) {
                    list.clear();
                    list.addAll(messageListBean.getList());
                    shopMsgAdapter.setList(list);
                    if (messageListBean.getList().size() < pageSize) {
                        refresh.finishRefreshWithNoMoreData();
                    } else {
                        refresh.finishRefresh(true);
                    }
                    pageNum++;
                } else {
                    list.addAll(messageListBean.getList());
                    shopMsgAdapter.setList(list);
                    if (messageListBean.getList().size() < pageSize) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore(true);
                    }
                    pageNum++;
                }
            } else {
                // An empty first page shows the empty state. An empty later page only marks the
                // end of data and keeps the items already shown.
                if (pageNum == 1) {
                    LoadManager.getInstanceFor().showEmpty();
                    refresh.finishRefreshWithNoMoreData();
                } else {
                    LoadManager.getInstanceFor().showSuccess();
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // A null body on a later page keeps the shown items and marks load-more as failed, so
            // the same page can be requested again.
            if (pageNum == 1) {
                LoadManager.getInstanceFor().showError();
                refresh.finishRefresh(true);
            } else {
                LoadManager.getInstanceFor().showSuccess();
                refresh.finishLoadMore(false);
            }
        }
    }

    @Override
    public void getMsgGoods2Error(String msg) {
        // A first-page error shows the error state and toasts any non-empty message. A later-page
        // error keeps the list and only fails the load-more.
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
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the same list the adapter shows. The tapped row's linkId becomes the
        // goodsId route argument, sent along with entrance 0.
        if (list != null && list.size() > 0) {
            MessageListItem messageListItem = list.get(position);
            if (messageListItem != null) {
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("entrance", 0)
                        .withString("goodsId", String.valueOf(messageListItem.linkId))
                        .navigation();
            }
        }
    }
}
