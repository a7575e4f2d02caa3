/*
 * Loads billing details for a month in two independent requests: a paged list of bills and the
 * month's total amount. Both forward their filters unchanged, except for the status filter
 * described below. A reply counts as success only when its status is 0 and its data is non-null.
 * Any other reply reaches the matching error callback with the server message, which may be null
 * when the data alone is missing.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.BillBillPageModel;
import com.veltaza.module_common.ui.mvp.modle.BillTotalMoneyModel;
import com.veltaza.module_mine.ui.wallet.presenter.contract.AllBillingDetailsContract;

public class AllBillingDetailsPresenter extends BaseMvpPresenter<AllBillingDetailsContract.IView>
        implements AllBillingDetailsContract.Presenter {

    @Override
    public void getBillBillPage(String memberCreateTime, String chooseStatus, String yearMonth, int page, int pagesize) {
        // Any status string containing the character 0, such as "0" or "10", is sent as an empty
        // string. chooseStatus must not be null, because contains would throw.
        if (chooseStatus.contains("0")) {
            chooseStatus = "";
        }
        addSubscribe(MemberHttpMethod.getInstance().getBillBillPage(new SimpleSubscriber<HttpResult<BillBillPageModel>>(baseView, true) {
            @Override
            public void onNext(HttpResult<BillBillPageModel> studentInforHttpResult) {
                super.onNext(studentInforHttpResult);

                if (studentInforHttpResult != null) {

                    int status = studentInforHttpResult.getStatus();

                    // Status 0 with null data is treated as an error and still reports the server
                    // message.
                    if (status == 0) {
                        if (studentInforHttpResult.getData() != null) {
                            baseView.getBillBillPageSuccess(studentInforHttpResult.getData());
                        } else {
                            baseView.getBillBillPageError(studentInforHttpResult.getMessage());
                        }
                    } else {
                        baseView.getBillBillPageError(studentInforHttpResult.getMessage());
                    }
                }
            }
        }, memberCreateTime, chooseStatus, yearMonth, page, pagesize));
    }

    @Override
    public void getBillTotalMoney(String memberCreateTime, String yearMonth) {
        // The same success rule as the bill page request applies here: status 0 and non-null data.
        // No status filter is sent with this request.
        addSubscribe(MemberHttpMethod.getInstance().getBillTotalMoney(new SimpleSubscriber<HttpResult<BillTotalMoneyModel>>(baseView, true) {
            @Override
            public void onNext(HttpResult<BillTotalMoneyModel> studentInforHttpResult) {
                super.onNext(studentInforHttpResult);

                if (studentInforHttpResult != null) {

                    int status = studentInforHttpResult.getStatus();

                    if (status == 0) {
                        if (studentInforHttpResult.getData() != null) {
                            baseView.getBillTotalMoneySuccess(studentInforHttpResult.getData());
                        } else {
                            baseView.getBillTotalMoneyError(studentInforHttpResult.getMessage());
                        }
                    } else {
                        baseView.getBillTotalMoneyError(studentInforHttpResult.getMessage());
                    }
                }
            }
        }, memberCreateTime, yearMonth));
    }
}
