/*
 * Loads the signed-in member's wallet data and polls a payment result over HTTP, and hands each
 * reply to the attached view. Both requests read inputs the caller or the session supplies, pass
 * them through the base presenter's composer, and return results through typed callbacks. Success
 * callbacks stop early when the view has been detached.
 */
package com.veltaza.module_mine.ui.miaodou;

import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MineMdPresenter extends BasePresenter<MineMdContract.IView> implements MineMdContract.Presenter{

    @Inject
    public MineMdPresenter() {
    }

    /**
     * The request carries the current member's id, so the session must already hold a login result
     * or the field read throws before any request is sent.
     */
    public void getMiaodou() {
        mContractView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        HttpHelper.get(TorreLiaApi.GET_MIAODOU_NUMBER, map, composer,
                new CallbackAdapter<DoGetMyWalletModel>() {
                    @Override
                    public void onSuccess(DoGetMyWalletModel doGetMyWalletModel) {
                        // The view may have detached while the request was in flight; returning
                        // here also leaves the loading indicator as it is.
                        if (mContractView == null) return;
                        // The result goes to the view before the loading indicator closes, so the
                        // screen is updated before the indicator disappears.
                        mContractView.onMiaodouResult(doGetMyWalletModel);
                        mContractView.dismissLoading();
                    }

                    @Override
                    public void onError(String errorCode, int errorType, String msg) {
                        // Only the message reaches the shared error handler; the error code and
                        // error type are dropped.
                        handleErrorDefault(msg);
                    }
                });
    }

    /**
     * The order number is sent as the mchOrderNo parameter, and the server's Integer reply is
     * passed to the view without change.
     */
    public void queryPayResult(String orderNo) {
        Map<String, String> map = new HashMap<>();
        map.put("mchOrderNo", orderNo);
        HttpHelper.get(TorreLiaApi.QUERY_PAY_RST, map, composer,
                new CallbackAdapter<Integer>() {
                    @Override
                    public void onSuccess(Integer resultCode) {
                        if(mContractView == null) return;
                        mContractView.onPayRst(resultCode);
                        mContractView.dismissLoading();
                    }

                    @Override
                    public void onError(String errorCode, int errorType, String msg) {
                        handleErrorDefault(msg);
                    }
                });
    }

}
