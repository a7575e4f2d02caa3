package com.veltaza.module_mine.ui.openshop;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.ShopBean;

import java.util.List;

/**
 * Results of searchShopList come back through success with a page number. Failures come back
 * through error with a message.
 */
public class SearchShopContract {
    interface IView extends BaseView {
        /**
         * 搜索店铺成功
         * @param shopBeans
         * @param pageNum
         */
        void success(List<ShopBean> shopBeans,int pageNum);

        /**
         * 搜索店铺失败
         * @param message
         */
        void error(String message);
    }

    interface Presenter extends BasePresenter<IView> {
        /**
         * 搜索店铺列表
         * @param search
         * @param shopId
         * @param pageNum
         */
        void searchShopList(String search, String shopId, int pageNum);
    }
}
