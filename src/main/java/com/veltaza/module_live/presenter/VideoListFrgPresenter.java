/*
 * Queries one page of a member's videos, optionally limited to one type, and reports the list or
 * the server message to the view.
 */
package com.veltaza.module_live.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_live.api.LiveHttpMethod;
import com.veltaza.module_live.presenter.contract.VideoListFrgContract;

import java.util.HashMap;

/**
 * Desc:  详情列表PRESENTER类
 */
public class VideoListFrgPresenter extends BaseMvpPresenter<VideoListFrgContract.IView> implements VideoListFrgContract.Presenter {

    @Override
    public void queryVideoList(String memberId, int page, int limit, int typeId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("page", page);
        map.put("limit", limit);
        // A negative typeId leaves the key out of the map: -1 sends no typeId, while 0 is sent as
        // typeId 0. typeId is still passed to queryVideoList as a separate argument, even when
        // negative.
        if (typeId > -1) map.put("typeId", typeId);
        baseView.showLoading();
        addSubscribe(LiveHttpMethod.getInstance().queryVideoList(
                new SimpleSubscriber<HttpResult<VideoListBean>>(baseView, true) {
                    @Override
                    public void onNext(HttpResult<VideoListBean> httpResult) {
                        super.onNext(httpResult);
                        if (null != httpResult) {
                            if (httpResult.getStatus() == 0) {
                                // hideLoading is reached only on status 0. A non-zero status goes
                                // to queryVideoListError, and a null result reaches neither
                                // callback.
                                baseView.hideLoading();
                                baseView.queryVideoListSuccess(httpResult.getData());
                            } else {
                                baseView.queryVideoListError(httpResult.getMessage());
                            }
                        }
                    }
                }, map, typeId));
    }
}
