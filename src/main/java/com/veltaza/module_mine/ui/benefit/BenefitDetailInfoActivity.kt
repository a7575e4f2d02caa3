/*
 * Shows a paged list of earnings records that can be filtered by type and by year-month.
 * Pull-to-refresh and load-more on refreshLayout call the view model's refreshData and
 * loadMoreData. The results that dataSuccess and dataFail emit are rendered into
 * BenefitDetailInfoAdapter. Choosing a type in the wheel picker or a month in the bottom date
 * dialog writes the choice into the view model's LiveData fields and calls autoRefresh, so every
 * filter change reloads the list. initViewModel has to run before bindContentView and initData,
 * because both read requestVM.
 */
package com.veltaza.module_mine.ui.benefit

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.dialog.BottomDialog
import com.veltaza.module_common.base.avtivity.BaseMvvmActivity
import com.veltaza.module_common.dialog.WheelViewPicker
import com.veltaza.module_common.view.selector.date.DatePickerLayoutView
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityBenefitDetailBinding

/***
 * 功能：收益详情
 * 包名：com.veltaza.module_mine.ui.benefit
 */
class BenefitDetailInfoActivity :
    BaseMvvmActivity<RequestBenefitDetailViewModel, ActivityBenefitDetailBinding>(R.layout.activity_benefit_detail) {

    /**
     * Titles for the type picker, rebuilt on each dataTypeList emission in the same order as the
     * beans, so a picker position maps back to the bean at that index.
     */
    private var typeList: ArrayList<String>? = null

    private var clickType = false

    /**
     * Created only after type data arrives; until then tapping the type label does nothing because
     * of the safe call.
     */
    private var mTypePicker: WheelViewPicker? = null

    private var tradeType = 0

    private var mAdapter: BenefitDetailInfoAdapter? = null

    override fun initViewModel() {
        requestVM = getActivityViewModelProvider(this).get(RequestBenefitDetailViewModel::class.java)
        requestVM.lifecycleOwner = this

    }


    private lateinit var requestVM: RequestBenefitDetailViewModel
    override fun bindContentView() {
        super.bindContentView()
        binding.vm = requestVM
    }

    override fun initUI() {

        binding.titleView.setOnIvLeftClickedListener {
            finish()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            requestVM.loadMoreData()
        }

        // Calls to autoRefresh elsewhere also end up in this listener, so refreshData is the
        // single path for reloading.
        binding.refreshLayout.setOnRefreshListener {
            requestVM.refreshData()
        }

        binding.tvType.setOnClickListener {
            clickType = true
            mTypePicker?.show()
        }


        mAdapter = BenefitDetailInfoAdapter()
        binding.rvDetail.layoutManager = LinearLayoutManager(this)
        binding.rvDetail.adapter = mAdapter
        // Of the registered views, only the title row's time view is handled below, and it opens
        // the year-month dialog.
        mAdapter?.addChildClickViewIds(R.id.tv__title_time, R.id.tv_state)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv__title_time -> {
                    showDatePickerDialog()

                }
            }
        }
    }

    override fun initData() {
        super.initData()

        // The requests start before the observers are attached, but LiveData passes its latest
        // value to a new active observer, so results posted in between are still received.
        requestVM.initData()
        requestVM.getBenefitType()
        refresh()
        requestVM.dataTypeList.observe(this) {
            typeList = arrayListOf()
            it.forEach { bean ->
                typeList?.add(bean.title)
            }
            mTypePicker = WheelViewPicker(this)
            mTypePicker?.setTvTitle("选择交易类型")
            mTypePicker?.setWheelViewDataList(typeList, 0)
            mTypePicker?.setAdvertTypePickerInterface { item, position ->
                requestVM.type.value = it[position].type.toString()
                binding.tvType.text = it[position].title
                binding.refreshLayout.autoRefresh()
            }
        }

        requestVM.dataSuccess.observe(this) {
            // A page with fewer than 20 items is treated as the last one, e.g. a page of 12
            // results stops further load-more.
            if (it.size < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // pageNum 1 means a first page, so the list is replaced and the empty view toggled;
            // any other page is appended to the list.
            if (requestVM.pageNum == 1) {
                binding.tvNoData.visibility = if (it.size > 0) View.GONE else View.VISIBLE
                if (it.size < 20) binding.refreshLayout.finishRefreshWithNoMoreData() else binding.refreshLayout.finishRefresh()
                // addTitleItem runs on the list before the adapter receives it, so anything it
                // inserts is rendered too.
                requestVM.addTitleItem(it)
                mAdapter?.setNewInstance(it)
            } else {
                binding.refreshLayout.finishLoadMore()
                mAdapter?.addData(it)
            }
        }
        requestVM.dataFail.observe(this) {
            binding.refreshLayout.finishRefreshWithNoMoreData()
            ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).show(it)
        }
    }

    private fun refresh() {
        binding.refreshLayout.autoRefresh()
    }

    private fun showDatePickerDialog() {
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.select_date_dialog, null, false)
        val mConfirmDialog = BottomDialog(this,view)
        val yearView = view.findViewById<DatePickerLayoutView>(R.id.year_pv)
        val monthView = view.findViewById<DatePickerLayoutView>(R.id.month_pv)
        yearView.setOnSelectListener {
            requestVM.selectYear.value = it.toInt()
        }
        monthView.setOnSelectListener {
            requestVM.selectMonth.value = it.toInt()
        }
        val tv_select_year_latest = view.findViewById<TextView>(R.id.cancel)
        val tv_select_all = view.findViewById<TextView>(R.id.comple)
        val yearList = ArrayList<String>()
        // Offers the 40 years 2010 through 2049, and a year maps to index year minus 2010, e.g.
        // 2023 gives 13.
        for (i in 2010..2049) {
            yearList.add(i.toString())
        }

        val currentYear = requestVM.selectYear.value
        val currentMonth = requestVM.selectMonth.value

        val monthList = ArrayList<String>()
        for (i in 1..12) {
            monthList.add(addZero(i))
        }
        yearView.setData(yearList)
        // Requires selectYear and selectMonth to be non-null and inside the offered ranges.
        yearView.setSelected(currentYear!! - 2010)
        monthView.setData(monthList)
        mConfirmDialog.show()
        // Month 3 selects index 2, which is shown as "03".
        monthView.setSelected(currentMonth!! - 1)
        tv_select_year_latest.setOnClickListener {
            mConfirmDialog.dismiss()
        }
        tv_select_all.setOnClickListener {
            mConfirmDialog.dismiss()
            // Joined as year then padded month, e.g. 2023 and 3 give "202303".
            requestVM.yearMonth.value =
                requestVM.selectYear.value.toString() + addZero(requestVM.selectMonth.value!!)
            // Writes into the first adapter item, so the list must hold at least one item when
            // confirm is tapped.
            mAdapter!!.data[0].time =
                AppResHelper.getStr(R.string.mine_wallet_detail_year_month,
                    requestVM.selectYear.value.toString(),
                    addZero(requestVM.selectMonth.value!!))

            mAdapter?.notifyItemChanged(0)
            binding.refreshLayout.autoRefresh()
        }
    }

    private fun addZero(num: Int): String {
        // Pads single digits, so 7 gives "07" and 12 stays "12".
        return if (num < 10) "0$num" else "$num"
    }


}
