/*
 * Fetches the video classification list on each call and reports it to the view, showing the
 * loading state before the request starts.
 */
package com.veltaza.module_live.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_live.api.LiveHttpMethod;
import com.veltaza.module_live.model.VideoClassifyBean;
import com.veltaza.module_live.presenter.contract.SubVideoFrgContract;

import java.util.List;

/**
 * Desc:  视频分类PRESENTER类
 */
public class SubVideoFrgPresenter extends BaseMvpPresenter<SubVideoFrgContract.IView> implements SubVideoFrgContract.Presenter {

    @Override
    public void queryClassificationList() {
        baseView.showLoading();
        addSubscribe(LiveHttpMethod.getInstance().queryVideoClassificationList(
                new SimpleSubscriber<HttpResult<List<VideoClassifyBean>>>(baseView, true) {

                    @Override
                    public void onNext(HttpResult<List<VideoClassifyBean>> httpResult) {
                        // super.onNext runs before the checks below, so the base subscriber
                        // handles the result first.
                        super.onNext(httpResult);
                        // A null result produces no view callback. Status 0 hides the loading
                        // state and delivers the list. Other statuses send the server message to
                        // classifiListError and leave hideLoading to other code.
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
