/*
 * Declares the presenter and view pair for a screen that loads three member-scoped results:
 * referral bonuses by date with paging, regional income by date, and earnings. Each presenter
 * request has its own success and error callback on the view.
 */
package com.veltaza.module_mine.mygeneralize.presenter;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.EarningsBean;
import com.veltaza.module_common.ui.mvp.modle.ReferralBonusesBean;
import com.veltaza.module_common.ui.mvp.modle.RegionalIncomeBean;

public interface RegionalRevenueContract {
    interface Presenter extends BasePresenter<IView>{
        /**
         * Takes a long member id, while getRegionalIncomeDetail takes an int.
         */
        void getRecommenRegionalIncomeDetail(final  long memberId, final String date,final  int page, final int limit);
        void getRegionalIncomeDetail( int memberId, String date);
        void getEarnings(final long memberId);
        
    }

    interface IView extends BaseView{
      void   regionalSuccess(RegionalIncomeBean regionalIncomeBean);
      void   regionalError(String msg);
      void  referralSuccess(ReferralBonusesBean referralBonusesBean);
      void  referralError(String msg);
      void  earningsBeanSuccess(EarningsBean earningsBean);
      void  earningsBeanError(String msg);
    }
}
