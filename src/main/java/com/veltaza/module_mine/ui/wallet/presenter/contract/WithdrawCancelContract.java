/*
 * Contract for a single withdrawal keyed by withdrawNo. The presenter loads its detail or cancels
 * it, and the IView receives the detail info, a cancel confirmation or a toast message.
 */
package com.veltaza.module_mine.ui.wallet.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_mine.ui.wallet.model.BrokerWithdrawDetailInfo;

public interface WithdrawCancelContract {
    interface IView extends BaseView {

        void onWithdrawDetailInfo(BrokerWithdrawDetailInfo data);

        void onCancelWithdraw();

        void toast(String msg);
    }
    interface Presenter extends BasePresenter<IView> {

        void queryWithdrawDetail(String withdrawNo);

        void cancelWithdraw(String withdrawNo);
    }
}
