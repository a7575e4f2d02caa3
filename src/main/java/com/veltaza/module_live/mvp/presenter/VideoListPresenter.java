/*
 * Forwards video-list and banner requests to the injected model and turns each model callback into
 * a view callback tagged with an HttpStatus. The model call receives composer, inherited from
 * BasePresenter, along with the callback. Every callback checks mContractView first, so a response
 * that arrives after the view is gone is dropped.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.ui.mvp.modle.VideoListBean;
import com.veltaza.module_live.model.LiveChannelBannerBean;
import com.veltaza.module_live.mvp.contract.VideoListContract;
import com.veltaza.module_live.mvp.model.VideoListModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class VideoListPresenter extends BasePresenter<VideoListContract.View> implements VideoListContract.Presenter {


    /**
     * Filled by VideoListPresenter_MembersInjector after construction, so it is still null inside
     * the constructor, and it must stay non-private for that injector to assign it.
     */
    @Inject
    VideoListModel modol;

    @Inject
    public VideoListPresenter() {
    }


    @Override
    public void getVideoList(final int requestType, Map<String, String> params, int liveCategoryId) {
        // requestType is not sent to the model; the callback captures it and echoes it back in all
        // three outcomes so the view can tell which call a response belongs to.
        modol.getVideoList(params,liveCategoryId,composer, new HttpCallBack<VideoListBean>() {
            @Override
            public void success(String code, String msg, VideoListBean entity) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onVideoListCallback(HttpStatus.SUCCESS, requestType, code, msg, entity);
            }

            @Override
            public void error(String code, String msg) {
                if (mContractView == null) {
                    return;
                }
                // The error outcome has no body to pass, so the view receives null for the entity.
                mContractView.onVideoListCallback(HttpStatus.ERROR, requestType, code, msg, null);
            }

            @Override
            public void complete(String code, String msg, VideoListBean entity) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onVideoListCallback(HttpStatus.COMPLETE, requestType, code, msg, entity);
            }
        });
    }


    @Override
    public void getBannerListByType(Map<String, String> params) {
        // Unlike getVideoList, no request type is echoed here, and the view only hears about
        // success and complete outcomes.
        modol.getBannerListByType(params, composer, new HttpCallBack<List<LiveChannelBannerBean>>() {

            @Override
            public void success(String code, String msg, List<LiveChannelBannerBean> entity) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onChannelBannerListCallback(HttpStatus.SUCCESS, code, msg, entity);
            }
            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, List<LiveChannelBannerBean> liveBannerBeans) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onChannelBannerListCallback(HttpStatus.COMPLETE, code, msg, liveBannerBeans);
            }
        });
    }

}
