/*
 * Drives the advert list screen by sending two requests through the LiveHttpMethod singleton and
 * reporting back to baseView. Each call packs its arguments into a map, shows loading, and
 * registers a SimpleSubscriber with addSubscribe. onNext hides loading, then routes status 0 to
 * the success callback and any other status, with the server message, to the error callback.
 */
package com.veltaza.module_live.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_live.api.LiveHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.AdvertBean;
import com.veltaza.module_live.presenter.contract.AdsSelectListFrgContract;

import java.util.HashMap;

public class AdsSelectListPresenter extends BaseMvpPresenter<AdsSelectListFrgContract.IView> implements AdsSelectListFrgContract.Presenter {

    @Override
    public void getAdvertList(String roomId, int page, int limit) {
        // The map takes Object values, so page and limit are stored as boxed Integer values rather
        // than strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("page", page);
        map.put("limit", limit);

        baseView.showLoading();
        addSubscribe(LiveHttpMethod.getInstance()
                                   .getAdvertList(new SimpleSubscriber<HttpResult<AdvertBean>>(baseView, true) {
                            @Override
                            public void onNext(HttpResult<AdvertBean> httpResult) {
                                super.onNext(httpResult);
                                baseView.hideLoading();
                                // A null result hides loading but reaches neither view callback.
                                if (httpResult != null) {
                                    if (httpResult.getStatus() == 0) {
                                        baseView.advertListSuccess(httpResult.getData());
                                    } else {
                                        baseView.advertListError(httpResult.getMessage());
                                    }
                                }
                            }
                        }, map));

    }

    @Override
    public void setAdvertStatus(String extensionAdvertId, int status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("extensionAdvertId", extensionAdvertId);
        map.put("status", status);

        baseView.showLoading();
        addSubscribe(LiveHttpMethod.getInstance()
                                   .setAdvertStatus(new SimpleSubscriber<HttpResult>(baseView, true) {
                                       @Override
                                       public void onNext(HttpResult httpResult) {
                                           super.onNext(httpResult);
                                           baseView.hideLoading();
                                           if (httpResult != null) {
                                               if (httpResult.getStatus() == 0) {
                                                   // The view gets back the id and status it asked for,
                                                   // not anything read from the response, because this
                                                   // call's HttpResult is raw and carries no typed
                                                   // data.
                                                   baseView.setAdvertStatusSuccess(extensionAdvertId, status);
                                               } else {
                                                   baseView.setAdvertStatusError(httpResult.getMessage());
                                               }
                                           }
                                       }

                                   }, map));
    }
}
