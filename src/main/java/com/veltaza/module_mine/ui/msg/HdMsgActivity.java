/*
 * Screen that shows a paged list of activity messages with pull-to-refresh and load-more. The
 * activity asks HdMsgPresenter for a page using the session's member id, and the presenter calls
 * back with success or error. A single pageNum counter decides whether a reply replaces the list
 * (page 1) or appends to it, and which state the load manager and refresh layout end in. Refresh
 * and reload reset the counter and clear the rows before they request again.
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

import java.util.ArrayList;
import java.util.List;

public class HdMsgActivity extends BaseMvpActivity<HdMsgPresenter> implements HdMsgContract.IView,
        Callback.OnReloadListener, OnRefreshLoadMoreListener, TitleView.OnIvLeftClickedListener, OnItemClickListener {
    private TitleView title;
    private RefreshView refresh;
    private RecyclerView recycler_view;
    private List<MessageListItem> list;
    private HdAdapter hdAdapter;
    /**
     * Holds the next page to request. It starts at 1, goes up by one only after a non-empty page
     * arrives, and returns to 1 on refresh or reload.
     */
    int pageNum = 1;
    int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hd_msg;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new HdMsgPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("活动通知");
        title.setOnIvLeftClickedListener(this);
        // The load manager wraps the refresh view and sends retry taps to onReload, while the
        // refresh manager sends pull and load-more gestures to onRefresh and onLoadMore.
        LoadManager.getInstanceFor().init(refresh,this);
        RefreshManager.getInstanceFor().config(this,refresh,this);
        list = new ArrayList<>();
        hdAdapter = new HdAdapter(R.layout.hd_item,list);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(hdAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        hdAdapter.setOnItemClickListener(this);
        // The first request uses pageNum 1 and a page size of 20.
        basePresenter.getMsgActivity2(Session.INSTANCE.getLoginResult().memberId,pageNum,pageSize);
    }

    @Override
    public void getMsgActivity2Start() {

    }

    @Override
    public void getMsgActivity2Success(MessageListBean messageListBean) {
        if(messageListBean != null){
            // A page with rows is shown. A page shorter than pageSize means the server has no more
            // rows. For example, 13 rows with a page size of 20 ends with no more data, while 20
            // rows leaves load-more open.
            if(messageListBean.getList() != null && messageListBean.getList().size()>0){
                LoadManager.getInstanceFor().showSuccess();
                // Page 1 replaces everything, so rows left from an earlier session of the list are
                // dropped before the new page is added.
                if(pageNum == 1){
                    list.clear();
                    list.addAll(messageListBean.getList());
                   hdAdapter.setList(list);
                    if(messageListBean.getList().size()<pageSize){
                        refresh.finishRefreshWithNoMoreData();
                    }
                    else{
                        refresh.finishRefresh(true);
                    }
                    // The counter moves on only after rows arrive. After the first full page it
                    // becomes 2, so the next load-more asks for page 2.
                    pageNum++;
                }
                else{
                    list.addAll(messageListBean.getList());
                    hdAdapter.setList(list);
                    if(messageListBean.getList().size()<pageSize){
                        refresh.finishLoadMoreWithNoMoreData();
                    }
                    else{
                        refresh.finishLoadMore(true);
                    }
                    pageNum++;
                }
            }
            else{
                // An empty first page shows the empty state. An empty later page keeps the rows
                // already shown and ends load-more for good.
                if(pageNum == 1){
                    LoadManager.getInstanceFor().showEmpty();
                    refresh.finishRefreshWithNoMoreData();
                }
                else{
                    LoadManager.getInstanceFor().showSuccess();
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }
        }
        else{
            // A null first page counts as an error screen, but the refresh still finishes as successful.
            // A null later page keeps the rows and ends the load-more as failed.
            if(pageNum == 1){
                LoadManager.getInstanceFor().showError();
                refresh.finishRefresh(true);
            }
            else{
                LoadManager.getInstanceFor().showSuccess();
                refresh.finishLoadMore(false);
            }
        }
    }

    @Override
    public void getMsgActivity2Error(String msg) {
        // A failed first page shows the error state and a toast when the server sent a message. A
        // failed later page keeps the rows and leaves pageNum unchanged, so the next load-more
        // asks for the same page again.
        if(pageNum == 1){
            if(!TextUtils.isEmpty(msg)){
                showToast(msg);
            }
            LoadManager.getInstanceFor().showError();
            refresh.finishRefresh(false);
        }
        else{
            LoadManager.getInstanceFor().showSuccess();
            refresh.finishLoadMore(false);
        }
    }

    /**
     * A retry from the error or empty state shows the loading state first, then starts again from
     * page 1 like a refresh.
     */
    @Override
    public void onReload(View v) {
        LoadManager.getInstanceFor().showLoading();
        list.clear();
        // The list is shared with the adapter, so the adapter is told about the clear right away
        // and does not keep showing rows that are gone.
        hdAdapter.notifyDataSetChanged();
        pageNum = 1;
        basePresenter.getMsgActivity2(Session.INSTANCE.getLoginResult().memberId,pageNum,pageSize);
    }

    /**
     * This reuses the current pageNum, which a successful earlier page has already moved forward.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        basePresenter.getMsgActivity2(Session.INSTANCE.getLoginResult().memberId,pageNum,pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        list.clear();
        hdAdapter.notifyDataSetChanged();
        pageNum = 1;
        basePresenter.getMsgActivity2(Session.INSTANCE.getLoginResult().memberId,pageNum,pageSize);
    }

    @Override
    public void onIvLeftClicked() {
        // The back arrow runs the shared back navigation and then closes this screen.
        new IntentUtil(this).activityBack();
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void bindView(View view) {
        title = view.findViewById(R.id.title);
        refresh = view.findViewById(R.id.refresh);
        recycler_view = view.findViewById(R.id.recycler_view);
    }
}
