/*
 * MVP contract for the shop type selection screen: the presenter runs the promotion check and the
 * can-open-shop check, and it reports each result through the view callbacks.
 */
package com.veltaza.module_mine.ui.openshop;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.CanOpenShopBean;
import com.veltaza.module_common.ui.mvp.modle.ShopActivityEntity;

public interface ShopSelectTypeContract {
    interface IView extends BaseView {
        // 1 检测活动。
        void onCheckIsActivityCallback(int type, ShopActivityEntity data);
        void canOpenShopSuccess(CanOpenShopBean bean);
        void canOpenShopError(String errorMsg);
    }

    interface Presenter extends BasePresenter<IView> {
        void checkIsActivity();
        void canOpenShop();
    }
}
