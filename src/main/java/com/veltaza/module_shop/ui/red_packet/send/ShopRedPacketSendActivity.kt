/*
 * Runs the screen for sending a red packet paid in 秒豆. The amount and count fields control the
 * send button, and a send tap is validated by check and then handed to the view model. The pay
 * flow continues through LiveData observers: a WalletEntity on isShowDialogLiveData opens the pay
 * dialog, its pay action leads to the password check and password dialog, and the encrypted result
 * feeds redPackToSquare, which builds the JSON request. The send result arrives on
 * redPacketSendLiveData. Separately, redEnvelopes loads an exclusive activity;
 * exclusiveActivityId, allowSnatchRoleIds and isNormal carry the type choice into the request.
 */
package com.veltaza.module_shop.ui.red_packet.send

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.Session
import com.veltaza.library.gm.HttpRequestBodyUtils
import com.veltaza.library.gm.ext.observe
import com.veltaza.module_common.dialog.MiaodouPayDialog
import com.veltaza.module_common.dialog.PasswordDialog
import com.veltaza.module_common.event.CMDEvent
import com.veltaza.module_common.module.ReceiveRole
import com.veltaza.module_common.module.RedEnvelopesBean
import com.veltaza.module_common.ui.mvp.modle.PGEInfo
import com.veltaza.module_common.ui.mvp.modle.WalletEntity
import com.veltaza.module_common.utils.icezutils.AHintPopup
import com.veltaza.module_common.utils.icezutils.DialogUtil
import com.veltaza.module_shop.R
import com.veltaza.module_shop.databinding.ActivityShopRedPacketSendBinding
import com.veltaza.module_shop.ui.red_packet.myPacket.ShopRedPacketListActivity
import com.veltaza.module_shop.ui.red_packet.send.dialog.RedPacketTypeSelectDialog
import com.veltaza.module_shop.ui.red_packet.send.dialog.RedSelectCallBack
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ShopRedPacketSendActivity : Hilt_ShopRedPacketSendActivity() {
    lateinit var binding: ActivityShopRedPacketSendBinding

    /**
     * Supplies wallet, exclusive-activity and send results through the three LiveData observed at
     * the end of onCreate.
     */
    val viewModel by viewModels<ShopRedPacketDetailViewModel>()

    /**
     * 专属活动id
     */
    var exclusiveActivityId: String? = null
    /**
     * True only during the 1000 ms lock that follows a send tap that passed check.
     */
    private var isShow: Boolean = false

    /**
     * 允许抢红包的角色id
     */
    var allowSnatchRoleIds = mutableListOf<String>()

    /**
     * 是否为普通类型的红包 true 普通  false专属
     */
    var isNormal = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopRedPacketSendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(true)
        //金额变化
        binding.editMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Keeps at most two digits after a dot and mirrors the amount into tvMoney. The button
            // is enabled here only when the count is also filled, and disabled whenever the amount
            // is cleared, so between the two watchers the button follows whether both fields have
            // text.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    var moneyStr: String = binding.editMoney.text.toString()
                    val dotIndex = moneyStr.indexOf(".")
                    var dotEnd=moneyStr.length-1
                    // Fires when more than two digits follow the dot: for "12.345" dotIndex is 2
                    // and dotEnd is 5, 5 - 2 = 3 > 2, and the text becomes "12.34".
                    if (dotIndex!=-1&&dotEnd-dotIndex>2){
                        // The watcher is removed around setText so the rewrite does not re-enter
                        // afterTextChanged, and it is added back so later edits are still trimmed.
                        binding.editMoney.removeTextChangedListener(this)
                        moneyStr= moneyStr.substring(0,dotIndex+3)
                        binding.editMoney.setText(moneyStr)
                        // Puts the cursor after the last character rather than where setText
                        // leaves it.
                        binding.editMoney.setSelection(moneyStr.length)
                        binding.editMoney.addTextChangedListener(this)
                    }
                    binding.tvMoney.text = moneyStr
                    if (!TextUtils.isEmpty(binding.editNumber.text.toString())) {
                        binding.tvBtnSend.isEnabled = true
                    }
                } else {
                    binding.tvMoney.text = ""
                    binding.tvBtnSend.isEnabled = false
                }
                // The unit label 秒豆 appears only while tvMoney shows an amount.
                binding.tvMiaoTag.text = if (TextUtils.isEmpty(binding.tvMoney.text.toString())) {
                    ""
                } else {
                    "秒豆"
                }
            }

        })
        //红包个数
        binding.editNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Mirrors the amount watcher's button logic from the count side.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!TextUtils.isEmpty(binding.editMoney.text.toString())) {
                        binding.tvBtnSend.isEnabled = true
                    }
                } else {
                    binding.tvBtnSend.isEnabled = false
                }
            }

        })


        binding.tvBtnSend.setOnClickListener {
            // isShow and the disabled button block repeated taps for 1000 ms, so one tap opens one
            // pay dialog. After the delay the button is enabled again if both amount and count are
            // non-empty, whatever happened to the dialog.
            if (check( ) && !isShow) {
                binding.tvBtnSend.isEnabled = false
                isShow = true
                binding.tvBtnSend.postDelayed({
                    isShow = false
                    binding.tvBtnSend.isEnabled = !TextUtils.isEmpty(binding.editMoney.text.toString()) &&
                            !TextUtils.isEmpty(binding.editNumber.text.toString())
                }, 1000)
                // Only asks the view model. The dialog itself is built by showPayDialog(wallet)
                // once isShowDialogLiveData delivers a wallet.
                viewModel.showPayDialog()
            }

        }
        binding.tvMyRedPacket.setOnClickListener {
            ShopRedPacketListActivity.startActivity(this)
        }
        binding.edContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            // Shows "100/" followed by the typed length, so 12 characters give "100/12". A null
            // sequence counts as 0.
            override fun onTextChanged(content: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (content == null) {
                    binding.txtContentSize.text = "100/0"
                } else {
                    binding.txtContentSize.text = "100/" + content.length
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        } )
        //钱包信息
        viewModel.queryWallet(false)
        viewModel.redEnvelopes()
        // Each observer passes its value straight to the matching handler below.
        observe(this, viewModel.isShowDialogLiveData) {
            showPayDialog(it)
        }
        observe(this, viewModel.redPacketSendLiveData) {
            onRedPackToSquare(it)
        }
        observe(this, viewModel.redEnvelopesBeanLiveData) {
            onRedEnvelopes(redEnvelopesBean = it)
        }

    }

    /**
     * 专属红包未获取到专属活动时 相关ui不展示
     */
    fun onRedEnvelopes(redEnvelopesBean: RedEnvelopesBean) {
        // Without an id the arrow is hidden and this code sets no click listener on flType. The
        // type then stays normal and no exclusiveActivityId is stored.
        if(redEnvelopesBean.id==null){
            binding.imgNext.visibility=View.GONE
        }else{
            binding.imgNext.visibility=View.VISIBLE
            exclusiveActivityId = redEnvelopesBean.id
            binding.flType.setOnClickListener {
                // The callback writes the selection back into this same bean, and the current
                // isNormal is passed in, so a reopened dialog starts from the last choice.
                val typeSelectDialog = RedPacketTypeSelectDialog(redEnvelopesBean, isNormal)
                typeSelectDialog.setCallBack(object : RedSelectCallBack {
                    override fun selectType(cbList: List<ReceiveRole>, type: Boolean) {
                        redEnvelopesBean.receiveRoleList = cbList
                        // Cleared before refilling so each confirmation replaces the ids instead
                        // of adding duplicates, and only selected roles are kept. Names are joined
                        // with a full-width comma, so selected roles A and B show "A，B".
                        allowSnatchRoleIds.clear()
                        val sb = StringBuilder()
                        redEnvelopesBean.receiveRoleList.forEach {
                            if (it.isSelect) {
                                sb.append(it.receiveRoleName).append("，")
                                allowSnatchRoleIds.add(it.receiveRoleId)

                            }
                        }
                        binding.txtSelectType.text = sb.toString().removeSuffix("，")
                        isNormal = type
                        // Normal hides the role and content rows. flContent visibility later
                        // decides whether the typed content is sent.
                        if (isNormal) {
                            binding.flSelect.visibility = View.GONE
                            binding.flContent.visibility = View.GONE
                            binding.txtType.text="普通红包"
                        } else {
                            binding.txtType.text="专属红包"
                            binding.flSelect.visibility = View.VISIBLE
                            binding.flContent.visibility = View.VISIBLE
                        }
                    }
                })
                typeSelectDialog.show(supportFragmentManager, "RedPacketTypeSelectDialog")
            }

        }
    }

    fun onRedPackToSquare(redPacketSend: RedPacketSend) {
        // The two checks are independent: a result with both data and msg shows two toasts. Only
        // data posts CMDEvent("refreshWebView") on the default EventBus and finishes the screen.
        if (redPacketSend.data != null) {
            ToastUtils.showShort("红包发送成功")
            //刷新广场数据
            EventBus.getDefault().post(CMDEvent("refreshWebView"))
            finish()
        }
        if (redPacketSend.msg != null) {
            ToastUtils.showShort(redPacketSend.msg)
        }
    }

    /***
     * 组装参数并发送红包
     */
    private fun redPackToSquare(pgeInfo: PGEInfo) {
        // Amount and count are sent as trimmed strings, average is always false and paymentMethod
        // always "1". The same encrypted password goes into both payPwd and encryptPwd.
        val params = mutableMapOf<String,Any?>()
        params["amount"]=binding.editMoney.text.toString().trim()
        params["average"]=false
        params["content"]=""
        params["number"]=binding.editNumber.text.toString().trim()
        params["paymentMethod"]="1"
        params["payPwd"]=pgeInfo.encryptPwd
        params["encryptPwd"]=pgeInfo.encryptPwd
        params["encryptType"]=pgeInfo.encryptType
        params["plugRandomKey"]=pgeInfo.plugRandomKey

        // content stays empty unless the content row is visible, which happens only after the
        // exclusive type was chosen.
        if (binding.flContent.visibility==View.VISIBLE){
            params["content"]=binding.edContent.text.toString()
        }
        // Role ids are joined with plain commas, so ["3", "7"] becomes "3,7". The key is left out
        // while the list is empty.
        if (allowSnatchRoleIds.size > 0) {
            val roleIds = allowSnatchRoleIds
            val sb = StringBuilder()
            roleIds.forEach {
                sb.append(it).append(",")
            }
            params["allowSnatchRoleIds"]=sb.toString().removeSuffix(",")
        }
        //有专属活动时带上活动id
        if (exclusiveActivityId != null) {
            // Sent whenever the activity had an id, whether or not the exclusive type was chosen.
            params["exclusiveActivityId"]=exclusiveActivityId
        }
        val requestBody= HttpRequestBodyUtils.convertToJson(params)
        viewModel.redPackToSquare(requestBody)
    }

    /**
     * 秒豆支付弹框
     */
    fun showPayDialog(wallet: WalletEntity) {
        // On the send path, check has already required a whole number and capped it at 200000000,
        // which is within Int range.
        val i = binding.editMoney.text.toString().toInt()
        val dialog = MiaodouPayDialog(payCount = i, walletEntity = wallet)
        dialog.show(this, supportFragmentManager, "")
        dialog.setCallback(object : MiaodouPayDialog.Callback {
            // Paying continues in checkPassword, which needs the password dialog's encrypted
            // result before anything is sent.
            override fun onPay() {
                checkPassword()
            }
        })
    }

    /**
     * 检查支付密码
     */
    private fun checkPassword() {
        // isPwd == 0 stops here with a prompt. Confirming it routes to the SMS code screen with
        // the session's region, phone and type 1, and the red packet is not sent on that path.
        if (Session.loginResult.isPwd == 0) {
            val dialogUtil = DialogUtil(this)
            dialogUtil.setAHintDialog("请设置支付密码", "", object : AHintPopup.OnAHintDialogListener {
                override fun aHintDialogCancel() {
                }

                override fun aHintDialogConfrim() {
                    TheRouter.build("/module_common/SMSCodeActivity").withString(
                        "region", Session.loginResult.region
                    ).withString(
                        "phone", Session.loginResult.mrPhone
                    ).withInt("type", 1).navigation(this@ShopRedPacketSendActivity)
                }
            })
            return
        }
        // The PGEInfo from the password dialog goes straight into redPackToSquare, which builds
        // and submits the request.
        val passwordDialog = PasswordDialog { pgeInfo ->
            redPackToSquare(pgeInfo = pgeInfo)
        }
        passwordDialog.show(supportFragmentManager, "")
    }

    /**
     * An amount that is not a whole number is refused like one that is not a multiple of 100; the
     * count must be a whole number. The send button is only enabled when both are non-empty. Checks
     * run in order: amount not zero, count from 1 to 2000000, average per packet at least 100,
     * amount a multiple of 100, amount at most 200000000.
     */
    private fun check( ): Boolean {
        val string = binding.editMoney.text.toString()
        val money = string.toLongOrNull()
        if (money == null) {
            ToastUtils.showShort(getString(R.string.miaodou_least))
            return false
        }
        if (money == 0L) {
            ToastUtils.showShort(getString(R.string.miaodou_pay_zero))
            return false
        }
        var numberStr = binding.editNumber.text.toString()
        // The send button is enabled only when the count is non-empty, so an empty string is not
        // expected here.
        var number =numberStr.toInt()
        if (number ==0){
            ToastUtils.showShort("红包个数最少为1个")
            return false
        } else if (number>2000000){
           ToastUtils.showShort("红包最多不能超过2000000个")
           return false
        }
        // Integer division truncates: 250 over 2 gives 125, which passes here but then fails the
        // multiple-of-100 check, while 1000 over 20 gives 50 and fails here.
        var singleAmountMin= (money/number).toInt()
        if (singleAmountMin<100){
            ToastUtils.showShort("单个红包最小不能低于100秒豆")
            return false
        }
        //金额校验
        if (money % 100 != 0L) {
            ToastUtils.showShort(getString(R.string.miaodou_least))
            return false
        } else if (money>200000000L){
            ToastUtils.showShort("红包金额不能大于2亿秒豆")
            return false
        }
        return true
    }
    companion object {
        /**
         * Launches with no extras, because the screen loads everything it needs through the view
         * model.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, ShopRedPacketSendActivity::class.java)
            context.startActivity(intent)
        }
    }

}
