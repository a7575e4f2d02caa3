/*
 * Shows a task income screen in gold bean mode or cash mode, picked by an int argument, with a
 * total at the top and a paged record list below. initView reads the mode, sets the titles, makes
 * this fragment the refresh and load-more listener, and passes the mode to the presenter. Each
 * resume or pull-to-refresh asks the presenter to refresh, and load-more asks it for the next
 * page. The presenter replies through onIncomeResult for the total and through onIncomeList or
 * onListError for the list, which RefreshLayoutHandler applies to the refresh layout and adapter.
 */
package com.veltaza.module_mine.ui.task

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.base.BaseMvpFragment
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.util.StringUtil
import com.veltaza.module_common.databinding.LayoutRefreshListBinding
import com.veltaza.module_common.ui.mvp.modle.MiaodouInfo
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler
import com.veltaza.module_common.view.factory.EmptyViewFactory
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.FragmentTaskIncomeBinding
import com.veltaza.module_mine.ui.miaodou.MiaoDouDetailsAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.therouter.TheRouter

class TaskIncomeFragment : BaseMvpFragment<TaskIncomePresenter>(), TaskIncomeContract.IView,
    OnRefreshLoadMoreListener {

    private lateinit var binding: FragmentTaskIncomeBinding
    /**
     * Stays 0 until initView reads the argument.
     */
    private var type = 0
    private lateinit var adapter: MiaoDouDetailsAdapter
    private lateinit var recyclerView: RecyclerView
    /**
     * Replaced in initView by a new mutable list, which is cast and passed to the adapter
     * constructor.
     */
    private var list: List<MiaodouInfo> = mutableListOf()
    private lateinit var refreshBinding: LayoutRefreshListBinding
    private lateinit var refreshLayoutHandler: RefreshLayoutHandler

    override fun creatPresent() {
        basePresenter = TaskIncomePresenter()
    }

    override fun lazyLoad() {

    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_task_income
    }

    override fun getBindingRoot(): View {
        binding = FragmentTaskIncomeBinding.inflate(layoutInflater)
        refreshBinding = binding.refreshLayout
        return binding.root
    }

    override fun initView() {
        // Null arguments fall back to gold mode, but a bundle without the key gives Bundle's
        // default of 0, which takes the cash branch below.
        type = arguments?.getInt(KEY_TYPE) ?: TASK_TYPE_PEAS_GOLD

        if (TASK_TYPE_PEAS_GOLD == type) {
            binding.tvIncomeTitle.text = AppResHelper.getStr(R.string.mine_golden_bean_income)
            binding.tvListTip.text = AppResHelper.getStr(R.string.mine_golden_bean_record)
        } else {
            binding.tvIncomeTitle.text = AppResHelper.getStr(R.string.mine_cash_income_title)
            binding.tvListTip.text = AppResHelper.getStr(R.string.mine_cash_record)
            binding.tvWithdrawal.visibility = View.VISIBLE
            // Only cash mode gets click handling; tvChangeMd is made visible later, in
            // onIncomeResult, once a non-empty cash total arrives.
            binding.tvWithdrawal.setOnClickListener { onViewClicked(it) }
            binding.tvChangeMd.setOnClickListener { onViewClicked(it) }
        }
        refreshLayoutHandler=RefreshLayoutHandler(15)
        refreshBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        recyclerView = refreshBinding.refreshLayout.findViewById(R.id.rv)
        recyclerView.layoutManager = LinearLayoutManager(context)
        list = mutableListOf()
        // The last argument is 3 in gold mode and 4 in every other mode, including 0.
        adapter = MiaoDouDetailsAdapter(
            R.layout.miaodou_details_item,
            list as MutableList<MiaodouInfo>,
            if (type == TASK_TYPE_PEAS_GOLD) 3 else 4
        )
        adapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(context))
        recyclerView.adapter = adapter
        // The presenter is given the mode here, and the refresh and load-more calls below go to
        // this same presenter.
        basePresenter!!.setType(type)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the total and list reload when the user comes back from the
        // withdraw or exchange screen.
        refresh()
    }
    private fun refresh() {
        basePresenter!!.refresh()
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        basePresenter!!.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }
    fun onViewClicked(v: View) {
        // Picks the action by comparing the clicked view with the bound views, so any other view
        // does nothing.
        when (v) {
            binding.tvWithdrawal->{
                TheRouter.build("/module_mine/MineWithdrawActivity")
                    .withInt("type",2)
                    .navigation()
            }
            binding.tvChangeMd->{
                TheRouter.build("/module_mine/MiaodouExchangeActivity")
                    .withInt("exchange_type",1)
                    .navigation()
            }
            else -> {}
        }
    }

    override fun handError(action: Int) {
        // Ends the refresh state without a message, while onListError also shows a toast.
        refreshLayoutHandler.handleError(refreshBinding.refreshLayout)
    }

    override fun toLogin() {

    }

    /**
     * Empty or missing data shows "0". Non-empty data is shown only for types 1 and 2; any other
     * type leaves the old text.
     */
    override fun onIncomeResult(data: String?) {
        if (!data.isNullOrEmpty()) {
            if (type == TASK_TYPE_PEAS_GOLD) {
                binding.tvIncomeValue.text = data
            } else if (type == TASK_TYPE_PEAS_GOLD_CASH) {
                binding.tvIncomeValue.text =
                    StringUtil.formatAmountWithDot(data.toDouble() )
                binding.tvChangeMd.visibility = View.VISIBLE
            }
        } else {
            binding.tvIncomeValue.text = "0"
        }
    }

    override fun onIncomeList(data: List<MiaodouInfo>?, page: Int) {
        // A null list becomes empty, so the handler still gets the page and can finish the refresh
        // or load-more state.
        refreshLayoutHandler.handleDataList(
            refreshBinding.refreshLayout,
            data.orEmpty(),
            page,
            adapter
        )
    }

    override fun toast(msg: String) {
        showTipMsg(msg)
    }

    override fun onListError(msg: String) {
        refreshLayoutHandler.handleError(refreshBinding.refreshLayout)
        ToastUtils.showShort(msg)
    }


    companion object {
        private const val KEY_TYPE = "type"
        const val TASK_TYPE_PEAS_GOLD = 1
        const val TASK_TYPE_PEAS_GOLD_CASH = 2
        const val TAG = "TaskIncomeFragment"
        /**
         * Stores the mode under KEY_TYPE, and initView reads it back from the same key.
         */
        fun newInstance(type: Int): TaskIncomeFragment {
            val bundle = Bundle()
            val couponFragment = TaskIncomeFragment()
            bundle.putInt(KEY_TYPE, type)
            couponFragment.arguments = bundle
            return couponFragment
        }
    }
}
