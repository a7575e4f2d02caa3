/*
 * Submits a contract id for a member and reports the outcome to the view, treating status 0 as
 * success.
 */
package com.veltaza.module_mine.mygeneralize.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.MemberHttpMethod;
import com.veltaza.module_mine.mygeneralize.presenter.contract.ProxyAgreement2Contract;

public class ProxyAgreement2Presenter extends BaseMvpPresenter<ProxyAgreement2Contract.IView> implements ProxyAgreement2Contract.Presenter {


    @Override
    public void contractUpload(long memberId, String contractId) {
        // No onError is overridden, so only replies that arrive reach the view.
        addSubscribe(MemberHttpMethod.getInstance().contractUpload(new SimpleSubscriber<HttpResult>(baseView,true) {
            @Override
            public void onNext(HttpResult contractUpload) {
                super.onNext(contractUpload);
                if (contractUpload!=null){
                    if (contractUpload.getStatus()==0){
                        // Success sends a fixed Chinese confirmation text rather than the server
                        // message, failure passes the server message, and a null reply calls
                        // neither.
                        baseView.contractUploadSuccess("签署成功");
                    }else {
                        baseView.contractUploadError(contractUpload.getMessage());
                    }
                }
            }
        },memberId,contractId));

    }
}
