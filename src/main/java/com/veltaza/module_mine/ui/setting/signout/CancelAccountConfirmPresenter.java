/*
 * Submits the account cancellation request for the logged-in member and reports the outcome to the
 * confirmation screen. The loading indicator shown before the request is dismissed on both success
 * and error.
 */
package com.veltaza.module_mine.ui.setting.signout;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.CancelAccountLog;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Describe:
 * 注销确认页面
 */
public class CancelAccountConfirmPresenter extends BasePresenter<CancelAccountConfirmContract.IView> implements CancelAccountConfirmContract.Presenter {

    @Inject
    public CancelAccountConfirmPresenter() {
    }

    /**
     * Posts the session's memberId to the cancellation endpoint. Success passes the returned log
     * to the view, and an error shows the server's message as a toast.
     */
    public void cancelAccout() {
        Map<String, String> map = new HashMap<>();
        mContractView.showLoading();
        // Requires a logged-in session, because the login result is read directly.
        map.put("memberId", Session.INSTANCE.getLoginResult().memberId);

        HttpHelper.post(TorreLiaApi.CANCEL_ACCOUNT_APPLY, map, composer, new CallbackAdapter<CancelAccountLog>() {
            @Override
            public void onSuccess(CancelAccountLog data) {
                // If the view was detached before the response arrived, the callback does nothing.
                if (mContractView == null) {
                    return;
                }
                // The view is notified before loading is dismissed, so the result screen is
                // started while the indicator is still up.
                mContractView.onCancelAccount(data);
                mContractView.dismissLoading();
            }

            @Override
            public void onError(String uniqueCode, int errorCode, String errorMessage) {
                if (mContractView == null) {
                    return;
                }
                ToastUtils.showShort(errorMessage);
                mContractView.dismissLoading();
            }
        });
    }
}
