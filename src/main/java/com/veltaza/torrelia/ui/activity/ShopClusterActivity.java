/*
 * Lists nearby stores page by page. initUI fills one shared request from the last known location,
 * wires the list, the refresh layout and the city observer, and then asks the presenter for the
 * first page. The presenter answers through onShopClusterList or onShopClusterError, and
 * RefreshLayoutHandler applies each answer to the refresh layout and the adapter. Pull-to-refresh,
 * load-more and a city change all reuse the same request. A picked city therefore replaces only
 * the city, and the coordinates stay those of the last location.
 */
package com.veltaza.torrelia.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;
import com.veltaza.library.api.CommonARouterPath;
import com.veltaza.library.ui.viewgroup.TopView;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.adapter.ShopClusterAdapter;
import com.veltaza.torrelia.base.BaseInjectActivity;
import com.veltaza.torrelia.contract.presenter.ShopClusterPresenter;
import com.veltaza.torrelia.contract.view.ShopClusterView;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.module_common.base.BaseActivity;
import com.veltaza.module_common.manager.LocationManager;
import com.veltaza.module_common.ui.mvp.modle.CityLocationEntity;
import com.veltaza.module_common.ui.mvp.modle.NearbyStoreBean;
import com.veltaza.module_common.ui.mvp.modle.request.NearbyStoreRequestPram;
import com.veltaza.module_common.utils.LiveDataBus;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Nearby stores: pages of stores around the last located position, in the located city or in the
 * city picked on CityLocationActivity (posted on LiveDataBus under "CITY_LOCATION"). A tap opens
 * the store's details.
 */
public class ShopClusterActivity extends BaseInjectActivity<ShopClusterPresenter, ShopClusterView> implements ShopClusterView,
        TopView.ClickListener, OnRefreshLoadMoreListener {

    /** Recent cities, newest first, at most 4, as a JSON array; CityLocationActivity reads it. */
    private static final String KEY_RECENT_CITY = "city_recent";

    private final RefreshLayoutHandler refreshLayoutHandler = new RefreshLayoutHandler(ShopClusterPresenter.PAGESIZE);
    /**
     * The one request sent by initUI, by the city observer, by onRefresh and by onLoadMore, so a
     * city change also applies to later load-more calls.
     */
    private final NearbyStoreRequestPram requestPram = new NearbyStoreRequestPram();

    private TextView tvCity;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ShopClusterAdapter adapter;

    /**
     * Moves city to the front of the recent cities (adding it when new) and keeps the first 4.
     */
    public static void updateRecentLocationCache(String city) {
        // An empty or null city leaves the cached list unchanged.
        if (TextUtils.isEmpty(city)) return;
        String cache = (String) SharedPreferencesUtil.getInstance().get(KEY_RECENT_CITY, "");
        // An empty cache starts a new list; otherwise the stored JSON array is parsed as strings.
        List<String> list = TextUtils.isEmpty(cache) ? new ArrayList<>() : JSON.parseArray(cache, String.class);
        list.remove(city);
        list.add(0, city);
        // Math.min keeps subList in range when fewer than 4 cities are stored.
        SharedPreferencesUtil.getInstance().put(KEY_RECENT_CITY, JSON.toJSONString(list.subList(0, Math.min(4, list.size()))));
    }

    @Override
    public void inject(BaseInjectComponent baseComponent) {
        baseComponent.inject(this);
    }

    @Override
    public void config(BaseActivity.Config config) {
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_shop_cluster;
    }

    @Override
    public void bindView(View layoutView) {
        TopView topView = layoutView.findViewById(R.id.top_view);
        topView.setListener(this);
        tvCity = layoutView.findViewById(R.id.tv_city);
        refreshLayout = layoutView.findViewById(R.id.refresh_layout);
        recyclerView = layoutView.findViewById(R.id.rv);
        // The city picked on the next screen comes back through the LiveDataBus observer set up in
        // initUI.
        tvCity.setOnClickListener(v -> CityLocationActivity.start(this));
    }

    @Override
    public void initUI() {
        // With no last location the request has no coordinates and no city, and the label keeps
        // its layout text, but the first page is still requested.
        AMapLocation location = LocationManager.getInstance().LastLocation();
        if (location != null) {
            requestPram.setLocationLat(location.getLatitude());
            requestPram.setLocationLon(location.getLongitude());
            requestPram.setCity(location.getCity());
            tvCity.setText(location.getCity());
        }
        adapter = new ShopClusterAdapter(new ArrayList<>());
        adapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(this));
        // The position indexes the adapter's current data, so the detail screen gets the bean of
        // the row that was tapped.
        adapter.setOnItemClickListener((a, view, position) -> TheRouter.build(CommonARouterPath.SHOP_DETAIL_ACTIVITY)
                .withSerializable("shopResult", adapter.getData().get(position)).navigation(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The observer is bound to this activity's lifecycle. The cast expects a
        // CityLocationEntity.City on this key. Only the city is replaced, and the refresh starts
        // paging again from the first page.
        LiveDataBus.get().with("CITY_LOCATION").observe(this, city -> {
            String name = ((CityLocationEntity.City) city).getName();
            requestPram.setCity(name);
            tvCity.setText(name);
            presenter.refreshShopClusterList(requestPram);
        });
        presenter.refreshShopClusterList(requestPram);
    }

    @Override
    public void onShopClusterList(NearbyStoreBean nearbyStoreBean, int currentPage) {
        // A null response is passed on as a null list rather than dropped, so the handler still
        // runs for that page.
        refreshLayoutHandler.handleDataList(refreshLayout, nearbyStoreBean == null ? null : nearbyStoreBean.getList(), currentPage, adapter);
    }

    @Override
    public void onShopClusterError(String msg) {
        // The handler is told of the failure before the message is shown.
        refreshLayoutHandler.handleError(refreshLayout);
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.refreshShopClusterList(requestPram);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadMoreShopClusterList(requestPram);
    }

    @Override
    public void onClickLeft() {
        finish();
    }
}
