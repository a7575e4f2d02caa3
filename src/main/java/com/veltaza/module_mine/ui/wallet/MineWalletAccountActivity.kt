/*
 * Shows the user's commission, cash and benefit balances together with their bound cards, and
 * sends taps on to detail, exchange, withdrawal and card-binding screens. initUI builds the card
 * adapter, asks the presenter for the balance and the card list, and routes ten views through
 * handleClick. The presenter answers through onAccountBalance, onBankCardList and
 * onBankCardListError, which fill the views. WalletEvent posts on the main thread re-run one of
 * the two queries. The callbacks dereference the adapter with !!, so they depend on initUI having
 * run first.
 */
package com.veltaza.module_mine.ui.wallet

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.veltaza.library.common.Session
import com.veltaza.library.ui.viewgroup.TextTopView
import com.veltaza.library.util.FastClickUtil
import com.veltaza.library.util.StringUtil
import com.veltaza.module_common.event.WalletEvent
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity
import com.veltaza.module_common.ui.mvp.modle.WalletEntity
import com.veltaza.module_common.utils.StatusBarConfig
import com.veltaza.module_mine.R
import com.veltaza.module_mine.dagger.base.BaseInjectActivity
import com.veltaza.module_mine.dagger.component.BaseInjectComponent
import com.veltaza.module_mine.databinding.ActivityMineWalletAccountBinding
import com.veltaza.module_mine.ui.wallet.adapter.MineBankCardAdapter
import com.veltaza.module_mine.ui.wallet.presenter.MineWalletPresenter
import com.veltaza.module_mine.ui.wallet.presenter.contract.MineWalletContract
import com.veltaza.module_mine.utils.WalletAccountUtil
import com.therouter.TheRouter
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineWalletAccountActivity : BaseInjectActivity<MineWalletPresenter, MineWalletContract.IView>(), MineWalletContract.IView,
    TextTopView.ClickListener {

    private lateinit var binding: ActivityMineWalletAccountBinding
    override fun inject(component: BaseInjectComponent) {
        component.inject(this)
    }
    override fun getLayoutResID(): Int {
        return R.layout.activity_mine_wallet_account
    }

    /**
     * binding is lateinit and is assigned only here, so any use of it before this call throws.
     */
    override fun getBindingRoot(): View {
        binding = ActivityMineWalletAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).keyboardEnable(true).init()
        StatusBarConfig.paddingStatusBarHeight(this, binding.titleView)

        mineBankCardAdapter = MineBankCardAdapter()
        // The clicked item is cast to Serializable and passed under the key "CardInfoEntity"; the
        // cast throws if an adapter item is not Serializable.
        mineBankCardAdapter!!.setOnItemClickListener { adapter, _, position ->
            val cardInfoEntity =
                adapter.getItem(position) as Serializable
            TheRouter.build("/module_mine/BankCardManagerActivity")
                .withSerializable("CardInfoEntity", cardInfoEntity).navigation()
        }


        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mineBankCardAdapter

        // Both queries are started back to back; each result is handled by its own callback, so
        // neither depends on the other.
        presenter!!.queryAccountWalletInfo(false)
        presenter!!.getBankCardList()


        // ivBack finishes the screen the same way as onClickLeft, but only after passing the
        // fast-click gate in handleClick.
        binding.ivBack.setOnClickListener { handleClick(it) }
        binding.tvWallet.setOnClickListener { handleClick(it) }
        binding.layoutCommission.setOnClickListener { handleClick(it) }
        binding.tvChangeMdByCommission.setOnClickListener { handleClick(it) }
        binding.tvWithdrawalByCommission.setOnClickListener { handleClick(it) }
        binding.layoutCash.setOnClickListener { handleClick(it) }
        binding.tvWithdrawalByCash.setOnClickListener { handleClick(it) }
        binding.tvChangeMdByCash.setOnClickListener { handleClick(it) }
        binding.clBenefit.setOnClickListener { handleClick(it) }
        binding.tvBenefitExchange.setOnClickListener { handleClick(it) }
    }

    override fun bindView(bindSource: View) {

    }

    override fun onClickLeft() {
        finish()
    }

    /**
     * Repeated taps inside the FastClickUtil window are dropped, so the billing screen is not
     * opened twice.
     */
    override fun onClickRight() {
        if (FastClickUtil.isFastClick()) return
        AllBillingDetailsActivity.start(this)
    }

    private var mineBankCardAdapter: MineBankCardAdapter? = null
    /**
     * setList replaces the whole list. Because of the footer check, later refreshes triggered by
     * WalletEvent code 0 do not stack a second add-card footer.
     */
    override fun onBankCardList(cardInfoList: List<CardInfoEntity>) {
        mineBankCardAdapter!!.setList(cardInfoList)
        // Add the footer only once, when it is missing or still empty
        if (mineBankCardAdapter!!.footerLayout == null ||  mineBankCardAdapter!!.footerLayout!!.childCount ==0 ){
            mineBankCardAdapterAddFooterView()
        }
    }
    /**
     * The view is inflated against rv with attachToRoot false, so it takes the list's layout
     * params but is attached only by addFooterView.
     */
    private fun mineBankCardAdapterAddFooterView() {
        val inflater = LayoutInflater.from(this)
        val viewAdd: View = inflater.inflate(R.layout.item_wallet_bankcard_add, binding.rv, false)
        // The safe call skips the listener if the layout lacks this id; the two entries differ
        // only in the 0 or 1 passed to bindCardImmediate.
        viewAdd.findViewById<View>(R.id.layout_add_card)?.setOnClickListener {
            WalletAccountUtil.bindCardImmediate(
                this,
                0
            )
        }
        viewAdd.findViewById<View>(R.id.layout_add_alipay)?.setOnClickListener {
            WalletAccountUtil.bindCardImmediate(
                this,
                1
            )
        }
        mineBankCardAdapter!!.addFooterView(viewAdd)
    }

    /**
     * On failure the current list is left as it is, but the footer is still ensured so the user
     * can add a card.
     */
    override fun onBankCardListError(msg: String) {
        if (mineBankCardAdapter!!.footerLayout == null ||  mineBankCardAdapter!!.footerLayout!!.childCount ==0 ){
            mineBankCardAdapterAddFooterView()
        }
    }

    override fun onAccountBalance(entity: WalletEntity) {
        val walletCommission =
            StringUtil.orEmptyHolder(entity.walletCommission, "0").toDouble()
        val walletCash =
            StringUtil.orEmptyHolder(entity.walletCash, "0").toDouble()
        val walletPrivilegeCard =  StringUtil.orEmptyHolder(entity.walletPrivilegeCard, "0").toDouble()
        binding.tvCommissionAmount.setText(StringUtil.formatAmountWithDot(walletCommission))
        binding.tvCashAmount.setText(StringUtil.formatAmountWithDot(walletCash))
        binding.tvBenefitAmount.setText(StringUtil.formatAmountWithDot(walletPrivilegeCard))
    }

    override fun onCreateRelation() {
        ToastUtils.showShort("添加推荐人成功")
    }

    /**
     * Holds the last non-empty code across calls.
     */
    private var scanCode: String? = null
    override fun onCreateRelationCheck(code: String) {
        // An empty code keeps the earlier value. For example, "A1" followed by "" sends "A1" both
        // times, and an empty first call sends null.
        if (!TextUtils.isEmpty(code)) {
            scanCode = code
        }

        presenter!!.createRelation(Session.loginResult.memberId, scanCode)
    }




    /**
     * One fast-click gate covers all ten views, and a view that matches no branch does nothing.
     */
    private fun handleClick(view: View) {
        if (FastClickUtil.isFastClick()) return
        if (view == binding.ivBack) {
            finish()
        } else if (view == binding.tvWallet) {
            TheRouter.build("/module_mine/MineWalletActivity").navigation()
        } else if (view == binding.layoutCommission) {
            TheRouter.build("/module_mine/WalletDetailInfoActivity")
                .withInt("type", 0)
                .navigation()
        } else if (view == binding.tvChangeMdByCommission) {
            // exchange_type is 0 for commission here and 1 for cash below; the benefit routes
            // always send type 0.
            TheRouter.build("/module_mine/MiaodouExchangeActivity")
                .withInt("exchange_type", 0)
                .navigation()
        } else if (view == binding.tvWithdrawalByCommission) {
            goWithdraw(false)
        } else if (view == binding.layoutCash) {
            TheRouter.build("/module_mine/WalletCashDetailInfoActivity").navigation()
        } else if (view == binding.tvChangeMdByCash) {
            TheRouter.build("/module_mine/MiaodouExchangeActivity")
                .withInt("exchange_type", 1)
                .navigation()
        } else if (view == binding.tvWithdrawalByCash) {
            goWithdraw(true)
        } else if (view == binding.clBenefit) {
            TheRouter.build("/module_mine/BenefitDetailInfoActivity")
                .withInt("type", 0)
                .navigation()
        } else if (view == binding.tvBenefitExchange) {
            TheRouter.build("/module_mine/BenefitExchangeActivity")
                .withInt("type", 0)
                .navigation()
        }
    }

    /**
     * Nothing opens unless checkHasPayPwd returns true. The withdraw screen gets type 2 for cash
     * and 0 for commission.
     */
    private fun goWithdraw(isCash: Boolean) {
        if (WalletAccountUtil.checkHasPayPwd(this)) {
            if (isCash)
                TheRouter.build("/module_mine/MineWithdrawActivity")
                    .withInt("type", 2)
                    .navigation()
            else
                TheRouter.build("/module_mine/MineWithdrawActivity")
                    .withInt("type", 0)
                    .navigation()
        }
    }

    /**
     * Runs on the main thread, so the presenter calls start from the UI thread. Code 0 reloads the
     * cards, code 1 reloads the balance, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WalletEvent) {
        if (event.code == 0) {
            presenter!!.getBankCardList()
        } else if (event.code == 1) {
            presenter!!.queryAccountWalletInfo(false)
        }
    }


}
