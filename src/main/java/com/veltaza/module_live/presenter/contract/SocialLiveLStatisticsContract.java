/*
 * Declares only the social statistics query for one live id, the same pair of callbacks the live
 * data detail contract declares, but built on BasePresenter and the library BaseView.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_live.model.SocialLiveStatiticsBean;

public interface SocialLiveLStatisticsContract {
    interface Presenter extends BasePresenter<IView> {
        void querySocialLiveLStatistics(String liveId);
    }

    interface IView extends BaseView {
        void socialLiveLStatisticsSuccess(SocialLiveStatiticsBean bean);
        void socialLiveLStatisticsError(String err);
    }
}
