/*
 * Presenter for the withdrawal screen. It reads the wallet balance, sends a recharge request,
 * submits a withdrawal, loads bank card details and the card list, and calculates the rate for an
 * amount. Each method builds a SimpleSubscriber for a MemberHttpMethod call and registers it with
 * addSubscribe. In the HttpResult, status 0 means success, and any other status passes the
 * server's message to the matching error callback. A null HttpResult triggers no view callback at
 * all.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.CaculateEntity;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.veltaza.module_common.ui.mvp.modle.PGEInfo;
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult;
import com.veltaza.module_common.ui.mvp.modle.WithdrawalResultEntity;
import com.veltaza.module_mine.ui.wallet.presenter.contract.WithdrawalContract;

public class WithdrawalPresenter extends BaseMvpPresenter<WithdrawalContract.IView> implements WithdrawalContract.Presenter {
    @Override
    public void queryBalance(String userId) {
        // The balance is fetched for userId, and the view gets queryBalanceStart when the
        // subscription starts.
        addSubscribe(MemberHttpMethod.getInstance().getMiaodouNum(new SimpleSubscriber<HttpResult<WalletNumResult>>(baseView,false) {
            @Override
            public void onNext(HttpResult<WalletNumResult> httpResult) {
                super.onNext(httpResult);
                // Success needs both status 0 and non-null data. Status 0 with no data is reported
                // through balanceError, with whatever message the server sent.
                if (httpResult!=null){
                    if (httpResult.getStatus()==0){
                        if (httpResult.getData()!=null){
                            baseView.balanceSuccess(httpResult.getData());
                        }else
                            baseView.balanceError(httpResult.getMessage());
                    }else {
                        baseView.balanceError(httpResult.getMessage());
                    }
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Transport failures pass a fixed network-error message instead of the throwable's
                // text.
                baseView.balanceError("网络异常，请重试");
            }

            @Override
            protected void onStart() {
                super.onStart();
                baseView.queryBalanceStart();
            }
        },userId));
    }

    @Override
    public void rechageMd(String changeType, String changeNum, PGEInfo info) {
        // A null is passed as the third argument, between changeNum and info. With no onError
        // override, transport failures are left to SimpleSubscriber's own handling and reach no
        // view callback here.
        addSubscribe(MemberHttpMethod.getInstance().rechargeMd(new SimpleSubscriber<HttpResult<Object>>(baseView,true) {
            @Override
            public void onNext(HttpResult<Object> httpResult) {
                super.onNext(httpResult);
                if (httpResult!=null){
                    int status = httpResult.getStatus();
                    if (status==0){
                        // The Object payload is not read; success is judged from the status alone.
                        baseView.changeSuccess();
                    }else {
                        baseView.errorMsg(httpResult.getMessage());
                    }
                }
            }

        },changeType,changeNum,null,info));
    }

    @Override
    public void getBillWithdraal(String accountId, String capAcntNo, String trxamt, String pwd, String bankArea) {
        // The five arguments, including pwd, are forwarded in the order received, and on status 0
        // the WithdrawalResultEntity is handed to the view without a null check.
        addSubscribe(MemberHttpMethod.getInstance().getBillWithdraal(new SimpleSubscriber<HttpResult<WithdrawalResultEntity>>(baseView,true) {
            @Override
            public void onNext(HttpResult<WithdrawalResultEntity> httpResult) {
                super.onNext(httpResult);
                if (httpResult!=null){
                    int status = httpResult.getStatus();
                    if (status==0){
                        baseView.getBillWithdraalSuccess(httpResult.getData());
                    }else {
                        baseView.getBillWithdraalError(httpResult.getMessage());
                    }
                }
            }
        },accountId,capAcntNo,trxamt,pwd,bankArea));
    }

    @Override
    public void getBankInfo(long id) {
        // Loads one card by its numeric id, and transport errors report a fixed message through
        // getBankInfoError.
        addSubscribe(MemberHttpMethod.getInstance().getBankInfo(new SimpleSubscriber<HttpResult<CardInfoEntity>>(baseView,true) {
            @Override
            public void onNext(HttpResult<CardInfoEntity> httpResult) {
                super.onNext(httpResult);
                if (httpResult!=null){
                    int status = httpResult.getStatus();
                    if (status==0){
                        baseView.getBankInfoSuccess(httpResult.getData());
                    }else {
                        baseView.getBankInfoError(httpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.getBankInfoError("网络出错，请稍后再试");
            }
        },id));

    }

    @Override
    public void getBankList(String accountId, int pageNum, int pageSize) {
        // Requests one page of the account's cards using the caller's pageNum and pageSize. No
        // position is kept here, so the caller tracks paging.
        addSubscribe(MemberHttpMethod.getInstance().getBankList(new SimpleSubscriber<HttpResult<CardInfoEntity>>(baseView,true) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.getBankListStart();
            }

            @Override
            public void onNext(HttpResult<CardInfoEntity> httpResult) {
                super.onNext(httpResult);
                if (httpResult!=null){
                    if (httpResult.getStatus()==0){
                        baseView.getBankListSuccess(httpResult.getData());
                    }else{
                        baseView.getBankListError(httpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Network failures report a fixed message through getBankListError rather than the
                // exception text.
                baseView.getBankListError("网络出错,请稍后再试");
            }
        },accountId,pageNum,pageSize));
    }

    @Override
    public void caculateRate(String accountId, String trxamt) {
        // Asks the server to compute the rate for trxamt. Its start hook calls the view's
        // getBankListStart, so the view gets the same start signal as when the card list loads.
        addSubscribe(MemberHttpMethod.getInstance().caculateRate(new SimpleSubscriber<HttpResult<CaculateEntity>>(baseView,true) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.getBankListStart();
            }

            @Override
            public void onNext(HttpResult<CaculateEntity> httpResult) {
                super.onNext(httpResult);
                if (httpResult!=null){
                    int status = httpResult.getStatus();
                    if (status==0){
                        baseView.caclulateRateSuceess(httpResult.getData());
                    }else{
                        baseView.caclulateRateError(httpResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Network failures here report a fixed message through caclulateRateError.
                baseView.caclulateRateError("网络出错,请稍后再试");
            }
        },accountId,trxamt));
    }
}
