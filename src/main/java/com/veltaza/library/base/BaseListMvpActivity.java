/*
 * Base activity for screens that show a paged list in a RecyclerView under a title bar, with an
 * EmptyLayout covering loading, empty and error states. initView has the subclass create its
 * presenter in creatPresent, then attaches this activity to it, so bindView must already have
 * filled the views it and the title setters use. The subclass then calls initListView once and
 * passes each server page to appendData or loadError. listData, the single LoadMore footer, page
 * and isLoadingMore are shared by those methods and the scroll listener, which together decide
 * when onLoadMore(page) is called next.
 */
package com.veltaza.library.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrilio.ease_im_kit.EaseImHelper;
import com.hyphenate.chat.EMClient;
import com.veltaza.library.R;
import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.library.common.bean.ListEntity;
import com.veltaza.library.common.bean.LoadMore;
import com.veltaza.library.even.HangUpEvent;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.LoadMoreViewBinder;
import com.veltaza.library.view.OnRcvScrollListener;
import com.veltaza.library.view.TitleView;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseListMvpActivity<T extends BasePresenter> extends BaseActivity
        implements BaseView, OnLoadMoreListener {

    /**
     * 页码
     */
    protected int page = 0;

    private EmptyLayout epl_ErrorView;

    /**
     * Rows given to the adapter: an optional header at index 0, the data items, then the LoadMore
     * footer when paging is on.
     */
    private List<ListEntity> listData = new ArrayList<>();
    private RecyclerView rcy_ListView;
    private DynamicRecyclerAdapter adapter;
    /**
     * Set by addHeader so that appendData still treats a list holding only the header as an empty
     * first page.
     */
    private boolean hasHeader = false;
    private OnLoadMoreListener loadMoreListener;
    protected T basePresenter;
    /**
     * Footer row, created only when initListView gets isLoadMore true. Status 1 is set by
     * loadError, 2 while more pages may follow, 3 once a short or empty page arrives.
     */
    LoadMore loadMore;
    /**
     * Set on a bottom event while the footer is shown and cleared by appendData, loadError or
     * clearListData, so that repeated bottom events during one request do not start another.
     */
    private boolean isLoadingMore = false;
    private TitleView ttv_library_NavigationBar;
    private FrameLayout fltBaseBottom;
    /**
     * When false, appendData never adds the footer or advances page.
     */
    protected boolean mIsLoadMore = true;

    protected abstract void creatPresent();

    @Override
    protected int getLayoutId() {
        return R.layout.base_list_mvp_activity;
    }

    @Override
    protected void initView() {
        // basePresenter must be assigned by the subclass here, before it is attached.
        creatPresent();
        // Only a BaseMvpPresenter is registered as a lifecycle observer, so that its ON_DESTROY
        // handler detaches this view and clears its subscriptions.
        if (basePresenter instanceof BaseMvpPresenter) {
            getLifecycle().addObserver(basePresenter);
        }
        if (null != basePresenter) {
            basePresenter.attachView((BaseView) this);
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Tapping the empty or error layout hands the retry to the subclass.
        epl_ErrorView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
            }
        });
    }

    public void setTitle(String title){
        ttv_library_NavigationBar.setTitle(title);
    }

    public void setTvRight(String rightText){
        ttv_library_NavigationBar.setTvRight(rightText);
    }
    public void setTvRightTitleColor(int color){
        ttv_library_NavigationBar.setTvRightTitleColor(color);
    }

    public void setTitleBg(int color){
        ttv_library_NavigationBar.setBackgroundColor(color);
    }
    public void setIvLeftClicked(){
        ttv_library_NavigationBar.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });

    }
    public void setLefgImg(int resId){
        ttv_library_NavigationBar.setIvLeftBg(resId);
    }
    public void setRightImg(int redId){
        ttv_library_NavigationBar.setIvShareBg(redId);
    }

    public void setRightdListener(TitleView.OnTvRightClickedListener tvRightClickedListener){
        ttv_library_NavigationBar.setOnTvRightClickedListener(tvRightClickedListener);
    }
    public void setEpl_ErrorView() {
        epl_ErrorView.setErrorType(1);
    }

    protected abstract void reloadData();

    /**
     * 初始化RecyclerView
     * 是否需要设置adapter
     *
     * @param pool
     */
    protected void initListView(DynamicAdpTypePool pool, RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration itemDecoration, boolean isLoadMore) {
        // The layout manager, item decoration and bottom listener are installed before the adapter
        // is set.
        initRecycleView(layoutManager, itemDecoration);
        adapter = new DynamicRecyclerAdapter();
        adapter.registerAll(pool);
        mIsLoadMore = isLoadMore;
        // With paging on, the footer type is registered and this activity becomes its own
        // load-more listener, so onBottom ends in this class's onLoadMore.
        if (isLoadMore) {
            loadMore = new LoadMore();
            new LoadMoreViewBinder();
            adapter.register(LoadMore.class, new LoadMoreViewBinder());
            setLoadMoreListener(this);
        }
        rcy_ListView.setAdapter(adapter);
    }

    public void addBottomView(View view, RelativeLayout.LayoutParams params) {
        fltBaseBottom.setVisibility(View.VISIBLE);
        // The child always gets full width and the dp_129 height; the params argument is applied
        // to the bottom FrameLayout itself.
        fltBaseBottom.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_129)));
        fltBaseBottom.setLayoutParams(params);

    }

    private void initRecycleView(RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration itemDecoration) {
        // A null layoutManager falls back to a LinearLayoutManager, which lays items out
        // vertically by default.
        if (layoutManager != null) {
            rcy_ListView.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            rcy_ListView.setLayoutManager(mLayoutManager);
        }
        if (itemDecoration != null) {
            rcy_ListView.addItemDecoration(itemDecoration);
        }
        rcy_ListView.setItemAnimator(new DefaultItemAnimator());
        rcy_ListView.addOnScrollListener(new OnRcvScrollListener() {
            @Override
            public void onScrollUp() {
            }

            @Override
            public void onScrollDown() {
            }

            @Override
            public void onBottom() {
                // Gating applies only while the footer is in the list: status 3 or a request in
                // flight returns early, otherwise the footer shows loading. Example: after a first
                // page of 10 items page is 1 and status is 2, so the first bottom event calls
                // onLoadMore(1) and a second one before the reply returns here. Without a footer
                // every bottom event reaches the listener.
                if (listData.size() > 0 && listData.contains(loadMore)) {
                    if (loadMore.status == 3 || isLoadingMore) {
                        return;
                    }
                    loadMore.status = 2;
                    isLoadingMore = true;
                }
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore(page);

                }
            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {
            }

        });
    }

    /**
     * Clears existing rows so the header sits first; call it before the first appendData, which is
     * also what refreshes the adapter.
     */
    protected void addHeader(ListEntity bean) {
        listData.clear();
        listData.add(bean);
        hasHeader = true;
    }

    /**
     * Resets paging state for a refresh; hasHeader is left as it was.
     */
    public void clearListData() {
        listData.clear();
        page = 1;
        isLoadingMore = false;
        adapter.notifyDataSetChanged();
    }

    /*
     * 添加网络数据
     * @param list
     */
    protected void appendData(List<? extends ListEntity> list) {
        // A page of fewer than 10 items is taken as the last page.
        int pageSize = 10;//每页显示个数
        isLoadingMore = false;
        // First-page branch, taken when there are no rows or only the header. Example: a header
        // plus 10 items gives header, 10 items and a footer with status 2, and page goes from 0 to
        // 1; 4 items give status 3 and page stays.
        if (listData.size() == 0 || (listData.size() == 1 && hasHeader)) {
            if (list != null && list.size() > 0) {
                listData.addAll(list);
                hideLoading();
                if (mIsLoadMore) {
                    if (list.size() >= pageSize) {
                        page++;
                        loadMore.status = 2;
                    } else {
                        loadMore.status = 3;
                    }
                    listData.add(loadMore);
                }
            } else {
                // An empty first page shows the empty tip in place of rows.
                showTipView();
            }
        } else {
            if (list != null && list.size() > 0) {
                // The footer is removed before appending so it ends up last again.
                listData.remove(loadMore);
                listData.addAll(list);
                if (mIsLoadMore) {
                    if (list.size() >= pageSize) {
                        page++;
                        loadMore.status = 2;
                    } else {
                        loadMore.status = 3;
                    }
                    listData.add(loadMore);
                }

            } else {
                // An empty later page ends paging by switching the footer to status 3.
                if (listData.contains(loadMore)) {
                    loadMore.status = 3;
                }
            }
        }
        // The adapter always receives the same list and is refreshed in full.
        adapter.setItems(listData);
        adapter.notifyDataSetChanged();
    }

    /**
     * Clearing the flag lets the next bottom event retry, while the footer shows status 1.
     */
    public void loadError() {
        isLoadingMore = false;
        if (listData.contains(loadMore)) {
            loadMore.status = 1;
        }
        adapter.notifyDataSetChanged();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    protected void showTipView() {
        epl_ErrorView.setErrorType(3);
    }

    @Override
    public void showLoading() {
        epl_ErrorView.setVisibility(View.VISIBLE);
        epl_ErrorView.setErrorType(2);

    }

    @Override
    public void hideLoading() {
        epl_ErrorView.setVisibility(View.GONE);
    }

    /**
     * Clears the session, logs out of the IM client, turns off IM auto-login and posts HangUpEvent
     * before routing to the login screen with CLEAR_TOP and NEW_TASK.
     */
    @Override
    public void toLogin() {
        Session.INSTANCE.clearData();
        EMClient.getInstance().logout(true);
        EaseImHelper.INSTANCE.setAutoLogin(false);
        EventBus.getDefault().post(new HangUpEvent());
        TheRouter.build("/module_login/LoginAccountActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        hideLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindView(View bindSource) {
        // Looks up the error layout, list, bottom container and title bar from the bound root.
        epl_ErrorView = (EmptyLayout) bindSource.findViewById(R.id.error_layout);
        rcy_ListView = (RecyclerView) bindSource.findViewById(R.id.rcy_ListView);
        fltBaseBottom = (FrameLayout) bindSource.findViewById(R.id.flt_base_bottom);
        ttv_library_NavigationBar = (TitleView) bindSource.findViewById(R.id.ttv_library_NavigationBar);
    }


}
