/*
 * Reads a six-digit verification code for a bank payment and submits it with the order's payId
 * through BankAuthCodeViewModel. initUI takes the OrderEntity from the "order" extra and listens
 * to the code grid. initData observes the view model, and either outcome posts a BankPayEvent and
 * closes the screen. Success also opens the payment loading screen for the same order.
 */
package com.veltaza.module_mine.ui.wallet

import com.blankj.utilcode.util.ToastUtils
import com.veltaza.module_common.base.avtivity.BaseMvvmActivity
import com.veltaza.module_common.event.BankPayEvent
import com.veltaza.module_common.ui.mvp.modle.OrderEntity
import com.veltaza.module_common.widget.passwordview.GridNoteCodeView
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityBankAuthCodeBinding
import com.veltaza.module_mine.ui.wallet.presenter.BankAuthCodeViewModel
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class BankAuthCodeActivity : BaseMvvmActivity<BankAuthCodeViewModel, ActivityBankAuthCodeBinding>(R.layout.activity_bank_auth_code) {
    private var order: OrderEntity? = null
    private lateinit var requestVM: BankAuthCodeViewModel
    override fun initViewModel() {
        requestVM = getActivityViewModelProvider(this).get(BankAuthCodeViewModel::class.java)
    }

    override fun initUI() {
        binding.titleView.setOnIvLeftClickedListener { finish() }
        order = intent.getSerializableExtra("order") as OrderEntity?
        binding.tvPhone.text = order?.phone
        binding.verificationCodeInput.setOnPayPasswordListener(object : GridNoteCodeView.OnPayPasswordListener {
            override fun onInput(password: String) {
                // The query fires only when the input is exactly six characters long, and it needs
                // an order extra with a non-null payId, or the !! throws.
                if (password.length == 6) {
                    requestVM.queryBankAuth(order?.payId!!, password)
                }
            }

            override fun onCancel() {}
        })
    }

    override fun initData() {
        super.initData()
        requestVM.dataSuccess.observe(this, {
            // The emitted value is ignored, and the order is forwarded just as it arrived in the
            // intent.
            TheRouter.build("/module_shop/PayLoadingActivity").withSerializable("order", order as Serializable?).navigation()
            EventBus.getDefault().post(BankPayEvent(false))
            finish()
        })
        requestVM.dataFail.observe(this, {
            EventBus.getDefault().post(BankPayEvent(true))
            ToastUtils.showShort(it)
            finish()
        })
    }
}
