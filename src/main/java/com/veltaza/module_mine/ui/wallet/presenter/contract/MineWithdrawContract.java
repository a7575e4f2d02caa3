/*
 * Withdrawal screen contract whose IView receives the withdraw rate, the balance, a bank card, the
 * withdrawal result and tax and fee calculations. Its Presenter declares no methods.
 */
package com.veltaza.module_mine.ui.wallet.presenter.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.CaculateEntity;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.FeeBean;
import com.veltaza.module_common.ui.mvp.modle.WalletEntity;
import com.veltaza.module_common.ui.mvp.modle.WithdrawalResultEntity;

public interface MineWithdrawContract {
    interface IView extends BaseView{
        void onWithdrawRate(CaculateEntity rate);
        /**
         * The refresh flag is delivered together with the balance and card results.
         */
        void onAccountBalance(WalletEntity bean , boolean refresh);
        void onBankCardList(CardInfoEntity bean , boolean refresh);
        void onWithdraw(WithdrawalResultEntity bean);
        /**
         * Tax and fee results each carry a FeeBean along with an int. Their failures report an int
         * code and a message through onTaxError or onFeeError.
         */
        void onCalculateTax(int fee, FeeBean feeBean);
        void onCalculateFee(int levelType, FeeBean feeBean);
        void onTaxError(int taxCode, String mag);
        void onFeeError(int feeCode, String mag);
    }

    interface Presenter {

    }
}
