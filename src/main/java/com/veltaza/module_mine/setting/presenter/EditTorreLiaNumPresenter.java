/*
 * Presenter that sends account checks and account updates through MemberHttpMethod and turns each
 * HttpResult status into a success or error callback on the view. Each request is registered with
 * addSubscribe, so the base presenter holds the subscription. The two methods read status
 * differently: checkAccount treats 1012 as its success case, while updateAccount treats 0 as
 * success.
 */
package com.veltaza.module_mine.setting.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_mine.setting.presenter.contract.EditTorreLiaNumContract;

public class EditTorreLiaNumPresenter extends BaseMvpPresenter<EditTorreLiaNumContract.IView> implements EditTorreLiaNumContract.Presenter {


    @Override
    public void checkAccount(String memberAccount) {
        addSubscribe(MemberHttpMethod.getInstance().checkAccount(new SimpleSubscriber<HttpResult>(baseView, false) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // A null result reaches neither callback, so the view gets no answer for that
                // check.
                if (httpResult != null) {
                    int status = httpResult.getStatus();
                    // Only status 1012 reaches checkAccountResult; any other value, including 0,
                    // sends the server message to checkAccountErrorMessage.
                    if (status == 1012) {
                        baseView.checkAccountResult();
                    } else {
                        baseView.checkAccountErrorMessage(httpResult.getMessage());
                    }
                }
            }
        }, memberAccount));
    }

    @Override
    public void updateAccount(String memberId, String memberAccount) {
        // The checkAccount overload that also takes the member id posts to the updateAccount
        // endpoint. Here status 0 means success.
        addSubscribe(MemberHttpMethod.getInstance().checkAccount(new SimpleSubscriber<HttpResult>(baseView, true) {
            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                // As in checkAccount, a null result calls neither updateAccountResult nor
                // updateAccountErrorMessage.
                if (httpResult != null) {
                    int status = httpResult.getStatus();
                    if (status == 0) {
                        baseView.updateAccountResult();
                    } else {
                        baseView.updateAccountErrorMessage(httpResult.getMessage());
                    }
                }
            }
        }, memberId, memberAccount));
    }


}
