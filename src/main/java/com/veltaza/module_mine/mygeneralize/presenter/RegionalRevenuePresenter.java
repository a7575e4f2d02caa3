/*
 * Implements the regional revenue contract by sending three member requests through the
 * MemberHttpMethod instance and routing each reply to the view. Each request wraps a
 * SimpleSubscriber built with the view and true, and the resulting subscription is passed to
 * addSubscribe. A reply with status 0 goes to the matching success callback with its data. Any
 * other status goes to the error callback with the server message.
 */
package com.veltaza.module_mine.mygeneralize.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.EarningsBean;
import com.veltaza.module_common.ui.mvp.modle.ReferralBonusesBean;
import com.veltaza.module_common.ui.mvp.modle.RegionalIncomeBean;

public class RegionalRevenuePresenter extends BaseMvpPresenter<RegionalRevenueContract.IView> implements RegionalRevenueContract.Presenter {
    @Override
    public void getRecommenRegionalIncomeDetail(long memberId, String date, int page, int limit) {
        addSubscribe(MemberHttpMethod
                .getInstance()
                .getRecommenRegionalIncomeDetail(new SimpleSubscriber<HttpResult<ReferralBonusesBean>>(baseView, true) {
                    @Override
                    public void onNext(HttpResult<ReferralBonusesBean> httpResult) {
                        // The superclass onNext runs first for every reply, before the null and
                        // status checks.
                        super.onNext(httpResult);
                        // A null reply reaches neither referralSuccess nor referralError, so the
                        // view gets no callback for it.
                        if (httpResult != null){
                            // Status 0 is the only success case. For example, a reply with status
                            // 1 sends getMessage() to referralError, and getData() is never read.
                            if (httpResult.getStatus() == 0){
                                baseView.referralSuccess(httpResult.getData());
                            }else{
                                baseView.referralError(httpResult.getMessage());
                            }
                        }
                    }
                },memberId,date,page,limit));
    }

    @Override
    public void getRegionalIncomeDetail(int memberId, String date) {
        // Sends the int memberId and date unchanged, with no page or limit for this request.
        addSubscribe(MemberHttpMethod
                .getInstance()
                .getRegionalIncomeDetail(new SimpleSubscriber<HttpResult<RegionalIncomeBean>>(baseView, true) {
                    @Override
                    public void onNext(HttpResult<RegionalIncomeBean> httpResult) {
                        super.onNext(httpResult);
                        if (httpResult != null){
                            if (httpResult.getStatus() == 0){
                                baseView.regionalSuccess(httpResult.getData());
                            }else{
                                baseView.regionalError(httpResult.getMessage());
                            }
                        }
                    }
                },memberId,date));
    }

    @Override
    public void getEarnings(long memberId) {
        addSubscribe(MemberHttpMethod.getInstance()
                .getEarnings(new SimpleSubscriber<HttpResult<EarningsBean>>(baseView,true) {
                    @Override
                    public void onNext(HttpResult<EarningsBean> httpResult) {
                        super.onNext(httpResult);
                        // Follows the same null and status rules as the two requests above, ending
                        // in either earningsBeanSuccess or earningsBeanError.
                        if (httpResult != null){
                            if (httpResult .getStatus() == 0){
                                baseView.earningsBeanSuccess(httpResult.getData());

                            }else{
                                baseView.earningsBeanError(httpResult.getMessage());
                            }
                        }
                    }
                },memberId));
    }
}
