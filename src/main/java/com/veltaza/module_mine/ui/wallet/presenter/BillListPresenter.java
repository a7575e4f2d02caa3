/*
 * Fetches one page of bills for a member through MemberHttpMethod and registers the subscription
 * with addSubscribe. A status of 0 hands the BillListBean to loadSuccess, and any other status
 * passes the server message to errorMsg. A null result produces no view call at all.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.BillListBean;
import com.veltaza.module_mine.ui.wallet.presenter.contract.BillListContract;

public class BillListPresenter extends BaseMvpPresenter<BillListContract.IView> implements BillListContract.Presenter {

    @Override
    public void getBillList(String memberId, int pageNum, int pageSize) {
        addSubscribe(MemberHttpMethod.getInstance().getBillList(new SimpleSubscriber<HttpResult<BillListBean>>(baseView,true) {
            @Override
            public void onNext(HttpResult<BillListBean> billListBeanHttpResult) {
                super.onNext(billListBeanHttpResult);
                if(billListBeanHttpResult != null){
                    int code = billListBeanHttpResult.getStatus();
                    // Status 0 is the only success value. With status 0 the data goes to
                    // loadSuccess even when it is null, because no data check is made here.
                    if(code == 0){
                        baseView.loadSuccess(billListBeanHttpResult.getData());
                    }else{
                        baseView.errorMsg(billListBeanHttpResult.getMessage());
                    }
                }
            }
        },memberId,pageNum,pageSize));
    }

}
