/*
 * Defines the contract between a consulting-service screen and its presenter. The presenter starts
 * the banner, consult-list and view-count requests. Each outcome comes back through a view
 * callback, tagged with an HttpStatus and carrying the server code and message.
 */
package com.veltaza.module_circle.component.find;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.module_common.ui.mvp.modle.BannerItem;
import com.veltaza.module_common.ui.mvp.modle.ConsultInfoEntity;

import java.util.List;
import java.util.Map;

/**
 * 页面逻辑处理
 */
public interface ConsultingServicFragmentContract {

    /**
     * Callbacks the presenter calls on the view, one per request kind; the HttpStatus argument is
     * how a single method tells success, error and completion apart.
     */
    interface IView extends BaseView {
        /**
         * 获取Banner数据回调
         */
        void getBannerListCallback(HttpStatus type, String code, String msg, List<BannerItem> bannerItems);

        /**
         * 获取query数据回调
         */
        void getConsultListCallback(HttpStatus type, int requestType, String code, String msg, ConsultInfoEntity consultInfoEntity);

        /**
         * 增加查看次数回调
         */
        void clickNumCallback(HttpStatus type, String code, String msg);
    }

    interface Presenter extends BasePresenter<IView> {
        /**
         * 获取Banner
         */
        void getBannerList();

        /**
         * 获取query
         */
        void getConsultList(Map<String, String> params, int requestType);

        /**
         * 增加查看次数
         */
        void clickNum(Map<String, String> params);
    }
}
