/*
 * Shows a paged list of system messages for the logged-in member and opens a related page when one
 * is tapped. initView points LoadManager and RefreshManager at the RefreshView and builds the
 * adapter over the activity's own list. initData then asks the presenter for page 1. Refresh,
 * reload and load-more all call getMsgSystem2 with the shared pageNum, and the presenter answers
 * through getMsgSystem2Success or getMsgSystem2Error. Those callbacks fill the list, advance
 * pageNum and close the refresh or load-more state, and they treat pageNum == 1 as the first-page
 * case.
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
import com.veltaza.module_common.RouterKtxKt;
import com.veltaza.module_common.network.api.H5Url;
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

public class SysMsgActivity extends BaseMvpActivity<SysMsgPresenter> implements SysMsgContract.IView, TitleView.OnIvLeftClickedListener, Callback.OnReloadListener, OnRefreshLoadMoreListener, OnItemClickListener {
    private TitleView title;
    private RefreshView refresh;
    private RecyclerView recycler_view;
    private SysMsgAdapter sysMsgAdapter;
    /**
     * Backs sysMsgAdapter and is also indexed by onItemClick. It is cleared and refilled in place,
     * never replaced, so the adapter and the click handler always see the same items.
     */
    private List<MessageListItem> list;

    /**
     * Page number for the next request. It starts at 1, advances only after a non-empty successful
     * page, and is reset to 1 by refresh and reload.
     */
    int pageNum = 1;
    /**
     * Sent with every request. A page with fewer items than this is treated as the last one; for
     * example, 13 items out of 20 ends the refresh or load-more with no more data.
     */
    int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sys_msg;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new SysMsgPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("系统通知");
        title.setOnIvLeftClickedListener(this);
        // Both managers come from getInstanceFor and are bound to this activity's refresh view.
        // The activity passes itself as the reload listener and as the refresh/load-more listener.
        LoadManager.getInstanceFor().init(refresh, this);
        RefreshManager.getInstanceFor().config(this, refresh, this);
        // The list must exist before the adapter is built, because the adapter is given this same
        // list instance.
        list = new ArrayList<>();
        sysMsgAdapter = new SysMsgAdapter(R.layout.sys_msg_item, list);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(sysMsgAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        sysMsgAdapter.setOnItemClickListener(this);
        // The first request always uses pageNum 1 and the member id taken from the session's login
        // result.
        basePresenter.getMsgSystem2(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize);
    }

    @Override
    public void bindView(View view) {
        title = view.findViewById(R.id.title);
        refresh = view.findViewById(R.id.refresh);
        recycler_view = view.findViewById(R.id.recycler_view);
    }

    @Override
    public void onIvLeftClicked() {
        new IntentUtil(this).activityBack();
        finish();
    }

    @Override
    public void onReload(View v) {
        // Clearing the list before the request empties the screen while page 1 reloads. Resetting
        // pageNum makes the success callback take its first-page branch.
        LoadManager.getInstanceFor().showLoading();
        list.clear();
        sysMsgAdapter.notifyDataSetChanged();
        pageNum = 1;
        basePresenter.getMsgSystem2(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize);
    }

    @Override
    public void getMsgSystem2Start() {

    }

    @Override
    public void getMsgSystem2Success(MessageListBean messageListBean) {
        if (messageListBean != null) {
            if (messageListBean.getList() != null && messageListBean.getList().size() > 0) {
                LoadManager.getInstanceFor().showSuccess();
                // On the first page the list is replaced by the results. A short page closes the
                // refresh with no more data, and a full page closes it normally.
                if (pageNum == 1) {
                    list.clear();
                    list.addAll(messageListBean.getList());
                    sysMsgAdapter.setList(list);
                    if (messageListBean.getList().size() < pageSize) {
                        refresh.finishRefreshWithNoMoreData();
                    } else {
                        refresh.finishRefresh(true);
                    }
                    // pageNum advances only here and in the later-page branch. After a full page
                    // 1, the next load-more therefore requests page 2.
                    pageNum++;
                } else {
                    list.addAll(messageListBean.getList());
                    sysMsgAdapter.setList(list);
                    if (messageListBean.getList().size() < pageSize) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore(true);
                    }
                    pageNum++;
                }
            } else {
                // With no items, the first page shows the empty screen. A later page keeps the
                // loaded items and stops load-more.
                if (pageNum == 1) {
                    LoadManager.getInstanceFor().showEmpty();
                    refresh.finishRefreshWithNoMoreData();
                } else {
                    LoadManager.getInstanceFor().showSuccess();
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // A null body is handled like a failure: on the first page the error screen is shown
            // and the refresh is closed; on a later page the loaded items stay and load-more fails.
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
    public void getMsgSystem2Error(String msg) {
        // Only a first-page error shows a toast (when the message is non-empty) and the error
        // screen. On later pages the loaded items stay visible and load-more is finished as
        // failed.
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the pageNum that the last successful page already advanced, so no increment is
        // needed here.
        basePresenter.getMsgSystem2(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Does the same reset and page-1 request as onReload, without showing the loading screen.
        list.clear();
        sysMsgAdapter.notifyDataSetChanged();
        pageNum = 1;
        basePresenter.getMsgSystem2(Session.INSTANCE.getLoginResult().memberId, pageNum, pageSize);
    }

    /**
     * Opens the target page of the clicked message, chosen by its business type.
     *
     * @param adapter
     * @param view     The view within the ItemView that was clicked
     * @param position The position of the view in the adapter
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes list directly because list is the adapter's data.
        MessageListItem messageListItem = list.get(position);
        String businessType = messageListItem.businessType;
        // Comparing the literal with equals lets a null businessType fall through to the final
        // else branch. Types "4", "6" and "7" share one destination, and "8" opens a fixed
        // internal web URL.
        if ("3".equals(businessType)) {
            TheRouter.build("/module_live/AlbumDetailsActivity")
                    .withString("albumId", messageListItem.linkId)
                    .navigation();
        } else if ("4".equals(businessType) || "6".equals(businessType) || "7".equals(businessType)) {
            TheRouter.build("/module_mine/CreatorHomeActivity")
                    .withBoolean("toCreditScore", true)
                    .navigation();
        } else if ("8".equals(businessType)) {
            RouterKtxKt.openUrlWithInternalWeb(H5Url.CREATOR_EXCHANGE);
        } else {
            // For any other type, a non-empty link URL opens the internal web page with code 8.
            // Otherwise activityId 1 or 2 chooses a page, and any other activityId does nothing.
            if (!TextUtils.isEmpty(messageListItem.getLinkUrl())) {
                TheRouter.build("/module_shop/InteriorWebViewActivity")
                        .withInt("code", 8)
                        .withString("url", messageListItem.getLinkUrl())
                        .navigation();
            } else {
                if (messageListItem.activityId==1) {
                    TheRouter.build("/module_live/PlaybackPayActivity")
                            .navigation(this);
                } else if (messageListItem.activityId==2) {
                    TheRouter.build("/module_live/MineLiveCenterActivity").withInt("data", 3)
                            .navigation(this);
                }
            }
        }
    }
}
