/*
 * Loads the income detail list for one cycle of the logged-in member and hands it to the attached
 * view.
 */
package com.veltaza.module_mine.ui.redpoint;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.RedPointIncome;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPointIncomePresenter extends BaseMvpPresenter<RedPointIncomeContract.IView> implements RedPointIncomeContract.Presenter {

    /**
     * Needs a logged-in Session, since memberId is read from its login result; cycle is passed
     * through unchanged.
     */
    public void getRedPointIncomeDetail(String cycle) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", Session.INSTANCE.getLoginResult().memberId);
        params.put("cycle", cycle);

        // Unlike the requests in RedPointPresenter, null is passed as the third argument.
        HttpHelper.get(TorreLiaApi.GET_REDPOINT_INCOME_DETAIL, params, null, new CallbackAdapter<List<RedPointIncome>>() {
            @Override
            public void onSuccess(List<RedPointIncome> sunModel) {
                // A view detached before the response arrives gets nothing, and its loading state
                // is left as is.
                if (baseView == null) {
                    return;
                }
                baseView.onRedPointIncomeList(sunModel);
                // Loading is hidden only after the list is delivered; errors go to
                // handleErrorDefault with the message alone.
                baseView.hideLoading();
            }

            @Override
            public void onError(String code, int state, String msg) {
                handleErrorDefault(msg);
            }
        });
    }
}
