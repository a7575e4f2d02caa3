/*
 * Fetches one store's details through ShopHttpMethod and routes the reply to the bound view.
 * Status 0 passes getData() to storeDetailsSuccess, any other status passes getMessage() to
 * storeDetailsError, and a null result calls neither. The request's subscriber is registered with
 * addSubscribe.
 */
package com.veltaza.module_circle.component.shop;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.ShopHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.StoreDetailsBean;

public class ShopDetailsPresenter extends BaseMvpPresenter<ShopDetailsContract.IView> implements ShopDetailsContract.Presenter {
    @Override
    public void queryStoreDetails(int shopsId, String memberId) {
        addSubscribe(ShopHttpMethod.getInstance().queryStoreDetails(new SimpleSubscriber<HttpResult<StoreDetailsBean.ListBean>>(baseView, true) {
            @Override
            public void onNext(HttpResult<StoreDetailsBean.ListBean> listHttpResult) {
                // The base subscriber's onNext runs first, before either view callback.
                super.onNext(listHttpResult);
                if (listHttpResult != null){
                    if (listHttpResult.getStatus() == 0){
                        baseView.storeDetailsSuccess(listHttpResult.getData());
                    } else {
                        baseView.storeDetailsError(listHttpResult.getMessage());
                    }
                }
            }
        },shopsId,memberId));
    }
}
