/*
 * Runs a bottom-sheet payment dialog that shows an amount and a chosen payment method, enables or
 * disables its pay button, and reports the user's action through OnPayListener. Callers load
 * wallet figures with setPaymentMethodAndAmount, the allowed methods with setPayWays, and the
 * amount with setData or setPayData, then call show. The fields paymentMethod, payMoney, balance,
 * cash, commission and payWays are shared by all of these calls, so the amount and balance checks
 * use whatever was stored before. An inner PaymentMethodDialog gets the amount and each balance
 * and calls back when the user picks a method.
 */
package com.veltaza.module_common.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.ui.dialog.UIDialog
import com.veltaza.library.util.ScreenUtils
import com.veltaza.library.util.StringUtil
import com.veltaza.library.util.StringUtils
import com.veltaza.module_common.R
import com.veltaza.module_common.ui.mvp.modle.PayWayBean
import com.veltaza.module_common.ui.mvp.modle.WalletEntity
import com.veltaza.module_common.utils.DialogUtils
import com.veltaza.module_common.widget.ClickUtils
import com.veltaza.module_common.widget.PriceTextView

/**
 * @desc 支付弹窗
 */
@Deprecated("")
class PayDialog(private val context: Context) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts as 770, the value setPayWays(Int) treats as Alipay. The list overload of setPayWays
     * replaces it with a bit mask, and the method row passes it to showPayWays.
     */
    private var payWays = 770
    /**
     * Only setPayData writes this value, and the method picker receives it together with payWays.
     */
    private var type = "0"
    private var payMoney: String? = null
    /**
     * Balances stay at 0.0 until a wallet or a pay-way list supplies a non-empty value, so a
     * missing wallet counts as an empty one.
     */
    private var balance = 0.0
    /**
     * Starts as Alipay so that it matches the label that init writes.
     */
    private var paymentMethod: String? = PAYMENT_METHOD_ALIPAY
    private var myPayWays: MutableList<PayWayBean>? = null
    private var mListener: OnPayListener? = null
    private var cash = 0.0
    private var commission = 0.0

    /**
     * The view is inflated without a parent, and the builder below makes the dialog as wide as the
     * screen and anchors it to the bottom.
     */
    private val dialogView: View = inflater.inflate(R.layout.dialog_pay, null, false)
    private val dialog = UIDialog.Builder(context)
        .setContentView(dialogView)
        .setWidth(ScreenUtils.getScreenWidth())
        .setGravity(Gravity.BOTTOM)
        .setWindowAnimations(R.style.common_animation_style)
        .build()


    //余额提示
    private val tv_balance_hint: TextView = dialogView.findViewById<TextView>(R.id.tv_balance_hint)!!

    /**
     * 点击关闭
     */
    private val fl_close: View = dialogView.findViewById<View>(R.id.fl_close)!!

    /**
     * 设置支付金额
     */
    private val price_text_view: PriceTextView = dialogView.findViewById<PriceTextView>(R.id.price_text_view)!!

    /**
     *支付方式
     */
    private val fl_payment_method: View = dialogView.findViewById<View>(R.id.fl_payment_method)!!
    private val tv_payment_method: TextView = dialogView.findViewById<TextView>(R.id.tv_payment_method)!!

    /**
     * 立即支付
     */
    private val tv_pay: TextView = dialogView.findViewById<TextView>(R.id.tv_pay)!!

    /**
     * 支付方式（名称）
     */
    private val tvType: TextView = dialogView.findViewById<TextView>(R.id.tv_type)!!

    /**
     * This is assigned in init because its listener writes fields of this dialog, which must
     * already exist.
     */
    private val paymentMethodDialog: PaymentMethodDialog

    interface OnPayListener {
        /**
         * 点击立即支付
         */
        fun onPay(paymentMethod: String?)

        /**
         * 点击取消支付
         */
        fun onCancelPay()
    }

    init {
        paymentMethodDialog = PaymentMethodDialog(context)
        paymentMethodDialog.setOnPaymentMethodListener(object : PaymentMethodDialog.OnPaymentMethodListener {
            override fun onSelected(paymentMethod: String, text: String) {
                this@PayDialog.paymentMethod = paymentMethod
                tv_payment_method.text = text
                // Picking the balance method runs the affordability check again, which may disable
                // paying. Any other pick always re-enables the pay button and hides the hint,
                // because no balance test applies to those methods.
                if (PAYMENT_METHOD_BALANCE == paymentMethod) {
                    displayBalance()
                } else {
                    tv_pay.isEnabled = true
                    tv_balance_hint.visibility = View.GONE
                }
            }
        })
        // All three views share one click handler, which branches on the view id.
        fl_close.setOnClickListener(OnViewClickListener())
        fl_payment_method.setOnClickListener(OnViewClickListener())
        tv_pay.setOnClickListener(OnViewClickListener())
        tv_payment_method.text = "支付宝支付"
    }

    /**
     * @param money
     * @param wallet 钱包
     */
    fun setData(money: String, wallet: WalletEntity?) {
        // The amount is stored even when it is empty, and displayBalance later reads it as the sum
        // to cover.
        payMoney = money
        if (!TextUtils.isEmpty(money)) {
            price_text_view.setTextSize(20, 38, 38)
            price_text_view.setTextColor(Color.parseColor("#FA5946"))
            price_text_view.setPrice(money)
            // Only the balance method refreshes its label and check here. With any other method
            // the label stays as it was.
            if (PAYMENT_METHOD_BALANCE == paymentMethod) {
                val wallet = wallet
                if (null != wallet && !TextUtils.isEmpty(wallet.walletBalance)) {
                    // The balance is overwritten only when the wallet has a non-empty balance,
                    // otherwise the previous value is kept.
                    balance = wallet.walletBalance?.toDouble() ?: 0.0
                }
                tv_payment_method.text = "电子钱包支付"
                displayBalance()
                paymentMethodDialog.setData(money.toDouble(), balance)
            }
        }
    }


    /**
     * @param money
     * @param wallet 钱包
     * @param type
     */
    fun setData(money: String, wallet: WalletEntity?, type: String?) {
        payMoney = money
        // Unlike the two-argument overload, this reads the balance before the amount check, so it
        // updates even when money is empty.
        if (null != wallet && !TextUtils.isEmpty(wallet.walletBalance)) {
            balance = wallet.walletBalance!!.toDouble()
        }
        if (!TextUtils.isEmpty(money)) {
            price_text_view.setTextSize(20, 38, 38)
            price_text_view.setTextColor(Color.parseColor("#FA5946"))
            price_text_view.setPrice(money)
            tvType.text = type
            if (PAYMENT_METHOD_BALANCE == paymentMethod) {
                tv_payment_method.text = "电子钱包支付"
                displayBalance()
                paymentMethodDialog.setData(money.toDouble(), balance)
            }
        }
    }

    fun setPayData(money: String?, type: String?) {
        payMoney = money
        if (!TextUtils.isEmpty(money)) {
            price_text_view.setTextSize(20, 38, 38)
            price_text_view.setTextColor(Color.parseColor("#FA5946"))
            price_text_view.setPrice(money)
            tvType.text = type
            // When money is non-empty, type must not be null, because the !! throws on null.
            this.type = type!!
            // After the isEmpty check money cannot be null here, so m is the parsed amount, for
            // example "12.50" gives 12.5.
            val m: Double = if (money != null) {
                money.toDouble()
            } else {
                0.toDouble()
            }
            when (paymentMethod) {
                PAYMENT_METHOD_BALANCE -> {
                    tv_payment_method.text = "电子钱包支付"
                    displayBalance()
                    paymentMethodDialog.setData(m, balance)
                }

                // The commission and cash labels show the stored remaining amount formatted with
                // the pattern "0.00" and take no affordability check, unlike the balance method.
                PAYMENT_METHOD_COMMISSION -> {
                    tv_payment_method.text = AppResHelper.getStr(
                        R.string.pay_commission_remaining,
                        StringUtils.formatDouble(commission, "0.00")
                    )
                }

                PAYMENT_METHOD_CASH -> {
                    tv_payment_method.text = AppResHelper.getStr(
                        R.string.pay_cash_remaining,
                        StringUtils.formatDouble(cash, "0.00")
                    )
                }
            }
            // The picker always receives both the cash and the commission figures, whatever method
            // is selected, so it can judge each option.
            paymentMethodDialog.setCashPayData(m, cash)
            paymentMethodDialog.setCommissionPayData(m, commission)
        }
    }

    /**
     * 设置支付方式及余额
     *
     * @param paymentMethod 支付方式
     * @param wallet 钱包
     */
    fun setPaymentMethodAndAmount(paymentMethod: String?, wallet: WalletEntity?) {
        // Only the field changes here, and the label and pay button are refreshed by the next
        // setData, setPayData or setPayWays call.
        this.paymentMethod = paymentMethod
        wallet?.let {
            if (!TextUtils.isEmpty(it.walletBalance)) {
                // safe2Double falls back to 0.0, and an empty field leaves the earlier value
                // untouched.
                balance = StringUtil.safe2Double(it.walletBalance, 0.0)
            }

            if (!TextUtils.isEmpty(it.walletCash)) {
                cash = StringUtil.safe2Double(it.walletCash, 0.0)
            }

            if (!TextUtils.isEmpty(it.walletCommission)) {
                commission = StringUtil.safe2Double(it.walletCommission, 0.0)
            }
        }

    }

    /**
     * 设置现金及佣金余额
     *
     * @param paymentMethod 支付方式
     * @param payWays 金额
     */
    fun setPaymentMethodAndAmount(paymentMethod: String, payWays: List<PayWayBean>) {
        this.paymentMethod = paymentMethod


        // Only cash and commission entries are read, so a later duplicate overwrites an earlier
        // one and balance entries are ignored.
        for (payWay in payWays) {

            if (payWay.payWay == PAYMENT_METHOD_CASH)
                cash = StringUtil.safe2Double(payWay.balance.toString(), 0.0)

            if (payWay.payWay == PAYMENT_METHOD_COMMISSION)
                commission = StringUtil.safe2Double(payWay.balance.toString(), 0.0)

        }


    }


    /**
     * 计算电子钱包余额是否支付要支付的金额
     */
    private fun displayBalance() {
        // A null amount counts as 0, so any non-negative balance passes. For example, a balance of
        // 50.0 against payMoney "80" fails, so the hint appears, paying is disabled and
        // paymentMethod stays as it was. A passing check forces the method to the balance method.
        if (balance >= (if (payMoney != null) payMoney!!.toDouble() else 0.toDouble())) {
            paymentMethod = PAYMENT_METHOD_BALANCE
            tv_payment_method.text = "电子钱包支付"
            tv_balance_hint.visibility = View.GONE
            tv_pay.isEnabled = true
        } else {
            tv_balance_hint.visibility = View.VISIBLE
            tv_balance_hint.text = AppResHelper.getStr(
                R.string.pay_remaining_not_enough_text,
                StringUtil.formatAmountWithDot(balance)
            )
            tv_pay.isEnabled = false
        }
    }

    /**
     * Values 3 and 1 select the balance method and 770 selects Alipay. Any other value is stored
     * but leaves the method and its label unchanged.
     */
    fun setPayWays(payWays: Int) {
        this.payWays = payWays
        when (payWays) {
            3, 1 -> {
                tv_payment_method.text = "电子钱包支付"
                paymentMethod = PAYMENT_METHOD_BALANCE
            }
            770 -> {
                tv_payment_method.text = "支付宝支付"
                paymentMethod = PAYMENT_METHOD_ALIPAY
            }
        }
    }

    /**
     * @param payWays 可支付
     * @param paymentMethod 当前支付方式
     */
    fun setPayWays(payWays: MutableList<PayWayBean>, paymentMethod: String?) {
        myPayWays = payWays
        // The mask is rebuilt from zero, and each known method ORs in its own bit. For example, a
        // list holding the balance method and WeChat gives 0x1 or 0x4, which is 0x5, and unknown
        // codes add nothing.
        this.payWays = 0
        for (item in payWays) {
            if (item != null && !TextUtils.isEmpty(item.payWay)) {
                when (item.payWay) {
                    PAYMENT_METHOD_BALANCE -> {
                        this.payWays = this.payWays or 0x1
                        // The picker only receives amount data if payMoney was set earlier, so
                        // calling setPayData or setData first lets these calls pass figures on.
                        if (!TextUtils.isEmpty(payMoney)) {
                            paymentMethodDialog.setData(
                                StringUtil.safe2Double(payMoney, 0.0),
                                balance
                            )
                        }
                    }
                    PAYMENT_METHOD_ALIPAY -> this.payWays = this.payWays or 0x2
                    PAYMENT_METHOD_WX -> this.payWays = this.payWays or 0x4
                    PAYMENT_METHOD_ALIPAY_MINI -> this.payWays = this.payWays or 0x20
                    PAYMENT_METHOD_ALIPAY_QUICK -> this.payWays = this.payWays or 0x80
                    PAYMENT_METHOD_WX_MINI -> this.payWays = this.payWays or 0x40
                    PAYMENT_METHOD_CASH -> {
                        this.payWays = this.payWays or 0x100
                        if (!TextUtils.isEmpty(payMoney)) {
                            // This passes the entry's own balance rather than the stored cash
                            // field.
                            paymentMethodDialog.setCashPayData(
                                StringUtil.safe2Double(payMoney, 0.0),
                                item.balance
                            )
                        }
                    }
                    PAYMENT_METHOD_COMMISSION -> {
                        this.payWays = this.payWays or 0x200
                        if (!TextUtils.isEmpty(payMoney)) {
                            paymentMethodDialog.setCommissionPayData(
                                StringUtil.safe2Double(payMoney, 0.0),
                                item.balance
                            )
                        }
                    }

                    else -> {}
                }
            }
        }

        // The given method replaces the current one, even when it is null. No affordability check
        // runs here, so the pay button keeps its previous enabled state, and an unknown code
        // leaves the label unchanged.
        this.paymentMethod = paymentMethod
        when (paymentMethod) {
            PAYMENT_METHOD_BALANCE -> tv_payment_method.text = "电子钱包支付"
            PAYMENT_METHOD_ALIPAY -> tv_payment_method.text = "支付宝支付"
            PAYMENT_METHOD_COMMISSION -> tv_payment_method.text = AppResHelper.getStr(
                R.string.pay_commission_remaining,
                StringUtils.formatDouble(commission, "0.00")
            )
            PAYMENT_METHOD_CASH -> tv_payment_method.text = AppResHelper.getStr(
                R.string.pay_cash_remaining,
                StringUtils.formatDouble(cash, "0.00")
            )
            PAYMENT_METHOD_WX -> tv_payment_method.text = "微信支付"
            PAYMENT_METHOD_ALIPAY_MINI -> tv_payment_method.text = "支付宝支付"
            PAYMENT_METHOD_WX_MINI -> tv_payment_method.text = "微信支付"
            PAYMENT_METHOD_ALIPAY_QUICK -> tv_payment_method.text = "支付宝支付"
            else -> {}
        }
    }

    /**
     * The dialog is shown only when it is not already visible, so repeated calls have no effect.
     */
    fun show() {
        if (null != dialog && !dialog.isShowing) {
            dialog.show()
        }
    }

    fun isShowing(): Boolean {
        return if (null != dialog) {
            dialog.isShowing
        } else false
    }

    /**
     * Cancelling only acts on a visible dialog.
     */
    fun cancel() {
        if (null != dialog && dialog.isShowing) {
            dialog.cancel()
        }
    }

    fun setOnPayListener(mListener: OnPayListener?) {
        this.mListener = mListener
    }

    fun resetPayState() {

    }

    private inner class OnViewClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Clicks that ClickUtils.clickEnable rejects are dropped before any branch runs.
            if (!ClickUtils.clickEnable()) {
                return
            }
            if (v.id == R.id.fl_close) {

                // Closing asks for confirmation, and onCancelPay fires only when the view with id
                // tv_dialog_cancel is clicked. This dialog does not dismiss itself here.
                DialogUtils.showConfirmDialog(context, "是否要放弃本次付款？",
                    "继续付款", "放弃",
                    { view ->
                        if (view.getId() == R.id.tv_dialog_cancel) {
                            if (null != mListener) {
                                mListener!!.onCancelPay()
                            }
                        }
                    }, true)
            } else if (v.id == R.id.fl_payment_method) {
                // The picker receives the current mask and type before it opens, so it reflects
                // the latest setPayWays and setPayData calls.
                paymentMethodDialog.showPayWays(payWays, type)
                paymentMethodDialog.show()
            } else if (v.id == R.id.tv_pay) {
                if (null != mListener) {
                    // The listener receives the current method code, which can be null after
                    // setPaymentMethodAndAmount or setPayWays is given null.
                    mListener!!.onPay(paymentMethod)
                }
            }
        }
    }

    /**
     * Payment methods are identified by string codes, which are compared with PayWayBean.payWay
     * and passed unchanged to onPay.
     */
    companion object {


        //电子钱包支付
        const val PAYMENT_METHOD_BALANCE = "1"

        /**
         * 支付宝支付SDK 
         */
        const val PAYMENT_METHOD_ALIPAY = "3"

        //微信支付
        const val PAYMENT_METHOD_WX = "24"


        //银联
        const val PAYMENT_METHOD_UNIONPAY = "4"

        const val PAYMENT_METHOD_ALIPAY_LLP = "33"

        //小程序支付宝支付
        const val PAYMENT_METHOD_ALIPAY_MINI = "31"

        const val PAYMENT_METHOD_ALIPAY_QUICK = "32"

        //小程序微信支付
        const val PAYMENT_METHOD_WX_MINI = "241"


        //网银
        const val PAYMENT_METHOD_ONLINE_BANKING = "7"

        //现金
        const val PAYMENT_METHOD_CASH = "8"

        //佣金
        const val PAYMENT_METHOD_COMMISSION = "9"
    }
}
