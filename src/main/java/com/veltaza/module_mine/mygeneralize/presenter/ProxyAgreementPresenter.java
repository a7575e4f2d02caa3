/*
 * Sends member id, purchase quota, agent level id and order number to the agent-member creation
 * request. On status 0 it passes the returned CreateBean to the view, and otherwise the server
 * message. The subscriber is registered with addSubscribe through the shared MemberHttpMethod
 * instance.
 */
package com.veltaza.module_mine.mygeneralize.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.CreateBean;
import com.veltaza.module_common.ui.mvp.modle.request.AgrentMemberRequestParm;
import com.veltaza.module_mine.mygeneralize.presenter.contract.ProxyAgreementContract;

public class ProxyAgreementPresenter extends BaseMvpPresenter<ProxyAgreementContract.IView> implements ProxyAgreementContract.Presenter {
    @Override
    public void createdAgentMember(long memberId, int purchaseQuota, long agentLevelId, String orderSn) {
        addSubscribe(MemberHttpMethod.getInstance().createdAgentMember(new SimpleSubscriber<HttpResult<CreateBean>>(baseView,true) {
            @Override
            public void onNext(HttpResult<CreateBean> memberIdHttpResult) {
                super.onNext(memberIdHttpResult);
                // A null reply reaches neither callback, and no onError is overridden, so
                // transport failures are not turned into view calls here.
                if (memberIdHttpResult!=null){
                 if (memberIdHttpResult.getStatus()==0){
                    baseView.createdAgentMemberSuccess(memberIdHttpResult.getData());
                }else {
                    baseView.createdAgentMemberFeeError(memberIdHttpResult.getMessage());
                }
               }
            }
        },memberId,purchaseQuota,agentLevelId,orderSn));
    }

    @Override
    public void createdAgentMember(AgrentMemberRequestParm requestParm) {

    }


}
