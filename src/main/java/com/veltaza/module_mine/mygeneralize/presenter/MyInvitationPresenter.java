/*
 * Fetches, for a given member id, a name lookup result and a paged list model, and reports each to
 * the view through its own start, success and error callbacks. Each call passes a subscriber and
 * its arguments to the shared MemberHttpMethod instance and registers the subscription with
 * addSubscribe. Status 0 delivers the reply data, another status delivers the server message, and
 * a transport failure delivers a fixed retry prompt.
 */
package com.veltaza.module_mine.mygeneralize.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.MyInvitationListModel;
import com.veltaza.module_common.ui.mvp.modle.RelationQueryNameModel;
import com.veltaza.module_mine.mygeneralize.presenter.contract.MyInvitationContact;

public class MyInvitationPresenter extends BaseMvpPresenter<MyInvitationContact.IView> implements MyInvitationContact.Presenter {

    @Override
    public void getRelationQueryMemberName(String memberId) {
        addSubscribe(MemberHttpMethod.getInstance().getRelationQueryMemberName(new SimpleSubscriber<HttpResult<RelationQueryNameModel>>(baseView,false) {
            @Override
            protected void onStart() {
                super.onStart();
                // The view is told before the request completes and then expects a success or
                // error callback, except when onNext receives null.
                baseView.getRelationQueryMemberNameStart();
            }

            @Override
            public void onNext(HttpResult<RelationQueryNameModel> getRelationQueryMemberName) {
                super.onNext(getRelationQueryMemberName);
                if (getRelationQueryMemberName!=null){
                    if (getRelationQueryMemberName.getStatus()==0){
                        baseView.getRelationQueryMemberNameSuccess(getRelationQueryMemberName.getData());
                    }else {
                        baseView.getRelationQueryMemberNameError(getRelationQueryMemberName.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.getRelationQueryMemberNameError("网络异常，请重试");
            }
        },memberId));
    }

    @Override
    public void getRelationQueryMemberId(String memberId, int pageNum, int pageSize) {
        // pageNum and pageSize are forwarded unchanged, and no range check is made here.
        addSubscribe(MemberHttpMethod.getInstance().getRelationQueryMemberId(new SimpleSubscriber<HttpResult<MyInvitationListModel>>(baseView,false) {
            @Override
            protected void onStart() {
                super.onStart();
                baseView.getRelationQueryMemberIdStart();
            }

            @Override
            public void onNext(HttpResult<MyInvitationListModel> getRelationQueryMemberId) {
                super.onNext(getRelationQueryMemberId);
                // A null reply ends the request silently after the start callback, so anything the
                // view set up on start is left untouched.
                if (getRelationQueryMemberId!=null){
                    if (getRelationQueryMemberId.getStatus()==0){
                        baseView.getRelationQueryMemberIdSuccess(getRelationQueryMemberId.getData());
                    }else {
                        baseView.getRelationQueryMemberIdError(getRelationQueryMemberId.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.getRelationQueryMemberIdError("网络异常，请重试");
            }
        },memberId,pageNum,pageSize));
    }
}
