/*
 * Handles merchant payment requests. Each method posts to MineService, unwraps the response
 * through ResponseTransformer, ties the subscription to the view's lifetime and reports either the
 * result or the error's message to the view. Cash and commission payments chain follow-up work on
 * success. They reload the recharge settings and the merchant's bonus balance so the view can show
 * updated figures after a payment.
 */
package com.veltaza.module_mine.ui.merchant;

import com.veltaza.library.gm.GmPresenter;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_mine.api.MineService;

import java.util.HashMap;

public class MerchantSigningPresenter extends GmPresenter<MerchantSigningContract.View> implements MerchantSigningContract.Presenter {
    MineService apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, MineService.class);

    @Override
    public void rechargeSetting() {
        apiService.rechargeSetting()
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(it -> mView.onSettingSuccess(it), throwable -> mView.errorMsg(throwable.getMessage()));
    }

    @Override
    public void payBonus(String amount, String merchantId, String payWay) {
        HashMap<String, String> params = new HashMap<>();
        params.put("merchantId", merchantId);
        params.put("amount", amount);
        params.put("payWay", payWay);
        // The entity-unwrapping transformer means onSignSuccess receives the payload itself, not
        // the response wrapper.
        apiService.payBonus(convertToJson(params))
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(it -> mView.onSignSuccess(it), throwable -> mView.errorMsg(throwable.getMessage()));
    }

    /**
     * The wrapper-keeping transformer is used here, so onBonus receives the value from getData().
     */
    public void getBonus(String merchantId) {
        apiService.getBonus(merchantId)
                .compose(ResponseTransformer.flowableHandleResultNoEntity())
                .to(mView.bindAutoDispose())
                .subscribe(httpResult -> mView.onBonus(httpResult.getData()), throwable -> mView.errorMsg(throwable.getMessage()));
    }

    /**
     * Sends the payment password instead of a pay way.
     */
    public void payCash(String amount, String merchantId, String payPwd) {
        HashMap<String, String> params = new HashMap<>();
        params.put("merchantId", merchantId);
        params.put("amount", amount);
        params.put("payPwd", payPwd);
        apiService.payCash(convertToJson(params))
                .compose(ResponseTransformer.flowableHandleResultNoEntity())
                .to(mView.bindAutoDispose())
                .subscribe(it -> {
                    // On success, this reloads the settings, shows the success text through
                    // errorMsg and then fetches the bonus balance again. The two reloads are
                    // independent requests, and their callbacks may arrive in either order.
                    rechargeSetting();
                    mView.errorMsg("支付成功");
                    getBonus(merchantId);
                }, throwable -> mView.errorMsg(throwable.getMessage()));
    }




    /**
     * Follows the same flow as payCash but posts to the commission endpoint, including the same
     * reloads after success.
     */
    public void payCommission(String amount, String merchantId, String payPwd) {
        HashMap<String, String> params = new HashMap<>();
        params.put("merchantId", merchantId);
        params.put("amount", amount);
        params.put("payPwd", payPwd);
        apiService.payCommission(convertToJson(params))
                .compose(ResponseTransformer.flowableHandleResultNoEntity())
                .to(mView.bindAutoDispose())
                .subscribe(it -> {
                    rechargeSetting();
                    mView.errorMsg("支付成功");
                    getBonus(merchantId);
                }, throwable -> mView.errorMsg(throwable.getMessage()));
    }


}
