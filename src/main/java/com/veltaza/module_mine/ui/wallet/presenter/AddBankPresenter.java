/*
 * Runs a two-call bank card binding: an apply request sent with ApplyBindBankCardParam, and a bind
 * request sent with BindBankCardParam. Both use the same pattern. A non-null result with status 0
 * goes to the request's success callback, and any other status passes the server message to
 * errorMsg. Neither override handles transport errors itself, so those are left to
 * SimpleSubscriber.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.request.ApplyBindBankCardParam;
import com.veltaza.module_common.ui.mvp.modle.request.BindBankCardParam;
import com.veltaza.module_mine.ui.wallet.presenter.contract.AddBankContract;

public class AddBankPresenter extends BaseMvpPresenter<AddBankContract.IView>
        implements AddBankContract.Presenter {

    @Override
    public void applyBindBankCard(ApplyBindBankCardParam applyBankCardParam) {
        // On success the String data from the apply request is passed unchanged to loadSuccess,
        // even when it is null.
        addSubscribe(MemberHttpMethod.getInstance().applyBindBankCard(new SimpleSubscriber<HttpResult<String>>(baseView, true) {
            @Override
            public void onNext(HttpResult<String> studentInforHttpResult) {
                super.onNext(studentInforHttpResult);

                // A null result is ignored without any view callback.
                if (studentInforHttpResult != null) {

                    int status = studentInforHttpResult.getStatus();

                    if (status == 0) {

                        baseView.loadSuccess(studentInforHttpResult.getData());
                    } else {
                        baseView.errorMsg(studentInforHttpResult.getMessage());
                    }


                }
            }
        }, applyBankCardParam));
    }

    @Override
    public void bindBankCard(BindBankCardParam applyBankCardParam) {
        // On success only bindSuccess is called. Any data in the reply is not passed to the view.
        addSubscribe(MemberHttpMethod.getInstance().bindBankCard(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult studentInforHttpResult) {
                super.onNext(studentInforHttpResult);

                if (studentInforHttpResult != null) {

                    int status = studentInforHttpResult.getStatus();

                    if (status == 0) {

                        baseView.bindSuccess();
                    } else {
                        baseView.errorMsg(studentInforHttpResult.getMessage());
                    }


                }
            }
        }, applyBankCardParam));
    }
}
