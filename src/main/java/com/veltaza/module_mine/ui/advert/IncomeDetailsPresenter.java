/*
 * Requests one page of advertising income records through MemberHttpMethod and reports the outcome
 * to the bound view; the request's subscription is registered with addSubscribe.
 */
package com.veltaza.module_mine.ui.advert;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.AdVertisingDetailsBean;

public class IncomeDetailsPresenter extends BaseMvpPresenter<IncomeDetailsContract.IView> implements IncomeDetailsContract.Presenter {


    public IncomeDetailsPresenter() {
    }


    @Override
    public void checkAdvertProfitList(String queryDate, String memberId, int pageNum, int pageSize) {
        addSubscribe(MemberHttpMethod.getInstance().checkAdvertProfitList(new SimpleSubscriber<HttpResult<AdVertisingDetailsBean>>(baseView, true) {
            @Override
            public void onNext(HttpResult<AdVertisingDetailsBean> result) {
                super.onNext(result);
                if (result != null) {
                    // Status 0 passes the data to successAdvertProfitList even if that data is
                    // null; any other status passes the server message to errorAdvertProfitList. A
                    // null result calls neither.
                    if (result.getStatus() == 0) {
                        baseView.successAdvertProfitList(result.getData());
                    } else {
                        baseView.errorAdvertProfitList(result.getMessage());
                    }
                }
            }
        }, queryDate, memberId, pageNum, pageSize));
    }
}
