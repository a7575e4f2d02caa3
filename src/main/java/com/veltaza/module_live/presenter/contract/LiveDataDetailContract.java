/*
 * Declares two statistics queries for one live id, social and eb, whose success callbacks both
 * deliver a SocialLiveStatiticsBean. The presenter extends no base presenter.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_live.model.SocialLiveStatiticsBean;

public interface LiveDataDetailContract {
    interface Presenter {
        void querySocialLiveLStatistics(String liveId);
        void queryEbLiveLStatistics(String liveId);
    }

    interface IView extends BaseView {
        void socialLiveLStatisticsSuccess(SocialLiveStatiticsBean bean);
        void ebLiveLStatisticsSuccess(SocialLiveStatiticsBean bean);

        void socialLiveLStatisticsError(String err);
        void ebLiveLStatisticsError(String err);
    }
}
