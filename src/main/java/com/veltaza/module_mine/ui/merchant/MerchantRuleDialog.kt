/*
 * Shows an agreement's title and HTML content in a full-screen dialog. Touches outside the dialog
 * are ignored, and the confirm button dismisses it. The constructor stores the activity and bean,
 * sizes the window and then inflates the layout, so the bean's fields are read once, when the
 * dialog is built.
 */
package com.veltaza.module_mine.ui.merchant

import android.app.Activity
import android.app.Dialog
import android.text.Html
import android.view.ViewGroup
import com.veltaza.module_common.R
import com.veltaza.module_mine.databinding.DialogMerchantRuleBinding

/**
 * Des:商户协议规则弹窗
 */
class MerchantRuleDialog(activity: Activity, bean: AgreementBean) :
    Dialog(activity, R.style.common_dialog_style) {
    private val mActivity: Activity
    private var agreementBean: AgreementBean
    private lateinit var binding: DialogMerchantRuleBinding
    private var listener: OnQRDialogListener? = null
    private var type = 0 //0固定金额  1.随机金额


    init {
        mActivity = activity
        agreementBean = bean
        // Sets the window to fill the screen both ways before the layout is inflated into it.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initView()
    }

    private fun initView() {
        binding = DialogMerchantRuleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCanceledOnTouchOutside(false)
        binding.tvTitle.text=agreementBean.title
        // The content is parsed as HTML, so tags in the bean's text become formatting instead of
        // showing as text.
        binding.tvContent.text = Html.fromHtml(agreementBean.content)

        binding.tvOk.setOnClickListener {
            dismiss()
        }
    }

    fun onSetQRDialogListener(listener: OnQRDialogListener?) {
        this.listener = listener
    }

    interface OnQRDialogListener {

        fun onNormal(amountStart: String)

        fun onRandom(amountStart: String, amountEnd: String)
    }

}
