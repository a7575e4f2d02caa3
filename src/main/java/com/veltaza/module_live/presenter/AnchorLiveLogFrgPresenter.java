/*
 * Requests one page of an anchor's live log through the LiveHttpMethod singleton and passes the
 * data or the server message to baseView, with status 0 as the success test.
 */
package com.veltaza.module_live.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_live.api.LiveHttpMethod;
import com.veltaza.module_live.model.AnchorLiveLogBean;
import com.veltaza.module_live.presenter.contract.AnchorLiveLogFrgContract;

import java.util.HashMap;

public class AnchorLiveLogFrgPresenter extends BaseMvpPresenter<AnchorLiveLogFrgContract.IView> implements AnchorLiveLogFrgContract.Presenter {

    @Override
    public void queryAnchorLiveLog(String memberId, int page, int limit) {
        // page and limit go in unchanged; this class keeps no paging state, so the caller tracks
        // which page comes next.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        map.put("memberId", memberId);
        baseView.showLoading();
        addSubscribe(LiveHttpMethod.getInstance()
                                   .getAnchorLiveLog(new SimpleSubscriber<HttpResult<AnchorLiveLogBean>>(baseView, true) {
                            @Override
                            public void onNext(HttpResult<AnchorLiveLogBean> httpResult) {
                                super.onNext(httpResult);
                                if (httpResult != null) {
                                    if (httpResult.getStatus() == 0) {

                                        // Only the status-0 branch calls hideLoading here; a
                                        // non-zero status or a null result passes through onNext
                                        // without calling it.
                                        baseView.hideLoading();
                                        baseView.anchorLiveLogSuccess(httpResult.getData());
                                    } else {
                                        baseView.anchorLiveLogError(httpResult.getMessage());
                                    }
                                }
                            }


                        }, map));
    }
}
