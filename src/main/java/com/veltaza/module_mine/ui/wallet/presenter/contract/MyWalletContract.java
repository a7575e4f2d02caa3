/*
 * Wallet contract pairing a balance query, a bank card query and a payment request with IView
 * callbacks. The balance comes back as a WalletNumResult, the card query only as a signal, and the
 * payment as success or error.
 */
package com.veltaza.module_mine.ui.wallet.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;

public interface MyWalletContract {

    interface IView extends BaseView {

        void walletSuccess();

        void balanceSuccess(WalletNumResult data);

        void errorMsg(String msg);

        void banckCardSuccess();

        void getPayMentPaySuccess();
        void getPayMentPayError(String error);
    }

    interface Presenter extends BasePresenter<IView> {
        void queryBalance(String userId);

        /**
         * currentWallet and pageSize page the card query for the given type and user.
         */
        void queryBanckCard(String type,String userId, int currentWallet, int pageSize);
        /**
         * Takes the order number plus the card tail, bank code, name and description of the chosen
         * card, and reports through getPayMentPaySuccess or getPayMentPayError.
         */
        void getPayMentPay(String orderNo, String payAsLowAsPossible, String payType,String cardTailNo,String payBankCode, String bankName, String bankDesc);

    }
}
