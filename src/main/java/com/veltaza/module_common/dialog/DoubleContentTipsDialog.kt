/*
 * Full-screen dialog showing two texts given at construction, with cancel and confirm buttons.
 * Both buttons close the dialog and then report to the optional listener. The texts are copied
 * into the views once, during init. Unlike ConfirmBlackDialog, outside touches are not disabled
 * here.
 */
package com.veltaza.module_common.dialog

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import com.veltaza.module_common.R
import com.veltaza.module_common.databinding.DialogDoubleTipsBinding

/**
 * 只显示取消 确认弹框
 */
class DoubleContentTipsDialog constructor(
    activity: Activity,
    content: String, contentTips: String
) : Dialog(activity, R.style.common_dialog_style) {
    private var listener: OnSingleTipsListener? = null
    private val mActivity: Activity
    private var content = content
    private var contentTips = contentTips
    private lateinit var binding: DialogDoubleTipsBinding

    init {
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mActivity = activity
        initView()
    }

    private fun initView() {
        val _binding = DialogDoubleTipsBinding.inflate(layoutInflater)
        binding = _binding
        setContentView(binding.root)
        // Cancel and OK both dismiss before calling the listener. If no listener is set, either
        // button only closes the dialog.
        binding.tvCancel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        binding.tvOk.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        // The texts are set only here, so later changes to content or contentTips do not update
        // the views.
        binding.tvContent.setText(content)
        binding.tvContentTips.setText(contentTips)
    }

    /**
     * Passing null clears the listener.
     */
    fun setTipsListener(listener: OnSingleTipsListener?) {
        this.listener = listener
    }

    interface OnSingleTipsListener {
        fun onCancel()
        fun onConfirm()
    }
}
