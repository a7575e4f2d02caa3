/*
 * Loads nearby stores page by page for the shop cluster screen. refreshShopClusterList resets the
 * shared page counter to 1 and loadMoreShopClusterList raises it by one; both then post a JSON
 * request built from the location, city and optional store name. Each success is reported to
 * ShopClusterView together with the page it was sent for, and a failure steps the counter back so
 * that the next load-more asks for the same page again.
 */
package com.veltaza.torrelia.contract.presenter;

import android.text.TextUtils;

import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.torrelia.contract.view.ShopClusterView;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.ui.mvp.modle.NearbyStoreBean;
import com.veltaza.module_common.ui.mvp.modle.request.NearbyStoreRequestPram;

import java.util.HashMap;

import javax.inject.Inject;

public class ShopClusterPresenter extends BasePresenter<ShopClusterView> {
    //默认每页20条
    public static final int PAGESIZE = 20;

    /**
     * Next page to request; starts at 1 and is changed by refresh, load-more and the error
     * callback.
     */
    private int page = 1;

    @Inject
    public ShopClusterPresenter() {
    }

    /**
     * Requests one page of nearby stores. The page number is captured when the request is built,
     * so the response is reported with the page it was requested for.
     */
    private void getShopClusterList(NearbyStoreRequestPram requestPram) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("locationLat", String.valueOf(requestPram.getLocationLat()));
        params.put("locationLon", String.valueOf(requestPram.getLocationLon()));
        params.put("city", requestPram.getCity());
        // storeName is added only when non-empty, so a null or empty name leaves the key out of
        // the request.
        if (!TextUtils.isEmpty(requestPram.getStoreName())) {
            params.put("storeName", requestPram.getStoreName());
        }
        params.put("pageSize", String.valueOf(PAGESIZE));
        final int requestPage = page;
        params.put("pageNum", String.valueOf(requestPage));
        HttpHelper.postJson(Constants.HTTP_BASE_URL + "mall/open-app/store/nearbyShop", params, composer,
                new HttpCallBack<NearbyStoreBean>() {
                    @Override
                    public void success(String resultCode, String resultMsg, NearbyStoreBean data) {
                        if (mContractView == null) {
                            return;
                        }
                        mContractView.onShopClusterList(data, requestPage);
                    }

                    // Nothing is done on completion; success and error carry all the handling.
                    @Override
                    public void complete(String resultCode, String resultMsg, NearbyStoreBean data) {

                    }

                    @Override
                    public void error(String errorCode, String msg) {
                        if (mContractView == null) {
                            return;
                        }
                        // Example: load-more raises page 2 to 3, the request fails, page goes back
                        // to 2 and the next load-more asks for 3 again. A failed refresh leaves
                        // page at 0, so load-more then asks for 1. The rollback is skipped when
                        // the view is gone.
                        page--;
                        mContractView.onShopClusterError(msg);
                    }
                });

    }

    public void refreshShopClusterList(NearbyStoreRequestPram requestPram) {
        this.page = 1;
        getShopClusterList(requestPram);
    }

    public void loadMoreShopClusterList(NearbyStoreRequestPram requestPram) {
        this.page++;
        getShopClusterList(requestPram);
    }
}
