/*
 * Shows one pageable list of the member's advertisements for a given type, loading pages of 20
 * through MyAdvertisingPresenter.getReleaseList. Loading starts from lazyLoad2, pull-to-refresh,
 * load-more or the reload action of the error screen, and each path ends in requestData with the
 * current pageNum. Results arrive in successReleaseList or errorReleaseList, which add to
 * listBeans (shared by reference with the adapter), switch the LoadService between content and
 * network-error screens, finish the refresh layout, and advance pageNum only when rows arrive.
 */
package com.veltaza.module_mine.ui.advert;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.common.Session;
import com.veltaza.module_common.ui.mvp.modle.MyAdvertIncomeDetailsBean;
import com.veltaza.module_common.ui.mvp.modle.MyAdvertisingBean;
import com.veltaza.module_common.view.refresh.RefreshManager;
import com.veltaza.module_common.view.refresh.RefreshView;
import com.veltaza.module_common.widget.load.LoadManager;
import com.veltaza.module_common.widget.load.LoadingCallback;
import com.veltaza.module_common.widget.load.NetErrorCallback;
import com.veltaza.module_mine.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingListFrgment extends BaseMvpFragment<MyAdvertisingPresenter> implements MyAdvertisingContract.IView, Callback.OnReloadListener, OnRefreshLoadMoreListener {

    private RefreshView refresh;
    private RecyclerView recyclerView;
    private LoadService loadService;
    private MyAdvertisingProvider myAdvertisingProvider;
    /**
     * Next page to request; it stays at 1 until a page with rows succeeds, so a retry after a
     * first-page failure asks for page 1 again.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Status filter for requests: 0 means no filter, and any other value is sent as its decimal
     * string.
     */
    int type;
    /**
     * Created in initView and passed to the adapter, so clearing or adding here changes the
     * adapter's rows once it is notified.
     */
    private List<MyAdvertisingBean.ListBean> listBeans;

    /**
     * Keeps type in the arguments so that it is still there after the fragment is recreated, and
     * initView reads it back from them.
     */
    public static AdvertisingListFrgment newInstance(int type) {
        Bundle bundle = new Bundle();
        AdvertisingListFrgment angentFragment = new AdvertisingListFrgment();
        bundle.putInt("type", type);
        angentFragment.setArguments(bundle);
        return angentFragment;
    }

    /**
     * Replaces the type read from the arguments; the next request uses the new value.
     */
    public void setOrderStatus(int type) {
        this.type = type;
    }

    @Override
    protected void creatPresent() {
        basePresenter = new MyAdvertisingPresenter();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void lazyLoad2() {
        // Resets to page 1 and empties the list before requesting, so the first response fills an
        // empty adapter.
        pageNum = 1;
        listBeans.clear();
        myAdvertisingProvider.notifyDataSetChanged();
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initView() {
        // Requires the fragment to have been built through newInstance, which is where the
        // arguments are set.
        type = getArguments().getInt("type");
        LoadManager.getInstanceFor().init();
        // Wraps the refresh layout so the LoadService can swap it for loading or error screens;
        // this fragment receives the reload taps.
        loadService = LoadManager.getInstanceFor().register(refresh, this);
        RefreshManager.getInstanceFor().config(getActivity(), refresh);

        listBeans = new ArrayList<>();
        myAdvertisingProvider = new MyAdvertisingProvider(getActivity(), R.layout.my_advertising_item, listBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myAdvertisingProvider);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        super.initData();
        // Refresh and load-more gestures reach onRefresh and onLoadMore only after this
        // registration.
        refresh.setOnRefreshLoadMoreListener(this);
    }

    private void requestData() {
        // Type 0 sends an empty status string; type 2, for example, sends "2".
        if (type == 0) {
            basePresenter.getReleaseList(Session.INSTANCE.getLoginResult().memberId, "", pageNum, pageSize);
        } else {
            basePresenter.getReleaseList(Session.INSTANCE.getLoginResult().memberId, "" + type, pageNum, pageSize);
        }

    }

    @Override
    public void successProfit(MyAdvertIncomeDetailsBean bean) {

    }

    @Override
    public void checkAdvertProfitStart() {

    }

    @Override
    public void errorProfit(String msg) {

    }

    @Override
    public void successReleaseList(MyAdvertisingBean bean) {
        if (bean != null) {
            if (bean.getList() == null || bean.getList().size() <= 0) {
                // An empty first page shows an inflated empty view inside the adapter and turns
                // off further loading; an empty later page only stops load-more.
                if (pageNum == 1) {
                    loadService.showSuccess();
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.common_empty_view, null);
                    ImageView img = (ImageView) view.findViewById(R.id.iv_common);
                    TextView tv_common = (TextView) view.findViewById(R.id.tv_common);
                    TextView tv_common_des = (TextView) view.findViewById(R.id.tv_common_des);
                    img.setImageResource(R.mipmap.common_empty);
                    tv_common.setText("暂无内容");
                    tv_common_des.setText("看看其他的吧～");
                    myAdvertisingProvider.setEmptyView(view);
                    refresh.finishRefreshWithNoMoreData();
                } else {
                    loadService.showSuccess();
                    refresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                loadService.showSuccess();
                // Page 1 replaces the rows and later pages append; in both cases a page shorter
                // than pageSize (say 12 of 20) turns off load-more, and pageNum then increments.
                if (pageNum == 1) {
                    listBeans.clear();
                    listBeans.addAll(bean.getList());
                    myAdvertisingProvider.setList(listBeans);
                    if (bean.getList().size() < pageSize) {//加载完成
                        refresh.finishRefreshWithNoMoreData();
                    } else {
                        refresh.finishRefresh(true);
                    }
                    pageNum++;
                } else {
                    listBeans.addAll(bean.getList());
                    myAdvertisingProvider.setList(listBeans);
                    if (bean.getList().size() < pageSize) {//加载完成
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore(true);
                    }
                    pageNum++;
                }

            }
        } else {
            // A null bean is shown as a network error on the first page; a later page keeps the rows.
            if (pageNum == 1) {
                loadService.showCallback(NetErrorCallback.class);
                refresh.finishRefresh(false);
            } else {
                loadService.showSuccess();
                refresh.finishLoadMore(false);
            }
        }
    }

    @Override
    public void errorReleaseList(String msg) {
        if (pageNum == 1) {
            // The server message is shown as a tip only on the first page and only when it is
            // non-empty.
            if (!TextUtils.isEmpty(msg)) {
                showTipMsg(msg);
            }
            loadService.showCallback(NetErrorCallback.class);
            refresh.finishRefresh(false);
        } else {
            // A failed later page keeps the rows already shown and only ends the load-more
            // animation.
            loadService.showSuccess();
            refresh.finishLoadMore(false);
        }
    }

    @Override
    public void onReload(View v) {
        // Shows the loading screen, then repeats the request for the current pageNum.
        loadService.showCallback(LoadingCallback.class);
        requestData();
    }

    @Override
    public void handError(int action) {

    }

    @Override
    public void toLogin() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Empties the adapter before the request so stale rows are not shown while page 1 loads.
        pageNum = 1;
        listBeans.clear();
        myAdvertisingProvider.notifyDataSetChanged();
        requestData();
    }

    @Override
    public void bindView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        refresh = view.findViewById(R.id.refresh);
    }

}
