/*
 * Declares the store-details MVP pair. The presenter loads one store by shop id and member id, and
 * the view receives either the store entry or an error message.
 */
package com.veltaza.module_circle.component.shop;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.StoreDetailsBean;

public interface ShopDetailsContract {

    interface IView extends BaseView {
        void storeDetailsSuccess(StoreDetailsBean.ListBean data);
        void storeDetailsError(String message);
    }

    interface Presenter extends BasePresenter<IView> {
        void queryStoreDetails(int shopsId, String memberId);
    }
}
