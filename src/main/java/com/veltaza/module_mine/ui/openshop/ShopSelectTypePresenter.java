/*
 * Runs the promotion check and the can-open-shop check through ShopHttpMethod and forwards the
 * results to the view. Each request is registered with addSubscribe. A response status of 0 counts
 * as success, any other status goes to the failure callback, and a null response triggers no
 * callback.
 */
package com.veltaza.module_mine.ui.openshop;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.ShopHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.CanOpenShopBean;
import com.veltaza.module_common.ui.mvp.modle.ShopActivityEntity;

public class ShopSelectTypePresenter extends BaseMvpPresenter<ShopSelectTypeContract.IView> implements ShopSelectTypeContract.Presenter {
    //检查是否参与活动
    @Override
    public void checkIsActivity() {
        addSubscribe(ShopHttpMethod.getInstance().checkIsActivity(new SimpleSubscriber<HttpResult<ShopActivityEntity>>(baseView, false) {
            @Override
            public void onNext(HttpResult<ShopActivityEntity> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        // Success passes type 1 with the data; any other status passes type 0 and
                        // null, which the view ignores.
                        baseView.onCheckIsActivityCallback(1, httpResult.getData());
                    } else {
                        baseView.onCheckIsActivityCallback(0, null);
                    }
                }
            }
        }));
    }

    @Override
    public void canOpenShop() {
        addSubscribe(ShopHttpMethod.getInstance().canOpenShop(new SimpleSubscriber<HttpResult<CanOpenShopBean>>(baseView, false) {
            @Override
            public void onNext(HttpResult<CanOpenShopBean> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    if (httpResult.getStatus() == 0) {
                        //去开店界面
                        baseView.canOpenShopSuccess(httpResult.getData());
                    } else {
                        baseView.canOpenShopError(httpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Overridden without calling super.onError, so a network failure reaches the view
                // through canOpenShopError with the exception message; checkIsActivity keeps the
                // default error handling.
                baseView.canOpenShopError(e.getMessage());
            }
        }));
    }
}
