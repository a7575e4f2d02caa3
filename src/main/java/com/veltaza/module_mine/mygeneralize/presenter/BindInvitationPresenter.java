/*
 * Sends a member id and invite code to the relation-creation request, and separately runs a
 * relation check, passing each server reply to the bound view. Each method builds a subscriber,
 * hands it with its arguments to the shared MemberHttpMethod instance and registers the
 * subscription through addSubscribe. A reply with status 0 goes to a success callback. Any other
 * status sends the server message to getRelationCreatedError, which both requests share.
 */
package com.veltaza.module_mine.mygeneralize.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_mine.mygeneralize.presenter.contract.BindInvitationContract;

public class BindInvitationPresenter extends BaseMvpPresenter<BindInvitationContract.IView> implements BindInvitationContract.Presenter{
    @Override
    public void getRelationCreated(String memberId, String inviteCode) {
        // A null reply calls no view method at all, so the view gets neither success nor error,
        // and no onError is overridden here.
        addSubscribe(MemberHttpMethod.getInstance().getRelationCreated(new SimpleSubscriber<HttpResult>(baseView,true) {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpResult getRelationCreated) {
                super.onNext(getRelationCreated);
                if (getRelationCreated!=null){
                    if (getRelationCreated.getStatus()==0){
                        baseView.getRelationCreatedSuccess();
                    }else {
                        baseView.getRelationCreatedError(getRelationCreated.getMessage());
                    }
                }
            }
        },memberId,inviteCode));
    }

    @Override
    public void getRelationCreatedCheck() {
        addSubscribe(MemberHttpMethod.getInstance().getRelationCreatedCheck(new SimpleSubscriber<HttpResult<String>>(baseView,false) {
            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(HttpResult<String> getRelationCreatedCheck) {
                super.onNext(getRelationCreatedCheck);
                if (getRelationCreatedCheck!=null){
                    if (getRelationCreatedCheck.getStatus()==0){
                        // The check result is the reply's String data, passed on unchanged and
                        // possibly null.
                        baseView.getRelationCreatedCheck(getRelationCreatedCheck.getData());
                    }else {
                        baseView.getRelationCreatedError(getRelationCreatedCheck.getMessage());
                    }
                }
            }
        }));
    }
}
