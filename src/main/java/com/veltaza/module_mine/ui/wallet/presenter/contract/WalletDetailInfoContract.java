/*
 * View-only contract for wallet detail history with three result and error pairs: the detail list,
 * the total summary and the TypeModel list.
 */
package com.veltaza.module_mine.ui.wallet.presenter.contract;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.TypeModel;
import com.veltaza.module_mine.ui.wallet.model.WalletDetailInfoBean;
import com.veltaza.module_mine.ui.wallet.model.WalletDetailTotal;

import java.util.List;

public interface WalletDetailInfoContract extends BaseView {

    void onWalletDetailInfoList(List<WalletDetailInfoBean> walletDetailInfoBeans);
    void onWalletDetailInfoListError(String msg);

    void onDetailTotal(WalletDetailTotal walletDetailTotal);
    void onDetailTotalError(String msg);

    void onType(List<TypeModel> typeModels);
    void onTypeError(String msg);


    /**
     * Unlike the other callbacks, this carries no data and has no error counterpart.
     */
    void onCancelWithdraw();
}
