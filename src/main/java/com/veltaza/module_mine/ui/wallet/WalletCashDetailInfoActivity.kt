/*
 * Shows a paged list of wallet cash records with pull-to-refresh, load-more and a year/month
 * picker. Refresh and load-more listeners set uiStateVM.isLoadMore before asking requestVM for
 * data. The dataSuccess and dataFail observers read that flag to decide whether to append a page
 * or replace the list. The picker writes the chosen year and month into requestVM, rewrites the
 * title row at adapter position 0 and starts a new refresh.
 */
package com.veltaza.module_mine.ui.wallet

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.dialog.BottomDialog
import com.veltaza.module_common.base.avtivity.BaseMvvmActivity
import com.veltaza.module_common.view.selector.date.DatePickerLayoutView
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityWalletCashDetailBinding
import com.veltaza.module_mine.ui.wallet.adapter.WalletDetailInfoAdapter
import com.veltaza.module_mine.ui.wallet.model.WalletDetailInfoBean
import com.veltaza.module_mine.ui.wallet.presenter.CashDetailViewModel
import com.veltaza.module_mine.ui.wallet.presenter.RequestCashDetailViewModel

class WalletCashDetailInfoActivity :
    BaseMvvmActivity<CashDetailViewModel, ActivityWalletCashDetailBinding>(R.layout.activity_wallet_cash_detail) {
    private var mAdapter: WalletDetailInfoAdapter? = null

    private lateinit var requestVM: RequestCashDetailViewModel

    override fun initViewModel() {
        // Both view models come from the activity-scoped provider. uiStateVM holds screen state
        // such as the title, noData and isLoadMore, and requestVM loads the data.
        uiStateVM = getActivityViewModelProvider(this).get(CashDetailViewModel::class.java)
        requestVM = getActivityViewModelProvider(this).get(RequestCashDetailViewModel::class.java)
            .apply {
                lifecycleOwner = this@WalletCashDetailInfoActivity
            }
    }

    override fun bindContentView() {
        super.bindContentView()
        // Exposes uiStateVM to the layout's vm variable so that binding expressions can read it.
        binding.vm = uiStateVM
    }
    override fun initUI() {

        binding.refreshLayout.setOnLoadMoreListener {
            // The flag must be set before the request starts, because the result observers read it
            // to choose between appending and replacing.
            uiStateVM.isLoadMore.value = true
            requestVM.loadMoreData()
        }

        binding.refreshLayout.setOnRefreshListener {
            uiStateVM.isLoadMore.value = false
            requestVM.refreshData()
        }

        //初始化列表
        mAdapter = WalletDetailInfoAdapter()
        binding.rvDetail.layoutManager = LinearLayoutManager(this)
        binding.rvDetail.adapter = mAdapter
        // Clicks are registered for two child views, but only tv__title_time is handled: it opens
        // the month picker.
        mAdapter!!.addChildClickViewIds(R.id.tv__title_time, R.id.tv_state)
        mAdapter!!.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.tv__title_time) {
                showDatePickerDialog()
            }
        }
    }

    override fun initData() {
        super.initData()
        uiStateVM.initData()
        uiStateVM.title.observe(this){
            binding.titleView.setTitle(it)
        }
        uiStateVM.noData.observe(this){
            binding.tvNoData.visibility = if(it)View.VISIBLE else View.GONE
        }

        requestVM.initData()
        // requestVM.initData runs first so its state exists before the first load. autoRefresh
        // then fires the refresh listener, which clears isLoadMore.
        refresh()

        requestVM.dataSuccess.observe(this) {
            // A page with fewer than 20 rows is treated as the last one, so load-more is switched
            // off. It is counted before the title row is added.
            val lastPage = it.size < 20
            if (lastPage){
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            // A load-more page is appended. A refresh replaces the list.
            if (uiStateVM.isLoadMore.value == true) {
                binding.refreshLayout.finishLoadMore()
                mAdapter?.addData(it)
            } else {
                // noData is computed before addTitleItem receives the list.
                uiStateVM.noData.value =  it.size<=0
                requestVM.addTitleItem(it)
                if (lastPage) binding.refreshLayout.finishRefreshWithNoMoreData() else binding.refreshLayout.finishRefresh()
                mAdapter?.setNewInstance(it)
            }
        }

        requestVM.dataFail.observe(this) {
            // A failed refresh disables load-more. A failed load-more only ends the footer
            // animation.
            if (uiStateVM.isLoadMore.value == true) binding.refreshLayout.finishLoadMore() else binding.refreshLayout.finishRefreshWithNoMoreData()
            ToastUtils.showShort(it)
        }
    }


    /**
     * 刷新
     */
    private fun refresh() {
        binding.refreshLayout.autoRefresh()
    }


    /**
     * 显示日期弹窗
     */
    private fun showDatePickerDialog() {
        val inflate: View = LayoutInflater.from(this)
            .inflate(R.layout.select_date_dialog, null, false)
        val bottomDialog = BottomDialog(this, inflate)
        val year: DatePickerLayoutView = inflate.findViewById(R.id.year_pv)
        val month: DatePickerLayoutView = inflate.findViewById(R.id.month_pv)
        // Each wheel writes its selection into requestVM as soon as it changes. The confirm button
        // reads those values back.
        year.setOnSelectListener { text: String? ->
            requestVM.selectYear.value = text!!.toInt()
        }
        month.setOnSelectListener { text: String? ->
            requestVM.selectMonth.value = text!!.toInt()
        }
        val cancel: TextView = inflate.findViewById(R.id.cancel)
        val comple: TextView = inflate.findViewById(R.id.comple)

        // 加载需要数据
        // 年
        val date: ArrayList<String> = ArrayList<String>()
        // Builds the years 2010 to 2049 (40 entries), so a year's wheel index is year - 2010; for
        // example, 2024 is index 14.
        for (i in 0..39) {
            date.add("" + (i + 2010))
        }
        val currentYear = requestVM.selectYear.value
        val currentMonth = requestVM.selectMonth.value

        // 月
        val date1: ArrayList<String> = ArrayList<String>()
        for (i in 1..12) {
            date1.add(addZero(i))
        }
        year.setData(date)
        // Throws if selectYear has no value. A year outside 2010 to 2049 gives an index outside
        // the list.
        year.setSelected(currentYear!! - 2010) // 设置初始值

        month.setData(date1)
        bottomDialog.show()
        // The month wheel is zero-based: month 3 ("03") is index 2. The selection is applied after
        // show().
        month.setSelected(currentMonth!! - 1) // 设置初始值
        cancel.setOnClickListener { v: View? -> bottomDialog.dismiss() }
        comple.setOnClickListener { v: View? ->
            bottomDialog.dismiss()
            // Joins the year and the zero-padded month; for example, 2024 and 3 give "202403".
            requestVM.yearMonth.value = (requestVM.selectYear.value).toString()+addZero(requestVM.selectMonth.value!!)
            (mAdapter!!.data[0]as WalletDetailInfoBean).time = AppResHelper.getStr(R.string.mine_wallet_detail_year_month, requestVM.selectYear.value.toString(), addZero(requestVM.selectMonth.value!!))
            mAdapter!!.notifyItemChanged(0)
            // Reloads the list for the chosen month through the refresh listener.
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * 如果小于10，补0
     * @param num
     * @return
     */
    private fun addZero(num: Int): String {
        // Pads single digits for month display and keys: 7 gives "07", 12 gives "12".
        return if (num < 10) "0$num" else "" + num
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when a screen started with CODE_UPDATE returns RESULT_OK.
        if (requestCode == CODE_UPDATE && resultCode == RESULT_OK){
            refresh()
        }
    }

    companion object {
        private const val CODE_UPDATE = 100
    }
}
