/*
 * Declares a presenter bound to RegisterNewContract's view that adds no behaviour of its own
 * beyond BaseMvpPresenter.
 */
package com.veltaza.module_login.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.module_login.presenter.contract.RegisterNewContract;

public class RegisterNewPresenter extends BaseMvpPresenter<RegisterNewContract.IView>
        implements RegisterNewContract.Presenter {


}
