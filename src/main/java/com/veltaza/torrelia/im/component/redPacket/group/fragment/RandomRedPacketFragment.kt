/*
 * Collects the amount and packet count for a group red packet, checks them, and runs the payment
 * as a chain of steps. Text watchers on the two fields clean the amount input and keep the send
 * button enabled only while both fields hold a value above zero. A send click runs check() and
 * then asks the view model for the wallet. The wallet result opens a pay dialog, whose pay action
 * leads either to a prompt to set a payment password or to a password dialog, and the password
 * result fires redPackToTeam. The send outcome and the group info arrive through observed view
 * model data and go to the pay callback and the member-count label.
 */
package com.veltaza.torrelia.im.component.redPacket.group.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.chat.EMGroup
import com.veltaza.library.base.LiveDataStateBean
import com.veltaza.library.common.Session
import com.veltaza.library.gm.ext.observe
import com.veltaza.library.ui.edittext.UIEmojiFilterEditText
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.component.chat.ChatViewModel
import com.veltaza.torrelia.im.component.redPacket.callBack.PayRedPacketGroupCallback
import com.veltaza.torrelia.im.component.redPacket.single.RedPacketSend
import com.veltaza.torrelia.im.component.redPacket.single.SendRedPacketViewModel
import com.veltaza.torrelia.im.databinding.FragmentNomalRedPacketBinding
import com.veltaza.torrelia.im.databinding.FragmentRandomRedPacketBinding
import com.veltaza.module_common.dialog.MiaodouPayDialog
import com.veltaza.module_common.dialog.PasswordDialog
import com.veltaza.module_common.ui.mvp.modle.PGEInfo
import com.veltaza.module_common.ui.mvp.modle.WalletEntity
import com.veltaza.module_common.utils.icezutils.AHintPopup
import com.veltaza.module_common.utils.icezutils.DialogUtil
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RandomRedPacketFragment() :
    Hilt_RandomRedPacketFragment() {
    /**
     * Secondary constructor for creating the page directly; the no-argument primary constructor is
     * the one the framework calls when it recreates a fragment, so nothing passed here may live
     * only in constructor parameters.
     */
    constructor(
        conversationId: String, payRedPacketCallback: PayRedPacketGroupCallback,
        isNomal: Boolean //是否是普通红包
    ) : this() {
        arguments = bundleOf("conversationId" to conversationId, "isNomal" to isNomal)
        callback = payRedPacketCallback
    }

    // Kept in the arguments, so a page rebuilt by the system has them; its callback is then the
    // host screen.
    val conversationId: String get() = requireArguments().getString("conversationId")!!
    /**
     * Picks the layout in onCreateView and is sent to the server as the text "true" or "false" in
     * redPackToTeam.
     */
    private val isNomal: Boolean get() = requireArguments().getBoolean("isNomal")
    private var callback: PayRedPacketGroupCallback? = null
    /**
     * When no callback was passed, the host activity is cast, so that activity must implement
     * PayRedPacketGroupCallback or the cast throws.
     */
    private val payRedPacketCallback get() = callback ?: activity as PayRedPacketGroupCallback
    private val chatViewModel by viewModels<ChatViewModel>()
    val viewModel by viewModels<SendRedPacketViewModel>()
    private lateinit var etRedNum: EditText //红包个数
    private lateinit var etRedMoney: EditText //红包金额
    private lateinit var tvSendRed: TextView
    private lateinit var etContent: UIEmojiFilterEditText
    private lateinit var tvMoney: TextView
    private lateinit var tvPeopleNum: TextView
    private lateinit var tvMiaoTag: TextView
    /**
     * Holds 1, the value of TYPE_MD, so the checks inside check() always run.
     */
    private val mCurrentType: Byte = 1

    /**
     * Last whole-number amount that checkMoney echoed into tvMoney.
     */
    private var paymoney: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view: View? = null
        // Both layouts expose views with the same names, so every later method works on either one
        // through these lateinit fields, which must be assigned before setSendRedPacketBtn is
        // called below.
        if (isNomal) {
            val nomalRedBind = FragmentNomalRedPacketBinding.inflate(inflater)
            etRedNum = nomalRedBind.etRedNum
            etRedMoney = nomalRedBind.etRedMoney
            tvSendRed = nomalRedBind.tvSendRed
            etContent = nomalRedBind.etContent
            tvMoney = nomalRedBind.tvMoney
            tvPeopleNum = nomalRedBind.tvPeopleNum
            tvMiaoTag = nomalRedBind.tvMiaoTag
            view = nomalRedBind.root
        } else {
            val redBind = FragmentRandomRedPacketBinding.inflate(inflater)
            etRedNum = redBind.etRedNum
            etRedMoney = redBind.etRedMoney
            tvSendRed = redBind.tvSendRed
            etContent = redBind.etContent
            tvMoney = redBind.tvMoney
            tvPeopleNum = redBind.tvPeopleNum
            tvMiaoTag = redBind.tvMiaoTag
            view = redBind.root
        }
        //默认设置发送红包按钮为不可点击状态
        setSendRedPacketBtn(false)
        val countNumWatch: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Any change to the count re-evaluates the button from both fields.
                refreshSendButtonStatus()
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        }
        etRedNum.addTextChangedListener(countNumWatch)
        //金额输入内容框的监听
        etRedMoney.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The amount is cleaned first; refreshSendButtonStatus then runs last, so the
                // final button state depends on both fields and overrides what checkMoney set.
                s?.let { handleMoneyChange(s) }
                refreshSendButtonStatus()
            }
        })

        tvSendRed.setOnClickListener {
            // Nothing is charged here; a valid form only requests the wallet, and the flow
            // continues in getWalletMemberSuccess.
            if (check()) {
                viewModel.getwALLETmEMBER(Session.loginResult.memberId)
            }
        }
        // Each result drives one step: the wallet opens the pay dialog, the send result goes to
        // the callback, and the group info fills the member count.
        observe(viewModel.walletEntityLiveData, ::getWalletMemberSuccess)
        observe(viewModel.redPacketPoResultLiveData, ::doRedPacketSend)
        observe(chatViewModel.loadEaseTeamLiveData, ::loadTeamInfo)
        return view
    }

    private fun loadTeamInfo(stateBean: LiveDataStateBean<EMGroup?>) {
        when (stateBean) {
            LiveDataStateBean.Error -> {}
            is LiveDataStateBean.Fail -> {
            }
            is LiveDataStateBean.Success-> {
                tvPeopleNum.text = "本群共${stateBean.data?.memberCount}人"
            }
        }
    }

    private fun doRedPacketSend(redPacketSend: RedPacketSend) {
        // A network error is reported with a fixed message and false as the show flag, while a
        // server failure passes its own flag and message through.
        when (redPacketSend) {
            is RedPacketSend.Success -> {
                payRedPacketCallback.paySucess()
            }
            is RedPacketSend.Error -> {
                payRedPacketCallback.payError(false, "网络异常，请重试")
            }
            is RedPacketSend.Fail -> {
                payRedPacketCallback.payError(redPacketSend.isShow, redPacketSend.msg)
            }
        }
    }

    private fun getWalletMemberSuccess(walletEntity: WalletEntity?) {
        // toInt relies on check() having already accepted this text as an Int; the amount is
        // handed to the dialog as the pay count.
        val money = etRedMoney.text.toString().toInt()
        val miaodouPayDialog = MiaodouPayDialog(
            payCount = money,
            walletEntity = walletEntity
        )
        miaodouPayDialog.show(activity as AppCompatActivity,childFragmentManager,"")
        miaodouPayDialog.setCallback(object : MiaodouPayDialog.Callback {
            override fun onPay() {
                checkPassword()
            }
        })
    }
    private fun checkPassword() {
        // 是否设置了支付密码  是  弹出 输入密码  否  弹出设置框 设置支付密码

        if (Session.loginResult.isPwd == 0) {
            DialogUtil(context).setAHintDialog(
                "请设置支付密码", "", object :
                    AHintPopup.OnAHintDialogListener {
                    override fun aHintDialogCancel() {}

                    override fun aHintDialogConfrim() {
                        // Opens the SMS code page with the user's region, phone and type 1 so a
                        // payment password can be set.
                        TheRouter.build("/module_common/SMSCodeActivity")
                            .withString(
                                "region",
                                Session.loginResult.region
                            )
                            .withString("phone", Session.loginResult.mrPhone)
                            .withInt("type", 1)
                            .navigation(this@RandomRedPacketFragment)
                    }
                }
            )
        } else {
            // The dialog hands back the entered password as PGEInfo, which goes straight into the
            // send request.
            PasswordDialog {
                redPackToTeam(it)
            }.show(childFragmentManager, "")
        }
    }

    /**
     * 确认开群红包
     */
    private fun redPackToTeam(pgeInfo: PGEInfo) {
        var content = etContent.text.toString().trim()
        val money = etRedMoney.text.toString()
        val num = etRedNum.text.toString()
        // A blank greeting is replaced by the default wish text.
        if (TextUtils.isEmpty(content)) {
            content = "恭喜发财，大吉大利！"
        }
        // Sends the group id, the amount and count as typed, the isNomal flag as text, the
        // greeting, "1" (the same value as PAY_TYPE_MD) and the password info.
        viewModel.redPackToTeam(
            conversationId,
            money,
            num,
            isNomal.toString(),
            content,
            "1",
            pgeInfo
        )
        // payStart fires as soon as the request is issued; success or failure comes later through
        // doRedPacketSend.
        payRedPacketCallback.payStart()
    }

    /**
     * 检查参数合法性
     */
    private fun check(): Boolean {
        if (mCurrentType.toInt() == 1) {
            val moenyStr = etRedMoney.text.toString()
            val numStr = etRedNum.text.toString()
            if (TextUtils.isEmpty(moenyStr)) {
                ToastUtils.showShort("请输入红包金额")
                return false
            }
            if (TextUtils.isEmpty(numStr)) {
                ToastUtils.showShort("请输入红包个数")
                return false
            }
            // Amount text that is not an Int, for example a value above Int.MAX_VALUE, gets the
            // upper-limit message.
            val money = moenyStr.toIntOrNull() ?: run {
                ToastUtils.showShort(getString(R.string.miaodou_pay_max))
                return false
            }
            val num = numStr.toIntOrNull() ?: run {
                ToastUtils.showShort("红包最多不能超过100个")
                return false
            }
            // The count is tested before the division below, so a zero count never reaches it.
            if (num <= 0) {
                ToastUtils.showShort("红包个数要大于0")
                return false
            }
            if (num > 100) {
                ToastUtils.showShort("红包最多不能超过100个")
                return false
            }
            // Integer division: 950 over 10 packets gives 95 and fails; 1099 over 10 gives 109 and
            // passes, but 1099 % 100 is 99, so the next test fails; 1000 over 10 passes all four
            // tests. 2000000 * num stays within Int because num is at most 100.
            if (money / num < 100) {
                ToastUtils.showShort("单个红包最小不能低于100秒豆")
                return false
            } else if (money % 100 != 0) {
                ToastUtils.showShort(getString(R.string.miaodou_least))
                return false
            } else if (money > 2000000 * num) {
                ToastUtils.showShort(getString(R.string.maodou_single_max))
                return false
            } else if (money > 200000000) {
                ToastUtils.showShort(getString(R.string.miaodou_pay_max))
                return false
            }
        }
        return true
    }

    /**
     * 金额输入变化处理，匹配正整数，如：1234，两位小数，如：123.97
     *
     * @param s
     */
    private fun handleMoneyChange(s: Editable) {
        val money: String
        val length = s.length
        if (length == 0) {
            checkMoney()
            return
        }
        val selectionStart = etRedMoney.selectionStart
        val selectionEnd = etRedMoney.selectionEnd

        //正则表达式拦截小数点后2位以上的小数
        if (!RegexUtils.isMatch(
                "^\\d+\\.?\\d{0,2}$",
                etRedMoney.text.toString()
            )
        ) {
            s.delete(selectionStart - 1, selectionEnd)
            // Changing the text here fires the watchers again, and that pass sees the trimmed
            // value.
            etRedMoney.setText(s)
            etRedMoney.setSelection(etRedMoney.text.length)
        } else {
            checkMoney()
        }

        //限制金额最大24000000秒豆
        if (2 == this.mCurrentType.toInt() && s.isNotEmpty() && s.toString().toDouble() > 24000000.0) {
            money = "24000000"
            etRedMoney.setText(money)
        }
    }

    private fun checkMoney() {
        try {
            var isMoney = false
            val money = etRedMoney.text.toString()
            if (!TextUtils.isEmpty(money)) {
                // Every dot is stripped, so a typed "12." becomes "12" and a pasted "12.34"
                // becomes "1234". The setText triggers the watcher again, and that pass, now
                // without a dot, enables the button and shows the amount.
                val index = money.indexOf(".")
                if (index >= 0) {
                    etRedMoney.setText(money.replace(money[index].toString(), ""))
                    etRedMoney.setSelection(etRedMoney.text.length)
                    return
                }
                isMoney = true
            }
            setSendRedPacketBtn(isMoney)
            if (!TextUtils.isEmpty(money)) {
                paymoney = money
                tvMoney.text = paymoney
                tvMiaoTag.text = "秒豆"
            } else {
                // An empty field clears both the amount label and its unit.
                tvMoney.text = ""
                tvMiaoTag.text = ""
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * 红包改变，对按钮状态进行刷新
     */
    private fun refreshSendButtonStatus() {
        val amountText = etRedMoney.text.toString().trim()
        val numText = etRedNum.text.toString().trim()
        // A blank or zero value in either field disables the button.
        val money =
            !TextUtils.isEmpty(amountText) && amountText.toDouble() > 0
        val packNum =
            !TextUtils.isEmpty(numText) && numText.toDouble() > 0
        if (money && packNum) {
            setSendRedPacketBtn(true)
        } else {
            setSendRedPacketBtn(false)
        }
    }

    /**
     * 设置红包按钮是否可以点击
     * 红包金额或个数为0时不可点击
     *
     * @param isCkeck
     */
    fun setSendRedPacketBtn(isCkeck: Boolean) {
        tvSendRed.isEnabled = isCkeck
        // The background is swapped along with the enabled state, so the button's look follows
        // whether it can be pressed.
        tvSendRed.setBackgroundResource(if (isCkeck) R.drawable.red_btn_shape_9 else R.drawable.red_btn_send_redpacket)
    }

    override fun onResume() {
        super.onResume()
        // Group info is requested on every resume, so the member count is refreshed whenever the
        // user returns to this page.
        chatViewModel.loadTeamInfo(conversationId)
    }
}



private const val PAY_TYPE_MD = "1"         //默认1:秒豆支付
/**
 * TYPE_MD is the value held in mCurrentType.
 */
const val TYPE_MD: Byte = 1       //默认1:秒豆红包
const val TYPE_MYC: Byte = 2      //梦幻猫红包
private const val MAX_MYC_VALUE = 24000000L
