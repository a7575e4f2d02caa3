/*
 * Lists the user's bound bank cards and hands the tapped one to other screens through LiveDataBus
 * on the "choose_bank" key. The list reloads on every onResume. Each load replaces the adapter
 * data and adds a footer for binding a new card, but only once. The footer's add action first
 * passes the Session checks.
 */
package com.veltaza.module_mine.ui.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.Session
import com.veltaza.module_common.base.avtivity.BaseMvvmActivity
import com.veltaza.module_common.dialog.SingleContentTipsDialog
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity
import com.veltaza.module_common.utils.DialogUtils
import com.veltaza.module_common.utils.LiveDataBus
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityBankListBinding
import com.veltaza.module_mine.ui.wallet.adapter.MineBankCardAdapter
import com.veltaza.module_mine.ui.wallet.presenter.BankListViewModel
import com.therouter.TheRouter

class BankListActivity : BaseMvvmActivity<BankListViewModel, ActivityBankListBinding>(R.layout.activity_bank_list) {
    private var mineBankCardAdapter: MineBankCardAdapter? = null
    private lateinit var requestVM: BankListViewModel
    override fun initViewModel() {
        requestVM = getActivityViewModelProvider(this).get(BankListViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return, so a card bound through the footer flow shows
        // up afterwards.
        requestVM.getBankCardList()
    }

    override fun initUI() {
        mineBankCardAdapter = MineBankCardAdapter()
        binding.titleView.setOnIvLeftClickedListener { finish() }
        mineBankCardAdapter!!.setOnItemClickListener { adapter, _, position ->
            LiveDataBus.get().with("choose_bank").value = adapter.data[position] as CardInfoEntity
            finish()
        }

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mineBankCardAdapter
    }

    override fun initData() {
        super.initData()
        requestVM.dataSuccess.observe(this, {
            onBankCardList(it)
        })
        requestVM.dataFail.observe(this, {
            ToastUtils.showShort(it)
        })
    }

    /**
     * Returns true only when both isReal and isPwd are non-zero. The real-name check comes first,
     * so a user missing both sees only that dialog. Navigation happens only if the user confirms.
     */
    private fun checkBalancePay(): Boolean {
        if (Session.loginResult.isReal == 0) { //未实名
            DialogUtils.showConfirmDialog(this, "使用此功能需先去实名认证", "去实名认证", "取消") {
                TheRouter.build("/module_mine/VerifyCardTypeActivity").navigation(this@BankListActivity)
            }
            return false
        }
        if (Session.loginResult.isPwd == 0) { //未设置支付密码
            val singleTipsDialog = SingleContentTipsDialog(this, "还未设置支付密码")
            singleTipsDialog.setSingleTipsListener(object : SingleContentTipsDialog.OnSingleTipsListener {
                override fun onCancel() {}
                override fun onConfirm() {
                    TheRouter.build("/module_common/SMSCodeActivity")
                            .withString("region", Session.loginResult.region)
                            .withString("phone", Session.loginResult.mrPhone)
                            .withInt("type", 1).navigation(this@BankListActivity)
                }
            })
            singleTipsDialog.setTextString(false, "取消", "去设置")
            singleTipsDialog.show()
            return false
        }
        return true
    }

    private fun onBankCardList(cardInfoList: List<CardInfoEntity>) {
        //绑定的银行卡
        mineBankCardAdapter!!.setList(cardInfoList)
        // Since every resume reloads the list, this guard keeps the footer single. On the first
        // load footerLayout is null and the footer is added. On later loads it already holds one
        // child and is skipped.
        if (mineBankCardAdapter!!.footerLayout == null || mineBankCardAdapter!!.footerLayout!!.childCount <= 0) {
            mineBankCardAdapterAddFooterView()
        }
    }

    /**
     * Inflates against the RecyclerView without attaching, so the footer gets that parent's layout
     * params, and the adapter then attaches it.
     */
    private fun mineBankCardAdapterAddFooterView() {
        //添加 footerView
        val viewAdd = LayoutInflater.from(this)
                .inflate(R.layout.item_wallet_bankcard_add, binding.rv as ViewGroup?, false)

        //绑定银行卡
        viewAdd.findViewById<View>(R.id.layout_add_card).setOnClickListener {
            if (checkBalancePay()) {
                TheRouter.build("/module_mine/AddBankCardActivity")
                        .withInt("type", 1).navigation()
            }
        }
        //不显示绑定支付宝
        viewAdd.findViewById<View>(R.id.layout_add_alipay).visibility = View.GONE
        mineBankCardAdapter!!.addFooterView(viewAdd)
    }
}
