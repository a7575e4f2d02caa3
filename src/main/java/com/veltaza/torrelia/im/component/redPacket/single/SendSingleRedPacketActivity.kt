/*
 * Lets the user send a red packet of the selected currency type to one conversation, whose id
 * comes from the intent. The send button runs check() and then asks the view model for the wallet.
 * The wallet result opens a pay dialog, and its pay action goes through checkPassword to a
 * password dialog. The entered password reaches redPackToPerson, which asks the view model to
 * send, and the outcome returns through redPacketPoResultLiveData to doRedPacketSend. The amount
 * field is filtered as it is typed and drives the send button and the amount preview. Two flows,
 * collected only while the screen is started, update the type arrow, the tag and the field when
 * the supported or current type changes.
 */
package com.veltaza.torrelia.im.component.redPacket.single

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.base.net.LoadResult
import com.veltaza.library.common.Session
import com.veltaza.library.gm.ext.getDp
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.redPacket.SwitchRedPacketTypeDialog
import com.veltaza.torrelia.im.databinding.ActivityRedPacketSingleBinding
import com.veltaza.module_common.bean.RedEnvelopesType
import com.veltaza.module_common.dialog.MiaodouPayDialog
import com.veltaza.module_common.dialog.PasswordDialog
import com.veltaza.module_common.ui.mvp.modle.PGEInfo
import com.veltaza.module_common.ui.mvp.modle.WalletEntity
import com.veltaza.module_common.utils.DialogUtils
import com.veltaza.module_common.utils.icezutils.AHintPopup
import com.veltaza.module_common.utils.icezutils.DialogUtil
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

const val PAY_TYPE_MD = "1"         //默认1:秒豆支付
const val TYPE_MD: Byte = 1       //默认1:秒豆红包
const val TYPE_MYC: Byte = 2      //梦幻猫红包
const val MAX_MYC_VALUE = 24000000L



@AndroidEntryPoint
class SendSingleRedPacketActivity : Hilt_SendSingleRedPacketActivity() {

    val viewModel: SendRedPacketViewModel by viewModels()

    /**
     * Target conversation id from the "conversationId" intent extra; redPackToPerson sends nothing
     * while it is null.
     */
    var conversationId: String? = null

    /**
     * Last type drawn by the currentType collector. repeatOnLifecycle restarts that collector on
     * every return to STARTED, and the flow hands back its current value. Comparing against this
     * field keeps that re-delivery from wiping the typed amount.
     */
    private var shownType: RedEnvelopesType? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedPacketSingleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        conversationId = intent.getStringExtra("conversationId")

        binding.run {
            titleSinglePacket.setTitle("发红包")
            // Only afterTextChanged acts. It also fires for the setText calls made inside
            // handleMoneyChange and checkMoney, so those methods run again on the corrected text.
            etRedMoney.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        handleMoneyChange(it)
                    }
                }
            })
            // Starts disabled; checkMoney enables it once the field holds a non-empty amount with
            // no dot.
            setSendRedPacketBtn(false)

            setBarColor(true)
            tvSendRed.setOnClickListener {
                KeyboardUtils.hideSoftInput(it)
                // Wallet data is fetched only after the amount passes check(). The reply arrives
                // in getWalletMemberSuccess through walletEntityLiveData.
                if (check()) {
                    viewModel.getwALLETmEMBER(Session.loginResult.memberId)
                }
            }

            observe(viewModel.walletEntityLiveData,::getWalletMemberSuccess)
            observe(viewModel.redPacketPoResultLiveData,::doRedPacketSend)

            // 设置Flow的收集器
            lifecycleScope.launch {
                // 重复使用 STARTED 状态
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // 启动子协程收集Flow的变化
                    launch {
                        // collectLatest drops work on a stale result when a newer one arrives.
                        // Loading shows the spinner, and both Error and Success dismiss it.
                        viewModel.supportedTypes.collectLatest { result ->
                            // 根据支持的红包类型更新币种选择
                            when (result) {
                                is LoadResult.Error -> {
                                    dismissLoading()
                                }

                                is LoadResult.Loading -> {
                                    showLoading()
                                }

                                is LoadResult.Success -> {
                                    dismissLoading()
                                    result.data?.let {
                                        // The right arrow hints that the type can be switched,
                                        // matching the click handler below, which opens the picker
                                        // only for two or more types. A null data leaves the
                                        // drawables as they were.
                                        if (it.size > 1) {
                                            edCurrency.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                null,
                                                null,
                                                resources.getDrawable(R.mipmap.right_arrow),
                                                null
                                            )
                                        } else {
                                            edCurrency.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                null,
                                                null,
                                                null,
                                                null
                                            )
                                        }
                                        edCurrency.compoundDrawablePadding = 5.getDp()
                                        tvMiaoTag.hint = viewModel.currentType.value.tag
                                    }
                                }
                            }

                        }
                    }

                    // 监听当前类型选择
                    launch {
                        // Clearing the amount on a real type change stops an amount typed under
                        // one type's rules from being sent under another's. The empty text also
                        // runs the watcher, which disables the send button.
                        viewModel.currentType.collectLatest { type ->
                            binding.tvMiaoTag.hint = type.tag
                            if (type != shownType) binding.etRedMoney.setText("")
                            shownType = type
                            binding.edCurrency.setText(type.tag)
                        }
                    }
                }
            }

            // Shared by the currency row and its text view. filterNotNull drops null entries, and
            // nothing opens unless a loaded Success holds at least two types.
            val onClickListener = View.OnClickListener {
                hideKeyboard()
                val types =
                    ((viewModel.supportedTypes.value as? LoadResult.Success)?.data)?.filterNotNull()
                if (types != null && types.size > 1) {
                    val typeDialog =
                        SwitchRedPacketTypeDialog(this@SendSingleRedPacketActivity, types , viewModel.currentType.value)
                    // The choice is read when the dialog closes, so a dismiss with no selection or
                    // with a null type leaves selectedType unchanged.
                    typeDialog.setOnDismissListener {
                        val response = typeDialog.selectType()
                        if (response != null) {
                            val type = response.type
                            if (type != null) {
                                // 更新当前选中的类型
                                viewModel.selectedType.value = type
                            }

                        }
                    }
                    typeDialog.show()
                }

            }

            linCurrencySelect.setOnClickListener(onClickListener)
            edCurrency.setOnClickListener(onClickListener)
        }

    }

    /**
     * Success keeps the overlay for 1000 ms before hiding it and finishing. A Fail whose message
     * equals the network-error text is treated as a timeout whose charge is unknown, so the
     * overlay stays up and the screen closes once the notice is confirmed. Any other Fail, and
     * Error, hide the overlay and toast so the user can retry.
     */
    private fun doRedPacketSend(redPacketSend: RedPacketSend){

        when (redPacketSend) {
            is RedPacketSend.Success -> {
                binding.llBgLoading.postDelayed({
                    binding.llBgLoading.visibility = View.GONE
                    finish()
                }, 1000)
            }

            is RedPacketSend.Error -> {
                binding.llBgLoading.visibility = View.GONE
                ToastUtils.showShort("网络异常，请重试")
            }

            is RedPacketSend.Fail -> {
                if (redPacketSend.msg == "网络异常，请重试") {
                    DialogUtils.showCommonConfirmDialog2(
                        this,
                        "温馨提示",
                        "红包发送超时，请前往【秒豆明细】查看是否扣款成功（扣款成功代表红包发送成功）",
                        "我知道了"
                    ) { finish() }
                } else {
                    binding.llBgLoading.visibility = View.GONE
                    ToastUtils.showShort(redPacketSend.msg)
                }
            }


        }
    }

    /**
     * On the path from the send button, check() has already admitted only digits up to 20,000,000
     * for MiaoDou or up to Int.MAX_VALUE for BonusPoint, so toInt fits. Both branches open the
     * same pay dialog with type-specific labels, and its pay action passes the same type on to
     * checkPassword.
     */
    private fun getWalletMemberSuccess(memberBean: WalletEntity) {
        val payCount = binding.etRedMoney.text.toString().toInt()
        val type = viewModel.currentType.value
        when (type) {
            RedEnvelopesType.MiaoDou -> {
                val miaodouDialog = MiaodouPayDialog(
                    "秒豆红包",
                    "",
                    "秒豆",
                    payCount,
                    memberBean,
                    type
                )
                miaodouDialog.show(this, supportFragmentManager, "")
                miaodouDialog.setCallback(object : MiaodouPayDialog.Callback {
                    override fun onPay() {
                        checkPassword(type)
                    }
                })
            }

            RedEnvelopesType.BonusPoint -> {
                val miaodouDialog = MiaodouPayDialog(
                    "分红点红包",
                    "",
                    "分红点",
                    payCount,
                    memberBean,
                    type
                )
                miaodouDialog.show(this, supportFragmentManager, "")
                miaodouDialog.setCallback(object : MiaodouPayDialog.Callback {
                    override fun onPay() {
                        checkPassword(type)
                    }
                })
            }

        }

    }

    /**
     * With no payment password set, the user is offered the SMS code screen with type 1 instead of
     * paying. Otherwise the password dialog hands its PGEInfo to redPackToPerson.
     */
    private fun checkPassword(type: RedEnvelopesType) {
        if (Session.loginResult.isPwd == 0) {//未设置支付密码
            DialogUtil(this).setAHintDialog(
                "请设置支付密码",
                "",
                object : AHintPopup.OnAHintDialogListener {
                    override fun aHintDialogCancel() {}

                    override fun aHintDialogConfrim() {
                        TheRouter.build("/module_common/SMSCodeActivity")
                            .withString("region", Session.loginResult.region)
                            .withString("phone", Session.loginResult.mrPhone)
                            .withInt("type", 1)
                            .navigation(this@SendSingleRedPacketActivity)
                    }
                })
        } else {//输入密码
            PasswordDialog { redPackToPerson(it, type) }.show(supportFragmentManager, "")
        }
    }

    /**
     * 发送红包到个人
     */
    private fun redPackToPerson(pgeInfo: PGEInfo, type: RedEnvelopesType) {
        var content = binding.etContent.text.toString().trim()
        val moenyStr = binding.etRedMoney.text.toString()

        val money=  moenyStr.toInt()

        // An empty or whitespace-only message is replaced by the default greeting.
        if (TextUtils.isEmpty(content)) content = "恭喜发财，大吉大利！"
        // doRedPacketSend hides this overlay again, or finishes the screen.
        binding.llBgLoading.visibility = View.VISIBLE
        conversationId?.let {
            // The amount goes through Int and back to text, so leading zeros are dropped: "0100"
            // becomes 100 and is sent as "100".
            viewModel.redPackToPerson(it,money.toString(),content,"1",pgeInfo,type)
        }
    }

    /**
     * Validates the amount for the current type and toasts the first rule it breaks. MiaoDou
     * checks, in order, zero, above 20,000,000, below 100 and not a multiple of 100. For example,
     * 150 passes the first three and fails the last, while 2500 passes all four. Zero is tested
     * before the minimum so it gets its own message.
     */
    private fun check(): Boolean {
        val type = viewModel.currentType.value

        val moneyStr = binding.etRedMoney.text.toString()

        // The field holds only digits here, because the send button stays disabled while it is
        // empty. More digits than a Long holds count as too large an amount.
        val money=  moneyStr.toLongOrNull() ?: Long.MAX_VALUE
        when (type) {
            RedEnvelopesType.MiaoDou -> {
                if (money == 0L) {
                    ToastUtils.showShort(getString(R.string.miaodou_pay_zero))
                    return false
                }
                if (money > 20000000) {
                    ToastUtils.showShort(getString(R.string.miaodou_pay_max_p2p))
                    return false
                }

                //单次红包不能小于 100 秒豆
                if( money < 100){
                    ToastUtils.showShort(getString(R.string.maodou_single_min_p2p))
                    return false
                }

                //单次红包必须是100的倍数
                if( money %100 !=0L){
                    ToastUtils.showShort(getString(R.string.miaodou_least))
                    return false
                }

                return true
            }
            // Bonus points need only a positive amount, with no step; the amount sent is an Int.
            RedEnvelopesType.BonusPoint -> {
                if (money <=  0 || money > Int.MAX_VALUE) {
                    ToastUtils.showShort(getString(R.string.bonus_point_pay_zero))
                    return false
                }

                return true
            }

        }

    }

    /**
     * 处理金额输入变化
     */
    private fun handleMoneyChange(it: Editable) {
        // An empty field skips the pattern and goes to checkMoney, which disables the button and
        // clears the preview. Otherwise the text must be digits, an optional dot and up to two
        // decimals. An edit that breaks this removes the character just before the cursor up to
        // the selection end. For example, typing "3" after "1.25" gives "1.253", and delete(4, 5)
        // takes the "3" back out. setText then reruns the watcher on the restored text, and the
        // cursor moves to the end.
        if (it.isEmpty()) {
            checkMoney()
            return
        }
        val posDot = binding.etRedMoney.selectionStart
        val posDotStart = binding.etRedMoney.selectionEnd

        if (!RegexUtils.isMatch("^\\d+\\.?\\d{0,2}$", binding.etRedMoney.text.toString())) {
            it.delete(posDot - 1, posDotStart)
            binding.etRedMoney.setText(it)
            binding.etRedMoney.setSelection(it.length)
        } else {
            checkMoney()
        }
    }


    /**
     * A dot is removed rather than accepted: replace takes out every ".", so "12.5" becomes "125"
     * and the method returns early. The setText reruns the watcher, and that second pass, now
     * dot-free, enables the button and fills the preview with the amount and the current type's
     * tag.
     */
    private fun checkMoney() {
        try {
            var isMoney = false
            val money = binding.etRedMoney.text.toString()
            if (!TextUtils.isEmpty(money)) {
                isMoney = true

                if (money.indexOf(".") >= 0) {
                    binding.etRedMoney.setText(money.replace(money[money.indexOf(".")].toString(), ""))
                    binding.etRedMoney.setSelection(binding.etRedMoney.text.length)
                    return
                }
            }
            setSendRedPacketBtn(isMoney)
            if (!TextUtils.isEmpty(money)) {
                paymoney = money
                binding.tvMoney.text = paymoney
                binding.tvMiaoTag.text = viewModel.currentType.value.tag
            } else {
                binding.tvMoney.text = ""
                binding.tvMiaoTag.text =""
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

    }

    /**
     * Assigned at the start of onCreate; every other method here reads it and assumes it is
     * already set.
     */
    lateinit var binding: ActivityRedPacketSingleBinding

    /**
     * 当前输入的金额
     */
    var paymoney: String? = null


    /**
     * 设置红包按钮
     */
    fun setSendRedPacketBtn(isCkeck: Boolean) {
        // The background switches together with the enabled state, so a disabled button also looks
        // disabled.
        binding.run {
            tvSendRed.isEnabled = isCkeck
            if (isCkeck) {
                tvSendRed.setBackgroundResource(R.drawable.red_btn_shape_9)
            } else {
                tvSendRed.setBackgroundResource(R.drawable.red_btn_send_redpacket)
            }
        }

    }
}
