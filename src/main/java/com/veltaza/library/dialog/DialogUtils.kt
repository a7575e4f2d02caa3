/*
 * Builds and shows centered modal dialogs through NiceDialog, each inflating a fixed layout and
 * filling its texts and buttons in a convert callback. Every helper dims the background to 0.3,
 * stops taps outside from closing the dialog, and shows it on the given FragmentManager. The
 * confirm button dismisses the dialog and then calls the supplied OnConfirmListener, while cancel,
 * where present, only dismisses.
 */
package com.veltaza.library.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.veltaza.library.R
import com.veltaza.library.impl.OnConfirmListener
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * Asks before an ongoing call is hung up; isLive true speaks of starting a live stream, false of
 * watching one.
 */
fun handUpDialog(supportFragmentManager: FragmentManager, onConfirmListener: OnConfirmListener, isLive: Boolean = false) {
    NiceDialog.init()
        .setLayoutId(R.layout.dialog_hand_up)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                if (isLive) {
                    holder.getView<TextView>(R.id.info_view).text = "当前正在通话中，开启直播将会自动挂掉通话，确定观看直播吗？"
                } else {
                    holder.getView<TextView>(R.id.info_view).text = "当前正在通话中，观看直播将会自动挂掉通话，确定观看直播吗？"
                }
                // The cast throws if btn_ok in the layout is not a TextView.
                val okBtn = holder.getView<View>(R.id.btn_ok) as TextView
                okBtn.text = "确定"
                okBtn.setOnClickListener {
                    // Dismissing first means the dialog is already closed when the listener runs.
                    dialog.dismiss()
                    onConfirmListener.onConfirm()
                }
                val cancelBtn = holder.getView<TextView>(R.id.btn_cancel)
                cancelBtn.text = "取消"
                // Cancel never calls the listener, so the caller only hears about confirmation.
                cancelBtn.setOnClickListener { dialog.dismiss() }
            }
        })
        .setDimAmount(0.3f).setGravity(Gravity.CENTER)
        .setOutCancel(false)
        .show(supportFragmentManager)
}

/**
 * Same two-button flow as handUpDialog, but the title and content come from the caller.
 */
fun commonDialog(supportFragmentManager: FragmentManager, title: String, content : String, onConfirmListener: OnConfirmListener) {
    NiceDialog.init()
        .setLayoutId(R.layout.dialog_common)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.getView<TextView>(R.id.tv_title).text = title
                holder.getView<TextView>(R.id.tv_content).text = content
                val okBtn = holder.getView<View>(R.id.btn_ok) as TextView
                okBtn.text = "确定"
                okBtn.setOnClickListener {
                    dialog.dismiss()
                    onConfirmListener.onConfirm()
                }
                val cancelBtn = holder.getView<TextView>(R.id.btn_cancel)
                cancelBtn.text = "取消"
                cancelBtn.setOnClickListener { dialog.dismiss() }
            }
        })
        .setDimAmount(0.3f).setGravity(Gravity.CENTER)
        .setOutCancel(false)
        .show(supportFragmentManager)

}

/**
 * Single-button acknowledgement with no cancel button, so the confirm text is the only view here
 * that closes the dialog, and it runs the listener.
 */
fun confirmDialog(supportFragmentManager: FragmentManager, title: String, onConfirmListener: OnConfirmListener) {
    NiceDialog.init()
        .setLayoutId(R.layout.dialog_confirm_grapelib)
        .setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.getView<TextView>(R.id.tv_dialog_title).text = title
                val okBtn = holder.getView<View>(R.id.tv_dialog_confirm) as TextView
                okBtn.text = "我知道了"
                okBtn.setOnClickListener {
                    dialog.dismiss()
                    onConfirmListener.onConfirm()
                }
            }
        })
        .setDimAmount(0.3f).setGravity(Gravity.CENTER)
        .setOutCancel(false)
        .show(supportFragmentManager)
}
