/*
 * Declares a sold-goods ranking request keyed by a video id, with a success callback that also
 * gets a current page number and an error callback.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_live.model.SoldGoodsRankBean;

public interface SoldGoodsRankContract {
    interface Presenter {
        void getSoldGoodsRankList(String videoId);
    }

    interface IView extends BaseView {
        void getSoldGoodsRankListSuccess(SoldGoodsRankBean soldGoodsRank, int currPageNum);
        void getSoldGoodsRankListError(String error);
    }
}
