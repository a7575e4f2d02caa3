/*
 * Full-screen confirm dialog with cancel and OK buttons. Only OK reaches the caller, through the
 * listener set with setOnConfirmListener. Cancel just closes the dialog.
 */
package com.veltaza.module_common.dialog

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import com.veltaza.module_common.R
import com.veltaza.module_common.databinding.DialogConfirmBlackBinding

class ConfirmBlackDialog constructor(activity: Activity) :
    Dialog(activity, R.style.common_dialog_style) {
    private var listener: OnConfirmListener? = null
    private val mActivity: Activity
    private lateinit var binding: DialogConfirmBlackBinding

    init {
        // The window is sized to fill the screen before the content view is set. The double-bang
        // throws if the dialog has no window.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mActivity = activity
        initView()
        // Touching outside the content does not dismiss the dialog, so only the two buttons close
        // it.
        setCanceledOnTouchOutside(false)
    }

    private fun initView() {
        val _binding = DialogConfirmBlackBinding.inflate(layoutInflater)
        binding = _binding
        setContentView(binding.root)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvOk.setOnClickListener {
            // The dialog is dismissed before the listener runs. With no listener set, OK behaves
            // like cancel.
            dismiss()
            listener?.onConfirm()
        }
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
