/*
 * Bottom-sheet payment confirmation that shows a red-envelope type, payment method and amount, and
 * opens only if the wallet balance for the chosen currency does not fall short of that amount.
 * Callers construct it, set a Callback, and call show with a non-null wallet entity and activity.
 * setCount can update the amount once the views exist. show parses the balance as a Long. An
 * unknown balance still opens the sheet, while a short one opens a top-up prompt or a toast
 * instead. Tapping pay calls Callback.onPay and then dismisses.
 */
package com.veltaza.module_common.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ToastUtils
import com.veltaza.module_common.R
import com.veltaza.module_common.bean.RedEnvelopesType
import com.veltaza.module_common.dialog.base.BottomSheetDialogCompat
import com.veltaza.module_common.ui.mvp.modle.WalletEntity
import com.veltaza.module_common.utils.DialogUtils
import com.veltaza.module_common.utils.helper.DialogFragmentHelper
import com.therouter.TheRouter

class MiaodouPayDialog @JvmOverloads constructor(
    private val payType: String = "秒豆红包",
    private val payment: String = "秒豆支付",
    private val tag: String = "秒豆",
    private var payCount: Int = 0,
    private var walletEntity: WalletEntity? = null,
    private val type: RedEnvelopesType? = RedEnvelopesType.MiaoDou
) : BottomSheetDialogCompat(), View.OnClickListener {
    /**
     * Optional listener. With none set, tapping pay only dismisses.
     */
    private var callback: Callback? = null
    private lateinit var tvType: TextView
    private lateinit var tvPayment: TextView
    private lateinit var tvMiao: TextView
    private lateinit var tvMiaoTag: TextView
    private lateinit var tvSubmit: TextView

    override fun getLayoutId() = R.layout.dialog_miaodou_pay

    override fun initView(view: View) {
        view.findViewById<View>(R.id.fl_close)!!.setOnClickListener(this)
        tvType = view.findViewById<TextView>(R.id.tv_type)!!
        tvType.text = payType
        tvPayment = view.findViewById<TextView>(R.id.tv_payment_method)!!
        // payment is a non-null String, so this only checks for blank text. A blank payment hides
        // the whole payment-method row.
        view.findViewById<View>(R.id.fl_payment_method)?.visibility =
            if (!payment.isNullOrBlank()) View.VISIBLE else View.GONE
        tvPayment.text = payment
        tvMiao = view.findViewById<TextView>(R.id.tv_miao)!!
        tvMiaoTag = view.findViewById<TextView>(R.id.tv_miao_tag)!!
        // A zero amount leaves the layout's own text in the amount and tag views.
        if (payCount != 0) {
            tvMiao.text = payCount.toString()
            tvMiaoTag.text = tag
        }
        tvSubmit = view.findViewById<TextView>(R.id.tv_pay)!!
        tvSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fl_close -> dismiss()
            R.id.tv_pay -> {
                callback?.onPay()
                dismiss()
            }
        }
    }

    /**
     * Writes straight to lateinit views, so it must run after initView. Called earlier, it throws.
     */
    fun setCount(count: Int, entity: WalletEntity?) {
        payCount = count
        walletEntity = entity
        tvMiao.text = count.toString()
        // Always writes this fixed label, not the tag passed to the constructor.
        tvMiaoTag.text = "秒豆"
    }

    fun show(
        activity: AppCompatActivity?,
        manager: FragmentManager,
        tag: String?
    ) {
        // Both values are required even if type is null, because the balance check reads
        // walletEntity.
        if (walletEntity == null || activity == null) {
            throw NullPointerException("param :walletEntity and :activity  cant't be null.")
        } else {
            // For example, with MiaoDou, walletPeas "120" and payCount 100, the balance is 120 and
            // enough is true. A value of "50" gives false, and an unparsable "abc" gives null.
            val balance = when (type) {
                null -> null
                RedEnvelopesType.MiaoDou -> walletEntity?.walletPeas?.toLongOrNull()
                RedEnvelopesType.BonusPoint -> walletEntity?.walletBonusPoint?.toLongOrNull()
            }
            // An unknown balance does not block showing the dialog
            val enough = balance?.let { it >= payCount }
            // Both true and null open the sheet. Only a confirmed shortfall reaches the else
            // branch.
            if (enough != false) {
                DialogFragmentHelper.showAllowingStateLoss(activity, this, tag)
            } else {
                // A null type never gets here, since its balance is null.
                when (type) {
                    RedEnvelopesType.MiaoDou -> showGuideTips(activity)
                    RedEnvelopesType.BonusPoint -> ToastUtils.showShort("分红点不足，红包无法发出!")
                    else -> {}
                }

            }
        }
    }

    private fun showGuideTips(context: Context) {
        val dialog = DialogUtils.showBeanTopupDialog(
            context,
            "您的秒豆不足，红包无法发出！",
            "", "",
            object : DialogUtils.OnRechargeDialogClickListener {
                override fun onLookAD(dialog: Dialog) {}
                override fun onConfirm(dialog: Dialog) {
                    TheRouter.build("/module_mine/MiaodouActivity").navigation()
                }
            })
        // window!! relies on the top-up dialog already being shown. This hides its look-ad view
        // while keeping its layout space.
        dialog.window!!.findViewById<View>(R.id.tv_dialog_look_ad)!!.visibility = View.INVISIBLE
        dismiss()
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    interface Callback {
        fun onPay()
    }
}
