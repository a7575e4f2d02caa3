/*
 * When the user confirms the dialog, opens the card-type verification screen from the activity;
 * cancelling does nothing, and neither path dismisses the dialog here.
 */
package com.veltaza.module_shop.ui.h5

import android.app.Dialog
import com.veltaza.module_common.utils.DialogUtils
import com.therouter.TheRouter

class InteriorWebViewActivityRealNameConfirmListener(private val activity: InteriorWebViewActivity) : DialogUtils.OnDialogConfirmListener {
    override fun cancel(dialog: Dialog) {}

    override fun confirm(dialog: Dialog) {
        TheRouter
                .build("/module_mine/VerifyCardTypeActivity")
                .navigation(activity)
    }
}
