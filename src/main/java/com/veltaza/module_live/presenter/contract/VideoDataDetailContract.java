/*
 * Declares only view callbacks, for a reward ranking and a pay record, each delivered as
 * ContributeListFrgment.Data with a current page number. The presenter declares no methods.
 */
package com.veltaza.module_live.presenter.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_live.subview.frgment.ContributeListFrgment;

public interface VideoDataDetailContract {
    interface Presenter {

    }

    interface IView extends BaseView {
        void onVodRewardRank(ContributeListFrgment.Data rank, int currPageNum);
        void onVodRewardRankError(String error);
        void onVodPayRecord(ContributeListFrgment.Data card, int currPageNum);
    }
}
