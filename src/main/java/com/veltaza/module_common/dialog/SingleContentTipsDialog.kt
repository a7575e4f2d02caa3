/*
 * Shows a full-screen confirmation dialog with one content string, cancel and OK buttons, and an
 * optional checkbox. The constructor sizes the window, inflates the binding and wires the buttons.
 * The setters change the title, button texts and checkbox visibility after that. Each checkbox
 * change is written straight to shared preferences under "Single_Content_Tips".
 */
package com.veltaza.module_common.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import com.veltaza.module_common.R
import com.veltaza.module_common.databinding.DialogSingleTipsBinding
import com.veltaza.module_common.utils.SharedPreferencesUtil

class SingleContentTipsDialog(activity: Activity, private var content: String) :
    Dialog(activity, R.style.common_dialog_style) {

    private val mActivity: Activity
    private lateinit var binding: DialogSingleTipsBinding

    init {
        val window = window
        // MATCH_PARENT in both directions makes the window fill the screen, so the layout itself
        // places the visible box.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        mActivity = activity
        initView()
        // Touching outside does not close it; only the two buttons do.
        setCanceledOnTouchOutside(false)
    }

    private fun initView() {
        binding = DialogSingleTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dialog dismisses before the listener hears about it, and with no listener set a tap
        // only dismisses.
        binding.tvCancel.setOnClickListener { v: View? ->
            dismiss()
            if (listener != null && listener != null) listener!!.onCancel()
        }
        binding.tvOk.setOnClickListener { v: View? ->
            dismiss()
            if (listener != null && listener != null) listener!!.onConfirm()
        }

        binding.tvContent.text = content

        //选择后，以后不在显示该信息
        binding.cbCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            SharedPreferencesUtil.getInstance().put("Single_Content_Tips", isChecked)
        }
    }


    /**
     * binding is assigned during construction, so these setters can be called any time afterwards.
     */
    fun setTitleVisibility(b: Boolean) {
        if (b) binding.tvTitle.visibility = View.VISIBLE
        else binding.tvTitle.visibility = View.GONE
    }

    /**
     * Toggles the title like setTitleVisibility and relabels both buttons, which default to the
     * same texts.
     */
    fun setTextString(b: Boolean, txtCancel: String = "取消", txtOk: String = "确定") {
        if (b) binding.tvTitle.visibility = View.VISIBLE
        else binding.tvTitle.visibility = View.GONE
        binding.tvCancel.text = txtCancel
        binding.tvOk.text = txtOk
    }

    fun setCheckTisVisibility(b: Boolean) {
        if (b) binding.cbCheck.visibility = View.VISIBLE
        else binding.cbCheck.visibility = View.GONE
    }

    private var listener: OnSingleTipsListener? = null

    fun setSingleTipsListener(listener: OnSingleTipsListener?) {
        this.listener = listener
    }


    interface OnSingleTipsListener {
        fun onCancel()
        fun onConfirm()
    }
}
