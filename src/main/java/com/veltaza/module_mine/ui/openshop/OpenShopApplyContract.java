/*
 * Links the open-shop application screen and its presenter: the presenter submits shop details,
 * and the view is told when updating starts, succeeds, or fails.
 */
package com.veltaza.module_mine.ui.openshop;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.ApplayShopInfoBean;

public interface OpenShopApplyContract {
    interface Presenter extends BasePresenter<IView> {
        void updateShopInfo(String shopName, String shopPhone, int shopType, int areaCode, String address);
    }

    interface IView extends BaseView {
        void updateStart();

        void updateShopInfoSuccess(ApplayShopInfoBean applayShopInfoBean);

        void updateShopError(String msg);

    }
}
