/*
 * Converts the user's commission or cash balance into miaodou at 10000 miaodou per balance unit.
 * initUI reads the exchange type, wires the input field and numeric panel, and requests the
 * balance. The text watcher tidies the typed amount, recolours the panel by validity and shows the
 * balance cost. Confirming on the panel runs applyOp, which validates, checks real-name and
 * pay-password setup, then asks for the password before the presenter submits. Presenter callbacks
 * set mAmount, which every validation reads, and finish the screen on success.
 */
package com.veltaza.module_mine.ui.miaodou

import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.Session
import com.veltaza.library.util.StringUtil
import com.veltaza.module_common.dialog.PasswordDialog
import com.veltaza.module_common.event.WalletEvent
import com.veltaza.module_common.network.api.TorreLiaApi
import com.veltaza.module_common.ui.mvp.modle.WalletEntity
import com.veltaza.module_common.widget.TextWatcherAdapter
import com.veltaza.module_mine.R
import com.veltaza.module_mine.dagger.base.BaseInjectActivity
import com.veltaza.module_mine.dagger.component.BaseInjectComponent
import com.veltaza.module_mine.databinding.ActivityChangeMiaodouBinding
import com.veltaza.module_mine.utils.WalletAccountUtil
import org.greenrobot.eventbus.EventBus

class MiaodouExchangeActivity : BaseInjectActivity<MiaodouExchangePresenter, MiaodouExchangeContract.IView>(),
    MiaodouExchangeContract.IView {
    override fun getBindingRoot(): View {
        binding = ActivityChangeMiaodouBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_change_miaodou
    }

    override fun getOpenCareModel(): Boolean {
        return false
    }

    override fun bindView(bindSource: View) {
    }

    override fun inject(component: BaseInjectComponent) {
        component.inject(this)
    }

    companion object {
        const val KEY_EXCHANGE_TYPE = "exchange_type"
        const val TYPE_COMMISSION_EXCHANGE = 0
        const val TYPE_CASH_EXCHANGE = 1
        private const val TAG_MD_EXCHANGE_PWD: String = "TAG_MD_EXCHANGE_PWD"
        const val EXCHANGE_RATIO = 10000.00
    }

    private lateinit var binding: ActivityChangeMiaodouBinding
    /**
     * -1.0 marks the balance as not yet received; the text watcher queries the balance again while
     * it stays at this value.
     */
    private var mAmount: Double = -1.0
    private var type: Int?=null
    private var passwordDialog : PasswordDialog?=null

    private var memberId : String? = null
    
    override fun initUI() {
        // A missing extra falls back to the commission exchange.
        type = intent?.getIntExtra(KEY_EXCHANGE_TYPE,TYPE_COMMISSION_EXCHANGE)
        memberId = Session.getLoginResult().memberId
        binding.tlvMiaodouChangeBar.setOnIvLeftClickedListener {
            finish()
        }
        binding.acetChangeNum.setOnClearTxtInterceptor {
            binding.tvCommission.text = "0.00"
            binding.acetChangeNum.hint = "请输入秒豆数量"
            binding.acetChangeNum.setText("")
        }
        binding.numInputPanel.bindEditText(binding.acetChangeNum) {
            applyOp()
        }

        binding.acetChangeNum.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    return
                }

                // A second dot is treated as the last typed character and removed, so at most one
                // decimal point remains.
                if (s.toString().indexOf(".") != s.toString().lastIndexOf(".")) {
                    s.delete(s.length - 1, s.length)
                    return
                }

                val dotPos = s.toString().indexOf(".")
                // Text starting with a dot is replaced by "0.".
                if (dotPos == 0) {
                    binding.acetChangeNum.setText("0.")
                } else if (s.toString().length == 2 && s.toString().indexOf("0") == 0 && !s.toString().contains(".")) {
                    binding.acetChangeNum.setText(s.subSequence(1, 2))
                } else  {
                    if (mAmount == -1.0) {
                        presenter!!.queryBalance()
                    }
                    val input = s.toString().toDouble()
                    //check value to change input panel view
                    if (checkExchangeEnable(input)) {
                        binding.numInputPanel.updateRechargeColor(true)
                    } else {
                        binding.numInputPanel.updateRechargeColor(false)
                    }

                    // Shows the balance cost, e.g. 25000 miaodou gives 2.50.
                    val commission = (input/10000)
                    binding.tvCommission.text =  StringUtil.formatNumberWithDot(commission,2)
                }
            }
        })
        presenter!!.queryBalance()
    }

    /**
     * The amount must not exceed balance × EXCHANGE_RATIO, must lie between 10000 and 100000000,
     * and must be a multiple of 100. Example: with a balance of 3.00 the limit is 30000, so 25000
     * passes and 25050 fails. While mAmount is still -1.0 the limit is negative, so every amount
     * fails.
     */
    private fun checkExchangeEnable(input: Double): Boolean {
        if (input > (mAmount*EXCHANGE_RATIO)) {
            return false
        }
        if (input < 10000) {
            return  false
        }
        if (input > 100000000) {
            return false
        }
        //every exchange order should be a multiple of 100
        if (input % 100 != .0) {
            return false
        }
        return true
    }

    /**
     * Unparsable text becomes 0.0, which fails the minimum. The password dialog opens only if both
     * account checks pass.
     */
    private fun applyOp() {
        val input = binding.acetChangeNum.text?.toString()
        val miaoDou = StringUtil.safe2Double(input, 0.0)
        if (checkExchangeEnable(miaoDou)) {
            if (WalletAccountUtil.checkHasRealName(this)&& WalletAccountUtil.checkHasPayPwd(this)) {
                showPayPwdDialog(miaoDou)
            }
        }
    }

    private fun showPayPwdDialog(miaoDou: Double) {
        var  notice = AppResHelper.getStr(R.string.mine_exchange_md)
        notice += StringUtil.formatNumberWithDot(miaoDou, 0)+"个"
        passwordDialog = PasswordDialog({ payPwd ->
            showLoading()
            // The amount is sent in balance units with two decimals, e.g. 25000 becomes "2.50".
            // Type 1 selects the cash route, and any other type selects the commission route.
            presenter!!.exchangeMd(StringUtil.formatNumberWithDot(miaoDou/10000,2),payPwd,if (type==1) TorreLiaApi.CASH_TO_PEAS else TorreLiaApi.COMMISSION_TO_PEAS)
        },notice)
        passwordDialog!!.show(supportFragmentManager, TAG_MD_EXCHANGE_PWD)
    }


    override fun exchangeSuccess() {
        dismissLoading()
        ToastUtils.showShort(AppResHelper.getStr(R.string.mine_exchange_success_toast))
        // Posts a wallet event so other listeners can react before this screen closes.
        EventBus.getDefault().post(WalletEvent(1))
        finish()
    }

    override fun exchangeError(msg: String?) {
        dismissLoading()
    }

    /**
     * Type 1 reads the cash balance; null or any other type reads the commission balance. A
     * missing value becomes 0.0.
     */
    override fun getBalanceSuccess(walletEntity: WalletEntity?) {
        if(type==null||type!=1){
            mAmount = StringUtil.safe2Double(walletEntity?.walletCommission,0.0)
            binding.tvAmount.text = AppResHelper.getStr(R.string.mine_commission_remaining, StringUtil.formatNumberWithDot(mAmount,2))
        }else{
            mAmount = StringUtil.safe2Double(walletEntity?.walletCash,0.0)
            binding.tvAmount.text = AppResHelper.getStr(R.string.mine_cash_remaining, StringUtil.formatNumberWithDot(mAmount,2))
        }
    }

    override fun getBalanceError(msg: String?) {
        toast(msg)
    }

    override fun toast(content: String?) {
        ToastUtils.showShort(content)
    }
}
