/*
 * Fetches the fans list with an HTTP GET built from the caller's query map and passes every
 * callback phase to the attached view. Each phase calls the same view method, tagged with
 * HttpStatus SUCCESS, ERROR or COMPLETE and with the caller's requestType, so one view method can
 * tell both the phase and the originating request apart.
 */
package com.veltaza.module_common.ui.mvp.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.contract.FansListContract;
import com.veltaza.module_common.ui.mvp.modle.FollowResponse;

import java.util.Map;

public class FansListPresenter extends BaseMvpPresenter<FansListContract.IView> implements FansListContract.Presenter {

    @Override
    public void queryFansList(final int requestType, Map<String, String> map) {
        HttpHelper.get(TorreLiaApi.LIVE_QUERY_GET_FANS_LIST, map, null, new HttpCallBack<FollowResponse>() {
            @Override
            public void success(String code, String msg, FollowResponse followResponse) {
                // baseView may be null when a reply arrives; this check turns that case into a
                // no-op.
                if (baseView != null) {
                    baseView.querryFansListCallBack(HttpStatus.SUCCESS, requestType, code, msg, followResponse);
                }
            }

            @Override
            public void error(String code, String msg) {
                if (baseView != null) {
                    // An error carries no response body, so the view gets null and must rely on
                    // code and msg.
                    baseView.querryFansListCallBack(HttpStatus.ERROR, requestType, code, msg, null);
                }
            }

            @Override
            public void complete(String code, String msg, FollowResponse followResponse) {
                if (baseView != null) {
                    baseView.querryFansListCallBack(HttpStatus.COMPLETE, requestType, code, msg, followResponse);
                }
            }
        });
    }

}
