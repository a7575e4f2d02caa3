/*
 * Lets a merchant recharge an advertising fee: the user enters a whole amount, ticks the terms
 * checkbox and pays through a chosen method. On create the presenter loads limits and payment
 * ways, which arrive in onSettingSuccess. payBonus checks the amount against those limits,
 * showShopPayDialog picks a default method and opens the pay dialog, and payMethod sends the
 * choice straight to the presenter or through a password dialog. When the presenter returns pay
 * data, onSignSuccess hands it to PayUtils and, on success, asks for the value that onBonus shows
 * in tvMoney. The OK button's alpha doubles as its enabled state.
 */
package com.veltaza.module_mine.ui.merchant

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.gm.GmMvpActivity
import com.veltaza.library.net.Constants
import com.veltaza.library.net.HttpStatus
import com.veltaza.library.util.InputMethodUtils
import com.veltaza.module_common.dialog.PasswordDialog
import com.veltaza.module_common.dialog.PayDialog
import com.veltaza.module_common.ui.mvp.modle.OrderEntity
import com.veltaza.module_common.ui.mvp.modle.PayEntity
import com.veltaza.module_common.ui.mvp.modle.PayWayBean
import com.veltaza.module_common.utils.OnPayResultCallback
import com.veltaza.module_common.utils.PayUtils
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityMerchantSigningBinding
import com.therouter.TheRouter

/**
 * @description :商户广告费充值
 */
class MerchantSigningActivity : GmMvpActivity<MerchantSigningPresenter>(), MerchantSigningContract.View{
    private lateinit var binding: ActivityMerchantSigningBinding
    /**
     * Read from the intent in initUI and null if the extra is absent. It is passed to each payment
     * call and to getBonus.
     */
    private var merchantId: String? = ""
    /**
     * Starts as the intent's myBounds extra, 0 when absent, and is used only to fill tvMoney at
     * start.
     */
    private var myBounds: Long? = null
    /**
     * Set from the settings response and null until it arrives, in which case paying stops at the
     * empty-list toast.
     */
    var payWays: MutableList<PayWayBean>? = null
    var payWays2: MutableList<PayWayBean> = ArrayList()
    /**
     * Null until onSettingSuccess. While it is null, payBonus skips the limit checks.
     */
    private var setBean: MerchantSettingBean? = null
    /**
     * Created once and reused; each new payment cancels and reconfigures it.
     */
    private var payDialog:PayDialog? = null
    /**
     * The method the user confirmed in the pay dialog. payMethod, the password callback and
     * PayUtils all read it later, so it must be set before they run.
     */
    private var payMethod:String? = null

    override fun createPresent() {
        mPresenter = MerchantSigningPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setImmersiveStatusBar(this,true)
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantSigningBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
        // Starts loading limits and payment ways; no limits are known until onSettingSuccess runs.
        mPresenter.rechargeSetting()
    }

    override fun onPause() {
        super.onPause()
        // Keeps the soft keyboard from staying up after the screen leaves the foreground.
        InputMethodUtils.hideSoftKeyboard(this)
    }

    fun initUI() {
        merchantId = intent.getStringExtra("merchantId")
        myBounds = intent.getLongExtra("myBounds",0L)
        binding.tvTip.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvMoney.text = myBounds.toString()
        binding.vgTip.tv1.text = "请先勾选，同意后再进行支付"
        // Alpha 0.3 marks the OK button as disabled, and payBonus ignores clicks unless the alpha
        // is exactly 1.
        binding.tvOK.alpha = 0.3F

        binding.titleView.setOnIvLeftClickedListener {
            finish()
        }
        binding.tvRule1.setOnClickListener {
            TheRouter.build("/module_shop/InteriorWebViewActivity")
                .withInt("code",8)
                .withString("url",Constants.HTTP_URL_RECHARGE_POLICY)
                .navigation()
        }

        binding.tvOK.setOnClickListener {
            payBonus()
        }
        // The button is enabled only when the box is checked and an amount is entered. Unchecking
        // shows the tip again and disables the button.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            run {
                if (isChecked) {
                    binding.vgTip.llRoot.visibility = View.GONE
                    if (binding.etMoney.text.toString().isEmpty())
                        binding.tvOK.alpha = 0.3F
                    else
                        binding.tvOK.alpha = 1F
                } else {
                    binding.vgTip.llRoot.visibility = View.VISIBLE
                    binding.tvOK.alpha = 0.3F
                }
            }
        }

        binding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val txt = s.toString()
                if (txt.isBlank()) {
                    binding.tvBonus.text = ""
                    binding.tvOK.alpha = 0.3F
                    return
                }
                // The bonus shown is the whole amount times 6, so entering 50 shows 300. The
                // checkbox still decides whether the button is enabled.
                binding.tvBonus.text = (txt.toInt() * 6).toString()
                if (binding.checkBox.isChecked) {
                    binding.tvOK.alpha = 1F
                } else {
                    binding.tvOK.alpha = 0.3F
                }
            }
        })
    }

    private fun payBonus(){
        if (binding.tvOK.alpha != 1F)
            return
        // Stays "0" when no settings have arrived, so limits are enforced only once they exist.
        var txt = "0"
        if (setBean != null) {
            txt = binding.etMoney.text.toString()
            // Amounts are compared as whole numbers against the integer limits, while the toasts
            // show the string forms. With minAmount 10, entering 5 stops here.
            if (txt.toInt() < setBean?.minAmount!!){
                ToastUtils.make().setDurationIsLong(true)
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show(getString(R.string.merchant_signing_min_money,setBean?.minAmountStr))
                return
            }

            if (txt.toInt() > setBean?.maxAmount!!){
                ToastUtils.make().setDurationIsLong(true)
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show(getString(R.string.merchant_signing_max_money,setBean?.maxAmountStr))
                return
            }
        }

        showShopPayDialog(payWays,txt)
    }

    private fun showShopPayDialog(payWays: MutableList<PayWayBean>?,txt:String) {
        // A missing or empty list stops here with a toast.
        if (payWays == null || payWays.isEmpty()) {
            ToastUtils.showShort("暂无支持的支付方式")
            return
        }
        if (payDialog ==null){
            payDialog = PayDialog(this)
        }else {
            // An existing dialog is cancelled before it is reconfigured and shown again.
            payDialog!!.cancel()
        }

        // The default choice order is "9" if its balance covers the amount, else "8" on the same
        // test, else "24" if offered, else "3". For an amount of 100 with a "9" balance of 80 and
        // an "8" balance of 150, "8" is chosen.
        var paymentMethod = "3"
        if (payWays?.any { it.payWay == "9" && txt.toDouble() <= it.balance } == true) {
            paymentMethod = "9"
        } else if (payWays?.any { it.payWay == "8" && txt.toDouble() <= it.balance } == true) {
            paymentMethod = "8"
        } else if (payWays?.any { it.payWay == "24" } == true) {
            paymentMethod = "24"
        }
        payDialog!!.setPaymentMethodAndAmount(paymentMethod, payWays!!)

        payDialog!!.setPayData(txt,"商户广告费充值")
        payDialog!!.setPayWays(payWays,paymentMethod)
        // The listener is replaced on each call, so the txt it captures is always the amount of
        // the latest attempt.
        payDialog!!.setOnPayListener(object :PayDialog.OnPayListener{
            override fun onPay(paymentMethod: String?) {
                payDialog!!.cancel()
                payMethod = paymentMethod
                payMethod(txt)
            }

            override fun onCancelPay() {
                payDialog!!.cancel()
            }

        })
        payDialog!!.show()
    }

    private fun payMethod(txt:String) {
        // Methods "3" and "24" go to the presenter directly, while "8" and "9" need a password
        // first. Any other value does nothing.
        when (payMethod) {
            "3","24" -> {
                mPresenter.payBonus(txt,merchantId,payMethod)
            }
            "8" ,"9"-> {
                showPayPwdDialog(txt)
            }
        }

    }

    override fun onSettingSuccess(bean: MerchantSettingBean?) {
        setBean = bean
        if (bean != null) {
            payWays = bean.payWayTypeList
            binding.tvTip.text = getString(R.string.merchant_signing_tip,setBean?.minAmountStr,setBean?.maxAmountStr)
        }
    }

    /**
     * Runs after a payment request returns. Null data is ignored; otherwise the data is wrapped as
     * pay_info and handed to PayUtils with the chosen method.
     */
    override fun onSignSuccess(data:Any?) {
        data?.let {
            val entity = PayEntity()
            entity.pay_info = it
            PayUtils.pay(
                this,
                HttpStatus.SUCCESS,
                "message",
                entity,
                payMethod,
                null,
                true,
                object : OnPayResultCallback {
                    override fun onSuccess(payment: String, order: OrderEntity?) {
                        if (payDialog != null){
                            payDialog!!.cancel()
                        }
                        // The pay callback can arrive after the activity has closed, so the
                        // refresh is skipped in that case.
                        if (isFinishing || isDestroyed) return
                        mPresenter.getBonus(merchantId)
                    }

                    override fun onFailed(payment: String, message: String, order: OrderEntity?) {
                        if (payDialog != null){
                            payDialog!!.cancel()
                        }
                    }

                    override fun onCancelPay() {}
                }
            )
        }
    }

    var passwordDialog:PasswordDialog? = null
    private fun showPayPwdDialog(txt:String) {
        val tips = ""
        passwordDialog = PasswordDialog(
            {
                // The payMethod field picks the endpoint when the password is entered, so it must
                // not change while this dialog is open.
                when (payMethod) {
                    "8" -> {
                        mPresenter.payCash(txt,merchantId,it.encryptPwd)
                    }
                    "9" -> {
                        mPresenter.payCommission(txt,merchantId,it.encryptPwd)
                    }
                }
            }, tips
        )
        passwordDialog!!.show(supportFragmentManager, "showPayPwdDialog")
    }

    override fun errorMsg(msg: String?) {
        ToastUtils.make().setDurationIsLong(true)
            .setGravity(Gravity.CENTER, 0, 0)
            .show(msg)
    }

    override fun onBonus(i: Long?) {
        // Replaces the starting myBounds figure with the refreshed value.
        binding.tvMoney.text = i.toString()
    }

}
