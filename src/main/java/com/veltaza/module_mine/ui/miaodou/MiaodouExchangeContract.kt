/*
 * Declares the callbacks through which exchange and balance-query results reach the miaodou
 * exchange screen.
 */
package com.veltaza.module_mine.ui.miaodou

import com.veltaza.module_common.base.BaseView
import com.veltaza.module_common.ui.mvp.modle.WalletEntity

interface MiaodouExchangeContract {

    interface IView : BaseView {
        fun exchangeSuccess()
        fun exchangeError(msg: String?)
        fun getBalanceSuccess(walletEntity: WalletEntity?)
        fun getBalanceError(msg: String?)
    }
}
