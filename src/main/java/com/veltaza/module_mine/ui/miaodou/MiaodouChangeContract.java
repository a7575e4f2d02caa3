/*
 * Defines the MVP pair for the MiaoDou change screen. The Presenter side issues recharge, exchange
 * and balance requests. The IView side receives their outcomes, along with wallet, payment-result,
 * fee and pay-way callbacks. MiaodouChangePresenter implements Presenter and drives IView.
 */
package com.veltaza.module_mine.ui.miaodou;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel;
import com.veltaza.module_common.ui.mvp.modle.FeeBean;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.PayWayBean;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;

import java.util.List;

public interface MiaodouChangeContract {
    interface Presenter extends BasePresenter<IView> {
        /**
         * 充值
         *
         * @param memberId
         * @param money
         * @param payType
         * @param pgeInfo
         */
        void rechargeMd(String memberId, String money, String payType, PGEInfo pgeInfo);

        /**
         * @param memberId
         * @param num
         * @param pgeInfo
         */
        void changeMd(String memberId, String num, PGEInfo pgeInfo);

        /**
         * 查询账户余额
         *
         * @param memberId
         */
        void queryBalance(String memberId);
    }

    /**
     * The fee, wallet, pay-result and pay-way callbacks are driven only by
     * MiaodouChangePresenter's extra public methods, not by the three Presenter methods.
     */
    interface IView extends BaseView {
        /**
         * Receives the server message when a recharge or exchange reply has a non-zero status.
         */
        void errorMsg(String msg);

        /**
         * 兑换成功，或充值成功
         *
         * @param payType
         * @param data
         */
        void changeSuccess(String payType, Object data);

        /**
         * 查询账户余额成功
         *
         * @param walletNumResult
         */
        void balanceSuccess(WalletNumResult walletNumResult);

        /**
         * 查询账户余额失败
         *
         * @param msg
         */
        void balanceError(String msg);

        /**
         * 获取秒豆成功
         *
         * @param peasInfo
         */
        void onMiaodouResult(DoGetMyWalletModel peasInfo);

        /**
         * 查询支付结果的回调
         */
        void onPayRst(int m);

        /**
         * 获取手续费的结果
         *
         * @param feeBean
         */
        void onCalculateFee(int requestId, FeeBean feeBean);

        /**
         * Carries the same requestId that was given to calculateFee, so the view can match a
         * failure to its request, as onCalculateFee does for successes.
         */
        void onFeeError(int requestId, String msg);

        //获取支付方式
        void queryPayWaysSuccess(List<PayWayBean> payWayBeanList);

    }
}
