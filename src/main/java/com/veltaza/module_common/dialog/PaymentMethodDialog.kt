/*
 * Shows a full-width payment-method picker anchored to the bottom of the screen. The constructor
 * inflates the layout, finds each payment row and gives each its own click handler, then sets row
 * visibility from a bitmask that starts as PAY_WAY_OUT. Callers change the mask with setPayWay or
 * showPayWays. They record the amount due and the available funds with setData, setCashPayData or
 * setCommissionPayData, and then call show(). A click on a row first checks that the method is
 * usable: wallet-type rows need enough funds and Alipay or WeChat rows need the app installed. If
 * it passes, the row's method code and label go to the listener and the dialog closes; if not, a
 * toast explains why.
 */
package com.veltaza.module_common.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.ui.dialog.UIDialog
import com.veltaza.library.util.AppUtils
import com.veltaza.library.util.ScreenUtils
import com.veltaza.library.util.StringUtils
import com.veltaza.module_common.R
import com.veltaza.module_common.utils.icezutils.PayUtil
import com.unionpay.UPPayAssistEx

/**
 *
 *  @description：支付方式弹窗
 */
class PaymentMethodDialog(private val context: Context) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val dialogView: View =
        inflater.inflate(R.layout.dialog_payment_method, null, false)
    /**
     * The dialog takes the full screen width and uses bottom gravity, so the content view sits
     * along the bottom edge.
     */
    private val dialog: UIDialog = UIDialog.Builder(context)
        .setContentView(dialogView)
        .setWidth(ScreenUtils.getScreenWidth())
        .setGravity(Gravity.BOTTOM)
        .setWindowAnimations(R.style.common_animation_style)
        .build()

    /**
     * Each lookup ends in !!, so construction throws a NullPointerException if the inflated layout
     * lacks any of these ids.
     */
    private val fl_close: View = dialogView.findViewById<View>(R.id.fl_close)!!
    private val fl_balance: View = dialogView.findViewById<View>(R.id.fl_balance)!!
    private val tv_balance: TextView = dialogView.findViewById<TextView>(R.id.tv_balance)!!
    private val tv_balance_hint: TextView = dialogView.findViewById<TextView>(R.id.tv_balance_hint)!!
    private val fl_cash: View = dialogView.findViewById<View>(R.id.fl_cash)!!
    private val tv_cash: TextView = dialogView.findViewById<TextView>(R.id.tv_cash)!!
    private val fl_commission: View = dialogView.findViewById<View>(R.id.fl_commission)!!
    private val tv_commission: TextView = dialogView.findViewById<TextView>(R.id.tv_commission)!!
    private val fl_alipay: View = dialogView.findViewById<View>(R.id.fl_alipay)!!
    private val fl_wx: View = dialogView.findViewById<View>(R.id.fl_wx)!!
    private val fl_alipay_mini: View = dialogView.findViewById<View>(R.id.fl_alipay_mini)!!
    private val fl_alipay_quick: View = dialogView.findViewById<View>(R.id.fl_alipay_quick)!!
    private val fl_wx_mini: View = dialogView.findViewById<View>(R.id.fl_wx_mini)!!
    private val fl_online_banking: View = dialogView.findViewById<View>(R.id.fl_online_banking)!!
    private val fl_unionpay: View = dialogView.findViewById<View>(R.id.fl_unionpay)!!

    /**
     * Each flag is a distinct single bit (bits 0 to 9), so any set of methods can be combined with
     * `or` into one Int and tested with `and`.
     */
    companion object {
        const val PAY_MONEY = 1        // 余额支付
        const val PAY_ALIPAY = 1 shl 1 // 支付宝
        const val PAY_WECHAT = 1 shl 2 // 微信


        const val PAY_CASH = 1 shl 8 // 现金支付
        const val PAY_COMMISSION = 1 shl 9 // 佣金支付


        const val PAY_CLOUD_FLASH = 1 shl 4 //云闪付
        const val PAY_BANK_ONLINE = 1 shl 3 // 网银支付
        const val PAY_ALIPAY_MINI = 1 shl 5 //支付宝小程序
        const val PAY_ALIPAY_QUICK = 1 shl 7 //支付宝快捷支付
        const val PAY_WECHAT_MINI = 1 shl 6 //微信小程序
        /**
         * 2 or 256 or 512 gives 770, which is the default value of payWays: the Alipay, cash and
         * commission rows.
         */
        const val PAY_WAY_OUT = PAY_ALIPAY or PAY_CASH or PAY_COMMISSION //外层支付方式

        /**
         * 1 or 2 gives 3.
         */
        const val PAY_WAY_ALL =
            PAY_MONEY or PAY_ALIPAY  //支付宝和余额支付


        const val PAYMENT_METHOD_BALANCE = "1" // 余额支付

    }

    //默认支付方式和可用余额
    private var money = 0.0
    /**
     * balance, cash and commission stay 0.0 until their setter runs, and checkCanPay requires a
     * value above zero, so those rows reject clicks until they are set.
     */
    private var balance = 0.0
    private var cash = 0.0
    private var commission = 0.0

    private var type = "0"//1普通商品支付  2转售商品支付比较特殊

    //指定可用支付方式 (注意只传对应位)
    private var payWays = PAY_WAY_OUT

    init {
        fl_close.setOnClickListener(OnViewClickListener())
        fl_balance.setOnClickListener(OnViewClickListener())
        fl_cash.setOnClickListener(OnViewClickListener())
        fl_commission.setOnClickListener(OnViewClickListener())
        fl_alipay.setOnClickListener(OnViewClickListener())
        fl_wx.setOnClickListener(OnViewClickListener())
        fl_alipay_mini.setOnClickListener(OnViewClickListener())
        fl_alipay_quick.setOnClickListener(OnViewClickListener())
        fl_wx_mini.setOnClickListener(OnViewClickListener())
        fl_online_banking.setOnClickListener(OnViewClickListener())
        fl_unionpay.setOnClickListener(OnViewClickListener())
        // payWays is declared above this block, so it already holds PAY_WAY_OUT when the rows are
        // first laid out here.
        showPayWays(context)
    }

    //显示可用支付方式
    private fun showPayWays(context: Context) {

        //现金支付判断
        if (payWays and PAY_CASH == PAY_CASH)
            fl_balance.visibility = View.VISIBLE
        else
            fl_balance.visibility = View.GONE

        //余额支付判断
        if (payWays and PAY_MONEY == PAY_MONEY)
            // Infix `and` binds tighter than `==`, so this tests (payWays and PAY_MONEY) ==
            // PAY_MONEY; with the default 770, 770 and 1 is 0, so the balance row is hidden.
            fl_balance.visibility = View.VISIBLE
        else
            fl_balance.visibility = View.GONE
        //支付宝支付判断
        if (payWays and PAY_ALIPAY == PAY_ALIPAY)
            // With the default 770, 770 and 2 is 2, so the Alipay row is shown.
            fl_alipay.visibility = View.VISIBLE
        else
            fl_alipay.visibility = View.GONE
        //微信支付判断
        if (payWays and PAY_WECHAT == PAY_WECHAT)
            fl_wx.visibility = View.VISIBLE
        else
            fl_wx.visibility = View.GONE

        //支付宝小程序支付判断
        if (payWays and PAY_ALIPAY_MINI == PAY_ALIPAY_MINI)
            fl_alipay_mini.visibility = View.VISIBLE
        else
            fl_alipay_mini.visibility = View.GONE

        //支付宝快捷小程序支付判断
        if (payWays and PAY_ALIPAY_QUICK == PAY_ALIPAY_QUICK)
            fl_alipay_quick.visibility = View.VISIBLE
        else
            fl_alipay_quick.visibility = View.GONE

        //微信小程序支付判断
        if (payWays and PAY_WECHAT_MINI == PAY_WECHAT_MINI)
            fl_wx_mini.visibility = View.VISIBLE
        else
            fl_wx_mini.visibility = View.GONE

        //网银支付支付判断
        if (payWays and PAY_BANK_ONLINE == PAY_BANK_ONLINE)
            fl_online_banking.visibility = View.VISIBLE
        else
            fl_online_banking.visibility = View.GONE

        //判断银联支付是否被安装
        val isInstallUPPay = UPPayAssistEx.checkWalletInstalled(context)
        if (payWays and PAY_CLOUD_FLASH == PAY_CLOUD_FLASH && isInstallUPPay)
            fl_unionpay.visibility = View.GONE//云闪付方式 判断是否安装银联app，目前不支持银联了
        else
            fl_unionpay.visibility = View.GONE


        //佣金支付
        if (payWays and PAY_COMMISSION == PAY_COMMISSION)
            // With the default 770, 770 and 512 is 512, so the commission row is shown.
            fl_commission.visibility = View.VISIBLE
        else
            fl_commission.visibility = View.GONE

        //现金支付判断
        if (payWays and PAY_CASH == PAY_CASH)
            fl_cash.visibility = View.VISIBLE
        else
            fl_cash.visibility = View.GONE

    }

    // 设置可用支付方式( and 运算 )
    fun setPayWay(payWays: Int) {
        // The mask is replaced outright rather than merged with the old one, and the rows are
        // refreshed at once, so this works before or after show().
        this.payWays = payWays
        showPayWays(context)
    }

    // 设置可用支付方式( and 运算 )  type  1普通商品支付  2转售商品支付比较特殊
    fun showPayWays(payWays: Int, type: String = "0") {
        // Overload resolution picks this public version for an Int argument and the private
        // refresh for a Context argument; type is stored before the refresh.
        this.type = type
        this.payWays = payWays
        showPayWays(context)
    }
    
    // 设置实付钱数和可用余额
    fun setData(money: Double, balance: Double) {
        // The remaining balance is shown with two decimals, e.g. 30 becomes "30.00", inside the
        // pay_balance_remaining string.
        tv_balance_hint.text =
            AppResHelper.getStr(
                R.string.pay_balance_remaining,
                StringUtils.formatDouble(balance, "0.00")
            )

        // money is shared by all three data setters and checkCanPay reads it for every row, so the
        // last setter called decides the amount due for all rows.
        this.money = money
        this.balance = balance
        // For example, money 50.0 and balance 30.0 grey out both balance texts, and a later tap on
        // that row shows the not-enough toast.
        if (balance < money) {
            tv_balance.setTextColor(Color.parseColor("#CCCCCC"))
            tv_balance_hint.setTextColor(Color.parseColor("#CCCCCC"))
        }
    }

    // 现金币支付：设置实付钱数和可用余额
    fun setCashPayData(money: Double, cash: Double) {

        tv_cash.text = AppResHelper.getStr(
            R.string.pay_cash_remaining_payment,
            StringUtils.formatDouble(cash, "0.00")
        )

        this.money = money
        this.cash = cash
        // Greying happens only when cash is below the amount due, so equal funds keep the normal
        // colour.
        if (cash < money) {
            tv_cash.setTextColor(Color.parseColor("#CCCCCC"))
        }
    }

    // 佣金支付：设置实付钱数和可用余额
    fun setCommissionPayData(money: Double, commission: Double) {

        tv_commission.text = AppResHelper.getStr(
            R.string.pay_commission_remaining_payment,
            StringUtils.formatDouble(commission, "0.00")
        )

        this.money = money
        this.commission = commission
        if (commission < money) {
            tv_commission.setTextColor(Color.parseColor("#CCCCCC"))
        }
    }


    fun show() {
        // A call while the dialog is already showing does nothing.
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
        }
    }

    fun cancel() {
        if (dialog != null) {
            dialog.cancel()
        }
    }

    //回调监听
    private var mListener: OnPaymentMethodListener? = null

    fun setOnPaymentMethodListener(mListener: OnPaymentMethodListener?) {
        this.mListener = mListener
    }

    /**
     * onSelected receives the method code string (such as "1", "3", "24") and a display label.
     */
    interface OnPaymentMethodListener {
        fun onSelected(paymentMethod: String, text: String)
    }

    private inner class OnViewClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val id = v.id

            // Closing reports nothing to the listener.
            if (v.id == R.id.fl_close) {
                dismissDialog()
                return
            }

            // Cash reports code "8" with a label holding the remaining cash to two decimals; it
            // fails when cash is below money or is zero.
            if (id == R.id.fl_cash) {
                selectPaymentMethod(
                    checkCanPay(cash),
                    "8",
                    AppResHelper.getStr(
                        R.string.pay_cash_remaining,
                        StringUtils.formatDouble(cash, "0.00")
                    ),
                    AppResHelper.getStr(R.string.pay_remaining_not_enough)
                )
                return
            }

            // Commission reports code "9" under the same fund check as cash.
            if (id == R.id.fl_commission) {
                selectPaymentMethod(
                    checkCanPay(commission),
                    "9",
                    AppResHelper.getStr(
                        R.string.pay_commission_remaining,
                        StringUtils.formatDouble(commission, "0.00")
                    ),
                    AppResHelper.getStr(R.string.pay_remaining_not_enough)
                )
                return
            }

            // Balance reports code "1" with a fixed label instead of the amount.
            if (id == R.id.fl_balance) {
                selectPaymentMethod(
                    checkCanPay(balance),
                    "1",
                    "电子钱包",
                    AppResHelper.getStr(R.string.pay_remaining_not_enough)
                )
                return
            }

            // All three Alipay rows report the same code "3"; they pass only when AppUtils finds
            // Alipay installed.
            if (id == R.id.fl_alipay || id == R.id.fl_alipay_mini || id == R.id.fl_alipay_quick) {
                selectPaymentMethod(
                    AppUtils.isInstallAliPay(context),
                    "3",
                    "支付宝支付",
                    "您还未安装此软件，请安装后再试~~"
                )
                return
            }

            // Both WeChat rows report code "24" and pass only when PayUtil finds WeChat installed.
            if (id == R.id.fl_wx || id == R.id.fl_wx_mini) {
                selectPaymentMethod(
                    PayUtil.isWeChatAppInstalled(context),
                    "24",
                    "微信支付",
                    "您还未安装此软件，请安装后再试~~"
                )
                return
            }

            // canPay is true here, so the empty toast text is never shown.
            if (id == R.id.fl_unionpay) {
                selectPaymentMethod(true, "4", "云闪付", "")
                return
            }

            if (id == R.id.fl_online_banking) {
                selectPaymentMethod(true, "7", "网银支付", "")
            }
        }
    }

    //校验可用余额是否支持足额支付
    private fun checkCanPay(would: Double): Boolean {
        // Funds must cover the amount due and be positive. For example, would 50 with money 50
        // gives true, would 30 with money 50 gives false, and would 0 with money 0 gives false.
        return (would >= money) && (would > 0)
    }

    //关闭弹窗
    private fun dismissDialog() {
        // Cancels only a dialog that is showing, so the selection path can call it without
        // checking first.
        if (dialog != null && dialog.isShowing) {
            dialog.cancel()
        }
    }

    //判断是否可以支付
    private fun selectPaymentMethod(
        canPay: Boolean,
        paymentMethodCash: String,
        msg: String,
        toast: String
    ) {
        // The listener is called before the dialog closes. With no listener set, a valid choice
        // still closes the dialog without any callback.
        if (canPay) {
            if (mListener != null) {
                mListener!!.onSelected(paymentMethodCash, msg)
            }
            dismissDialog()
        } else {
            // A failed check leaves the dialog open so another method can be chosen.
            ToastUtils.showShort(toast)
        }
    }

}
