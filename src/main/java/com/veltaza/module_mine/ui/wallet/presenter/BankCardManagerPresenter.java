/*
 * Binds BankCardManagerContract's view to BaseMvpPresenter and declares no requests of its own.
 */
package com.veltaza.module_mine.ui.wallet.presenter;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.module_mine.ui.wallet.presenter.contract.BankCardManagerContract;

public class BankCardManagerPresenter extends BaseMvpPresenter<BankCardManagerContract.IView>
        implements BankCardManagerContract.Presenter {

}
