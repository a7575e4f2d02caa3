/*
 * Shows a screen offering two ways to add a payout account, and passes the choice to
 * WalletAccountUtil.bindCardImmediate. getBindingRoot inflates the layout and keeps the included
 * item binding. initView then wires the title back button and the two item rows. getBindingRoot
 * must therefore run before initView, or the lateinit bindings throw.
 */
package com.veltaza.module_mine.ui.wallet

import android.view.View
import com.veltaza.library.base.BaseActivity
import com.veltaza.library.view.TitleView
import com.veltaza.module_common.utils.icezutils.IntentUtil
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityAddSelectPayWayBinding
import com.veltaza.module_mine.databinding.ItemWalletBankcardAddBinding
import com.veltaza.module_mine.utils.WalletAccountUtil
import com.therouter.TheRouter

/**
 * 绑定卡
 */
class AddSelectPayWayActivity : BaseActivity(), TitleView.OnIvLeftClickedListener, View.OnClickListener {
    //DataBinding
    private lateinit var binding: ActivityAddSelectPayWayBinding
    /**
     * Taken from the included item inside binding rather than inflated on its own, so both
     * bindings share one view tree.
     */
    private lateinit var itemBinding: ItemWalletBankcardAddBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_add_select_pay_way
    }

    /**
     * 初始化布局
     */
    override fun initView() {
        TheRouter.inject(this)
        //初始化布局
        binding.titleView.setOnIvLeftClickedListener(this)
        itemBinding.layoutAddCard.setOnClickListener(this)
        itemBinding.layoutAddAlipay.setOnClickListener(this)
    }

    override fun getBindingRoot(): View {
        //初始化DataBinding
        binding = ActivityAddSelectPayWayBinding.inflate(layoutInflater)
        itemBinding = binding.itemAdd
        return binding.root
    }

    /**
     * Any other clicked view falls through both branches and does nothing.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.layout_add_card) {
            WalletAccountUtil.bindCardImmediate(this, 0) //绑定银行卡
        } else if (v.id == R.id.layout_add_alipay) {
            WalletAccountUtil.bindCardImmediate(this, 1) //绑定支付宝
        }
    }

    override fun onIvLeftClicked() {
        IntentUtil(this).activityBack()
        finish()
    }
}
