/*
 * Runs one screen that either exchanges miaodou out of the account or recharges miaodou with
 * money, chosen by the type extra; both modes share one amount field. Each edit of that field
 * recomputes the yuan value at 10000 miaodou per yuan and enables or dims the submit button. In
 * exchange mode only, each edit also asks the presenter for a fee, tagged with a request id so
 * that late replies are dropped. Submitting an exchange goes straight to a password dialog and
 * then changeMd. A recharge runs queryBalance, then queryPayWays, then a PayDialog whose choice
 * passes through postPay to rechargeMd, and changeSuccess then toasts or hands the returned data
 * to PayUtils.pay. Pay-result polling in onPayRst queues work on the ServicePool handler, which
 * onDestroy clears.
 */
package com.veltaza.module_mine.ui.miaodou

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.gyf.immersionbar.ImmersionBar
import com.veltaza.library.base.config.ServicePool
import com.veltaza.library.common.Session
import com.veltaza.library.net.Constants
import com.veltaza.library.net.HttpStatus
import com.veltaza.library.util.PreferenceUtils
import com.veltaza.library.util.StringUtil
import com.veltaza.module_common.databinding.CustomChargeTipBubbleAttachPopupBinding
import com.veltaza.module_common.dialog.LoadingDialog
import com.veltaza.module_common.dialog.PasswordDialog
import com.veltaza.module_common.dialog.PayDialog
import com.veltaza.module_common.event.MiaodouChangeEvent
import com.veltaza.module_common.ui.activity.BaseMvpActivity
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel
import com.veltaza.module_common.ui.mvp.modle.FeeBean
import com.veltaza.module_common.ui.mvp.modle.OrderEntity
import com.veltaza.module_common.ui.mvp.modle.PayEntity
import com.veltaza.module_common.ui.mvp.modle.PayWayBean
import com.veltaza.module_common.ui.mvp.modle.WalletEntity
import com.veltaza.module_common.ui.mvp.modle.WalletNumResult
import com.veltaza.module_common.utils.OnPayResultCallback
import com.veltaza.module_common.utils.PayUtils
import com.veltaza.module_common.utils.StatusBarConfig
import com.veltaza.module_common.utils.icezutils.IntentUtil
import com.veltaza.module_common.widget.ClickUtils
import com.veltaza.module_common.widget.TextWatcherAdapter
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.RechargeMiaodouActivityBinding
import com.veltaza.module_mine.utils.WalletAccountUtil
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.therouter.TheRouter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

/**
 * Implements the presenter's view callbacks; the presenter comes from creatPresent and is reached
 * through basePresenter for every request.
 */
class MiaodouChangeActivity : BaseMvpActivity<MiaodouChangePresenter>(),MiaodouChangeContract.IView{

    companion object {
        /**
         * Fragment tag shared by both password dialogs, the exchange one in onViewClick and the
         * recharge one in toRechargeMd.
         */
        private const val TAG_MIAODOUCHANGE = "TAG_MIAODOUCHANGE"
        //秒豆兑换
        const val TYPE_EXCHANGE = 0
        //秒豆充值
        const val TYPE_RECHARGE = 1

        /**
         * Intent extra keys read in onHandleIntent; a missing type extra falls back to
         * TYPE_EXCHANGE.
         */
        const val KEY_TYPE = "type"

        const val KEY_WALLET_PEAS_NUM = "WalletPeasNum"

        const val MDChangeRCode = 1990

        const val KEY_ISENABLE_WALLBC_PAY = "isEnableWallbcPay"

        //待处理
        const val STATUS_DEALING = 0
        //处理成功
        const val STATUS_DEAL_SUCCESS = 1
        //处理失败
        const val STATUS_DEAL_FAIL = 2
        //已取消
        const val STATUS_DEAL_CANCEL = 3
        //处理完成
        const val STATUS_DEAL_DONE = 4
    }

    /**
     * Shown and hidden through showLoading and hideLoading around changeMd and rechargeMd.
     */
    var loadingDialog: LoadingDialog? = null

    private lateinit var binding: RechargeMiaodouActivityBinding

    private lateinit var popUpBinding: CustomChargeTipBubbleAttachPopupBinding

    private var type = 0

    /**
     * Bean count passed in by the caller, shown in the exchange header and copied into the input
     * by tvMiaodouAll; onHandleIntent overwrites the default, so it becomes null when the extra is
     * absent.
     */
    private var walletPeasNum: String? = "0"

    /**
     * Order number that queryPayResult polls; each final branch of onPayRst resets it to null.
     */
    private var mchOrderNo : String? = null

    /**
     * When this is set and mchOrderNo is not empty, onResume runs one pay-result query and clears
     * the flag.
     */
    private var needPayRst = false

    /**
     * Counts delayed re-queries while the order stays STATUS_DEALING; onPayRst caps it at 5.
     */
    private var rstCount  = 0

    private var isEnableWallbcPay = false


    /**
     * Amount handed to the payment steps. Recharge stores the yuan figure from acetToChange with
     * the ¥ sign stripped, for example "5.00" for 50000 beans; exchange stores the raw bean count.
     */
    private var payMoney : String? = null

    override fun creatPresent() {
        basePresenter = MiaodouChangePresenter()
    }

    override fun onHandleIntent(intent: Intent) {
        super.onHandleIntent(intent)
        // Type decides both the labels set in initView and the validation that onViewClick
        // applies.
        type = intent.getIntExtra(KEY_TYPE, 0)
        walletPeasNum = intent.getStringExtra(KEY_WALLET_PEAS_NUM)
        isEnableWallbcPay = intent.getBooleanExtra(KEY_ISENABLE_WALLBC_PAY, false)
        if (type == TYPE_EXCHANGE) {
            binding.tvFee.visibility = View.VISIBLE
        } else {
            // Restores the saved agreement tick and opens the tip bubble while the box is still
            // unticked.
            binding.ivAgree.isSelected = PreferenceUtils.getBoolean("MDRechargeAgree")
            if (!binding.ivAgree.isSelected){
                popTip(true)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.recharge_miaodou_activity
    }

    override fun initData() {
        super.initData()
        // Clearing the field through its clear button also resets the converted amount to zero.
        binding?.acetChangeNum!!.setOnClearTxtInterceptor {
            binding!!.acetToChange.text = "¥ 0.00"
            binding!!.acetChangeNum.hint = "请输入"
            binding!!.acetChangeNum.setText("")
        }
    }


    /**
     * INVISIBLE rather than GONE keeps the bubble's layout space when it is hidden.
     */
    private fun popTip(isOpen: Boolean) {
        if (isOpen) {
            popUpBinding.layout_2.visibility = View.VISIBLE
        }
        else {
            popUpBinding.layout_2.visibility = View.INVISIBLE
        }
    }

    fun onViewClick(v: View) {
        // Ignores the click when ClickUtils.clickEnable() returns false.
        if (!ClickUtils.clickEnable()) return
        when (v.id) {
            R.id.tv_Recharge -> {
                // For blank, non-numeric or beyond-Long input, toLongOrNull returns null, so the
                // click does nothing.
                var mdCount = binding!!.acetChangeNum.text.toString().trim { it <= ' ' }.toLongOrNull() ?: return
                if (type == TYPE_RECHARGE) {
                    if (!binding.ivAgree.isSelected) {
                        ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).show("请勾选充值协议")
                        popTip(true)
                        return
                    }
                    // The recharge charge amount is the converted yuan text, not the bean count.
                    payMoney = binding!!.acetToChange.text.toString().replace("¥".toRegex(), "").trim { it <= ' ' }
                    // Recharge needs 10000 to 10000000 beans in steps of 100; for example 12350 is
                    // inside the range, but 12350 % 100 is 50, so it is refused.
                    if (mdCount < 10000) {
                        showToast("单次充值10000秒豆起充")
                        return
                    }
                    if (mdCount > 10000000) {
                        showToast("单次最多充10000000秒豆")
                        return
                    }
                    if (mdCount % 100 != 0L) {
                        showToast("充值秒豆必须是100的整倍数")
                        return
                    }
                    // The balance query starts only after the real-name and payment-password
                    // checks pass; it begins the chain balanceSuccess, queryPayWays,
                    // queryPayWaysSuccess.
                    if (WalletAccountUtil.checkHasRealName(this) && WalletAccountUtil.checkHasPayPwd(this)) {
                        basePresenter!!.queryBalance(Session.loginResult.memberId)
                    }
                } else if (type == TYPE_EXCHANGE) {
                    payMoney = binding!!.acetChangeNum.text.toString()
                    // Exchange checks only the multiple of 100, with no minimum or maximum here.
                    if (mdCount % 100 != 0L) {
                        showToast("汇兑秒豆数必须为100的整数倍")
                        return
                    }
                    if (WalletAccountUtil.checkHasRealName(this) &&
                        WalletAccountUtil.checkHasPayPwd(this)
                    ) {
                        // The callback clears and drops the dialog, then calls changeMd with the
                        // entered password; the reply arrives in changeSuccess or handError, and
                        // both hide the loading view.
                        passwordDialog = PasswordDialog { result ->
                            passwordDialog!!.cleanPsw()
                            passwordDialog!!.dismiss()
                            passwordDialog = null
                            showLoading()
                            basePresenter!!.changeMd(
                                Session.loginResult.memberId,
                                binding.acetChangeNum.text.toString(),
                                result
                            )
                        }
                        passwordDialog!!.show(supportFragmentManager, TAG_MIAODOUCHANGE)
                    }
                }
            }
            R.id.layout_question -> {
                skipDetail()
            }
            R.id.iv_agree -> {
                val bln: Boolean = !binding.ivAgree.isSelected
                binding.ivAgree.isSelected = bln
                // Stores the agreement under "MDRechargeAgree", which onHandleIntent reads to restore the
                // checkbox. The tip bubble is shown while the box is unticked.
                PreferenceUtils.put("MDRechargeAgree", bln)
                popTip(!bln)
            }
            // Opens the recharge policy page in the shop module's web view with code 8.
            R.id.tv_rule1 -> TheRouter.build("/module_shop/InteriorWebViewActivity")
                .withInt("code", 8)
                .withString("url", Constants.HTTP_URL_RECHARGE_POLICY)
                .navigation()
        }
    }

    /**
     * 跳转秒豆明细
     */
    private fun skipDetail() {
        // Opens the details screen with type 1 as its only parameter.
        val params: MutableMap<String, Any> = HashMap()
        params["type"] = 1
        IntentUtil(this).intentByParams(MiaoDouDetailsActivity::class.java, params)
    }

    override fun getBindingRoot(): View {
        binding = RechargeMiaodouActivityBinding.inflate(layoutInflater)
        // vgTip is the bubble popTip toggles. It must be bound here, before onHandleIntent or a click
        // calls popTip.
        popUpBinding = binding!!.vgTip
        return binding!!.getRoot()
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .transparentStatusBar() //透明状态栏
            .statusBarDarkFont(true) //状态栏字体为深色
            .keyboardEnable(true)
            .init()
        StatusBarConfig.paddingStatusBarHeight(this, findViewById(R.id.layout_top))
        loadingDialog = LoadingDialog(this)
        // Exchange mode shows the held-bean count and exchange wording; recharge mode shows the
        // rules link and payment wording.
        if (type == TYPE_EXCHANGE) {
            binding.llExchange.visibility = View.VISIBLE
            binding.tvTitle.setText(resources.getString(R.string.exchange_change))
            binding.tvChangeType.setText(resources.getString(R.string.exchange_change_miaodou))
            binding.tvChangehave.setText(resources.getString(R.string.miaodou_num, walletPeasNum))
            binding.rechargeMiaodouTs.text = "汇兑比例为10000秒豆=1元，汇兑秒豆必须是100的整倍数"
            binding.rechargeMiaodouJg.text = "汇兑成功后，官方将在1-3个工作日内审核完毕，审核通过即到账电子钱包，如有疑问请联系客服。"
            binding.tvRecharge.text = resources.getString(R.string.confirm_remittance)
            binding.tvToChange.text = resources.getString(R.string.to_change)
        } else {
            binding.llRules.visibility = View.VISIBLE
            binding.tvTitle.setText(resources.getString(R.string.top_up_seconds_bean_title))
            binding.tvChangeType.setText(resources.getString(R.string.top_up_miaodou))
            binding.rechargeMiaodouTs.setText(
                "充值比例为10000秒豆=1元，" +
                        "充值秒豆必须是100的整倍数\n单次充值10000秒豆起充且单次最多充10000000秒豆"
            )
            binding.rechargeMiaodouJg.setText("秒豆充值成功后，不能退款，如有问题，请联系客服")
            binding.tvRecharge.setText("立即支付")
            binding.tvToChange.text = resources.getString(R.string.need_to_pay)
        }
        // The button starts dimmed; afterTextChanged brightens it once a usable amount is entered.
        binding.tvRecharge.alpha=.3f
        binding.tvRecharge.setOnClickListener { v: View -> onViewClick(v) }
        binding.layoutQuestion.setOnClickListener({ v: View -> onViewClick(v) })
        binding.ivAgree.setOnClickListener({ v: View ->onViewClick(v) })
        binding.tvRule1.setOnClickListener({ v: View -> onViewClick(v) })
        setListener()
    }

    private fun setListener() {
        binding.tvTitle.setOnClickListener { finish() }
        // Converts the bean count to yuan on every edit, one yuan per 10000 beans, and requests a
        // fee when the amount is usable.
        binding.acetChangeNum.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                val amount = binding.acetChangeNum.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(amount)) {
                    binding.tvRecharge.isEnabled = false
                    binding.tvRecharge.alpha =0.3f
                    resetFeeText()
                } else if (s.toString().length > 9) {
                    val mat =BigDecimal(amount)
                    val bignum2= BigDecimal("10000")
                    binding.tvRecharge.setEnabled(true)
                    val formater = DecimalFormat()
                    formater.maximumFractionDigits=2
                    formater.groupingSize=0
                    formater.roundingMode= RoundingMode.FLOOR
                    binding.acetToChange.text = "¥ "+formater.format(mat.divide(bignum2))
                    binding.tvRecharge.alpha=1f
                    requestFee(amount)
                } else {
                    // Shorter input is parsed as a double. Zero, or fewer than five characters,
                    // leaves the button disabled: 9999 shows ¥ 0.00, while 25000 gives 2.5 yuan
                    // formatted to two places.
                    inputAmount = amount.toDouble()
                    if (inputAmount == 0.0) {
                        binding.tvRecharge.isEnabled = false
                        binding.tvRecharge.alpha = 0.3f
                        resetFeeText()
                    } else if (s.toString().length > 4) {
                        binding.tvRecharge.isEnabled = true
                        val formater = DecimalFormat()
                        formater.maximumFractionDigits = 2
                        formater.groupingSize = 0
                        formater.roundingMode = RoundingMode.FLOOR
                        binding.acetToChange.text =
                            "¥ " + StringUtil.formatNumberWithDot(s.toString().toDouble() / 10000, 2)
                        binding.tvRecharge.alpha = 1f
                        requestFee(amount)
                    } else {
                        binding.tvRecharge.isEnabled = false
                        binding.acetToChange.text = "¥ 0.00"
                        binding.tvRecharge.alpha = 0.3f
                        resetFeeText()
                    }
                }
            }
        })
        // Fills the input with the held count, which runs afterTextChanged just as typed input
        // does.
        binding.tvMiaodouAll.setOnClickListener {
            binding!!.acetChangeNum.setText(walletPeasNum)
        }
    }

    /**
     * Last amount parsed in the short-input branch of afterTextChanged.
     */
    private var inputAmount = 0.0
    private var isCorrect = false
    /**
     * Incremented for each fee request; onCalculateFee and onFeeError drop replies that carry an
     * older id.
     */
    private var feeRequestId = 0

    private var isRequestFee = false

    private fun resetFeeText() {
        // The fee line exists only in exchange mode, so recharge returns early.
        if (type != TYPE_EXCHANGE) return
        binding.tvFee.text = "汇兑手续费: 0元"
        binding.tvFee.visibility = View.VISIBLE
    }

    /**
     * 计算手续费
     */
    private fun requestFee(amount: String) {
        if (type != TYPE_EXCHANGE) return
        // Typing 20000 and then 200000 sends ids 1 and 2; if the reply for id 1 arrives last, it
        // is ignored.
        feeRequestId++
        basePresenter!!.calculateFee(feeRequestId, 2, amount)
    }

    private var miaodouWallet : DoGetMyWalletModel? = null
    private var passwordDialog: PasswordDialog? = null

    /**
     * Stores the wallet and shows its total and today's gain; onResume requests this on every
     * resume.
     */
    override fun onMiaodouResult(model: DoGetMyWalletModel) {
        miaodouWallet = model
        binding!!.tvMiaodou.text = model.sum
        binding.tvToday.text = "今日获得秒豆 +"+ model.today
    }

    override fun onPayRst(code: Int) {
        setDensityOfAutoSize(2)
        // A pending status schedules a retry; the success, done, fail and cancel statuses close
        // the delay dialog, toast and clear mchOrderNo. Any other code does nothing.
        when(code){
            STATUS_DEALING ->{
                // The delay dialog is created only while rstDelayDialog is null. Its button
                // dismisses it, removes every callback and message queued on the handler from
                // ServicePool.getHandle(), and resets the retry counter.
                if (rstDelayDialog == null){
                    rstDelayDialog = NiceDialog.init()
                        .setLayoutId(R.layout.dialog_rst_delay)
                        .setConvertListener(object : ViewConvertListener() {
                            override fun convertView(holder: ViewHolder,dialog: BaseNiceDialog) {
                                val tv_get = holder.getView<View>(R.id.tv_get)
                                tv_get.setOnClickListener {
                                    dialog.dismiss()
                                    ServicePool.getHandle().removeCallbacksAndMessages(null)
                                    rstCount = 0
                                }
                            }
                        })
                        .setHeight(resources.getDimension(R.dimen.dp_240).toInt())
                        .setWidth(resources.getDimension(R.dimen.dp_270).toInt())
                        .show(supportFragmentManager)
                }
                // Makes up to five re-queries 3000 ms apart. The sixth pending reply resets the
                // counter, closes the dialog and reports that no order was found.
                if (rstCount < 5){
                    rstCount++
                    ServicePool.getHandle().postDelayed({
                        basePresenter!!.queryPayResult(mchOrderNo)
                    },3000)
                } else {
                    rstCount = 0
                    if (rstDelayDialog != null){
                        if (rstDelayDialog!!.isVisible) rstDelayDialog!!.dismiss()
                    }
                    ToastUtils.showShort("未查询到充值订单 如有需要请联系客服")
                }

            }
            STATUS_DEAL_SUCCESS,STATUS_DEAL_DONE ->{
                if (rstDelayDialog != null){
                    rstDelayDialog!!.dismiss()
                }
                mchOrderNo = null
                ToastUtils.showShort("交易成功")
            }
            STATUS_DEAL_FAIL ->{
                if (rstDelayDialog != null){
                    rstDelayDialog!!.dismiss()
                }
                mchOrderNo = null
                ToastUtils.showShort("交易失败")

            }
            STATUS_DEAL_CANCEL ->{
                if (rstDelayDialog != null){
                    rstDelayDialog!!.dismiss()
                }
                mchOrderNo = null
                ToastUtils.showShort("交易取消")
            }
        }
    }

    private var payDialog: PayDialog? = null
    var walletNumResult: WalletNumResult? = null
    var wallet: WalletEntity? = null
    private var rstDelayDialog: BaseNiceDialog? = null

    /**
     * Exchange reports RESULT_OK, posts MiaodouChangeEvent and finishes the screen; recharge
     * leaves the screen open.
     */
    override fun changeSuccess(payment:String, data: Any?) {
        hideLoading()
        if (type == TYPE_EXCHANGE) {
            ToastUtils.showShort("申请已提交，请等待审核")
            IntentUtil(this).callbackByParams(Activity.RESULT_OK)
            EventBus.getDefault().post(MiaodouChangeEvent())
            finish()
        } else if (type == TYPE_RECHARGE) {
            when (payment){
                "1", "8", "9" ->{
                    ToastUtils.showShort("充值成功")
                    IntentUtil(this).callbackByParams(Activity.RESULT_OK)
                    EventBus.getDefault().post(MiaodouChangeEvent())
                }
                else ->{
                    if (data != null){
                        val payEntity = PayEntity()
                        payEntity.setPay_info(data)
                        PayUtils.pay(this, HttpStatus.SUCCESS, "message", payEntity, payment,null, true, object :
                            OnPayResultCallback {
                            // Success and failure both report RESULT_OK and post
                            // MiaodouChangeEvent, and only the toast differs; a cancelled payment
                            // does nothing.
                            override fun onSuccess(payment: String, order: OrderEntity?) {
                                if (payDialog != null){
                                    payDialog!!.cancel()
                                }
                                ToastUtils.showShort("充值成功")
                                IntentUtil(this@MiaodouChangeActivity).callbackByParams(Activity.RESULT_OK)
                                EventBus.getDefault().post(MiaodouChangeEvent())
                            }

                            override fun onFailed(payment: String, message: String, order: OrderEntity?) {
                                if (payDialog != null){
                                    payDialog!!.cancel()
                                }
                                ToastUtils.showShort("充值失败，请稍后重试")
                                IntentUtil(this@MiaodouChangeActivity).callbackByParams(Activity.RESULT_OK)
                                EventBus.getDefault().post(MiaodouChangeEvent())
                            }

                            override fun onCancelPay() {
                            }
                        })
                    }
                }
            }
        }
    }

    private fun payAliPayQuickPro(appPayRequest: String) {
        // Hands the request string, parsed as a URI, to whatever activity handles ACTION_VIEW for
        // it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appPayRequest))
        startActivity(intent)
    }

    private fun payAliPayMiniPro(appPayRequest: String) {
        // Wraps the request data in a UnifyPayRequest with channel "04" and sends it through the
        // plugin.
        val msg = UnifyPayRequest()
        msg.payChannel = "04"
        msg.payData = appPayRequest
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg)
    }

    /**
     * Empty messages are not shown.
     */
    override fun errorMsg(msg: String) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg)
        }
    }




    /**
     * On a press outside the focused EditText the soft keyboard is hidden; the event is still
     * dispatched normally afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideInput(v, ev)) {
                val imm = getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(v!!.windowToken, 0)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch point with the view's bounds in the window; the inequalities are strict,
     * so a touch exactly on an edge counts as outside.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v?.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom: Int = top + v.height
            val right: Int = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * Keeps the balance for postPay and the pay dialog, then asks for pay ways using the bean
     * count from the input.
     */
    override fun balanceSuccess(walletNumResult: WalletNumResult) {
        this.walletNumResult = walletNumResult
        val acetNum: String = binding.acetChangeNum.text.toString().trim{it <= ' '}
        basePresenter!!.queryPayWays(acetNum)
    }

    /**
     * Walks the pay ways in list order, copying the "8" balance into walletCash and the "9"
     * balance into walletCommission. It picks the first of those two whose balance covers the
     * amount: with amount 5.0, "8" at 3 and "9" at 10, the result is "9". If neither covers it,
     * the result is "3".
     */
    private fun getPaymentMethod(payMoney: Double, payWays: List<PayWayBean>, wallet: WalletEntity): String {
        var payment : String? = null
        for (it in payWays) {
            if (("8"==(it.payWay))) {
                wallet.setWalletCash(it.balance.toString())
                    if (null == payment && payMoney <= it.balance!!) {
                        payment = "8"
                    }
            } else if (("9"==(it.payWay))) {
                wallet.setWalletCommission(it.balance.toString())
                    if (null == payment && payMoney <= it.balance!!) {
                        payment = "9"
                    }
            }
        }
        if (payment == null) payment = "3"
        return payment
    }

    /**
     * An empty list stops here with a toast. Otherwise a single PayDialog is reused, cancelled
     * first if it already exists, and reloaded with the wallet balance, the default method, the
     * amount and the list.
     */
    override fun queryPayWaysSuccess(payWays: List<PayWayBean>) {
        if (payWays.isEmpty()) {
            ToastUtils.showShort("暂无支持的支付方式")
            return
        }
        setDensityOfAutoSize(2)
        wallet = WalletEntity()
        wallet!!.setWalletBalance(walletNumResult?.walletBalance)
        if (payDialog == null) {
            payDialog = PayDialog(this)
        } else payDialog!!.cancel()
        val amount = StringUtil.safe2Double(payMoney, 0.0).toDouble()
        val payment = getPaymentMethod(amount, payWays, wallet!!)
        payDialog!!.setPaymentMethodAndAmount(payment, wallet!!)
        payDialog!!.setPayData(this.payMoney, "充值秒豆")
        payDialog!!.setPayWays(payWays.toMutableList(), payment)
        payDialog!!.setOnPayListener(object : PayDialog.OnPayListener {
            // A chosen method closes the dialog and continues in postPay.
            override fun onPay(payment: String?) {
                payDialog!!.cancel()
                postPay(payment!!)
            }

            override fun onCancelPay() {
                payDialog!!.cancel()
            }
        })
        payDialog!!.show()
    }


    /**
     * Shows the fee with two decimals, so 1.5 becomes 1.50元, and re-enables the button.
     */
    override fun onCalculateFee(feeRequestId: Int, feeBean: FeeBean) {
        if (feeRequestId != this.feeRequestId) return
        isCorrect = false
        isRequestFee = false
        isCorrect = true
        binding.tvFee.visibility = View.VISIBLE
        val feeHint: String = String.format(
            "汇兑手续费：%.2f元",
            feeBean.svrFee
        )
        binding.tvFee.text = feeHint
        binding.tvRecharge.setEnabled(true)
        binding.tvRecharge.setBackgroundResource(R.drawable.btn_press_shape)
        binding.tvRecharge.alpha = 1f
    }

    /**
     * Shows the error in place of the fee and disables the button until a later edit gets a fee.
     */
    override fun onFeeError(feeRequestId: Int, message: String) {
        if (feeRequestId != this.feeRequestId) return
        isCorrect = false
        isRequestFee = false
        ToastUtils.showShort(message)
        binding.tvFee.text=message
        binding.tvFee.visibility = View.VISIBLE
        binding.tvRecharge.setEnabled(false)
        binding.tvRecharge.alpha=0.3f
    }

    /**
     * Methods "1", "8" and "9" are checked against the balance stored for each and need the
     * password; any other method calls rechargeMd directly with a null password.
     */
    private fun postPay(payment: String) {
        when (payment){
            "1" ->{
                val d = StringUtil.safe2Double(walletNumResult?.walletBalance, 0.0)
                toRechargeMd(d, payment)
            }
            "8" ->{
                val d = StringUtil.safe2Double(wallet?.walletCash, 0.0)
                toRechargeMd(d, payment)
            }
            "9" ->{
                val d = StringUtil.safe2Double(wallet?.walletCommission, 0.0)
                toRechargeMd(d, payment)
            }
            else ->
                basePresenter!!.rechargeMd(Session.loginResult.memberId, payMoney, payment, null)
        }
    }

    /**
     * Refuses when the yuan amount exceeds the balance, for example 5.00 against 4.2. Otherwise
     * the password callback shows loading and calls rechargeMd, whose reply reaches changeSuccess.
     */
    private fun toRechargeMd(d: Double, payment: String) {
        if (payMoney!!.toDouble() > d) {
            showToast("余额不足，请选择其他支付方式")
        } else {
            passwordDialog = PasswordDialog { result ->
                passwordDialog!!.cleanPsw()
                passwordDialog!!.dismiss()
                passwordDialog = null
                showLoading()
                basePresenter!!.rechargeMd(
                    Session.loginResult.memberId,
                    payMoney,
                    payment,
                    result
                )
            }
            passwordDialog!!.show(supportFragmentManager, TAG_MIAODOUCHANGE)
        }
    }

    /**
     * Balance query errors only toast, so the recharge chain stops there.
     */
    override fun balanceError(msg: String) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg)
        }
    }

    /**
     * Any presenter error also hides the loading view that was shown before changeMd or
     * rechargeMd.
     */
    override fun handError(action: Int) {
        super.handError(action)
        hideLoading()
    }

    /**
     * Closes any open dialogs and clears the handler, so no delayed queryPayResult runs after the
     * screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        if (payDialog != null) {
            if (payDialog!!.isShowing()) payDialog!!.cancel()
        }
        if (rstDelayDialog != null){
            if (rstDelayDialog!!.isVisible) rstDelayDialog!!.dismiss()
        }
        ServicePool.getHandle().removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        if (needPayRst && !TextUtils.isEmpty(mchOrderNo)){
            needPayRst = false
            basePresenter!!.queryPayResult(mchOrderNo)
        }
        // Refreshes the bean summary on every resume.
        if (basePresenter != null) basePresenter!!.getMiaodou()
    }

    /**
     * A new intent to this running screen queries the balance again, which restarts the recharge
     * chain through balanceSuccess.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        basePresenter!!.queryBalance(Session.loginResult.memberId)
    }



}
