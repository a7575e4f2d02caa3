/*
 * Mirrors the advert selection contract for goods: a paged search by tag, a status change for one
 * goods id, and view callbacks for each result.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_live.model.GoodsBean;

public interface GoodsSelectListFrgContract {
    interface Presenter extends BasePresenter<IView> {
        void getGoodsList(String searchTag, int pageNum, int pageSize);
        void setGoodsStatus(String goodsId, int status);
    }

    interface IView extends BaseView {
        void goodsListSuccess(GoodsBean bean);
        void goodsListError(String err);
        /**
         * Takes the goods id and status, matching the arguments of setGoodsStatus.
         */
        void setGoodsStatusSuccess(String goodsId, int status);
        void setGoodsStatusError(String err);
    }
}
