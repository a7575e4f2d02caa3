/*
 * Fetches live-room statistics for one room and hands them to the view through one of two callback
 * pairs. Both queries send the same GET request, keyed only by roomId, and parse the reply into
 * SocialLiveStatiticsBean. They differ in which view callbacks get the outcome. Only the social
 * query shows a loading indicator, and it hides it after either outcome. Every callback returns
 * early once the view is gone.
 */
package com.veltaza.module_live.presenter;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_live.model.SocialLiveStatiticsBean;
import com.veltaza.module_live.presenter.contract.LiveDataDetailContract;

import java.util.HashMap;

import javax.inject.Inject;

public class LiveDataDetailPresenter extends BasePresenter<LiveDataDetailContract.IView> implements LiveDataDetailContract.Presenter {

    @Inject
    public LiveDataDetailPresenter() {
    }

    @Override
    public void querySocialLiveLStatistics(String roomId) {
        // showLoading runs with no null check, so the view must be attached when this is called.
        mContractView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);

        HttpHelper.get(TorreLiaApi.LIVE_QUERY_SHOP_LIVE_STATISTICS, map, composer, new CallbackAdapter<SocialLiveStatiticsBean>() {
            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                mContractView.socialLiveLStatisticsError(message);
                // Loading is hidden only after the error callback has run; the success path does
                // the same, and a detached view skips both.
                mContractView.dismissLoading();
            }

            @Override
            public void onSuccess(SocialLiveStatiticsBean bean) {
                if (mContractView == null) {
                    return;
                }
                mContractView.socialLiveLStatisticsSuccess(bean);
                mContractView.dismissLoading();
            }
        });
    }

    @Override
    public void queryEbLiveLStatistics(String roomId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);

        // Same endpoint and bean type as the social query, but no loading indicator is shown or
        // hidden on this path.
        HttpHelper.get(TorreLiaApi.LIVE_QUERY_SHOP_LIVE_STATISTICS, map, composer, new CallbackAdapter<SocialLiveStatiticsBean>() {
            @Override
            public void onError(String code, int status, String message) {
                if (mContractView == null) {
                    return;
                }
                mContractView.ebLiveLStatisticsError(message);
            }

            @Override
            public void onSuccess(SocialLiveStatiticsBean bean) {
                if (mContractView == null) {
                    return;
                }
                mContractView.ebLiveLStatisticsSuccess(bean);
            }
        });
    }
}
