/*
 * Loads agent earnings and agent records for a member and hands each outcome to the view. Both
 * requests go through the shared MemberHttpMethod instance with a subscriber registered through
 * addSubscribe. Both signal their start through the same queryEarningsByMemberIdStart callback. In
 * each, a reply with status 0 delivers its data, any other status delivers the server message, and
 * a transport error delivers a fixed retry prompt. Earnings results and record results use
 * separate success and error callbacks.
 */
package com.veltaza.module_mine.mygeneralize.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.QueryByMemberIdBean;
import com.veltaza.module_common.ui.mvp.modle.request.AgentDataBean;
import com.veltaza.module_mine.mygeneralize.presenter.contract.MyAgencyContract;

import java.util.List;

public class MyAgencyPresenter extends BaseMvpPresenter<MyAgencyContract.IView> implements MyAgencyContract.Presenter {

    private static final String PURCHASEQUOTA="purchaseQuota";
    private static final String AGENTLEVELID="agentLevelId";
    private static final String ADDRPROVINCE="addrProvince";
    private static final String ADDRCITY="addrCity";
    private static final String ADDRAREA="addrArea";
    private static final String TOWNSHIPTOWN="townshipTown";
    private static final String ADDRCOUNTRY="addrCountry";
    private static final String ORDERSN="orderSn";
    private static final String AGENTSTATE="agentState";
    private static final String AGENTDATE="agentDate";
    private static final String CURRENTEARNINGS="currentEarnings";
    @Override
    public void queryEarningsByMemberId(String memberId) {
        // The memberId string goes straight to the request, and a null reply reaches neither the
        // success nor the error callback.
        addSubscribe(MemberHttpMethod.getInstance().queryEarningsByMemberId(new SimpleSubscriber<HttpResult<AgentDataBean>>(baseView,true) {
            @Override
            public void onNext(HttpResult<AgentDataBean> stringHttpResult) {
                super.onNext(stringHttpResult);

                if(null != stringHttpResult){
                    if (stringHttpResult.getStatus() == 0) {
                        baseView.querySuccess(stringHttpResult.getData());
                    }else {
                        baseView.queryError(stringHttpResult.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                // Runs after the base onStart and before any onNext or onError for this request.
                baseView.queryEarningsByMemberIdStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The throwable itself is not shown to the view; only the fixed Chinese retry
                // message is passed.
                baseView.queryError("网络异常，请重试");
            }
        },memberId));
    }

    @Override
    public void queryByMemberId(long memberId, int agentState) {
        // agentState is sent together with memberId unchanged, and the returned list, which may be
        // null or empty, is passed on as it is.
        addSubscribe(MemberHttpMethod.getInstance().queryByMemberId(new SimpleSubscriber<HttpResult<List<QueryByMemberIdBean>>>(baseView,true) {
            @Override
            public void onNext(HttpResult<List<QueryByMemberIdBean>> stringHttpResult) {
                super.onNext(stringHttpResult);
                if(null != stringHttpResult){
                    if (stringHttpResult.getStatus() == 0) {
                        baseView.queryByMemberIdSuccess(stringHttpResult.getData());
                    }else {
                        baseView.queryByMemberIdError(stringHttpResult.getMessage());
                    }
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                // Reuses the earnings start callback, so the view cannot tell from this signal
                // which of the two queries began.
                baseView.queryEarningsByMemberIdStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                baseView.queryByMemberIdError("网络异常，请重试");
            }
        },memberId,agentState));
    }


}
