/*
 * Shows the logged-in member's earlier group-send records and lets the user resend one record's
 * text or start a new group send. initView builds the list and starts the first load by calling
 * onRefresh, which asks the presenter for the member's records. The presenter answers through
 * onForwardList or onRefreshOrLoadMoreError, and both hand their result to RefreshLayoutHandler.
 * Both send actions route to "/module_im/EMContactSendActivity" and differ only in the type and
 * data extras. A MultiSendEvent from the event bus reloads the list, so the activity registers
 * with EventBusHelper during initView.
 */
package com.veltaza.torrelia.im.component.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.ListInfoEntity;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.adapter.TextForwardAdapter;
import com.veltaza.torrelia.im.component.contact.bean.ForwardEntity;
import com.veltaza.torrelia.im.component.contact.event.MultiSendEvent;
import com.veltaza.torrelia.im.component.contact.presenter.TextForwardPresenter;
import com.veltaza.torrelia.im.component.contact.presenter.contract.TextForwardContract;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import org.greenrobot.eventbus.Subscribe;

/**
 * 文字转发
 */
public class TextForwardActivity extends BaseMvpActivity<TextForwardPresenter> implements TextForwardContract.IView, OnRefreshLoadMoreListener, OnItemChildClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TextForwardActivity.class));
    }


    private TitleView titleView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextForwardAdapter textForwardAdapter;
    private RefreshLayoutHandler mRefreshLayoutHandler;

    /**
     * tvForward and mTvForward are both bound to the same view, tv_forward. The click listener is
     * attached through mTvForward.
     */
    private TextView tvForward;
    private View mTvForward;

    @Override
    protected void creatPresent() {
        basePresenter = new TextForwardPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_forward;
    }

    @Override
    public void bindView(View view) {
        titleView = view.findViewById(R.id.title);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.rv);
        tvForward = view.findViewById(R.id.tv_forward);
        mTvForward = view.findViewById(R.id.tv_forward);
        // Clicks are routed to onClick, which branches on the view id.
        mTvForward.setOnClickListener((v1) -> onClick(v1));
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration is what lets onReceMultiSendEvent receive events posted through the bus.
        EventBusHelper.register(this);
        mRefreshLayoutHandler = new RefreshLayoutHandler();
        titleView.setTitle("一键群发");
        titleView.setOnIvLeftClickedListener(() -> finish());
        // The adapter starts with no rows. Rows arrive later through onForwardList.
        textForwardAdapter = new TextForwardAdapter(null);
        // Child clicks are only reported for ids registered here, so without this line
        // onItemChildClick would never fire for tv_send.
        textForwardAdapter.addChildClickViewIds(R.id.tv_send);
        textForwardAdapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(textForwardAdapter);
        // Both pull-to-refresh and load-more gestures are switched off. Loading starts from code
        // instead, through the direct onRefresh call below and through the event handler.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        this.onRefresh(refreshLayout);
    }

    @Override
    public void onForwardList(ListInfoEntity<ForwardEntity> data, int offset) {
        // A null response is passed to the handler as a null list. The offset reported by the
        // presenter is passed along with it.
        mRefreshLayoutHandler.handleDataList(refreshLayout, data == null ? null : data.getList(), offset, textForwardAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Assumes a logged-in session, because getLoginResult() is dereferenced without a check.
        basePresenter.refreshForwardList(Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        basePresenter.loadMoreForwardList(Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    public void onRefreshOrLoadMoreError() {
        mRefreshLayoutHandler.handleError(refreshLayout);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if(i == R.id.tv_forward){
            // Type 11 with null data opens the send screen with no prefilled text.
            TheRouter.build("/module_im/EMContactSendActivity").withInt("type",11).withString("data",null).navigation();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.tv_send) {
            // Type 10 passes the tapped record's content, so the same text can be sent again.
            TheRouter.build("/module_im/EMContactSendActivity").withInt("type",10).withString("data",textForwardAdapter.getItem(position).getContent()).navigation();
        }
    }

    /**
     * 消息发送成功，刷新下列表
     */
    @Subscribe
    public void onReceMultiSendEvent(MultiSendEvent event) {
        // Reloads the list through the same path that initView uses for the first load.
        this.onRefresh(refreshLayout);
    }
}
