/*
 * Abstract MVP base fragment that shows a pull-to-refresh list, an optional title bar, and an
 * overlay layout for loading and error states. A subclass creates its presenter in creatPresent,
 * and onCreate then attaches that presenter to this view. Later the subclass calls initListView
 * with its item type pool and feeds results through setlistData and appendData. The overlay and
 * the list swap visibility: showErrorLayout hides the list, and setlistData hides the overlay and
 * shows the list again. Tapping the overlay calls the subclass's reloadData.
 */
package com.veltaza.library.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selrilio.ease_im_kit.EaseImHelper;
import com.veltaza.library.R;
import com.veltaza.library.base.recyadapter.DynamicAdpTypePool;
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.ListEntity;
import com.veltaza.library.even.HangUpEvent;
import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.PtrRecyclerView;
import com.veltaza.library.view.TitleView;
import com.veltaza.library.view.listener.SingleClickListener;
import com.therouter.TheRouter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 基础的下拉刷新列表fragment  rcyLibListView
 */
public abstract class BasePtrListMvpFragment<T extends BasePresenter> extends BaseLazyFragment implements BaseView, PtrRecyclerView.RecyclerLoadListener {

    /**
     * Set by the subclass inside creatPresent. It may stay null, in which case no lifecycle
     * observer is added and no view is attached.
     */
    protected T basePresenter;
    private TitleView ttvLibBasePLNavigationBar;
    private EmptyLayout errorLibLayout;
    private PtrRecyclerView rcyLibListView;
    private DynamicRecyclerAdapter adapter;

    public abstract void reloadData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the checks below, since they read the presenter this call is expected to
        // assign.
        creatPresent();
        if (basePresenter instanceof BaseMvpPresenter) {
            // Only a BaseMvpPresenter is registered, so only that kind receives this fragment's
            // lifecycle events.
            getLifecycle().addObserver(basePresenter);
        }
        if (basePresenter != null) {
            basePresenter.attachView(this);
        }
    }

    @Override
    protected void initView() {
        // Relies on errorLibLayout having been set by bindView; if it is still null this throws
        // NullPointerException.
        errorLibLayout.setOnLayoutClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                reloadData();
            }
        });
    }
    /**
     * 是否允许下拉刷新
     *
     * @param isRefresh 是否采用刷新
     */
    public void setCanRefresh(boolean isRefresh) {
        rcyLibListView.setCanRefresh(isRefresh);
    }

    /**
     * 是否允许加载下页
     *
     * @param isCanLoad 是否加载下页
     */
    public void setCanLoadMore(boolean isCanLoad) {
        rcyLibListView.setCanLoadMore(isCanLoad);
    }

    public void setTitle(String title) {
        ttvLibBasePLNavigationBar.setVisibility(View.VISIBLE);
        ttvLibBasePLNavigationBar.setTitle(title);
        // Showing a title also turns pull-to-refresh off on the list.
        rcyLibListView.setPullToRefresh(false);
    }

    public void setTitleVisible(int visible) {
        ttvLibBasePLNavigationBar.setVisibility(visible);
    }

    public void setTitleColor(@ColorInt int color) {
        ttvLibBasePLNavigationBar.setTitleColor(color);
    }

    public void setTitleBg(@ColorInt int color) {
        ttvLibBasePLNavigationBar.setBackgroundColor(color);
    }

    /**
     * 背景颜色
     */
    public void setBacground(@ColorInt int color) {
        rcyLibListView.setBackgroundColor(color);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ptrbase_list;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * 创建一个Presenter
     */
    protected abstract void creatPresent();

    /**
     * 初始化列表
     */
    protected void initListView(DynamicAdpTypePool pools) {
        // A new adapter is built on each call, so calling again replaces the list's previous
        // adapter.
        adapter = new DynamicRecyclerAdapter<>();
        adapter.registerAll(pools);
        rcyLibListView.setAdapter(adapter);
        // From here on the list's refresh and load-more callbacks arrive on this fragment as its
        // RecyclerLoadListener.
        rcyLibListView.setRecyclerLoadListener(this);
    }

    /**
     * The position is ignored and the whole list is redrawn. Does nothing before initListView has
     * created the adapter.
     */
    protected void notifyUpdateTime(int position) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    protected void setLayoutManager(RecyclerView.LayoutManager layout) {
        rcyLibListView.setLayoutManager(layout);
    }

    /**
     * 自定义分割线
     */
    public void addCustItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        rcyLibListView.addItemDecoration(itemDecoration);
    }

    protected void setlistData(List<? extends ListEntity> data, boolean isRefresh) {
        // Clears the overlay and undoes a previous showErrorLayout before handing the data to the
        // list; isRefresh is passed through unchanged.
        hideLoading();
        rcyLibListView.setVisibility(View.VISIBLE);
        rcyLibListView.refreshComplete(data, isRefresh);
    }

    protected void appendData(List<? extends ListEntity> data, boolean isAppend) {
        // Unlike setlistData, this leaves the overlay and the list visibility as they are.
        rcyLibListView.loadMoreComplete(data, isAppend);
    }

    /**
     * 刷新数据
     */
    protected void autoRefresh() {
        // The field is null before bindView, so an early call is skipped without error.
        if (rcyLibListView != null) {
            rcyLibListView.autoRefreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindView(View view) {
        ttvLibBasePLNavigationBar = (TitleView) view.findViewById(R.id.ttv_lib_BasePLNavigationBar);
        rcyLibListView = (PtrRecyclerView) view.findViewById(R.id.rcy_lib_ListView);
        errorLibLayout = view.findViewById(R.id.error_lib_layout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected void showTipView() {
        errorLibLayout.setErrorType(3);
    }

    @Override
    public void showLoading() {
        // Only makes the overlay visible; it keeps whatever type was last set on it.
        errorLibLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示透明加载 type8
     */
    public void showTransparentLoading() {
        errorLibLayout.setErrorType(8);
    }

    @Override
    public void hideLoading() {
        errorLibLayout.setVisibility(View.GONE);
    }

    public void showErrorLayout(int emptylayoutStatus) {
        // Hides the list so only the overlay with the given status shows, until setlistData shows
        // the list again.
        rcyLibListView.setVisibility(View.GONE);
        errorLibLayout.setVisibility(View.VISIBLE);
        errorLibLayout.setErrorType(emptylayoutStatus);
    }

    /**
     * app 登录
     */
    @Override
    public void toLogin() {
        // The local session is cleared, IM auto-login is turned off and HangUpEvent is posted
        // before moving to the login screen. NEW_TASK lets the login activity start from any
        // context, and CLEAR_TOP removes activities above an existing instance of it.
        Session.INSTANCE.clearData();
        EaseImHelper.INSTANCE.setAutoLogin(false);
        EventBus.getDefault().post(new HangUpEvent());
        TheRouter.build("/module_login/LoginAccountActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
        hideLoading();
    }

}
