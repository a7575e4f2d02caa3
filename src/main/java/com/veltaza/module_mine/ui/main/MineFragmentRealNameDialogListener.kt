/*
 * Fills a NiceDialog with the given tip text and two buttons when the dialog builds its view. The
 * confirm button closes the dialog and then routes to the card type verification page, using the
 * host fragment's activity as context. The cancel button only closes the dialog.
 */
package com.veltaza.module_mine.ui.main

import android.widget.TextView
import com.veltaza.module_mine.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.therouter.TheRouter

private class MineFragmentRealNameDialogListener(private val tip: String, private val fragment: MineFragment) : ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        holder.getView<TextView>(R.id.tv_dialog_content).text = tip
        val tvConfirm = holder.getView<TextView>(R.id.tv_dialog_confirm)
        tvConfirm.text = "去实名认证"
        tvConfirm.setOnClickListener {
            // The dialog is dismissed before navigating, so it is already gone when the
            // verification page opens.
            dialog.dismiss()
            TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(fragment.activity)
        }
        val tvCancel = holder.getView<TextView>(R.id.tv_dialog_cancel)
        tvCancel.text = "取消"
        tvCancel.setOnClickListener { dialog.dismiss() }
    }
}
