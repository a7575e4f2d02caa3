/*
 * Declares a paged, date-filtered referral bonus query for a member and the view callbacks for its
 * result.
 */
package com.veltaza.module_mine.mygeneralize.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.ReferralBonusesBean;

public interface ReferralBonusesContract {

    interface Presenter extends BasePresenter<IView>{
        /**
         * memberId is a boxed Long here, unlike the primitive long in RegionalRevenueContract, so
         * a null value compiles.
         */
        void getRecommenRegionalIncomeDetail(Long memberId, String date, int page, int limit);
    }

    interface IView extends BaseView{
        void incomeDetailSuccess(ReferralBonusesBean referralBonusesBean);
        void incomeDetailError(String msg);
    }
}
