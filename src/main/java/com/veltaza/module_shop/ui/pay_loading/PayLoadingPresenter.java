/*
 * Runs the two polling requests for the payment-waiting screen against the goods API and hands
 * each answer or error message back to the view.
 */
package com.veltaza.module_shop.ui.pay_loading;

import com.veltaza.library.gm.GmPresenter;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_shop.api.GoodsService;

public class PayLoadingPresenter extends GmPresenter<PayLoadingContract.View> implements PayLoadingContract.Presenter {


    GoodsService apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, GoodsService.class);

    public PayLoadingPresenter() {
    }


    @Override
    public void getPayResult(String payId) {

        // The result handler unwraps the response so the view gets a bare PayResultBean;
        // bindAutoDispose ties the request to the view's lifecycle.
        apiService.getPayResult(payId).compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(resultBean -> {
                            mView.getPayResult(resultBean);
                        }, throwable -> {
                            mView.errorMsg(throwable.getMessage());
                        }
                );
    }

    @Override
    public void getOrderBaseStatus(String orderNo) {
        // The no-entity handler keeps the HttpResult wrapper, which the view opens to read the
        // order status.
        apiService.getOrderBaseStatus(orderNo)
                .compose(ResponseTransformer.flowableHandleResultNoEntity())
                .to(mView.bindAutoDispose())
                .subscribe(httpResult -> {
                    mView.getOrderBaseStatus(httpResult);
                }, throwable -> {
                    mView.errorMsg(throwable.getMessage());
                }

                );


    }
}
