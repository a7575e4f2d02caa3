/*
 * Defines the presenter and view for paying and for sending red packets. The presenter takes one
 * request object per operation: order payment, single, public-square and group red packets. It
 * also runs balance and bank-card queries. The view receives each outcome through a paired success
 * or failure callback, and there is a separate pair for checking an order's payment result. Data
 * flows one way, from presenter calls to view callbacks.
 */
package com.veltaza.module_common.ui.mvp.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.BankCardBean;
import com.veltaza.module_common.ui.mvp.modle.OrderPaymentResult;
import com.veltaza.module_common.ui.mvp.modle.RedPacketGroupSendBean;
import com.veltaza.module_common.ui.mvp.modle.RedPacketSingleBean;
import com.veltaza.module_common.ui.mvp.modle.RedSquarePaymentResult;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_common.ui.mvp.modle.request.PaymentRequestPram;
import com.veltaza.module_common.ui.mvp.modle.request.SendPedBacketGroupParam;
import com.veltaza.module_common.ui.mvp.modle.request.SendRedPacketRequestParm;
import com.veltaza.module_common.ui.mvp.modle.request.SendSquareRedPacketRequestParm;

/**
 * <p>描述：发送支付类型  支付宝支付  微信支付  余额支付</p>
 */
public interface PaymentTypeContract {

    interface Presenter extends BasePresenter<IView> {
        /**
         * 支付操作
         *
         * @param requestPram
         */
        void payment(PaymentRequestPram requestPram);

        /**
         * 发送红包
         *
         * @param sendRedPacketRequestParm
         */
        void sendRedPacket(SendRedPacketRequestParm sendRedPacketRequestParm);

        /**
         * Sends a red packet to the public square; paymentSuccess is the view callback typed with
         * RedSquarePaymentResult.
         */
        void sendPublicRedPacketPayment(SendSquareRedPacketRequestParm sendSquareRedPacketRequestParm);


        /**
         * Looks up the member's wallet balance, answered by balanceSuccess or balanceError.
         */
        void queryBalance(String memberId);

        void sendGroupRedPacket(SendPedBacketGroupParam sendPedBacketGroupParam);

        /**
         * Pages through a member's bank cards, with pageIndex and pageRows picking the page; the
         * result arrives in banckCardListSuccess or banckCardListError.
         */
        void queryBanckCardList(String memberId, String status, int pageIndex, int pageRows);

    }

    public interface IView extends BaseView {

        void paymentSuccess(RedSquarePaymentResult redSquarePaymentResult);// 成功返回

        void paymentError(String errormessage);//支付失败

        void orderPaymentResultError(String errormessage);//支付结果查询失败

        void orderPaymentResultSuccess(OrderPaymentResult orderPaymentResult);//支付结果查询成功

        void balanceSuccess(WalletNumResult walletNumResult);//查询成功 余额

        void balanceError(String errormessage);//查询失败 余额

        void sendRedPacketSuccess(RedPacketSingleBean redPacketSingleBean);//支付成功

        void sendRedPacketFail(String message);//支付失败

        void sendGroupRedPacketSuccess(RedPacketGroupSendBean redPacketGroupSendBean);//支付成功

        void sendGroupRedPacketFail(String message);//支付失败

        void banckCardListSuccess(BankCardBean bankCardBean);   //银行卡查询成功

        void banckCardListError(String message);   //银行卡查询失败
    }
}
