/*
 * Requests a member's billing details and total balance for a query time through MemberHttpMethod,
 * each as its own subscription added with addSubscribe. Both handlers share one rule: only a
 * status of 0 with non-null data counts as success, and a null payload is reported the same way as
 * a failing status. Details failures go to the generic errorMsg, while balance failures go to the
 * separate queryTotalBalanceError. A null result triggers no view callback.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.BillingDetailsResult;
import com.veltaza.module_common.ui.mvp.modle.BillingTotalBalance;
import com.veltaza.module_mine.ui.wallet.presenter.contract.BillingDetailsContract;

public class BillingDetailPresenter extends BaseMvpPresenter<BillingDetailsContract.IView> implements BillingDetailsContract.Presenter {


    @Override
    public void queryBillingDetails(String memberId, String queryTime, String pageNum, String pageSize) {
        addSubscribe(MemberHttpMethod.getInstance().getMemberBillList(new SimpleSubscriber<HttpResult<BillingDetailsResult>>(baseView, true){
            @Override
            public void onNext(HttpResult<BillingDetailsResult> result) {
                super.onNext(result);
                if(result!=null){
                    if(result.getStatus()==0){
                        // Status 0 with no data still counts as an error here and uses the server
                        // message.
                        if(result.getData()!=null){
                            baseView.queryBillingDetailsSuccess(result.getData());
                        }else{
                            baseView.errorMsg(result.getMessage());
                        }
                    }else{
                        baseView.errorMsg(result.getMessage());
                    }
                }
            }
        }, memberId, queryTime, pageNum, pageSize));
    }

    @Override
    public void getTotalBalance(String memberId, String queryTime) {
        addSubscribe(MemberHttpMethod.getInstance().getTotalBalance(new SimpleSubscriber<HttpResult<BillingTotalBalance>>(baseView, true){
            @Override
            public void onNext(HttpResult<BillingTotalBalance> result) {
                super.onNext(result);
                if(result!=null){
                    // Logs the raw result at error level, and on success also logs the data
                    // serialized with Gson, before the view is called.
                    Log.e("icez_log",result.toString());
                    if(result.getStatus()==0){

                        if(result.getData()!=null){
                            Log.e("icez_log",new Gson().toJson(result.getData()));
                            baseView.queryTotalBalanceSuccess(result.getData());
                        }else{
                            baseView.queryTotalBalanceError(result.getMessage());
                        }
                    }else{
                        baseView.queryTotalBalanceError(result.getMessage());
                    }
                }
            }
        }, memberId, queryTime));

    }
}
