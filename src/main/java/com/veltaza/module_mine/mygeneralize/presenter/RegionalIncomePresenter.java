/*
 * Loads regional income detail for a member and date and hands the result to the view through
 * incomeDetailSuccess or incomeDetailError.
 */
package com.veltaza.module_mine.mygeneralize.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.RegionalIncomeBean;
import com.veltaza.module_mine.mygeneralize.presenter.contract.RegionalIncomeContract;

/**
 * 描述: 区域收益
 *
 */

public class RegionalIncomePresenter extends BaseMvpPresenter<RegionalIncomeContract.IView> implements RegionalIncomeContract.Presenter {
    @Override
    public void getRegionalIncomeDetail(int memberId, String date) {
        // memberId is an int here, unlike the long and Long ids used by the other presenters, and
        // date goes to the request unchanged.
        addSubscribe(MemberHttpMethod.getInstance().getRegionalIncomeDetail(new SimpleSubscriber<HttpResult<RegionalIncomeBean>>(baseView,true) {
            @Override
            public void onNext(HttpResult<RegionalIncomeBean> regionalIncomeBeanHttpResult) {
                super.onNext(regionalIncomeBeanHttpResult);

                // Status 0 delivers the data, which may be null, any other status delivers the
                // server message, and a null reply triggers no callback.
                if (regionalIncomeBeanHttpResult!=null){
                  if (regionalIncomeBeanHttpResult.getStatus()==0){
                      baseView.incomeDetailSuccess(regionalIncomeBeanHttpResult.getData());
                    }else {
                     baseView.incomeDetailError(regionalIncomeBeanHttpResult.getMessage());
                    }
                }
            }

        },memberId,date));
    }
}
