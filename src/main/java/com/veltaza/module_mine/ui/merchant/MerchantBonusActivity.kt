/*
 * Shows a merchant's bonus balance and a paged list of bonus records for a chosen month or day,
 * and lets the merchant ask for a QR code with either a fixed amount or a random range. initView
 * reads the intent extras, hands the year-month and merchant id to the presenter, asks for
 * recharge settings and the agreement, then starts a refresh. The presenter answers through the
 * IView callbacks, which store results in fields (setBean, agreementBean, myBounds) that later
 * taps read. An EventBus subscriber, registered in onCreate and removed in onDestroy, fetches the
 * bonus again on a matching system message and can repeat the last QR request.
 */
package com.veltaza.module_mine.ui.merchant

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.selrilio.ease_im_kit.common.event.SystemMessageEvent
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.gm.GmMvpActivity
import com.veltaza.module_common.ui.mvp.modle.MercgabtBonusBean
import com.veltaza.module_common.ui.mvp.modle.MerchantBonusIMBean
import com.veltaza.module_common.ui.mvp.modle.MerchantInfoBean
import com.veltaza.module_common.utils.StatusBarConfig
import com.veltaza.module_common.utils.icezutils.DateUtil
import com.veltaza.module_common.utils.icezutils.NumberUtil
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler
import com.veltaza.module_common.view.factory.EmptyViewFactory
import com.veltaza.module_common.view.selector.date.FenHongDatePicker
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityMerchantBonusBinding
import com.veltaza.module_mine.ui.merchant.dialog.MerchantQRCodeDialog
import com.veltaza.module_mine.ui.merchant.dialog.MerchantQRCodeResultDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.therouter.TheRouter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MerchantBonusActivity : GmMvpActivity<MerchantBonusPresenter>(), MerchantBonusContract.IView, OnRefreshLoadMoreListener {

    private lateinit var binding: ActivityMerchantBonusBinding
    /**
     * Year and month stay -1 until initView fills them. currentDay stays -1 until the picker
     * returns a specific day, and -1 stands for a whole-month selection.
     */
    private var currentYear = -1
    private var currentMonth = -1
    private var currentDay = -1
    /**
     * Comes from the intent extra. When that is empty, onMerchantInfoSuccess fills it, and
     * onResume and onRefresh branch on whether it is empty.
     */
    private var merchantId: String? = ""
    private var remark: String? = ""
    /**
     * Only the value "3" changes the screen: it shows the remark and dims and disables both action
     * buttons.
     */
    private var status: String? = "-1"

    var agreeDialog: MerchantQRCodeDialog? = null
    var resultDialog: MerchantQRCodeResultDialog? = null
    /**
     * 0 after a fixed-amount request and 1 after a range request. The event handler uses it to
     * choose which saved amounts to send again.
     */
    private var codeType: Int = 0

    /**
     * Last non-null balance from onBonus. It is passed to the QR dialog when that dialog is first
     * built and to the signing screen.
     */
    private var myBounds: Long = 0
    private var setBean: MerchantSettingBean? = null

    private lateinit var refreshLayoutHandler: RefreshLayoutHandler

    private lateinit var redPointAdapter: MerchantPointAdapter

    var ruleDialog: MerchantRuleDialog? = null

    private lateinit var agreementBean: AgreementBean

    /**
     * These three hold the last amounts from the QR dialog, so onEMMessageEvent can repeat the
     * same request.
     */
    private var codeAmount: String = ""

    private var codeAmountStart: String = ""

    private var codeAmountEnd: String = ""

    override fun createPresent() {
        mPresenter = MerchantBonusPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The immersive status bar is set before super.onCreate so it applies before the window
        // content is created.
        StatusBarUtil.setImmersiveStatusBar(this, true)
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantBonusBinding.inflate(layoutInflater)
        EventBus.getDefault().register(this@MerchantBonusActivity)

        setContentView(binding.root)
        initView()
    }

    /**
     * This also runs after onCreate and each time the user returns, for example from the signing
     * screen. Without an id it asks for merchant info, which leads to onMerchantInfoSuccess;
     * otherwise it reloads the bonus.
     */
    override fun onResume() {
        super.onResume()
        if (TextUtils.isEmpty(merchantId)) {
            mPresenter.getMerchantInfo()
        } else {
            mPresenter.getBonus(merchantId)
        }
    }

    fun initView() {

        // initView inflates its own binding and sets it as the content view, so every later
        // binding reference points to this instance.
        binding = ActivityMerchantBonusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
        // initEvent must run before the status check. setOnClickListener makes a view clickable
        // again, so the isClickable = false below only holds if it comes after the listeners are
        // set.
        initEvent()

        merchantId = intent.getStringExtra("merchantId")
        remark = intent.getStringExtra("remark")
        status = intent.getStringExtra("status")
        if (status == "3") {
            binding.llRemark.visibility = View.VISIBLE
            binding.tvRemind.text = remark
            binding.tvRecharge.alpha = 0.3f
            binding.tvQRCode.alpha = 0.3f
            binding.tvRecharge.isClickable = false
            binding.tvQRCode.isClickable = false
        } else {
            binding.llRemark.visibility = View.GONE
        }
        binding.title.setTvRightTitleColor(AppResHelper.getColor(R.color.white))
        binding.title.setTvRight("功能介绍")

        refreshLayoutHandler = RefreshLayoutHandler(15)

        StatusBarConfig.paddingStatusBarHeight(this, findViewById(R.id.layout_top))
        binding.includeLayout.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.includeLayout.rv.layoutManager = LinearLayoutManager(this)

        redPointAdapter = MerchantPointAdapter().apply {
            setEmptyView(EmptyViewFactory.createCommonEmptyView(this@MerchantBonusActivity))
        }
        binding.includeLayout.rv.adapter = redPointAdapter

        //设置当前日期
        currentYear = DateUtil.getInstanceFor().year
        currentMonth = DateUtil.getInstanceFor().month
        binding.mdDate.text = "${currentYear}年${NumberUtil.getInstanceFor().addZero(currentMonth)}月"

        // The year-month is set before autoRefresh so the first page loads the current month.
        // merchantId may still be empty here; in that case onRefresh does nothing, and
        // onMerchantInfoSuccess starts the refresh later.
        mPresenter.setYearMonth("${currentYear}${NumberUtil.getInstanceFor().addZero(currentMonth)}")
        mPresenter.setMerchantId(merchantId)
        mPresenter.rechargeSetting()
        mPresenter.getDetailByPageType()
        // This triggers onRefresh through the listener registered above.
        binding.includeLayout.refreshLayout.autoRefresh()
    }

    private fun initEvent() {

        binding.title.setIvLeft(R.mipmap.white_back)
        binding.title.setOnIvLeftClickedListener { finish() }
        binding.mdDate.setOnClickListener { selectDate() }
        binding.tvRecharge.setOnClickListener {
            gotMerchantSigningActivity()
        }

        binding.tvQRCode.setOnClickListener {
            showQRCodeDialog()
        }
        binding.title.setOnTvRightClickedListener {
            showRule()
        }
    }

    private fun showRule() {
        if (ruleDialog == null) {
            // The dialog is built once, from the agreementBean present at the first tap. It needs
            // onAgreementSuccess to have run before then. While the lateinit field is unset, the
            // tap asks for the agreement again instead.
            if (!::agreementBean.isInitialized) {
                mPresenter.getDetailByPageType()
                return
            }
            // The dialog is cached. A later agreement result does not change a dialog that already
            // exists.
            ruleDialog = MerchantRuleDialog(this, agreementBean)
        }
        ruleDialog?.show()
    }

    private fun showQRCodeDialog() {

        setDensityOfAutoSize(2)
        // The dialog is built only once, with the balance at that moment. Later balances reach it
        // through updateMoney in onBonus.
        if (agreeDialog == null) {
            agreeDialog = MerchantQRCodeDialog(this, myBounds)
        }
        agreeDialog?.updateEditTextView()
        agreeDialog?.show()
        agreeDialog?.setCanceledOnTouchOutside(false)
        // The listener is set again on every tap, replacing the previous one.
        agreeDialog?.onSetQRDialogListener(object :
            MerchantQRCodeDialog.OnQRDialogListener {
            override fun onDismiss() {
            }

            // The fixed-amount path goes straight to the presenter without the minimum check used
            // for ranges.
            override fun onNormal(amount: String) {
                codeType = 0
                codeAmount = amount
                mPresenter.setMerchantQrCodeBonus(amount, codeType)
            }

            override fun onRandom(amountStart: String, amountEnd: String) {
                codeAmountStart = amountStart
                codeAmountEnd = amountEnd
                // codeType is set before the call because setMerchantQrCodeBonus passes it on to
                // the presenter.
                codeType = 1
                setMerchantQrCodeBonus(amountStart, amountEnd)

            }
        })
    }

    private fun setMerchantQrCodeBonus(amountStart: String, amountEnd: String) {
        // Only the random path checks the minimum. Until setBean from rechargeSetting has arrived
        // nothing is sent and the settings are asked for again. amountEnd must parse as an Int or
        // toInt throws.
        if (setBean == null) {
            mPresenter.rechargeSetting()
            ToastUtils.showShort("数据处理中请稍后重试")
            return
        }
        val minAmount = setBean?.minAmount
        // For example, if minAmount is 100 and amountEnd is "50", a long centered toast shows
        // minAmountStr and nothing is sent. If amountEnd is "100", the request proceeds.
        if (minAmount != null && amountEnd.toInt() < minAmount) {
            ToastUtils.make().setDurationIsLong(true)
                .setGravity(Gravity.CENTER, 0, 0)
                .show(getString(R.string.merchant_signing_min_money,  setBean?.minAmountStr))
            return
        }
                mPresenter.setMerchantQrCodeBonus(amountStart,amountEnd,codeType)

    }

    private fun gotMerchantSigningActivity() {

        // The signing screen receives the current merchant id and the last known balance.
        TheRouter.build("/module_mine/MerchantSigningActivity")
            .withString("merchantId", merchantId)
            .withLong("myBounds", myBounds)
            .navigation(this)
    }

    private fun selectDate() {
        // The picker range runs from 180 days before now up to now, both formatted as "yyyy-MM-dd
        // HH:mm".
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -180)
        val begin = sdf.format(calendar.time)
        val curr = Calendar.getInstance()
        curr[Calendar.YEAR] = curr[Calendar.YEAR]
        val end = sdf.format(curr.time)

        val mDatePicker = FenHongDatePicker(this, { Year, Month, Day ->
            LogUtils.e("选中", Year, Month, Day)
            currentYear = Year.toInt()
            currentMonth = Month.toInt()
            // A day of "-" means the whole month was picked. currentDay goes back to -1, and the
            // query key is only year plus the padded month.
            if (Day == "-") {
                currentDay = -1
                binding.mdDate.text = "${Year}年${NumberUtil.getInstanceFor().addZero(currentMonth)}月"
                mPresenter.getRedPointList("${currentYear}${NumberUtil.getInstanceFor().addZero(currentMonth)}",true)
            } else {
                // With a specific day, the key becomes year, month and day joined. For example,
                // month 5 and day 7 append addZero(5) and then addZero(7).
                currentDay = Day.toInt()
                binding.mdDate.text =
                    "${Year}年${NumberUtil.getInstanceFor().addZero(currentMonth)}月${
                        NumberUtil.getInstanceFor().addZero(currentDay)
                    }日"
                mPresenter.getRedPointList(
                    "${currentYear}${NumberUtil.getInstanceFor().addZero(currentMonth)}${
                        NumberUtil.getInstanceFor().addZero(
                            currentDay
                        )
                    }",
                    true
                )
            }
        }, begin, end)
        // The picker opens on the last selection, with -1 as the day when a whole month is
        // selected.
        mDatePicker.show(currentYear, currentMonth, currentDay)
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Without a merchant id no request is made. The refresh started in initView is picked up
        // again through onMerchantInfoSuccess.
        if (!TextUtils.isEmpty(merchantId)) mPresenter.refresh()
    }

    override fun onRedPointList(bean: MercgabtBonusBean?, page: Int) {
        // The page number and the rows (null when bean is null) go to the handler, which updates
        // the adapter and the refresh layout.
        refreshLayoutHandler.handleDataList(
            binding.includeLayout.refreshLayout,
            bean?.rows, page, redPointAdapter
        )
    }

    override fun errorMsg(message: String) {
        // The refresh layout's loading state is ended through the handler before the message is
        // shown.
        refreshLayoutHandler.handleError(binding.includeLayout.refreshLayout)
        ToastUtils.showShort(message)
    }

    override fun onBonus(amount: Long?) {
        binding.tvMoney.text = amount.toString()
        // Only a non-null amount is stored, and it is pushed into the QR dialog if one exists.
        if (amount != null) {
            myBounds = amount
            agreeDialog?.updateMoney(amount)
        }
    }

    override fun onQRCodeSuccess(content: String?) {
        if (content == null) {
            ToastUtils.showShort("服务器异常")
            return
        }
        // The balance is fetched again after every successful code.
        mPresenter.getBonus(merchantId)
        // The result dialog is built once; later results only replace its content. It is shown
        // only when hidden, so a repeat request from the event handler updates it in place.
        if (resultDialog == null) {
            resultDialog = MerchantQRCodeResultDialog(this, content)
            resultDialog!!.setCanceledOnTouchOutside(false)
        }
        resultDialog!!.refreshContent(content)
        if (!resultDialog!!.isShowing) {
            resultDialog!!.show()
        }
    }

    override fun onSettingSuccess(bean: MerchantSettingBean?) {
        // May store null, in which case the range path asks for the settings again.
        setBean = bean
    }

    override fun onMerchantInfoSuccess(bean: MerchantInfoBean?) {
        // An id that is already set, from the intent or an earlier reply, is kept. The presenter
        // gets the id before refresh so the list request uses it.
        if (TextUtils.isEmpty(merchantId)) {
            merchantId = bean?.id
            mPresenter.getBonus(merchantId)
            mPresenter.setMerchantId(merchantId)
            mPresenter.refresh()
        }
    }

    override fun onAgreementSuccess(bean: AgreementBean) {
        // This sets the lateinit field that showRule checks before building the rule dialog.
        agreementBean = bean
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEMMessageEvent(event: SystemMessageEvent) {
        val type = event.attachment.type
        if (type == "3000003") {
            // The attachment data is serialised and parsed again to turn it into a
            // MerchantBonusIMBean, whatever its runtime type.
            val imBean = Gson().fromJson(
                Gson().toJson(event.attachment.data),
                MerchantBonusIMBean::class.java
            )
            LogUtils.e("TAG", "merchantId: ${imBean?.merchantId}")
            // The bonus is fetched for every message of this type, whether or not needRefresh is
            // set.
            mPresenter.getBonus(merchantId)

            imBean?.let {
                if (it.needRefresh == true) {
                    // A fixed request is repeated only if an amount was entered, so at startup
                    // (codeType 0, codeAmount empty) nothing is sent. The range branch sends the
                    // saved bounds without the minimum check.
                    if (codeType == 0) {
                        if (codeAmount.isNotEmpty()) {
                            mPresenter.setMerchantQrCodeBonus(codeAmount, codeType)

                        }
                    } else {
                        mPresenter.setMerchantQrCodeBonus(codeAmountStart, codeAmountEnd, codeType)
                    }
                }
            }


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering matches the register call in onCreate, so the subscriber stops receiving
        // events once the activity is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
