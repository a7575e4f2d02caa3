/*
 * Sends the payment-result screen's two requests to the goods API: submitting an invite code for a
 * group order, and fetching a group order by its together id. Each subscription is bound to the
 * view's lifecycle through bindAutoDispose. Failures reach the view as errorMsg with the
 * throwable's message.
 */
package com.veltaza.module_shop.ui.pay_result;

import android.app.Dialog;
import android.util.Log;

import com.veltaza.library.gm.GmPresenter;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_shop.api.GoodsService;

import java.util.HashMap;

public class ShopPayResultPresenter extends GmPresenter<ShopPayResultContract.View> implements ShopPayResultContract.Presenter {


    GoodsService apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, GoodsService.class);

    public ShopPayResultPresenter() {
    }



    @Override
    public void inputInviteCode(String orderSN, String inviteCode, Dialog pd) {
        HashMap<String, String> params = new HashMap<>();
        //参团邀请码
        params.put("orderSn", orderSN);
        params.put("inviteCode", inviteCode);

        // Order number and code go straight to the service; status 0 reports success through
        // errorMsg and closes the passed dialog, while any other status reports failure and leaves
        // the dialog open.
        apiService.inputInviteCode(orderSN,inviteCode)
                .compose(ResponseTransformer.flowableHandleResultNoEntity())
                .to(mView.bindAutoDispose())
                .subscribe(httpResult -> {
                            if (httpResult.getStatus() == 0) {
                                mView.errorMsg("助力成功");
                                pd.dismiss();
                            } else {
                                mView.errorMsg("助力失败");
                            }
                        }, throwable -> {
                            mView.errorMsg(throwable.getMessage());
                        }
                );
    }

    @Override
    public void getOrderTogetherByTogetherId(String odrTogetherId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("togetherId", "" + odrTogetherId);


        // Concatenating with an empty string turns a null id into the text "null" instead of
        // passing null to the service.
        apiService.getOrderTogetherByTogetherId("" + odrTogetherId)
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())

                .subscribe(httpResult -> {
                            Log.d("cwwtag", "PdResult= 00000");
                            // Statuses 0 to 3 all forward the same result to the view; any other
                            // status is dropped with no callback or message.
                            if (httpResult.getStatus() == 0) {

                                mView.onOrderTogetherByTogetherId(httpResult);
                            } else if (httpResult.getStatus() == 1) {

                                mView.onOrderTogetherByTogetherId(httpResult);
                            } else if (httpResult.getStatus() == 2) {

                                mView.onOrderTogetherByTogetherId(httpResult);
                            } else if (httpResult.getStatus() == 3) {

                                mView.onOrderTogetherByTogetherId(httpResult);
                            }


                        }, throwable -> {
                            mView.errorMsg(throwable.getMessage());
                        }
                );
    }
}
