/*
 * Fetches the live-stream classification list on each call and reports it to the view, showing the
 * loading state before the request starts.
 */
package com.veltaza.module_live.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_live.api.LiveHttpMethod;
import com.veltaza.module_live.model.LiveClassifyBean;
import com.veltaza.module_live.presenter.contract.SubLiveFrgContract;

import java.util.List;

/**
 * Desc:  直播分类PRESENTER类
 */
public class SubLiveFrgPresenter extends BaseMvpPresenter<SubLiveFrgContract.IView> implements SubLiveFrgContract.Presenter {

    @Override
    public void queryClassificationList() {
        baseView.showLoading();
        addSubscribe(LiveHttpMethod.getInstance().queryLiveClassificationList(
                new SimpleSubscriber<HttpResult<List<LiveClassifyBean>>>(baseView, true) {

                    @Override
                    public void onNext(HttpResult<List<LiveClassifyBean>> httpResult) {
                        // super.onNext runs first, so the base subscriber's own handling happens
                        // before the view callbacks below.
                        super.onNext(httpResult);
                        // A null result reaches neither view callback. Only status 0 counts as
                        // success; it hides the loading state and passes the list on. Any other
                        // status passes the server message to classifiListError without calling
                        // hideLoading here.
                        if (null != httpResult) {
                            if (httpResult.getStatus() == 0) {
                                baseView.hideLoading();
                                baseView.classifiListSuccess(httpResult.getData());
                            } else {
                                baseView.classifiListError(httpResult.getMessage());
                            }
                        }
                    }
                }));
    }
}
