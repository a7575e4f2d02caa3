/*
 * Shows today's fan task statistics in a pull-to-refresh list, and pops up an item's count above
 * its people-number view when that view is tapped. A refresh asks the view model for the
 * statistics. Observers on its success and failure streams then feed the refresh handler, which
 * fills the adapter or stops the refresh and shows a toast. Paging is switched off, so every load
 * is a full reload.
 */
package com.veltaza.torrelia.ui.live.dialog.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.util.ScreenUtils
import com.veltaza.library.view.CustomPopWindow
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.FragmentFansTodayTaskBinding
import com.veltaza.torrelia.ui.live.dialog.adapter.FansTodayTaskAdapter
import com.veltaza.torrelia.ui.live.dialog.viewmodel.FansTodayTaskViewModel
import com.veltaza.module_common.base.fragment.BaseMvvmFragment
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FansTodayTaskFragment : BaseMvvmFragment<FansTodayTaskViewModel, FragmentFansTodayTaskBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * Assigned in initViewModel; initView reads pageSize and the result streams from it, so
     * initViewModel must run first.
     */
    private lateinit var viewModel: FansTodayTaskViewModel
    private lateinit var refreshLayoutHandler: RefreshLayoutHandler
    private var fansTodayTaskAdapter:FansTodayTaskAdapter? = null

    override fun initViewModel() {
        viewModel = getFragmentViewModelProvider(this).get(FansTodayTaskViewModel::class.java)
    }

    override fun getLayoutResID(): Int = R.layout.fragment_fans_today_task

    override fun parseArguments(bundle: Bundle?) {

    }

    override fun initView() {
        refreshLayoutHandler = RefreshLayoutHandler(viewModel.pageSize)
        fansTodayTaskAdapter = FansTodayTaskAdapter()
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        // With load-more off, only pull-to-refresh and the initial call below reach the view
        // model.
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.rvTodayTask?.layoutManager = LinearLayoutManager(requireActivity())
        binding?.rvTodayTask?.adapter = fansTodayTaskAdapter

        fansTodayTaskAdapter?.addChildClickViewIds(R.id.tv_people_num)
        fansTodayTaskAdapter?.setOnItemChildClickListener { _, view, position ->
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_num_popup,null)
            val tvNum = contentView.findViewById<android.view.View>(R.id.tv_num) as TextView
            // If the item's num is null, toString gives the text "null".
            tvNum.text = fansTodayTaskAdapter?.data?.get(position)?.num.toString()
            // Measuring with unspecified specs gives the popup's natural size before it is shown,
            // which the offsets below need.
            contentView.measure(0,0)
            val popWidth = contentView.measuredWidth
            // Example: a view at x=100 that is 40 wide, with a popup 60 wide, gives a popup x of
            // 100+20-30=90.
            val popHeight = contentView.measuredHeight

            // Show the popup horizontally centred just above the clicked view
            CustomPopWindow.PopupWindowBuilder(requireContext())
                .setView(contentView)
                .size(WRAP_CONTENT, ScreenUtils.dip2px(23f))
                .create()
                .showAtLocation(view,Gravity.NO_GRAVITY, location[0]+view.width/2-popWidth/2, location[1]-popHeight)
        }


        viewModel.taskStatisticSuccess.observe(this){
            // The page is always 1 because nothing requests further pages.
            refreshLayoutHandler.handleDataList(binding?.refreshLayout,it,1,fansTodayTaskAdapter)
        }
        viewModel.taskStatisticFail.observe(this){
            refreshLayoutHandler.handleError(binding?.refreshLayout)
            ToastUtils.showShort(it)
        }

        // Starts the first load directly; onRefresh ignores the layout argument.
        binding?.refreshLayout?.let { onRefresh(it) }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getTaskStatistic()
    }

    /**
     * Left empty because load-more is disabled above.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }
}
