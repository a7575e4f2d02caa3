/*
 * Shows a month-filtered, paged list of wallet records, either commission (type 0) or balance
 * (type 1), chosen by the "type" intent extra. A refresh first asks the presenter for the month's
 * totals. onDetailTotal turns them into a header row and only then requests the first page.
 * onWalletDetailInfoList then either replaces the list, with that header put first, or appends a
 * page after load-more. The fields tradeType and yearMonth filter every request, and isLoadMore
 * tells the callbacks which loading state to finish.
 */
package com.veltaza.module_mine.ui.wallet

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.TimeUtil
import com.veltaza.library.dialog.BottomDialog
import com.veltaza.library.util.StringUtil
import com.veltaza.module_common.dialog.WheelViewPicker
import com.veltaza.module_common.ui.mvp.modle.TypeModel
import com.veltaza.module_common.view.selector.date.DatePickerLayoutView
import com.veltaza.module_mine.R
import com.veltaza.module_mine.dagger.base.BaseInjectActivity
import com.veltaza.module_mine.dagger.component.BaseInjectComponent
import com.veltaza.module_mine.databinding.ActivityWalletDetailInfoBinding
import com.veltaza.module_mine.ui.wallet.adapter.WalletDetailInfoAdapter
import com.veltaza.module_mine.ui.wallet.model.WalletDetailInfoBean
import com.veltaza.module_mine.ui.wallet.model.WalletDetailTotal
import com.veltaza.module_mine.ui.wallet.presenter.WalletDetailInfoPresenter
import com.veltaza.module_mine.ui.wallet.presenter.contract.WalletDetailInfoContract
import com.therouter.TheRouter

class WalletDetailInfoActivity :
    BaseInjectActivity<WalletDetailInfoPresenter, WalletDetailInfoContract>(),
    WalletDetailInfoContract {
    /**
     * These values match the "type" extra read in initUI, which selects the commission or balance
     * branch everywhere below.
     */
    companion object {
        const val TYPE_COMMISSION = 0
        const val TYPE_BALANCE = 1
    }

    private lateinit var binding: ActivityWalletDetailInfoBinding
    /**
     * Holds the labels in the same order as the TypeModel list in onType, so one picker position
     * indexes both.
     */
    private var typeList: ArrayList<String>? = null
    /**
     * Set only when the user taps the type view, so onType opens the picker just for a user
     * request and not for the types loaded by refresh().
     */
    private var clickType: Boolean = false
    /**
     * Tells the list and error callbacks whether to append and finish load-more, or to replace and
     * finish refresh.
     */
    private var isLoadMore: Boolean = false
    /**
     * Trade-type filter sent with every totals and list request; it stays 0 until the user picks a
     * type.
     */
    private var tradeType: Int = 0
    /**
     * Year and month as year digits plus a two-digit month, e.g. year 2024 and month 3 give
     * "202403".
     */
    private var yearMonth: String = ""

    /**
     * Current choice of the date picker, first set from today's date in initUI.
     */
    private var selectYear: Int = 0
    private var selectMonth: Int = 0

    /**
     * Request code for the withdraw detail screen; a RESULT_OK reply to it reloads this screen.
     */
    private val CODE_UPDATE = 100

    private var type = 0
    private var mAdapter: WalletDetailInfoAdapter? = null
    private var mTypePicker: WheelViewPicker? = null

    override fun getLayoutResID(): Int {
        return R.layout.activity_wallet_detail_info
    }

    override fun getBindingRoot(): View {
        binding = ActivityWalletDetailInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun bindView(bindSource: View) {
    }

    override fun initUI() {
        type = intent.getIntExtra("type", 0)

        // Pull-to-refresh goes to refreshData, which loads totals first and the list afterwards.
        binding.refreshLayout.setOnLoadMoreListener { loadMoreData() }
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        mAdapter = WalletDetailInfoAdapter()

        binding.rvDetail.layoutManager = LinearLayoutManager(this)
        binding.rvDetail.adapter = mAdapter

        binding.titleView.setTitle(
            if (type == 0) {
                AppResHelper.getStr(R.string.mine_commission_record)
            } else {
                AppResHelper.getStr(R.string.mine_wallet_record)
            }
        )

        binding.tvType.setOnClickListener {
            clickType = true
            showTypeBottomDialog()
        }

        mAdapter!!.addChildClickViewIds(R.id.tv__title_time, R.id.tv_state)

        // Only commission records react. The flags are checked in order (room, then vod, then
        // withdraw), so the first true flag picks the route.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (type == 0) {
                val item = adapter.data[position] as WalletDetailInfoBean
                if (item.room){
                    TheRouter.build("/module_mine/BrokerageItemDetailActivity").withInt("type",1).withLong("logId",item.logId).navigation()
                }else if(item.vod){
                    TheRouter.build("/module_mine/BrokerageItemDetailActivity").withInt("type",0).withLong("logId",item.logId).navigation()
                }else if(item.withdraw){
                    TheRouter.build("/module_mine/BrokerageWithDrawDetailActivity").withSerializable("item",item).navigation(this,CODE_UPDATE)
                }
            }

        }

        // Tapping the time view in a row opens the month picker.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv__title_time) {
                showDatePickerDialog()
            }
        }

        // Starts the pickers and the filter at the current year and month before the first load.
        selectYear = TimeUtil.getYear().toInt()
        selectMonth = TimeUtil.getMonth().toInt()
        yearMonth = TimeUtil.getYearMonth()
        refresh()
    }

    private fun refresh() {
        // autoRefresh fires the refresh listener, which loads totals and the list, while the type
        // list is fetched beside it.
        binding.refreshLayout.autoRefresh()
        if (type == 1) {
            presenter!!.getBalanceType()
        } else if (type == 0) {
            presenter!!.getCommissionType()
        }
    }

    override fun inject(component: BaseInjectComponent) {
        component.inject(this)
    }

    /**
     * 时间转换
     */
    private fun formatYearMonth(yearMonth: String): String {
        // Example: "202403" becomes "2024年03月". The input needs at least four characters, or
        // substring throws.
        val year = yearMonth.substring(0,4)
        val month = yearMonth.substring(4)
        return "$year" + "年" + month + "月"
    }


    /**
     * 加载更多
     */
    private fun loadMoreData() {
        isLoadMore = true

        // Any type other than 1 goes down the commission path here.
        if (type == 1) {
            presenter!!.loadMoreBalanceList(tradeType, yearMonth)
        } else {
            presenter!!.loadMoreCommissionList(tradeType, yearMonth)
        }
    }

    /**
     * 刷新
     */
    private fun refreshData() {
        isLoadMore = false
        if (type == 1) {
            // Only the totals are requested here; onDetailTotal asks for the first page once they
            // arrive.
            presenter!!.getTotalBalance(tradeType, yearMonth)
        } else {
            presenter!!.getTotalCommission(tradeType, yearMonth)
        }
    }

    override fun onType(list: List<TypeModel>) {
        // Rebuilt on every call, so the labels always follow the latest type list.
        typeList = arrayListOf()
        list.forEach { it ->
            typeList!!.add(it.title)
        }

        // A new picker is made each time, starting at position 0. A pick stores the type, shows
        // its title and reloads totals and list with the new filter.
        mTypePicker = WheelViewPicker(this).apply {
            setWheelViewDataList(typeList, 0)
            setAdvertTypePickerInterface { data, position ->
                tradeType = list[position].type
                binding.tvType.text = list[position].title
                binding.refreshLayout.autoRefresh()
            }
        }

        // The flag is cleared before the picker is shown, so later type loads open nothing unless
        // the user taps again.
        if (clickType) {
            clickType = false
            mTypePicker!!.show()
        }
    }

    override fun onTypeError(message: String) {
        ToastUtils.showShort(message)
    }

    override fun onWalletDetailInfoList(walletDetailInfoList: MutableList<WalletDetailInfoBean>) {
        // A page with fewer than 20 entries is treated as the last page. For example, 12 entries
        // stop further load-more.
        if (walletDetailInfoList.size < 20) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }

        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
            mAdapter!!.addData(walletDetailInfoList)
        } else {
            binding.tvNoData.visibility =
                if (walletDetailInfoList.size > 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            if (walletDetailInfoList.size < 20) binding.refreshLayout.finishRefreshWithNoMoreData() else binding.refreshLayout.finishRefresh()
            // The same header object is reused on every refresh and is always put at index 0 of a
            // fresh list.
            if (labelBean != null) {
                walletDetailInfoList.add(0, labelBean!!)
            }
            mAdapter!!.setNewInstance(walletDetailInfoList)
        }
    }

    override fun onWalletDetailInfoListError(message: String) {
        ToastUtils.showShort(message)
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Single header row carrying the month label and the totals text; it is created on the first
     * totals reply.
     */
    private var labelBean: WalletDetailInfoBean? = null

    override fun onDetailTotal(walletDetailTotal: WalletDetailTotal) {
        if (labelBean == null) {
            labelBean = WalletDetailInfoBean(1)
        }
        // The totals text shows output and input each with two decimal places.
        labelBean!!.time = formatYearMonth(yearMonth)
        labelBean!!.info = AppResHelper.getStr(
            R.string.mine_wallet_detail_total_tips,
            StringUtil.formatNumberWithDot(walletDetailTotal.output, 2),
            StringUtil.formatNumberWithDot(walletDetailTotal.input, 2)
        )

        if (type == 1) {//余额
            presenter!!.refreshBalanceList(tradeType, yearMonth)
        } else if (type == 0) {//佣金
            presenter!!.refreshCommissionList(tradeType, yearMonth)
        }
    }

    override fun onDetailTotalError(message: String) {
        ToastUtils.showShort(message)
        // On a totals error the list is never requested, so the old rows stay.
        binding.refreshLayout.finishRefresh()
    }

    override fun onCancelWithdraw() {

    }

    /**
     * type 弹窗
     */
    private fun showTypeBottomDialog() {
        // The picker exists only after onType has run. Until then the types are fetched, and
        // clickType makes onType show the picker when they arrive.
        if (mTypePicker == null) {
            if (type == 1) {
                presenter!!.getBalanceType()
            } else if (type == 0) {
                presenter!!.getCommissionType()
            }
        } else {
            mTypePicker!!.show()
        }
    }

    /**
     * 日期弹窗
     */
    private fun showDatePickerDialog() {
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.select_date_dialog, null, false)
        val bottomDialog = BottomDialog(this@WalletDetailInfoActivity, view)
        val year = view.findViewById<DatePickerLayoutView>(R.id.year_pv)!!
        val month = view.findViewById<DatePickerLayoutView>(R.id.month_pv)!!
        year.setOnSelectListener {
            selectYear = it.toInt()
        }
        month.setOnSelectListener {
            selectMonth = it.toInt()
        }
        val comple = view.findViewById<TextView>(R.id.comple)!!
        val cancel = view.findViewById<TextView>(R.id.cancel)!!
        val mListY = ArrayList<String>()
        // The years run from 2010 to 2049, so the selected index is selectYear - 2010; for
        // example, 2024 gives index 14.
        for (i in 2010..2049) {
            mListY.add("$i")
        }
        year.setData(mListY)
        year.setSelected(selectYear - 2010)
        val mListM = ArrayList<String>()
        // The months "01" to "12" are selected by index selectMonth - 1.
        for (i in 1..12) {
            mListM.add(addZero(i))
        }
        month.setData(mListM)
        bottomDialog.show()
        month.setSelected(selectMonth - 1)
        cancel.setOnClickListener { bottomDialog.dismiss() }
        comple.setOnClickListener {
            bottomDialog.dismiss()

            // Example: year 2024 with month 3 gives "202403".
            yearMonth = "$selectYear" + addZero(selectMonth)
            // This assumes item 0 is the header row that onWalletDetailInfoList put first. Its
            // label is updated at once, before the reload.
            val labelBean = mAdapter!!.data[0] as WalletDetailInfoBean
            labelBean.time = "$selectYear" + "年" + addZero(selectMonth) + "月"
            mAdapter!!.notifyItemChanged(0)

            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Pads to two digits: 3 becomes "03", while 11 stays "11".
     */
    private fun addZero(num: Int): String {
        var numStr: String = ""
        numStr = if (num >= 10) {
            "$num"
        } else {
            "0$num"
        }
        return numStr
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the withdraw detail screen returns OK, refresh() reloads the totals, the list and
        // the type list.
        if (requestCode == CODE_UPDATE && resultCode == Activity.RESULT_OK) {
            refresh()
        }
    }
}
