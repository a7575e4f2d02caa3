/*
 * Sends the recall request for a cancellation log and reports the outcome to the view.
 * recallCancelAccout shows loading and posts the logId to the recall endpoint through HttpHelper.
 * On success the view's onRecall runs and loading is dismissed; on error the server message is
 * toasted and loading dismissed. Both callbacks return early when the view is null.
 */
package com.veltaza.module_mine.ui.setting.signout;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CancelAccountResultPresenter extends BasePresenter<CancelAccountResultContract.IView> implements CancelAccountResultContract.Presenter {
    @Inject
    public CancelAccountResultPresenter() {

    }

    public void recallCancelAccout(String logId) {
        Map<String, String> args = new HashMap<>();
        mContractView.showLoading();
        args.put("logId", logId);
        HttpHelper.post(TorreLiaApi.CANCEL_ACCOUNT_RECALL, args, composer, new CallbackAdapter() {
            @Override
            public void onSuccess(Object result) {
                // A null view means the screen is gone, so no UI calls are made.
                if (mContractView == null) {
                    return;
                }
                //撤回撤销成功
                mContractView.onRecall();
                // Runs after onRecall, which has already called finish on the activity.
                mContractView.dismissLoading();
            }

            @Override
            public void onError(String code, int messagePush, String message) {
                if (mContractView == null) {
                    return;
                }
                ToastUtils.showShort(message);
                mContractView.dismissLoading();
            }
        });
    }
}
