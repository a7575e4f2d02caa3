/*
 * Shows which operation center or MCN the user is bound to, and lets them switch to another one.
 * initData reads the screen type from the intent and asks the presenter for the current binding.
 * getBindCenterCallBack stores the result in centerBean and renders it. Tapping the update button
 * goes through a series of checks: real-name status, the mark flag and remainingCount. It then
 * either opens the picker screen for a result or confirms binding the entry already picked. A
 * picked entry is kept in tmpBean until toBindCenter sends it, and bindCenterCallBack either
 * closes the screen or clears tmpBean.
 */
package com.veltaza.module_mine.ui.mcn

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.Session
import com.veltaza.library.common.SystemBarTintManager
import com.veltaza.library.net.HttpStatus
import com.veltaza.library.util.DateUtils
import com.veltaza.library.util.GsonUtils
import com.veltaza.module_common.network.api.H5Url
import com.veltaza.module_common.ui.activity.BaseMvpActivity
import com.veltaza.module_common.ui.mvp.modle.CenterBean
import com.veltaza.module_common.ui.mvp.modle.OperatorCenterBean
import com.veltaza.module_common.utils.DialogUtils
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActiviteOperatorMcnCenterBinding
import com.therouter.TheRouter
import java.io.Serializable
import java.util.HashMap

/**
 * @description : 运营中心&MCN入口
 */
class OperatorMCNCenterActivity : BaseMvpActivity<OperatorCenterPresent>(),
    OperatorCenterContract.IView, View.OnClickListener {


    /**
     * Values of KEY_OPERATION are shared with the picker screen, which returns its own type under
     * the same key in its result intent.
     */
    companion object {

        //UI
        const val TYPE_OPERATION_CENTER = 0
        const val TYPE_MCN = 1

        //KEY
        const val KEY_OPERATION = "key_operation_type"
        const val DATA_OPERATION = "data"

        //请求码
        private const val CODE_UPDATE_OPERATOR = 2021

    }

    /**
     * Assigned in getBindingRoot, so it must run before initView touches any view.
     */
    private lateinit var binding: ActiviteOperatorMcnCenterBinding

    /**
     * Any value other than TYPE_MCN is treated as the operation-center screen by initTitle.
     */
    private var type: Int = TYPE_OPERATION_CENTER
    private var isMCN: Boolean = false
    /**
     * Last binding info from the server; it stays null until a successful fetch, and until then
     * the update button does nothing.
     */
    private var centerBean: CenterBean? = null
    /**
     * Center picked on the update screen but not yet bound; when it is non-null, the next tap
     * binds it instead of opening the picker again.
     */
    private var tmpBean: OperatorCenterBean.ListBean? = null

    override fun creatPresent() {
        basePresenter = OperatorCenterPresent()
    }

    override fun getLayoutId(): Int {
        return R.layout.activite_operator_mcn_center
    }

    override fun initView() {
        super.initView()
        immerseTitle()
        binding.ivBack.setOnClickListener(this)
        binding.tvRule.setOnClickListener(this)
        binding.tvUpdate.setOnClickListener(this)
    }

    override fun getBindingRoot(): View {
        binding = ActiviteOperatorMcnCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Pushes the custom title bar down by the status bar height so it is not drawn under the
     * status bar.
     */
    private fun immerseTitle() {
        //沉浸式自己添加高度
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        val params = binding.rlNavigationBar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = SystemBarTintManager.getStatusBarHeight(this)
        binding.rlNavigationBar.layoutParams = params
    }

    override fun initData() {
        // With no extra, the screen defaults to the operation center.
        type = intent.getIntExtra(KEY_OPERATION, TYPE_OPERATION_CENTER)
        startFetchBindCenterInfo(type)
        initTitle(type)
    }

    /**
     * showLoading is paired with hideLoading in getBindCenterCallBack, which runs on the COMPLETE
     * status.
     */
    private fun startFetchBindCenterInfo(type: Int) {
        showLoading()
        fetchBindCenterInfo(type)
    }


    private fun initTitle(type: Int) {
        // isMCN is reused later as the is_from_mcn flag passed to the picker, so it must stay in
        // sync with type.
        isMCN = type == TYPE_MCN
        val title: String
        val imgUrl: Drawable
        if (isMCN) {
            title = AppResHelper.getStr(R.string.mine_mcn_center)
            imgUrl = AppResHelper.getDrawable(R.drawable.bg_mcn_cart_img)
        } else {
            title = AppResHelper.getStr(R.string.mine_operator_center)
            imgUrl = AppResHelper.getDrawable(R.drawable.bg_operator_cart_img)
        }
        binding.tvTitle.text = title
        binding.rlCenter.background = imgUrl
    }

    override fun onClick(v: View) {
        when (v) {
            binding.ivBack -> finish()
            binding.tvRule -> {
                TheRouter
                    .build("/module_shop/InteriorWebViewActivity")
                    .withInt("code", 8)
                    .withString("url", H5Url.CENTER_RULE)
                    .navigation()
            }
            binding.tvUpdate -> {
                // Unverified users get a dialog linking to identity verification, and no count
                // checks happen.
                if (Session.getLoginResult().isReal == 0) {
                    DialogUtils.showConfirmDialog(this, "使用此功能需先去实名认证", "去实名认证", "取消") {
                        TheRouter.build("/module_mine/VerifyCardTypeActivity")
                            .navigation(this)
                    }
                } else {
                    // A tap before the first successful fetch, or after a failed one, is ignored.
                    if (centerBean != null) {
                        if (centerBean!!.mark) {
                            // Example: with remainingCount 3 and an entry already picked, the
                            // dialog's message is given 3 - 1 = 2 as the count left after this
                            // change.
                            if (centerBean!!.remainingCount > 1) {   //剩余次数大于一次
                                if (tmpBean == null) {
                                    TheRouter.build("/module_mine/OperatorCenterUpdateActivity")
                                        .withBoolean("is_from_mcn", isMCN)
                                        .withSerializable(
                                            DATA_OPERATION,
                                            centerBean as Serializable?
                                        )
                                        .navigation(this, CODE_UPDATE_OPERATOR)
                                } else {
                                    DialogUtils.showCommonConfirmDialog(
                                        this,
                                        AppResHelper.getStr(R.string.mine_change_sure_title),
                                        AppResHelper.getStr(
                                            R.string.mine_change_sure_msg, centerBean?.remainingCount!!.minus(1)
                                        ),
                                        AppResHelper.getStr(R.string.confirm),
                                        AppResHelper.getStr(R.string.cancel),
                                        object : DialogUtils.OnDialogConfirmListener {
                                            override fun cancel(dialog: Dialog) {
                                                dialog.dismiss()
                                            }

                                            override fun confirm(dialog: Dialog) {
                                                // Binding happens only on confirm; cancel just
                                                // dismisses and keeps tmpBean for a later tap.
                                                toBindCenter(tmpBean!!)
                                            }

                                        })

                                }
                            } else {   //剩余次数不大于一次
                                // With exactly 1 left, the last-chance dialog is shown; 0 or fewer
                                // only shows the no-change toast.
                                if (centerBean!!.remainingCount == 1)
                                    showLastOneConfirmDialog()
                                else
                                    showToast(AppResHelper.getStr(R.string.mine_no_change_times))
                            }
                        } else {
                            // When mark is false, a positive count picks the one-change-per-day
                            // message and zero picks the no-change message.
                            showToast(
                                AppResHelper.getStr(
                                    if (centerBean!!.remainingCount > 0) R.string.mine_one_day_onen_change_times else R.string.mine_no_change_times
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Used when one change is left; confirming either opens the picker or binds the entry already
     * picked, the same branching as the >1 path.
     */
    private fun showLastOneConfirmDialog() {
        DialogUtils.showCommonConfirmDialog(
            this, null,
            AppResHelper.getStr(R.string.mine_change_last_one_times),
            AppResHelper.getStr(R.string.confirm),
            AppResHelper.getStr(R.string.cancel),
            object : DialogUtils.OnDialogConfirmListener {
                override fun cancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun confirm(dialog: Dialog) {
                    if (tmpBean == null) {
                        TheRouter.build("/module_mine/OperatorCenterUpdateActivity")
                            .withBoolean("is_from_mcn", isMCN)
                            .withSerializable(DATA_OPERATION, centerBean as Serializable?)
                            .navigation(this@OperatorMCNCenterActivity, CODE_UPDATE_OPERATOR)
                    } else {
                        toBindCenter(tmpBean!!)
                    }
                }

            })
    }

    /**
     * The picked entry is sent whole as JSON; the result arrives in bindCenterCallBack.
     */
    private fun toBindCenter(bean: OperatorCenterBean.ListBean) {
        showLoading()
        basePresenter!!.bindCenter(GsonUtils.toJson(bean))
    }

    /**
     * SUCCESS closes the screen. ERROR keeps the screen open but drops the pending pick, and
     * COMPLETE ends the loading shown by toBindCenter.
     */
    override fun bindCenterCallBack(status: HttpStatus?, code: String?, message: String?) {
        if (HttpStatus.SUCCESS == status) {
            ToastUtils.showShort("绑定成功")
            finish()
        } else if (HttpStatus.ERROR == status) {
            showToast(message)
            resetBindCenterBtnState()
        } else if (HttpStatus.COMPLETE == status) {
            hideLoading()
        }
    }

    /**
     * Restores the button label so the next tap opens the picker again instead of rebinding the
     * failed entry.
     */
    private fun resetBindCenterBtnState() {
        tmpBean = null
        binding.tvUpdate.text = AppResHelper.getStr(R.string.mine_modify)
    }

    /**
     * The server query takes the screen type as a string, for example "1" for the MCN screen.
     */
    private fun fetchBindCenterInfo(type: Int) {
        val maps: MutableMap<String, String> = HashMap()
        maps["type"] = type.toString()
        basePresenter!!.getBindCenter(maps)
    }

    override fun getBindCenterCallBack(
        status: HttpStatus?,
        code: Int,
        message: String?,
        centerBean: CenterBean?
    ) {
        if (HttpStatus.SUCCESS == status) {
            // A successful response with no body leaves the earlier centerBean and views
            // unchanged.
            if (centerBean == null) return
            this.centerBean = centerBean
            handleCenterInfo(centerBean)
        } else if (HttpStatus.ERROR == status) {
            // An ERROR status with code 200 is shown as an in-page notice replacing the content,
            // while other codes only show a toast.
            if (code == 200) {
                showNoMCNTips(message)
            } else {
                showToast(message)
            }
        } else if (HttpStatus.COMPLETE == status) {
            hideLoading()
        }
    }

    /**
     * Hides the whole content block, so the update button cannot be reached while this notice is
     * visible.
     */
    private fun showNoMCNTips(message: String?) {
        binding.tvNoMcn.visibility = View.VISIBLE
        binding.tvNoMcn.text = message
        binding.layoutContent.visibility = View.GONE
    }

    override fun queryCenterListCallBack(
        status: HttpStatus?,
        code: String?,
        message: String?,
        operatorCenterBean: OperatorCenterBean?
    ) {

    }


    /**
     * Also reverses showNoMCNTips, since a later successful fetch makes the content visible again.
     */
    private fun handleCenterInfo(bean: CenterBean) {
        binding.tvNoMcn.visibility = View.GONE
        binding.layoutContent.visibility = View.VISIBLE

        binding.tvOperatorName.text = bean.subsidiaryName
        // A count of 0 or less hides the counter and gives the button its unable background, but
        // the click handler still runs its own count checks.
        if (bean.remainingCount > 0) {
            binding.tvRemainUpdateCount.visibility = View.VISIBLE
            binding.tvRemainUpdateCount.text =
                AppResHelper.getStr(R.string.mine_remain_update_count, bean.remainingCount)
            binding.tvUpdate.background =
                AppResHelper.getDrawable(R.drawable.btn_update_mcn_selector)
        } else {
            binding.tvRemainUpdateCount.visibility = View.GONE
            binding.tvUpdate.background = AppResHelper.getDrawable(R.drawable.btn_update_mcn_unable)
        }
        updateOperatorTip(
            bean.subsidiaryCategory,
            bean.contractStartDate,
            bean.contractEndDate
        )
    }


    /**
     * Results that are not OK, or that come with no data, are ignored before the request code is
     * checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if ((resultCode != Activity.RESULT_OK) || (data == null)) return
        if (requestCode == CODE_UPDATE_OPERATOR) {
            val operatorInfo: OperatorCenterBean.ListBean? =
                data.getSerializableExtra(DATA_OPERATION) as OperatorCenterBean.ListBean?
            operatorInfo?.let {
                // The picker may return the other type, so the title and background are rebuilt
                // from the returned type.
                this.type = data.getIntExtra(KEY_OPERATION, TYPE_OPERATION_CENTER)
                initTitle(this.type)
                // Storing the pick here changes the meaning of the next update tap from picking to
                // binding.
                this.tmpBean = operatorInfo
                refreshSelectedCenterInfo(this.tmpBean!!)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun refreshSelectedCenterInfo(bean: OperatorCenterBean.ListBean) {
        binding.tvOperatorName.text = bean.subsidiaryName
        // The button now reads confirm, showing that the next tap binds the previewed center.
        binding.tvUpdate.text = AppResHelper.getStr(R.string.confirm)
        updateOperatorTip(
            bean.subsidiaryCategory,
            bean.contractStartDate,
            bean.contractEndDate
        )
    }

    /**
     * Shared by the bound info and the picked preview, so both show the contract period in the
     * same way.
     */
    private fun updateOperatorTip(
        subsidiaryCategory: Int,
        contractStartDate: String?,
        contractEndDate: String?
    ) {
        // Only category 1 shows a tip, built as formatted start date, a dash, then formatted end
        // date; every other category hides it.
        if (subsidiaryCategory == 1) {
            binding.tvOperatorTip.visibility = View.VISIBLE
            binding.tvOperatorTip.text = DateUtils.caseTimeYMD(contractStartDate) + "-" + DateUtils.caseTimeYMD(contractEndDate)
        } else {
            binding.tvOperatorTip.visibility = View.GONE
        }

    }


}
