/*
 * Wallet presenter on the BaseMvpPresenter stack that queries a member's balance, submits a
 * payment and queries a bank card. Each of these is a MemberHttpMethod subscription registered
 * with addSubscribe. All three handlers use the same test: only status 0 with non-null data is
 * success, and a null result triggers no view call. Balance and card failures go to errorMsg, and
 * payment failures go to getPayMentPayError.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.BankCardBean;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_mine.ui.wallet.presenter.contract.MyWalletContract;

public class MyWalletPresenter extends BaseMvpPresenter<MyWalletContract.IView> implements MyWalletContract.Presenter {


    @Override
    public void queryBalance(String memberId) {
        addSubscribe(MemberHttpMethod.getInstance().getMiaodouNum(new SimpleSubscriber<HttpResult<WalletNumResult>>(baseView, true){
            @Override
            public void onNext(HttpResult<WalletNumResult> result) {
                super.onNext(result);
                if(result!=null){
                    if(result.getStatus()==0){
                        if(result.getData()!=null){
                            // Logs the balance data as JSON at error level before handing it to
                            // the view.
                            Log.e("icez_log","result: "+new Gson().toJson(result.getData()));
                            baseView.balanceSuccess(result.getData());
                        }else{
                            baseView.errorMsg(result.getMessage());
                        }
                    }else{
                        baseView.errorMsg(result.getMessage());
                    }
                }
            }
        },memberId));
    }


    @Override
    public void getPayMentPay(String odrSn, String payment, String goods, String ip, String payPwd, String userAuthCode, String appUpIdentifier) {
        // The result type is the raw HttpResult, so the payment data is only checked for null and
        // never read. The view learns of success with no payload.
        addSubscribe(MemberHttpMethod.getInstance().getPayMentPay(new SimpleSubscriber<HttpResult>(baseView, true){
            @Override
            public void onNext(HttpResult result) {
                super.onNext(result);
                if(result!=null){
                    if(result.getStatus()==0){
                        if(result.getData()!=null){
                            baseView.getPayMentPaySuccess();
                        }else{
                            baseView.getPayMentPayError(result.getMessage());
                        }
                    }else{
                        baseView.getPayMentPayError(result.getMessage());
                    }
                }
            }
        },odrSn,payment,goods,ip,payPwd,userAuthCode,appUpIdentifier));
    }



    @Override
    public void queryBanckCard(String memberId, String carNo, int pageNum, int pageSize) {
        // memberId, carNo, pageNum and pageSize are forwarded unchanged. The card data itself is
        // not passed on; on success only walletSuccess is signalled.
        addSubscribe(MemberHttpMethod.getInstance().getBanckCard(new SimpleSubscriber<HttpResult<BankCardBean>>(baseView, true){
            @Override
            public void onNext(HttpResult result) {
                super.onNext(result);
                if(result!=null){
                    if(result.getStatus()==0){
                        if(result.getData()!=null){
                            baseView.walletSuccess();
                        }else{
                            baseView.errorMsg(result.getMessage());
                        }
                    }else{
                        baseView.errorMsg(result.getMessage());
                    }
                }
            }
        },memberId,carNo,pageNum,pageSize));
    }

}
