/*
 * Presenter for the settings screen that sends friend-verification and info-update requests and
 * loads account info through MemberHttpMethod. A reply with status 0 goes to a success hook, and
 * any other status goes to an error hook with the server message. handleError is shared: setFriend
 * uses it for both thrown errors and failed statuses, updateInfo only for thrown errors, and
 * getUserByMemberId only for failed statuses.
 */
package com.veltaza.module_mine.setting.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.UserAccountInfo;
import com.veltaza.module_mine.setting.presenter.contract.SettingContract;

public class SettingPresenter extends BaseMvpPresenter<SettingContract.IView> implements SettingContract.Presenter {


    @Override
    public void setFriend(String memberId, int isVerification) {
        addSubscribe(MemberHttpMethod.getInstance().setFriend(new SimpleSubscriber<HttpResult>(baseView,true) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Throwable.getMessage() can be null, and that null is passed to the view as is.
                baseView.handleError(t.getMessage());
            }

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult!=null){
                    if (httpResult.getStatus()==0){
                        // isVerification is echoed back from the argument, so sending 1 leads to
                        // handleSuccess(1) once the server returns status 0.
                        baseView.handleSuccess(isVerification);
                    }else {
                        baseView.handleError(httpResult.getMessage());
                    }
                }
            }
        },memberId,isVerification));
    }

    @Override
    public void updateInfo(String memberId, int type) {
        addSubscribe(MemberHttpMethod.getInstance().updateFriend(new SimpleSubscriber<HttpResult>(baseView,true) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Thrown errors go to handleError while failed statuses go to openError, so the
                // view must handle both for this request.
                baseView.handleError(t.getMessage());
            }

            @Override
            public void onNext(HttpResult httpResult) {
                super.onNext(httpResult);
                if (httpResult!=null){
                    if (httpResult.getStatus()==0){
                        baseView.openSuccess();
                    }else {
                        baseView.openError(httpResult.getMessage());
                    }
                }
            }
        },memberId,type));


    }

    @Override
    public void getUserByMemberId(String memberId) {

        // There is no onError override here, so a thrown error gets only the base SimpleSubscriber
        // handling and no view method is called.
        addSubscribe(MemberHttpMethod.getInstance().getAccountInfo(new SimpleSubscriber<HttpResult<UserAccountInfo>>(baseView, false) {
            @Override
            public void onNext(HttpResult<UserAccountInfo> httpResult) {
                super.onNext(httpResult);
                if (httpResult != null) {
                    int status = httpResult.getStatus();
                    if (status == 0) {
                        // The conditional yields getData() either way, so successUserResult may
                        // receive null.
                        baseView.successUserResult(httpResult.getData() != null ? httpResult.getData() : null);
                    } else {
                        baseView.handleError(httpResult.getMessage());
                    }
                }
            }
        }, memberId));
    }

}
