/*
 * Sends the three consulting-page requests through HttpHelper and relays each response to the
 * attached view. Every handler checks baseView for null first, so a response that arrives while no
 * view is attached is dropped. The server code and message are passed on unchanged, tagged with
 * the HttpStatus of the handler that fired.
 */
package com.veltaza.module_circle.component.find;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.module_common.ui.mvp.modle.BannerItem;
import com.veltaza.module_common.ui.mvp.modle.ConsultInfoEntity;

import java.util.List;
import java.util.Map;

/**
 * 里面处理网络请求
 */

public class ConsultingServiceListPresenter extends BaseMvpPresenter<ConsultingServicFragmentContract.IView> implements ConsultingServicFragmentContract.Presenter {

    @Override
    public void getBannerList() {
        // The banner request takes no parameters, and only its success handler reaches the view,
        // so the view gets no ERROR or COMPLETE callback for banners.
        HttpHelper.get("/mall/open-api/basDiscoveryPage/getOpenedStatusAllPage", new HttpCallBack<List<BannerItem>>() {
            @Override
            public void error(String code, String msg) {

            }

            @Override
            public void success(String code, String msg, List<BannerItem> bannerItems) {
                if (baseView != null) {
                    baseView.getBannerListCallback(HttpStatus.SUCCESS, code, msg, bannerItems);
                }
            }

            @Override
            public void complete(String code, String msg, List<BannerItem> bannerItems) {

            }
        });
    }

    @Override
    public void getConsultList(Map<String, String> params, int requestType) {
        // requestType is captured by the anonymous callback and handed back untouched in all three
        // handlers, so the view can match a response to the call that made it.
        HttpHelper.get("member/open-app/consulting/queryList", params, new HttpCallBack<ConsultInfoEntity>() {
            @Override
            public void error(String code, String msg) {
                if (baseView != null) {
                    // There is no entity on error, so null is passed and the view must accept a
                    // null ConsultInfoEntity with ERROR.
                    baseView.getConsultListCallback(HttpStatus.ERROR, requestType, code, msg, null);
                }
            }

            @Override
            public void success(String code, String msg, ConsultInfoEntity consultInfoEntity) {
                if (baseView != null) {
                    baseView.getConsultListCallback(HttpStatus.SUCCESS, requestType, code, msg, consultInfoEntity);
                }
            }

            @Override
            public void complete(String code, String msg, ConsultInfoEntity consultInfoEntity) {
                if (baseView != null) {
                    // COMPLETE is forwarded with the same requestType and whatever entity this
                    // handler receives.
                    baseView.getConsultListCallback(HttpStatus.COMPLETE, requestType, code, msg, consultInfoEntity);
                }
            }
        });
    }

    @Override
    public void clickNum(Map<String, String> params) {
        // Posts the view-count increase; the data object given to HttpEmptyCallBack is not used,
        // and only status, code and message reach the view.
        HttpHelper.post("member/open-app/consulting/increaseCheckNumber", params, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String msg, Object data) {
                if (baseView != null) {
                    baseView.clickNumCallback(HttpStatus.SUCCESS, code, msg);
                }
            }

            @Override
            public void error(String code, String msg) {
                if (baseView != null) {
                    baseView.clickNumCallback(HttpStatus.ERROR, code, msg);
                }
            }

            @Override
            public void complete(String code, String msg, Object data) {
                if (baseView != null) {
                    baseView.clickNumCallback(HttpStatus.COMPLETE, code, msg);
                }
            }
        });
    }
}
