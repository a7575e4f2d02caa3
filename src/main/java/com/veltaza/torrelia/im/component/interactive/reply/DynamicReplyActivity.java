/*
 * Shows the signed-in member's comment replies in a paged list. The presenter does the fetching
 * and paging, and this screen only reacts to its callbacks. Opening the screen starts a refresh,
 * which calls queryReply. At the same time it marks these notices read and broadcasts a refresh
 * event. Pull-to-refresh and load-more stay off until the presenter answers, so the first
 * response, success or error, must pass through onReplySucc, onLoadMore or handleError to unlock
 * refresh.
 */
package com.veltaza.torrelia.im.component.interactive.reply;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.ui.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.adapter.DynamicReplyAdapter;
import com.veltaza.module_common.event.LiveNoticeEvent;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.MessageListBean;
import com.veltaza.module_common.ui.mvp.modle.MessageListItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DynamicReplyActivity extends BaseMvpActivity<DynamicReplyPresenter> implements DynamicReplyContract.IView, OnRefreshLoadMoreListener {
    private TitleView tvTitle;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rv;
    private DynamicReplyAdapter adapter;
    /**
     * Built at field initialisation from the activity lifecycle and used only for the mark-read
     * request in setRead.
     */
    private CommonModel commonModel = new CommonModel(getLifecycle());

    @Override
    protected void creatPresent() {
        basePresenter = new DynamicReplyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_reply;
    }

    @Override
    public void handleError(String msg) {
        // Both finish calls are made because the failure may belong to either a refresh or a
        // load-more request. Passing false shows the attempt as failed, and refresh is switched
        // back on so the user can retry.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        ToastUtils.showShort(msg);
    }

    /**
     * 查询评论成功
     */
    @Override
    public void onReplySucc(MessageListBean list) {
        refreshLayout.finishRefresh();
        refreshLayout.setEnableRefresh(true);
        // Replaces every row with the first page's items; appending later pages is left to
        // onLoadMore.
        adapter.setNewInstance(list != null ? list.list : null);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setTitle("评论回复");
        adapter = new DynamicReplyAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Each row opens the comment details route for the item's linkId, passed as a string, with
        // deletion and the interested option hidden and reporting shown.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MessageListItem item = (MessageListItem) adapter.getData().get(position);
            TheRouter.build("/module_mine/CommentDetailsActivity")
                    .withString("dynamicId", String.valueOf(item.linkId))
                    .withBoolean("showShowDel", false)
                    .withBoolean("showReport", true)
                    .withBoolean("showInterested", false)
                    .navigation(this);
        });
        // Refresh is started and then pull-to-refresh is switched off, so the user cannot pull
        // again while the first query runs; the response handlers switch it back on. Load-more
        // stays off until onCanLoadMore reports a full page.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        setRead();
    }

    private void setRead() {
        Map<String, String> params = new HashMap<>();
        // Requires a logged-in session, since the login result is dereferenced with no null check.
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        params.put("type", "3");
        commonModel.setRead(params, null, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object data) {
                // On success, a refreshDynamicList notice goes out on EventBus so subscribed
                // screens can reload. A failure posts nothing and is otherwise ignored.
                EventBus.getDefault().post(new LiveNoticeEvent("refreshDynamicList"));
            }

            @Override
            public void error(String code, String error) {

            }

            @Override
            public void complete(String code, String error, Object data) {

            }
        });
    }

    @Override
    public void onCanLoadMore(boolean canLoad) {
        // Called by the presenter after each successful page: true only when that page came back
        // full, meaning 15 or more items.
        refreshLayout.setEnableLoadMore(canLoad);
    }

    @Override
    public void onLoadMore(MessageListBean bean) {
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableRefresh(true);
        // An empty or missing page appends nothing, but the load-more spinner has already been
        // finished above.
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            adapter.addData(bean.list);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The presenter advances the page and rolls it back on failure; this only passes the
        // member id.
        basePresenter.loadMore(Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        basePresenter.queryReply(Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    public void bindView(View v) {
        // initView uses these three fields, so it must run after this lookup has filled them.
        rv = v.findViewById(R.id.rv);
        refreshLayout = v.findViewById(R.id.refreshLayout);
        tvTitle = v.findViewById(R.id.titleView);
    }

}
