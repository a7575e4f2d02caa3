/*
 * Shows a paged, pull-to-refresh list of fan club members and lets the user follow a member from
 * its row. initView sets this fragment as the refresh layout's refresh and load-more listener and
 * sets up the adapter. It then observes the view model's list, failure and follow results before
 * asking for the first page. Each page goes through RefreshLayoutHandler with the view model's
 * page number, and a no-more footer appears when a page is shorter than the page size. A follow
 * result carries the row position, which is used to mark that row followed and redraw it.
 */
package com.veltaza.torrelia.ui.live.dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.FragmentFansTodayTaskBinding
import com.veltaza.torrelia.ui.live.dialog.adapter.FansGroupMemberAdapter
import com.veltaza.torrelia.ui.live.dialog.viewmodel.FansTodayTaskViewModel
import com.veltaza.module_common.base.fragment.BaseMvvmFragment
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FansGroupMemberFragment :
    BaseMvvmFragment<FansTodayTaskViewModel, FragmentFansTodayTaskBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * Set in initViewModel; initView reads it, so initViewModel must run first or the lateinit
     * access throws.
     */
    private lateinit var viewModel: FansTodayTaskViewModel

    private lateinit var refreshLayoutHandler: RefreshLayoutHandler
    private var fansGroupMemberAdapter: FansGroupMemberAdapter? = null

    override fun initViewModel() {
        viewModel = getFragmentViewModelProvider(this).get(FansTodayTaskViewModel::class.java)
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_fans_today_task
    }

    override fun parseArguments(bundle: Bundle?) {
    }

    override fun initView() {
        // Built with the view model's page size so the handler can compare each page's row count
        // against it.
        refreshLayoutHandler = RefreshLayoutHandler(viewModel.pageSize)
        fansGroupMemberAdapter = FansGroupMemberAdapter()
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.rvTodayTask?.let {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.adapter = fansGroupMemberAdapter
        }
        // Only clicks on the follow icon reach the child-click listener below.
        fansGroupMemberAdapter?.addChildClickViewIds(R.id.iv_follow)
        fansGroupMemberAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_follow -> {
                    // Rows without a fanMemberId are skipped; the position is sent along so the
                    // follow result can point back to this row.
                    fansGroupMemberAdapter?.data?.get(position)?.let {
                        it.fanMemberId?.let { fanMemberId ->
                            viewModel.follow(fanMemberId, 1, position)
                        }
                    }
                }
            }
        }
        val emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_fans_empty_view, null)
        fansGroupMemberAdapter?.setEmptyView(emptyView)
        // Inflated once and reused, so the same footer view is added back after each removal.
        val footerView = LayoutInflater.from(requireContext())
            .inflate(R.layout.view_no_more_footer, null)
        viewModel.findAnchorFanClubMembersSuccess.observe(this) {
            //刷新/加载更多改变状态
            refreshLayoutHandler.handleDataList(
                binding?.refreshLayout,
                it?.rows, viewModel.page,
                fansGroupMemberAdapter
            )
            // Clears the previous page's footer before deciding again, so at most one footer is
            // present.
            if (fansGroupMemberAdapter?.hasFooterLayout() == true)
                fansGroupMemberAdapter?.removeAllFooterView()
            it?.rows?.let { rows ->
                if (rows.size < viewModel.pageSize && fansGroupMemberAdapter?.footerLayoutCount!! <= 0)
                    fansGroupMemberAdapter?.addFooterView(footerView)
            }
        }
        viewModel.findAnchorFanClubMembersFail.observe(this) {
            // Lets the handler end the refresh or load-more state on failure, and the message goes
            // to a toast.
            refreshLayoutHandler.handleError(binding?.refreshLayout)
            ToastUtils.showShort(it)
        }
        viewModel.followSuccess.observe(this) {
            //关注成功
            ToastUtils.showShort("关注成功")
            // The value is the position sent with follow. The row's flag is set locally instead of
            // refetching the list, and only that row is redrawn.
            fansGroupMemberAdapter?.data?.get(it)?.let { member ->
                member.isAnchorFollowFan = 1
            }
            fansGroupMemberAdapter?.notifyItemChanged(it)
        }
        // Loads the first page as soon as the view is set up.
        viewModel.onRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.onRefresh()
    }

    /**
     * The view model tracks which page comes next.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.onLoadMore()
    }
}
