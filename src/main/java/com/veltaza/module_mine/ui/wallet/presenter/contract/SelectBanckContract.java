/*
 * Bank selection contract in which selectBank pages the bank list for a card number.
 * selectBankAddress looks up bank addresses by province, city and superbankcode. Each lookup
 * reports to IView through a start, a success and a fail callback.
 */
package com.veltaza.module_mine.ui.wallet.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.BankAddressEntity;
import com.veltaza.module_common.ui.mvp.modle.BankListEntity;

import java.util.List;

public interface SelectBanckContract {
    interface IView extends BaseView{
        void  selectBinkStart();
        void  selectBinkSuccess(BankListEntity data);
        void  selectBinkFail(String error);

        void  selectBinkAddressStart();
        void  selectBinkAddressSuccess(List<BankAddressEntity> data);
        void  selectBinkAddressFail(String error);
    }
    interface Presenter extends BasePresenter<IView>{
        void selectBank(int currentBank, int pageSize,String cardNo);
        void selectBankAddress(String province,String city,String superbankcode);
    }

}
