/*
 * Fetches a paged referral bonus detail for a member and date, forwarding the data on status 0 and
 * the server message otherwise.
 */
package com.veltaza.module_mine.mygeneralize.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.ReferralBonusesBean;
import com.veltaza.module_mine.mygeneralize.presenter.contract.ReferralBonusesContract;

public class ReferralBonusesPresenter extends BaseMvpPresenter<ReferralBonusesContract.IView> implements ReferralBonusesContract.Presenter {
    @Override
    public void getRecommenRegionalIncomeDetail(Long memberId,String dateStr,int pageNum,int pageSize) {
        // memberId is a boxed Long and is passed on as it is, null included, and dateStr, pageNum
        // and pageSize are forwarded unchanged with no checks here.
        addSubscribe(MemberHttpMethod.getInstance().getRecommenRegionalIncomeDetail(new SimpleSubscriber<HttpResult<ReferralBonusesBean>>(baseView,true) {
            @Override
            public void onNext(HttpResult<ReferralBonusesBean> referralBonusesBeanHttpResult) {
                super.onNext(referralBonusesBeanHttpResult);

                // Only a non-null reply reaches the view; a null one ends the request with no
                // callback, and transport errors get no handler of their own here.
                if (referralBonusesBeanHttpResult!=null){
                    if (referralBonusesBeanHttpResult.getStatus()==0){
                        baseView.incomeDetailSuccess(referralBonusesBeanHttpResult.getData());

                    }else {
                        baseView.incomeDetailError(referralBonusesBeanHttpResult.getMessage());
                    }
                }
            }

        },memberId,dateStr,pageNum,pageSize));

    }
}
