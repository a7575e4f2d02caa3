/*
 * Fetches the live list and two kinds of banner lists through the injected model, and forwards
 * each result to the view tagged with an HttpStatus value. Each method passes the inherited
 * composer to the model and wraps the outcome in a callback that drops it when mContractView is
 * null. getLiveList also carries requestType through to the view unchanged, so the view can match
 * a response to the request that caused it.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_live.model.LiveBannerBean;
import com.veltaza.module_live.model.LiveChannelBannerBean;
import com.veltaza.module_live.model.LiveListBean;
import com.veltaza.module_live.mvp.contract.LiveListContract;
import com.veltaza.module_live.mvp.model.LiveListModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LiveListPresenter extends BasePresenter<LiveListContract.View> implements LiveListContract.Presenter {
    /**
     * Set by the injector after construction, and every method below depends on it being present.
     */
    @Inject
    LiveListModel modol;

    @Inject
    public LiveListPresenter() {
    }

    @Override
    public void getLiveList(final int requestType, Map<String, String> params, int liveCategoryId) {
        // liveCategoryId goes to the model separately from params. requestType is not sent but is
        // echoed back in each forwarded status.
        modol.getLiveList(params, liveCategoryId, composer, new HttpCallBack<LiveListBean>() {
            @Override
            public void success(String code, String msg, LiveListBean entity) {
                // Guards against a detached view, since the response can arrive after the view is
                // gone.
                if (mContractView == null) {
                    return;
                }
                mContractView.onLiveListCallback(HttpStatus.SUCCESS, requestType, code, msg, entity);
            }

            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, LiveListBean entity) {
                if (mContractView == null) {
                    return;
                }
                // COMPLETE repeats the entity as its own status, so the view can end its loading
                // state from a single case.
                mContractView.onLiveListCallback(HttpStatus.COMPLETE, requestType, code, msg, entity);
            }
        });
    }

    @Override
    public void getBannerList() {
        // Takes no parameters and yields a plain list of LiveBannerBean rather than a wrapper
        // bean.
        modol.getBannerList(composer, new HttpCallBack<List<LiveBannerBean>>() {
            @Override
            public void success(String code, String msg, List<LiveBannerBean> entity) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onBannerListCallback(HttpStatus.SUCCESS, code, msg, entity);
            }

            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void complete(String code, String msg, List<LiveBannerBean> liveBannerBeans) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onBannerListCallback(HttpStatus.COMPLETE, code, msg, liveBannerBeans);
            }
        });
    }
    @Override
    public void getBannerListByType(Map<String, String> params) {
        // Same pattern as getBannerList, except params go to the model and results arrive through
        // onChannelBannerListCallback as LiveChannelBannerBean items.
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
            public void complete(String code, String msg,  List<LiveChannelBannerBean> liveBannerBeans) {
                if (mContractView == null) {
                    return;
                }
                mContractView.onChannelBannerListCallback(HttpStatus.COMPLETE, code, msg, liveBannerBeans);
            }
        });
    }
}
