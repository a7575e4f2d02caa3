/*
 * Shows the current member's list of likes in a RecyclerView and lets the user refresh it and page
 * through more. It acts as the view for DynamicLikesPresenter. Pull-to-refresh and load-more call
 * the presenter, and the presenter answers through onLikesSucc, onLoadMore, onCanLoadMore and
 * handleError. When it opens, the screen also marks this notice type as read and posts an EventBus
 * event so other screens can refresh. Tapping a row opens that item's comment-details screen
 * through TheRouter.
 */
package com.veltaza.torrelia.im.component.interactive.likes;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.ui.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.adapter.DynamicLikeAdapter;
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

public class DynamicLikesActivity extends BaseMvpActivity<DynamicLikesPresenter> implements DynamicLikesContract
        .IView, OnRefreshLoadMoreListener {

    private RecyclerView rv;
    private SmartRefreshLayout refreshLayout;

    /**
     * Created as a field with this activity's Lifecycle, so its requests are tied to the
     * activity's lifecycle.
     */
    private CommonModel commonModel = new CommonModel(getLifecycle());

    private DynamicLikeAdapter adapter;
    private TitleView tvTitle;

    @Override
    protected void creatPresent() {
        basePresenter = new DynamicLikesPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_like;
    }

    /**
     * Stops both the refresh and the load-more animations, because an error can come from either
     * request. It also turns pull-to-refresh back on, since initView switches it off until the
     * first result arrives.
     */
    @Override
    public void handleError(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableRefresh(true);
        ToastUtils.showShort(msg);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setTitle("点赞列表");
        adapter = new DynamicLikeAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The row's linkId becomes the dynamicId passed to the details screen. The boolean extras
        // hide the delete and interested options and show the report option.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MessageListItem messageListItem = (MessageListItem) adapter.getData().get(position);
            TheRouter.build("/module_mine/CommentDetailsActivity")
                    .withString("dynamicId", String.valueOf(messageListItem.linkId))
                    .withBoolean("showShowDel", false)
                    .withBoolean("showReport", true)
                    .withBoolean("showInterested", false)
                    .navigation(DynamicLikesActivity.this);
        });
        // Starts the first load through the refresh path. Manual pull-to-refresh and load-more
        // then stay off until onLikesSucc, handleError or onCanLoadMore turn them back on.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        setRead();
    }

    /**
     * Sends the member id and a fixed type to mark these notices as read. Only on success does it
     * post a refreshDynamicList LiveNoticeEvent; errors are ignored.
     */
    private void setRead() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        params.put("type", "1");
        commonModel.setRead(params, null, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object t) {
                EventBus.getDefault().post(new LiveNoticeEvent("refreshDynamicList"));
            }

            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, Object t) {

            }
        });
    }

    /**
     * First-page result: it replaces the whole adapter data with data.list and turns
     * pull-to-refresh back on.
     */
    @Override
    public void onLikesSucc(MessageListBean data) {
        refreshLayout.finishRefresh();
        refreshLayout.setEnableRefresh(true);
        adapter.setNewInstance(data.list);
    }

    /**
     * Turns load-more on only when the presenter saw a full page, so an empty or short page ends
     * paging.
     */
    @Override
    public void onCanLoadMore(boolean hasMore) {
        refreshLayout.setEnableLoadMore(hasMore);
    }

    /**
     * A later-page result is appended only when its list is non-empty. A null bean or an empty
     * list just stops the load-more animation.
     */
    @Override
    public void onLoadMore(MessageListBean data) {
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableRefresh(true);
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            adapter.addData(data.list);
        }
    }

    /**
     * Callback from the refresh layout, not the presenter result of the same name. It asks the
     * presenter for the next page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        basePresenter.loadMore(Session.INSTANCE.getLoginResult().memberId);
    }

    /**
     * Asks the presenter for the first page again for the logged-in member.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        basePresenter.queryLikes(Session.INSTANCE.getLoginResult().memberId);
    }

    @Override
    public void bindView(View view) {
        rv = (RecyclerView) view.findViewById(R.id.rv);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        tvTitle = (TitleView) view.findViewById(R.id.titleView);
    }
}
