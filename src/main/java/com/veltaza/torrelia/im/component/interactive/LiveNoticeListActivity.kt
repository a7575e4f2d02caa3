/*
 * Shows a paged list of notices of one kind, chosen by the "type" extra. Each tap on an item
 * starts a follow-up action picked by that item's own type. The view model is asked for pages, and
 * the collector launched in onCreate feeds each returned page into the adapter. The shared pageNum
 * is set only from the page number each result carries, so refresh, load-more and taps all rely on
 * that collector to move it forward.
 */
package com.veltaza.torrelia.im.component.interactive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.manager.EaseCallLogoutRoomListener
import com.veltaza.library.common.Session
import com.veltaza.library.dialog.handUpDialog
import com.veltaza.library.even.HangUpEvent
import com.veltaza.library.impl.OnConfirmListener
import com.veltaza.torrelia.im.component.interactive.adapter.LiveNoticeAdapter
import com.veltaza.torrelia.im.component.interactive.bean.LiveNoticeEntity
import com.veltaza.torrelia.im.component.interactive.viewmodel.LiveNoticeListViewModel
import com.veltaza.torrelia.im.databinding.ActivityLiveNoticeBinding
import com.veltaza.module_common.constants.TipConstant
import com.veltaza.module_common.nav.ModuleLiveNavigator
import com.veltaza.module_common.view.factory.EmptyViewFactory
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LiveNoticeListActivity : Hilt_LiveNoticeListActivity() {
    companion object {
        /**
         * Puts the kind of list under the "type" key; only values 1 to 7 get a title, and any
         * other value leaves it empty.
         */
        fun startActivity(context: Context, type: Int) {
            val intent = Intent(context, LiveNoticeListActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    val liveNoticeAdapter by lazy {LiveNoticeAdapter()}
    val liveNoticeListViewModel: LiveNoticeListViewModel by viewModels()
    /**
     * Holds the number of the last page the collector received, not the last page requested.
     */
    private var pageNum = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityLiveNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Defaults to 1 when the extra is missing, so a bare Intent opens the first kind of list.
        val type = intent.getIntExtra("type", 1)

        when (type) {
            1 -> binding.titleView.setTitle("你被赞了")
            2 -> binding.titleView.setTitle("评论回复")
            3 -> binding.titleView.setTitle("打赏")
            4 -> binding.titleView.setTitle("粉丝")
            5 -> binding.titleView.setTitle("直播动态")
            6 -> binding.titleView.setTitle("短视频动态")
            7 -> binding.titleView.setTitle("有人@你")
            else -> binding.titleView.setTitle("")
        }
        binding.rvInteractive.run {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            adapter = liveNoticeAdapter
            this.layoutManager = layoutManager
            // The empty view shows whenever the adapter has no data, including before the first
            // page arrives.
            liveNoticeAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(liveNoticeAdapter.context))
            // 设置条目点击监听器
            liveNoticeAdapter.setOnItemClickListener { _, _, position ->
                val item = liveNoticeAdapter.data[position] as LiveNoticeEntity
                // The branch follows the tapped item's type, not the list's type, so one list
                // could mix actions.
                when (item.type) {
                    1 -> {  // 你被赞了
                        getVodInfo(item.linkId)
                    }

                    2 -> {  // 评论回复
                        getVodInfo(item.linkId)
                    }

                    3 -> {  // 打赏
                        getVodInfo(item.linkId)
                    }

                    4 -> {  // 关注我的
                        ModuleLiveNavigator.navigaOtherLiveCenter(this@LiveNoticeListActivity, item.memberId, null)
                    }

                    // Only liveStatus values 1 to 5 do anything; any other status falls through
                    // silently.
                    5 -> {  // 直播状态改变
                        //状态 1: 直播中 2: 回放中 3:频道禁用 4:回放禁用 5:视频删除
                        when(item.liveStatus) {
                            1 -> {  // 直播中
                                // While a call is active, the user must confirm before the room
                                // opens, and the room opens only after the hang-up callback.
                                if(EaseCallKit.getInstance().isCalling){
                                    handUpDialog(supportFragmentManager, object : OnConfirmListener{
                                        override fun onConfirm() {
                                            EaseCallKit.getInstance().hangUpCalling(EaseCallLogoutRoomListener {
                                                // Waits 500 ms on the list's view after hang-up,
                                                // then posts HangUpEvent before navigating, so
                                                // listeners hear of the hang-up first.
                                                binding.rvInteractive.postDelayed({
                                                    EventBus.getDefault().post(HangUpEvent())
                                                    TheRouter.build("/app/live_activity")
                                                        .withString(TipConstant.MEMBER_ID, item.memberId)
                                                        .navigation()
                                                }, 500)
                                            })
                                        }
                                    }, false)
                                }else {
                                    TheRouter.build("/app/live_activity")
                                        .withString(TipConstant.MEMBER_ID, item.memberId)
                                        .navigation()
                                }
                            }
                            2 -> {  // 回放中
                                // The replay screen gets linkId as the room id and the poster's
                                // memberId; SINGLE_TOP keeps an existing top instance rather than
                                // stacking a second one.
                                TheRouter.build("/module_live/LiveVideoPlayerActivity")
                                    .withSerializable("roomId", item.linkId)
                                    .withString("memberId", item.memberId)
                                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) // 设置SingleTop模式
                                    .navigation()
                            }
                            3 -> {  // 频道禁用
                                ToastUtils.showShort("频道禁用")
                            }
                            4 -> {  // 回放禁用
                                ToastUtils.showShort("回放禁用")
                            }
                            5 -> {  // 视频删除
                                ToastUtils.showShort("视频已删除")
                            }
                        }
                    }

                    6 -> {  // 短视频动态
                        getVodInfo(item.linkId)
                    }

                    7 -> {  // @Me
                        // Only sourceType 1 or 2 triggers a request; any other value does nothing.
                        if(item.sourceType == 1){
                           liveNoticeListViewModel.getLiveInfo(item.linkId)
                        }
                        if(item.sourceType == 2){
                           getVodInfo(item.linkId)
                        }

                    }
                }
                // Every tap, whichever branch ran, requests page 1 again, so the collector
                // replaces the whole list.
                pageNum = 1
                liveNoticeListViewModel.getMemberMsgList(type,pageNum)
            }

            binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    liveNoticeListViewModel.getMemberMsgList(type, pageNum)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // pageNum is not incremented here; if the collector gets page 3 after pageNum
                    // 2, it appends that page and stores 3.
                    liveNoticeListViewModel.getMemberMsgList(type, pageNum + 1)
                }
            })
        }

        // Tied to the activity's lifecycle scope, so collection stops when the activity is
        // destroyed; it is launched before the first request below.
        lifecycleScope.launch {
            liveNoticeListViewModel.apply {
                memberMsgLisFlowMessage.collect {
                    pageNum = it.pageNum
                    // A result for page 1 replaces the list, and any later page is appended. For
                    // example, a refresh that returns page 1 clears the rows that load-more had
                    // added.
                    if(pageNum == 1){
                        liveNoticeAdapter.setList(it.data)
                    }else{
                        liveNoticeAdapter.addData(it.data)
                    }
                    // Both spinners are stopped on every result, whether a refresh, load-more or
                    // tap started the request.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        liveNoticeListViewModel.getMemberMsgList(type,pageNum)
        // Marks this kind of notice as read just after the first page is requested.
        liveNoticeListViewModel.readMemberMsg(type)  // 已读消息
    }

    /**
     * Builds the request map from the tapped item's id and the logged-in member's id from Session,
     * then hands it to the view model.
     */
    private fun getVodInfo(id: String) {
        val params = hashMapOf("vodId" to id)
        params["memberId"] = Session.loginResult.memberId
        liveNoticeListViewModel.getVodInfo(params = params)
    }

}
