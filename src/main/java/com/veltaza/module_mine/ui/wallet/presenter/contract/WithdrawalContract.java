/*
 * Withdrawal contract covering the balance, paged bank cards, a single card lookup, rate
 * calculation, the withdrawal itself and a recharge request. The IView callbacks report each
 * result, with balances as WalletNumResult and cards as CardInfoEntity.
 */
package com.veltaza.module_mine.ui.wallet.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.CaculateEntity;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_common.ui.mvp.modle.WithdrawalResultEntity;

public interface WithdrawalContract {

    interface IView extends BaseView {

        void changeSuccess();

        void errorMsg(String msg);

        void balanceSuccess(WalletNumResult data);

        void balanceError(String errorMsg);

        void getBankListSuccess(CardInfoEntity data);

        void getBankListError(String msg);

        void getBillWithdraalSuccess(WithdrawalResultEntity data);

        void getBillWithdraalError(String msg);

        void caclulateRateSuceess(CaculateEntity data);

        void caclulateRateError(String error);

        /**
         * The rate, balance and bank list requests each have a start callback besides success and
         * error. The bank info lookup and the withdrawal have none.
         */
        void caclulateRateStart();
        void queryBalanceStart();

        void getBankListStart();

        void getBankInfoSuccess(CardInfoEntity data);

        void getBankInfoError(String error);
    }

    interface Presenter extends BasePresenter<IView> {
        void queryBalance(String userId);

        void getBankList(String userId,int currentWallet, int pageSize);

        /**
         * The amount and payPass are passed as Strings along with the card id, pay type and
         * remark.
         */
        void getBillWithdraal(String cardId, String amount, String payPass, String payType, String remark);
        void caculateRate(String accountId,String amount);

        /**
         * Takes a PGEInfo in addition to the amount and payType.
         */
        void rechageMd(String amount, String payType,PGEInfo pgeInfo);
        /**
         * Looks up one card by its long id, whereas getBankList pages by userId.
         */
        void getBankInfo(long id);
    }
}
