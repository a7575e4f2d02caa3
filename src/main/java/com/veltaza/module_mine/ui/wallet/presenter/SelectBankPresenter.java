/*
 * Presenter that loads a paged, keyword-filtered list of banks and the branch addresses for a
 * province, area and bank, reporting each result to the attached view. Both methods build a
 * SimpleSubscriber for a SocialHttpMethod request and register it with addSubscribe. In the
 * HttpResult, status 0 means success and the data goes to the success callback. Any other status
 * passes the server's message to the failure callback. Transport errors pass a fixed network-error
 * message instead.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.BankAddressEntity;
import com.veltaza.module_common.ui.mvp.modle.BankListEntity;
import com.veltaza.module_mine.ui.wallet.presenter.contract.SelectBanckContract;

import java.util.List;

public class SelectBankPresenter extends BaseMvpPresenter<SelectBanckContract.IView> implements SelectBanckContract.Presenter {

    @Override
    public void selectBank(int pageNum, int pageSize, String keyWord) {

        // The subscriber goes to selectBankList together with pageNum, pageSize and keyWord, and
        // the resulting subscription is registered through addSubscribe.
        addSubscribe(SocialHttpMethod.getInstance().selectBankList(new SimpleSubscriber<HttpResult<BankListEntity>>(baseView,false) {
            @Override
            public void onNext(HttpResult<BankListEntity> bankListEntityHttpResult) {
                super.onNext(bankListEntityHttpResult);
                // The view may be detached by the time the response arrives, and then nothing is
                // delivered.
                if (baseView==null){return;}
                if (bankListEntityHttpResult.getStatus()==0){
                    baseView.selectBinkSuccess(bankListEntityHttpResult.getData());
                }else {
                    baseView.selectBinkFail(bankListEntityHttpResult.getMessage());
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
                // Only the bank list tells the view that a request has begun; selectBankAddress's
                // onStart adds nothing to the base behaviour.
                baseView.selectBinkStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (baseView==null){return;}
                // Transport failures show a fixed Chinese network-error message rather than the
                // throwable's own text.
                baseView.selectBinkFail("网络异常，请重试");
            }
        },pageNum,pageSize,keyWord));
    }

    @Override
    public void selectBankAddress(String provCode, String areaCode, String acctBank) {
        // Same status handling as selectBank, but the success payload is a list of address entries
        // for provCode, areaCode and acctBank, and no start callback reaches the view.
        addSubscribe(SocialHttpMethod.getInstance().selectBankListAddress(new SimpleSubscriber<HttpResult<List<BankAddressEntity>>>(baseView,true) {
            @Override
            public void onNext(HttpResult<List<BankAddressEntity>> bankListEntityHttpResult) {
                super.onNext(bankListEntityHttpResult);
                if (baseView==null){return;}
                if (bankListEntityHttpResult.getStatus()==0){
                    baseView.selectBinkAddressSuccess(bankListEntityHttpResult.getData());
                }else {
                    baseView.selectBinkAddressFail(bankListEntityHttpResult.getMessage());
                }
            }

            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (baseView==null){return;}
                baseView.selectBinkAddressFail("网络异常，请重试");
            }
        },provCode,areaCode,acctBank));
    }
}
