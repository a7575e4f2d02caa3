/*
 * Shop counterpart of the live-list contract: a paged query by status and a banner fetch, both
 * with shop-specific beans. Only the list query has an error callback.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_live.model.ShopLiveBannerBean;
import com.veltaza.module_live.model.ShopLiveListBean;

import java.util.List;

public interface ShopLiveListFrgContract {
    interface Presenter extends BasePresenter<IView> {
        void queryShopLiveList(int status, int pageNum, int pageSize);
        void getShopLiveBanner();
    }

    interface IView extends BaseView {
        /**
         * Keeps the queryLiveList names of the social live list while taking a ShopLiveListBean.
         */
        void queryLiveListSuccess(ShopLiveListBean bean);
        void queryLiveListError(String err);
        void getShopLiveBannerSuccess(List<ShopLiveBannerBean> list);
    }
}
