/*
 * Screen for redeeming a benefit card: the user types a card number and password, and the OK
 * button counts as enabled, shown by its alpha, once both fields are non-blank. A tap sends
 * exchangeCard with false. The reply in dataSuccess either equals the success text, which clears
 * the form, or is an amount that must be confirmed and sent again with true. Confirmation goes
 * through a dialog unless the Single_Content_Tips preference is set, in which case the request is
 * sent again at once. Failures from dataFail show as a long, centred toast.
 */
package com.veltaza.module_mine.ui.benefit

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.util.FastClickUtil
import com.veltaza.module_common.base.avtivity.BaseMvvmActivity
import com.veltaza.module_common.dialog.SingleContentTipsDialog
import com.veltaza.module_common.utils.SharedPreferencesUtil
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityBenefitExchangeBinding

class BenefitExchangeActivity: BaseMvvmActivity<BenefitDetailViewModel,ActivityBenefitExchangeBinding>(R.layout.activity_benefit_exchange) {

    /**
     * The exchange calls and their replies go through this model, not through the
     * BenefitDetailViewModel named in the base class type.
     */
    private lateinit var requestVM : RequestBenefitExchangeViewModel

    override fun initViewModel() {
        requestVM = getActivityViewModelProvider(this).get(RequestBenefitExchangeViewModel::class.java)
        // Exposes the request model to the layout's data binding as vm.
        binding.vm = requestVM
    }

    override fun initUI() {
        binding.titleView.setOnIvLeftClickedListener {
            finish()
        }

        binding.etCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                val txt = s.toString()
                // Here both the card and the password must be non-blank to enable the button.
                if (!txt.isBlank() && binding.etCardPwd.text.toString().isNotBlank()
                ) {
                    // Alpha 1.0 is the enabled state, and the click handler tests for exactly this
                    // value.
                    binding.tvOK.alpha = 1.0f
                } else {
                    binding.tvOK.alpha = 0.5f
                }
            }
        })

        binding.etCardPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                val txt = s.toString()
                // This mirrors the card watcher, so editing either field, in any order, updates
                // the button.
                if (!txt.isBlank() && !binding.etCard.text.toString().isBlank()
                ) {
                    binding.tvOK.alpha = 1.0f
                } else {
                    binding.tvOK.alpha = 0.5f
                }
            }
        })
        binding.tvOK.setOnClickListener {
            //快速点击判断
            if (FastClickUtil.isFastClick(2000)){
                return@setOnClickListener
            }
            // At alpha 0.5 the tap does nothing; false marks this as the first, unconfirmed
            // request.
            if (binding.tvOK.alpha == 1.0f){
                requestVM.exchangeCard(false,binding.etCard.text.toString(),binding.etCardPwd.text.toString())
            }

        }

    }

    override fun initData() {
        super.initData()
        requestVM.dataSuccess.observe(this) {
            // Only this exact text, meaning the exchange succeeded, counts as success; any other
            // value is read as the amount to confirm.
            if (it == "兑换成功") {
                ToastUtils.make().setDurationIsLong(true)
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show(it)
                binding.etCard.setText("")
                binding.etCardPwd.setText("")
            } else {
                // When the flag is stored as true, the dialog is skipped and the confirmed request
                // is sent with the current field values; a missing flag reads as false.
                val isShow = SharedPreferencesUtil.getInstance().getBoolean("Single_Content_Tips",false)
                if (isShow) {
                    requestVM.exchangeCard(true,binding.etCard.text.toString(),binding.etCardPwd.text.toString())
                } else {
                    showTipDialog(it)
                }
            }
        }
        requestVM.dataFail.observe(this) {
            ToastUtils.make().setDurationIsLong(true)
                .setGravity(Gravity.CENTER, 0, 0)
                .show(it)
        }
    }

    private fun showTipDialog(value: String) {
        // The dialog asks the user to confirm exchanging value yuan; cancelling sends nothing.
        val singleTipsDialog = SingleContentTipsDialog(this, "确定兑换${value}元？")
        singleTipsDialog.setSingleTipsListener(object : SingleContentTipsDialog.OnSingleTipsListener {
            override fun onCancel() {
            }
            override fun onConfirm() {
                requestVM.exchangeCard(true,binding.etCard.text.toString(),binding.etCardPwd.text.toString())
            }
        })
        singleTipsDialog.setTitleVisibility(true)
        singleTipsDialog.setCheckTisVisibility(true)
        singleTipsDialog.show()

    }

}
