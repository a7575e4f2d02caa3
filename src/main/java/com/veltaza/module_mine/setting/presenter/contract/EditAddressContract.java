/*
 * Declares the presenter and view pair for editing an address. The presenter creates or updates
 * from an AddrRequestParam or deletes by id, and the view receives an error message, an int result
 * or a delete error.
 */
package com.veltaza.module_mine.setting.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.request.AddrRequestParam;

public interface EditAddressContract {
  interface Presenter extends BasePresenter<IView> {

    void createAddress(AddrRequestParam addrRequestParam);

    void updateAddress(AddrRequestParam addrRequestParam);

    void deleteAddress(String addressId);

  }

  interface IView extends BaseView {


    void errorMessage(String msg);

    void successResult(int result);

    void delError(String result);
  }
}
