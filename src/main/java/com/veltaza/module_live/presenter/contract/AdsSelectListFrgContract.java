/*
 * Pairs a presenter that pages adverts by search tag and sets one advert's status with view
 * callbacks for each outcome.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.AdvertBean;

public interface AdsSelectListFrgContract {
    interface Presenter extends BasePresenter<IView> {
        void getAdvertList(String searchTag, int pageNum, int pageSize);
        void setAdvertStatus(String id, int status);
    }

    interface IView extends BaseView {
        void advertListSuccess(AdvertBean bean);
        void advertListError(String err);
        /**
         * Takes the same id and status arguments as setAdvertStatus, so the view can match the
         * result to one entry.
         */
        void setAdvertStatusSuccess(String id, int status);
        void setAdvertStatusError(String err);
    }
}
