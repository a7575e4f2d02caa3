/*
 * Search screen where the user types a group name, submits it from the keyboard and sees paged
 * results. Tapping a row opens the join splash route for that group; tapping its action button
 * asks the presenter to join with the current user's accid. Presenter callbacks drive the list: a
 * first page replaces the data and updates the empty view, and later pages are appended. After a
 * successful join it searches again, opens the group chat with the stored tid and closes. Any
 * SearchGroupFragment.Event on the EventBus also closes the screen.
 */
package com.veltaza.torrelia.im.component.team_search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.view.SearchTitleBarView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.friend.fragment.SearchGroupFragment;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.QueryTeamEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamSearchActivity extends BaseMvpActivity<TeamSearchPersenter> implements SearchTeamContract.IView,
        OnLoadMoreListener {

    private SearchTitleBarView title;
    private RecyclerView rv;
    private SmartRefreshLayout refreshLayout;
    private QueryTeamAdapter mAdapter;
    private LinearLayout llSearchNot;
    /**
     * Tid of the group whose join was last requested; set just before joinGroup so onJoinSuccess
     * knows which chat to open.
     */
    private String mSelectTid;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TeamSearchActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void creatPresent() {
        basePresenter = new TeamSearchPersenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_team;
    }

    @Override
    protected void initView() {
        super.initView();
        EventBusHelper.register(this);
        llSearchNot = findViewById(R.id.ll_search_not);
        title.getEditText().setHint("搜索");
        // With an empty keyword the right-hand button closes the screen; otherwise it only clears
        // the text, so typing "abc" and tapping twice first clears the box and then finishes.
        title.setOnTvRightClickedListener(() -> {
            hideSoftKeyboard();
            String keyword = title.getEditText().getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                finish();
            } else {
                title.getEditText().setText("");
            }
        });
        // Returns true to consume every editor action, including empty input, which starts no
        // search.
        title.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            String keyword = title.getEditText().getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                hideSoftKeyboard();
                // searchTeam resets the presenter to page 1, so each submitted keyword starts a
                // fresh result list.
                basePresenter.searchTeam(keyword, Session.INSTANCE.getLoginResult().memberId);
            }
            return true;
        });
        title.getEditText().setFocusable(true);
        title.getEditText().setFocusableInTouchMode(true);
        title.getEditText().requestFocus();
        KeyboardUtils.showSoftInput(this);
        mAdapter = new QueryTeamAdapter(null);
        // Registering tv_op routes taps on the action button to the child click listener instead
        // of the row click listener.
        mAdapter.addChildClickViewIds(R.id.tv_op);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TheRouter.build("/module_im/EMJoinTeamSplashActivity")
                    .withString("KEYKEY_TEAM_ID", mAdapter.getItem(position).getGroupTid())
                    .navigation();
        });
        // QueryTeamAdapter makes tv_op non-clickable for teams already joined, so this handler
        // serves the join button.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            QueryTeamEntity.Team item = mAdapter.getItem(position);
            List<String> member = new ArrayList<>();
            member.add(Session.INSTANCE.getLoginResult().accid);
            mSelectTid = item.getGroupTid();
            // The current user's accid is the only member sent, with a fixed source of 1.
            basePresenter.joinGroup(item.getGroupId(), member, 1, item.getGroupOwner());

        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        // Pull-to-refresh stays off, and load-more stays off until onFetchTeams receives a full
        // page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onFetchTeams(QueryTeamEntity entity, boolean needClear) {
        refreshLayout.finishLoadMore();
        // A missing entity or list is treated as no results: paging is disabled, the list is
        // cleared and the empty view is shown.
        if (entity == null || entity.getList() == null) {
            refreshLayout.setEnableLoadMore(false);
            mAdapter.setNewInstance(null);
            showEmpty();
            return;
        }
        // 15 matches the presenter's pageSize, and a shorter page is taken as the last one; 15
        // items enable load-more, 7 disable it.
        if (entity.getList().size() < 15) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        // needClear is true only for page 1, and only then can the list become empty, so the empty
        // view is rechecked here alone.
        if (needClear) {
            mAdapter.setNewInstance(entity.getList());
            showEmpty();
        } else {
            mAdapter.addData(entity.getList());
        }
    }

    @Override
    public void handleMessage(String msg) {
        // Ends any running load-more footer before the error toast is shown.
        refreshLayout.finishLoadMore();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onJoinSuccess() {
        // Searching again with the current text resets to page 1 so the joined state is refreshed,
        // then the group chat opens and the screen finishes.
        basePresenter.searchTeam(title.getEditText().getText().toString().trim(), Session.INSTANCE.getLoginResult().memberId);
        // Null only if no join was started from this screen.
        if (mSelectTid == null) {
            return;
        }
        TheRouter.build("/module_im/ChatActivity")
                .withString("conversationId", mSelectTid)
                .withInt("chatType", 2)

                .navigation(this);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            EventBusHelper.unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // loadMore is declared on TeamSearchPersenter rather than the contract, and it fetches the
        // next page of the last keyword.
        basePresenter.loadMore();
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void opnReceive(SearchGroupFragment.Event event) {
        finish();
    }

    /**
     * Looks up title, rv and refreshLayout, all of which initView needs.
     */
    @Override
    public void bindView(View bindSource) {
        title = (SearchTitleBarView) bindSource.findViewById(R.id.title);
        rv = (RecyclerView) bindSource.findViewById(R.id.rv);
        refreshLayout = (SmartRefreshLayout) bindSource.findViewById(R.id.refreshLayout);
    }

    /**
     * Shows the empty view when the adapter or its data is null or has no items; otherwise shows
     * the list, and any exception is ignored.
     */
    private void showEmpty() {
        try {
            if (mAdapter == null || mAdapter.getData() == null) {
                llSearchNot.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            } else {
                if (mAdapter.getData().size() > 0) {
                    llSearchNot.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                } else {
                    llSearchNot.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }

    }

}
