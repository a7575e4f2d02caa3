/*
 * Shows a full-screen dialog where the merchant enters either one ad amount or a low/high range,
 * and hands the validated text to a listener. The `type` field is set by the radio group and read
 * by `commit` to choose the single-amount path or the range path. One shared text watcher checks
 * every keystroke against the balance `amount`. `updateMoney` changes that limit for later edits,
 * and `updateEditTextView` clears all three fields. On confirm, the dialog dismisses itself before
 * it calls `onNormal` or `onRandom` with the raw strings.
 */
package com.veltaza.module_mine.ui.merchant.dialog

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.module_common.R
import com.veltaza.module_mine.databinding.DialogMerchantCodeBinding

class MerchantQRCodeDialog(
    activity: Activity,
    private var amount: Long
) : Dialog(
    activity, R.style.common_dialog_style
) {
    private val mActivity: Activity
    private lateinit var binding: DialogMerchantCodeBinding
    private var listener: OnQRDialogListener? = null

    /**
     * 0 means the single-amount field is shown and 1 means the start/end range; commit branches on
     * this value.
     */
    private var type = 0

    init {
        // -1 is MATCH_PARENT for both width and height, so the dialog fills the window.
        window!!.setLayout(-1, -1)
        initView()
        mActivity = activity
    }

    private fun initView() {
        binding = DialogMerchantCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All three inputs get the same per-keystroke checks against the balance.
        setTextChanged(binding.etAmount)
        setTextChanged(binding.etAmountStart)
        setTextChanged(binding.etAmountEnd)
        binding.ivClose.setOnClickListener {
            // The keyboard is hidden through the start field's window before closing.
            KeyboardUtils.hideSoftInput(binding.etAmountStart)
            dismiss()
        }
        binding.tvOk.setOnClickListener {
            commit()
        }
        // Switching modes only toggles visibility, so text already typed in the hidden fields
        // stays there.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == binding.radiobutton1.id) {
                type = 0
                binding.etAmount.visibility = View.VISIBLE
                binding.llRandom.visibility = View.GONE
            } else {
                type = 1
                binding.etAmount.visibility = View.GONE
                binding.llRandom.visibility = View.VISIBLE
            }
        }
    }

    fun updateMoney(amount: Long) {
        // The new limit applies only from the next edit; text already in the fields is not
        // rechecked.
        this@MerchantQRCodeDialog.amount = amount
    }

    fun updateEditTextView() {
        // Each setText("") fires the watcher with blank text, which returns at once, so no toast
        // appears.
        binding.etAmount.setText("")
        binding.etAmountStart.setText("")
        binding.etAmountEnd.setText("")
    }

    private fun commit() {
        if (type == 0) {
            if (binding.etAmount.text.toString().isBlank()) {
                ToastUtils.make().setDurationIsLong(true).setGravity(
                    Gravity.CENTER, 0, 0
                ).show("请输入广告金额")
                return
            }
            // The listener receives the raw field text after the dialog has closed.
            dismiss()
            listener?.onNormal(binding.etAmount.text.toString())
        } else {
            if (binding.etAmountStart.text.toString().isBlank() || binding.etAmountEnd.text.toString().isBlank()) {
                ToastUtils.make().setDurationIsLong(true).setGravity(
                    Gravity.CENTER, 0, 0
                ).show("请输入广告金额")
                return
            }
            // Equal bounds pass. Start 50 with end 20 is refused and the dialog stays open.
            if (binding.etAmountStart.text.toString().toInt() > binding.etAmountEnd.text.toString().toInt()) {
                ToastUtils.make().setDurationIsLong(true).setGravity(
                    Gravity.CENTER, 0, 0
                ).show("不可以设置小于最低值的数额")
                return
            }
            dismiss()
            listener?.onRandom(binding.etAmountStart.text.toString(), binding.etAmountEnd.text.toString())
        }
    }

    private fun setTextChanged(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                //editable.toString()相当于我们平时经常用的String temp = s.toString();这行语句
                val txt = editable.toString()
                // Blank text passes, so the user can clear a field.
                if (txt.isBlank()) {
                    return
                }
                // Only the exact text "0" is caught here. The replacement "1" fires the watcher
                // again and is checked against the balance; with a balance of 0 it is then
                // cleared.
                if (txt == "0") {
                    editText.setText("1")
                    editText.setSelection(editText.text.length)
                    ToastUtils.make().setDurationIsLong(true).setGravity(
                        Gravity.CENTER, 0, 0
                    ).show("广告费数额请填入正整数")
                    return
                }
                // With a zero balance every entry is refused and the field is cleared.
                if (amount == 0L) {
                    ToastUtils.make().setDurationIsLong(true).setGravity(
                        Gravity.CENTER, 0, 0
                    ).show("商户广告费余额不足，请修改数额")
                    editText.setText("")
                    return
                }
                // With amount 100 and input "120", the last digit is dropped to give "12", which
                // re-fires the watcher and passes. A pasted "500" against 40 steps down through
                // "50" to "5".
                if (txt.toInt() > amount) {
                    ToastUtils.make().setDurationIsLong(true).setGravity(
                        Gravity.CENTER, 0, 0
                    ).show("商户广告费余额不足，请修改数额")
                    editText.setText(txt.substring(0, txt.length - 1)) //去掉最后输入的一位
                    // setText moves the cursor, so it is put back at the end of the text.
                    editText.setSelection(editText.text.length)
                    return
                }
            }

        })
    }

    /**
     * Passing null clears the listener.
     */
    fun onSetQRDialogListener(listener: OnQRDialogListener?) {
        this.listener = listener
    }

    interface OnQRDialogListener {
        fun onDismiss()
        fun onNormal(content: String)
        fun onRandom(amountStart: String, amountEnd: String)
    }
}
