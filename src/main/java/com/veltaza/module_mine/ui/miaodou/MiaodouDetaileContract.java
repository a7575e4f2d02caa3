/*
 * Declares the two sides of the Miaodou detail screen. The presenter side holds seven requests: a
 * paged detail load, chongqian, a recharge, an exchange via changeMd, a balance query, a payment
 * call and a wallet fetch. The view side holds one or more result callbacks for each request. Most
 * requests have their own error callback, but chongqian and getWalletSum share errorMsg.
 */
package com.veltaza.module_mine.ui.miaodou;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.ui.mvp.modle.MiaodouDetaileRusult;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.ReChargeMoneyModel;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;

public interface MiaodouDetaileContract {
    /**
     * Callbacks come back from the presenter after a network response; each success callback fires
     * only for a response status of 0.
     */
    interface IView extends BaseView {

        void errorMsg(String msg);


        void loadDataSuccess(MiaodouDetaileRusult model);

        void loadDataError(String msg);

        void chongQianSuccess();

        void reChargeMoneySuccess(ReChargeMoneyModel model);

        void reChargeMoneyError(String msg);

        void complete();

        void walletNumSuccess(WalletNumResult model);

        void changeMdSuccess();

        void changeMdError(String msg);

        void getPayMentPayError(String msg);

        void getPayMentPaySuccess();

        void doGetMyWalletStart();

        void doGetMyWalletSuccess(DoGetMyWalletModel model);

        void doGetMyWalletError(String msg);
    }

    interface Presenter extends BasePresenter<IView> {

        /**
         * page_num and page_size go straight into the detail request, so each call loads one page.
         */
        void loadData(String member_id, int page_num, int page_size);

        void chongqian(String member_id, int type, String currency_id, String payment_id);

        /**
         * Besides success or error, the view also gets complete() once this request's stream
         * finishes.
         */
        void reChargeMoney(String member_id, int payment_id, String amt, String payPwd);

        void changeMd(String member_id, String pwd, PGEInfo pgeInfo);

        void getWalletSum(String member_id);

        /**
         * All seven strings are forwarded unchanged, in this order, as the payment request's
         * arguments.
         */
        void getPayMentPay(String openid, String odr_sn, String ol_pay_config_id, String openId, String mac, String payerClientIp, String payForm);

        void doGetMyWallet(String memberId);

    }
}
