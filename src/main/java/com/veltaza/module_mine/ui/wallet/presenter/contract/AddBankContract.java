/*
 * Pairs a two-step bank card binding: applyBindBankCard sends an application parameter object and
 * bindBankCard sends the binding one. The IView receives loaded String data, a bind confirmation
 * or an error message.
 */
package com.veltaza.module_mine.ui.wallet.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.request.ApplyBindBankCardParam;
import com.veltaza.module_common.ui.mvp.modle.request.BindBankCardParam;

public interface AddBankContract  {
    interface IView extends BaseView{
        void loadSuccess(String data);
        void bindSuccess();
        void errorMsg(String msg);
    }
    interface Presenter extends BasePresenter<IView>{
        void applyBindBankCard(ApplyBindBankCardParam param);
        void bindBankCard(BindBankCardParam param);
    }

}
