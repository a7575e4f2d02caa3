/*
 * Shows the user's fan clubs in a paged, pull-to-refresh list and reloads page one each time the
 * screen resumes. Refresh and load-more set pageNum and ask the view model for that page. Its
 * success LiveData hands the rows to RefreshLayoutHandler, which fills the adapter, while its
 * failure LiveData rolls the page counter back. Tapping an avatar opens the anchor's live room,
 * hanging up any running call first. Tapping exit asks for confirmation, then asks the view model
 * to leave the club, and the success callback removes the row at the returned position.
 */
package com.veltaza.module_mine.ui.fans

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.manager.EaseCallLogoutRoomListener
import com.veltaza.library.dialog.handUpDialog
import com.veltaza.library.even.HangUpEvent
import com.veltaza.library.impl.OnConfirmListener
import com.veltaza.module_common.base.avtivity.BaseMvvmActivity
import com.veltaza.module_common.constants.TipConstant
import com.veltaza.module_common.dialog.TipsDialog
import com.veltaza.module_common.network.BaseListResponse
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityMineFansGroupBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus

class MineFansGroupActivity : BaseMvvmActivity<MineFansGroupViewModel, ActivityMineFansGroupBinding>(
    R.layout.activity_mine_fans_group
), OnRefreshLoadMoreListener {
    private var mineFansGroupAdapter: MineFansGroupAdapter? = null
    private lateinit var viewModel: MineFansGroupViewModel
    private val refreshLayoutHandler: RefreshLayoutHandler = RefreshLayoutHandler(PAGE_SIZE)

    override fun initViewModel() {
        viewModel = getActivityViewModelProvider(this).get(MineFansGroupViewModel::class.java)
    }

    /**
     * Reloading page one here means changes made on other screens show up when the user comes back
     * to this list.
     */
    override fun onResume() {
        super.onResume()
        onRefresh(binding.refreshLayout)
    }

    override fun initUI() {
        mineFansGroupAdapter = MineFansGroupAdapter(fansGroupBeans)
        binding.titleView.setOnIvLeftClickedListener { this.finish() }
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.rvFansGroup.layoutManager = LinearLayoutManager(this)
        binding.rvFansGroup.adapter = mineFansGroupAdapter
        // Only these two child views report clicks to the listener below, so the branch on view.id
        // covers every case.
        mineFansGroupAdapter?.addChildClickViewIds(R.id.rl_avatar, R.id.tv_exit)
        mineFansGroupAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.rl_avatar) {
                // The row is looked up by position when the tap happens.
                val fansGroupBean = mineFansGroupAdapter?.data?.get(position)
                // A row with an empty or null room ID does nothing when tapped, but navigation
                // passes anchorMemberId rather than roomId.
                if (!TextUtils.isEmpty(fansGroupBean?.roomId)) {
                    // Opening the live room while a call is running first needs the user to
                    // confirm hanging up.
                    if (EaseCallKit.getInstance().isCalling()) {
                        // 正在音视频通话
                        handUpDialog(
                            supportFragmentManager,
                            object : OnConfirmListener {
                                override fun onConfirm() {
                                    // 挂断通话后再进入直播间
                                    EaseCallKit
                                        .getInstance()
                                        .hangUpCalling(object : EaseCallLogoutRoomListener {
                                            override fun logoutRoom() {
                                                // After the call kit reports that the room was left,
                                                // this waits 500 ms, then broadcasts HangUpEvent and
                                                // opens the live screen for the anchor.
                                                binding.rvFansGroup.postDelayed({
                                                    EventBus
                                                        .getDefault()
                                                        .post(HangUpEvent())
                                                    TheRouter
                                                        .build("/app/live_activity")
                                                        .withString(
                                                            TipConstant.MEMBER_ID,
                                                            fansGroupBean?.anchorMemberId
                                                        )
                                                        .navigation()
                                                }, 500)
                                            }
                                        })
                                }
                            },
                            false
                        )
                    } else {
                        TheRouter
                            .build("/app/live_activity")
                            .withString(TipConstant.MEMBER_ID, fansGroupBean?.anchorMemberId)
                            .navigation()
                    }
                }
            } else if (view.id == R.id.tv_exit) {
                // The confirm dialog's callback starts the exit request only when left is false,
                // which is the branch for the second button label.
                TipsDialog.showAllowingStateLoss(
                    "确定退出粉丝团吗？",
                    "取消",
                    "确定",
                    { view1: View?, left: Boolean ->
                        if (!left) {
                            // The row is read again when the user confirms, and its position goes
                            // along so the success callback can remove that row; a null anchor ID
                            // sends no request.
                            mineFansGroupAdapter?.data?.get(position)?.anchorMemberId?.let {
                                viewModel.exitFanClub(
                                    it,
                                    position
                                )
                            }
                        }
                    },
                    supportFragmentManager
                )
            }
        }
    }

    override fun initData() {
        super.initData()
        // The current pageNum goes along with the rows so the handler knows which page they belong
        // to.
        viewModel.findFanClubSuccess.observe(
            this
        ) { fansGroupBeanBaseListResponse: BaseListResponse<MutableList<FansGroupBean>> ->
            refreshLayoutHandler.handleDataList(
                binding.refreshLayout,
                fansGroupBeanBaseListResponse.rows,
                pageNum,
                mineFansGroupAdapter
            )
        }
        // This undoes the increment from onLoadMore so a retry asks for the same page: a failed
        // load of page 3 sets pageNum back to 2. On page 1 it stays at 1.
        viewModel.findFanClubFail.observe(
            this
        ) { s: String ->
            if (pageNum > 1) pageNum--
            refreshLayoutHandler.handleError(binding.refreshLayout)
            ToastUtils.showShort(s)
        }
        // The Int is the adapter position that was handed to exitFanClub, so only that row is
        // removed.
        viewModel.exitSuccess.observe(
            this
        ) { integer: Int ->
            mineFansGroupAdapter?.removeAt(integer)
            ToastUtils.showShort("退出粉丝团成功")
        }
    }

    private var fansGroupBeans: MutableList<FansGroupBean>? = null
    /**
     * This is the 1-based page last requested, shared by refresh, load-more and the failure
     * observer.
     */
    private var pageNum = 1
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        viewModel.findMeJoinFanClub(pageNum)
    }

    /**
     * The counter moves forward before the request, and the failure observer moves it back if the
     * load fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        viewModel.findMeJoinFanClub(pageNum)
    }

    companion object {
        /**
         * This is the number of rows per page, given to RefreshLayoutHandler when it is built.
         */
        const val PAGE_SIZE: Int = 10
    }
}
