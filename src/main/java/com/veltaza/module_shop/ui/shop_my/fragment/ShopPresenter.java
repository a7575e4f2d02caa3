/*
 * Fetches the shop list for one status from GoodsService and relays the outcome to the bound view.
 */
package com.veltaza.module_shop.ui.shop_my.fragment;

import com.veltaza.library.gm.GmPresenter;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_shop.api.GoodsService;

public class ShopPresenter extends GmPresenter<ShopContract.View> implements ShopContract.Presenter {
    GoodsService apiService=ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL,GoodsService.class);
    @Override
    public void getMyShopList(int status) {
        // The response passes through ResponseTransformer's handler before the list reaches the
        // view; the subscription is tied to the view through bindAutoDispose, and errors pass on
        // only the throwable's message.
        apiService.getMyShopList(status)
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(shopBean -> {mView.getMyShopList(shopBean);},throwable -> {
                    mView.errorMsg(throwable.getMessage());
                });
    }
}
