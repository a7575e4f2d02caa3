/*
 * Shows the members currently on link seats as a vertical stack of seat views, right-aligned and
 * pushed to the bottom of this ConstraintLayout. The layout and its SeatsAdapter share one mutable
 * member list. Each adapter change mutates that list and then calls back into the layout, which
 * throws away every child view and builds them all again in list order. Close requests travel up
 * from each SingleAudienceSeatsView2 through its SeatsViewHolder to the adapter. In the audience
 * scene, the adapter confirms with a dialog, posts a seat-close request and removes the member
 * only once that request succeeds.
 */
package com.veltaza.module_live.activity.newlive.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.blankj.utilcode.util.ToastUtils
import com.torrelia.publish_stream_kit.MYOpenLiveEngine
import com.torrelia.publish_stream_kit.internal.MYOpenLiveEngineImpl
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.attachment.SeatAttachment
import com.veltaza.library.gm.ext.getDp
import com.veltaza.library.net.HttpHelper
import com.veltaza.library.net.callback.HttpCallBack
import com.veltaza.library.ui.dialog.UIDialog
import com.veltaza.library.util.ScreenUtils
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil
import com.veltaza.module_common.base.findActivity
import com.veltaza.module_common.network.api.TorreLiaApi
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean
import com.veltaza.module_live.R
import com.veltaza.module_live.activity.newlive.dialog.CommonBottomOpDialog
import com.veltaza.module_live.activity.newlive.model.SeatMemberInfo
import com.veltaza.module_live.activity.newlive.state.LiveRoomCallback

/**
 * 连接麦位观众列表
 */
class LinkSeatsAudienceLayout2 : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private val TAG = "LinkSeatsAudienceLayout"

    /**
     * 用户场景
     */
    interface UseScene {
        /**
         * UNKNOWN makes the adapter ignore close requests. ANCHOR makes bindData start each seat
         * view in anchor mode. AUDIENCE sends close requests through the confirmation dialog and
         * seat-close request.
         */
        companion object {
            /** 未知 */
            const val UNKNOWN = -1

            /** 主播 */
            const val ANCHOR = 0

            /** 观众 */
            const val AUDIENCE = 1
        }
    }

    private fun init(context: Context) {

        if (list.isNotEmpty()) {
            notifyDataSetChanged()
        }
    }

    /**
     * This is the same list instance the adapter mutates, so reads here such as contains and
     * remove-by-id always see the adapter's current contents.
     */
    private val list = mutableListOf<SeatMemberInfo>()

    /**
     * The adapter is created on first use, and it then exists before any scene, room info or item
     * is handed to it through the methods below.
     */
    val adapter: SeatsAdapter by lazy {
        SeatsAdapter(this, list)
    }

    /**
     * bindData reads the scene only when views are rebuilt, so a scene change affects existing
     * seat views after the next list change. closeSeat reads it at click time.
     */
    fun setUseScene(useScene: Int) {
        adapter.setUseScene(useScene)
    }

    fun setLiveInfo(liveInfo: RoomNewInfoBean?) {
        adapter.setLiveInfo(liveInfo)
    }

    fun appendItem(member: SeatMemberInfo?) {
        adapter.appendItem(member)
    }

    fun appendItem(targetIndex: Int, member: SeatMemberInfo?) {
        adapter.appendItem(targetIndex, member)
    }


    /**
     * Removes only the first member whose accountId matches. The break is needed because
     * adapter.remove shrinks the list, so continuing with the cached size would index past its
     * end.
     */
    fun remove(memberId: String) {
        val size = list.size
        for (i in 0 until size) {
            if (list[i].accountId == memberId) {
                adapter.remove(list[i])
                break
            }
        }
    }

    fun remove(member: SeatMemberInfo?) {
        adapter.remove(member)
    }

    /**
     * An empty accountId never matches, so it returns false even if a member has an empty id.
     */
    fun contains(accountId: String): Boolean {
        for (member in list) {
            if (!TextUtils.isEmpty(accountId) && accountId == member.accountId) {
                return true
            }
        }
        return false
    }

    /**
     * Rebuilds from scratch: every child is removed, and each item gets a new holder, a freshly
     * generated view id and a fixed 110x156 dp size, anchored to the parent's end. Because
     * removeAllViews runs first, clone(this) starts with no child constraints.
     */
    private fun notifyDataSetChanged() {
        removeAllViews()
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        val viewIds = IntArray(adapter.getItemCount())
        for (i in 0 until adapter.getItemCount()) {
            val item = adapter.getItem(i)
            val holder = adapter.createViewHolder(this@LinkSeatsAudienceLayout2, item)
            val itemView = holder.itemView
            itemView.id = ConstraintLayout.generateViewId()
            viewIds[i] = itemView.id
            addView(itemView)
            constraintSet.connect(viewIds[i], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.constrainWidth(viewIds[i], 110.getDp())
            constraintSet.constrainHeight(viewIds[i], 156.getDp())
        }

        // With one view, top and bottom go to the parent. With several, for example three, they
        // form a packed chain. In both cases a bias of 1 on the first view moves the whole group
        // to the bottom edge.
        if (viewIds.isNotEmpty()) {
            if (viewIds.size == 1) {
                val id = viewIds.first()
                constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            } else {
                constraintSet.createVerticalChain(
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                    viewIds, null, ConstraintSet.CHAIN_PACKED
                )
            }
            constraintSet.setVerticalBias(viewIds.first(), 1f)
        }

        // Each seat gets a 1 dp top and bottom margin, which leaves 2 dp between neighbours inside
        // a packed chain.
        for (viewId in viewIds) {
            constraintSet.setMargin(viewId, ConstraintSet.TOP, 1.getDp())
            constraintSet.setMargin(viewId, ConstraintSet.BOTTOM, 1.getDp())
        }
        constraintSet.applyTo(this)
    }

    /**
     * Stops publishing and playback on every seat view that holds a member. It must run while the
     * views are still attached, before a rebuild removes them.
     */
    private fun destroyAll() {
        children.forEach {
            val speackerSeatView = (it as? SingleAudienceSeatsView2)
            speackerSeatView?.apply {
                member?.let { seatMember -> stopPublishAndPlayStream(seatMember) }
            }
        }
    }

    /**
     * 停止该成员所在视图上的推拉流
     */
    private fun destroy(member: SeatMemberInfo) {
        // Matches views by equality with the given member, so every child bound to an equal member
        // has its streams stopped.
        children.forEach {
            val speackerSeatView = (it as? SingleAudienceSeatsView2)
            speackerSeatView?.apply {
                if (this.member == member) {
                    stopPublishAndPlayStream(member)
                }
            }
        }
    }

    /**
     * Child order follows list order because notifyDataSetChanged adds views while iterating the
     * list.
     */
    private fun findViewForPosition(index: Int): SingleAudienceSeatsView2? {
        val child = getChildAt(index)
        return (child as? SingleAudienceSeatsView2)
    }

    fun resetOffset() {
        for (childAt in children) {
            ViewCompat.offsetLeftAndRight(childAt, 0)
            ViewCompat.offsetTopAndBottom(childAt, 0)
        }
    }

    /**
     * Owns the list operations, the close flow and the seat-close request. Every notify helper
     * ignores its index arguments and triggers a full rebuild of the layout.
     */
    class SeatsAdapter(private val audienceLayout: LinkSeatsAudienceLayout2, private val list: MutableList<SeatMemberInfo>) {

        /**
         * closeSeat casts this context to Activity, so the layout must be inflated with an
         * Activity context for the audience close flow.
         */
        private val context = audienceLayout.context

        fun getItem(index: Int): SeatMemberInfo {
            return list[index]
        }

        fun createViewHolder(parent: ViewGroup, member: SeatMemberInfo): SeatsViewHolder {
            val holder = SeatsViewHolder(parent, member)
            onBindViewHolder(holder)
            return holder
        }

        /**
         * The close callback is set after bindData, but the holder reads it only when an event
         * fires, so this order still works. In the ANCHOR scene, closeSeat does nothing here; only
         * removeHolder acts.
         */
        fun onBindViewHolder(holder: SeatsViewHolder) {
            holder.bindData(useScene)
            holder.setCloseCallback(object : SeatsViewHolder.CloseCallback {
                override fun closeSeat(member: SeatMemberInfo) {

                    if (-1 == useScene) {
                        return
                    }

                    if (UseScene.AUDIENCE == useScene) {
                        // The member is removed only from onSuccess, after the server has accepted
                        // the seat close. On error the member stays and the message is shown as a
                        // toast.
                        cancelLinkDialog(context as Activity, false, false, liveInfo?.roomId
                                ?: "", object : LiveRoomCallback<Void?>() {
                            override fun onSuccess(parameter: Void?) {
                                super.onSuccess(parameter)
                                remove(member)
                            }

                            override fun onError(code: Int, msg: String) {
                                ToastUtils.showShort(msg)
                            }
                        })
                    }
                }

                // Removes the member locally and then forwards the event, with no server request.
                override fun removeHolder(member: SeatMemberInfo) {
                    remove(member)
                    mCloseCallBack?.removeHolder(member)
                }
            })
        }


        /**
         * When isRealse is true the dialog is skipped and the request goes out at once. Otherwise
         * the confirm button sends it.
         */
        private fun cancelLinkDialog(activity: Activity, isRealse: Boolean, isFinish: Boolean, roomid: String, callback: LiveRoomCallback<Void?>) {
            if (isRealse) {
                leaveLink(roomid, isFinish, activity, callback)
            } else {
                val cancelView = LayoutInflater.from(activity).inflate(R.layout.dialog_cancel_link, null)
                val mCanceDialog = UIDialog.Builder(activity)
                        .setContentView(cancelView) //设置dialog布局
                        .setGravity(Gravity.CENTER) //设置对齐方式
                        .setWidth(ScreenUtils.getScreenWidth()) //设置宽度
                        .build()
                mCanceDialog.show()
                // The size is applied after show(): the width is the screen width minus 80 dp and
                // the height is 136 dp.
                val window = mCanceDialog.window!!
                val lp = window.attributes
                lp.width = ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(80f)
                lp.height = ScreenUtils.dip2px(136f)
                val window1 = mCanceDialog.window!!
                window1.attributes = lp
                cancelView.findViewById<View>(R.id.tv_cancel).setOnClickListener { mCanceDialog.dismiss() }
                cancelView.findViewById<View>(R.id.tv_confirm).setOnClickListener {
                    // Rapid repeated taps on confirm are dropped so that one dialog does not send
                    // duplicate close requests.
                    if (FastClickUtil.isFastClick()) {
                        return@setOnClickListener
                    }
                    leaveLink(roomid, isFinish, activity, callback)
                    mCanceDialog.dismiss()
                }
            }
        }


        /**
         * Posts the room id to the seat-close endpoint. On success, the steps run in order:
         * optionally finish the activity, notify mCloseCallBack with a SeatAttachment built from
         * the room and the logged-in user's id, nickname and avatar (only when room info is set),
         * run the caller's callback, then reset the duration timer.
         */
        fun leaveLink(roomId: String, isFinish: Boolean, activity: Activity, callback: LiveRoomCallback<Void?>?) {
            val param: MutableMap<String, String> = HashMap()
            param.put("roomId", roomId)
            HttpHelper.post(TorreLiaApi.SEAT_CLOSE, param, object : HttpCallBack<Any?>() {
                override fun success(code: String, msg: String, `object`: Any?) {
                    if (isFinish) {
                        activity.finish()
                    }
                    if (liveInfo != null) {
                        val seatAttachment = SeatAttachment(2000305, liveInfo?.roomId, Session.getLoginResult().memberId, Session.getLoginResult().nickName, Session.getLoginResult().mrAvatar);
                        mCloseCallBack?.onCloseCallBack(seatAttachment)
                    }
                    callback?.onSuccess(`object` as Void?)
                    DurationStatisticTimer.DurationUtil.reset()
                }

                override fun error(code: String, msg: String) {
                    ToastUtils.showShort(msg)
                }

                override fun complete(code: String, msg: String, `object`: Any?) {}
            })
        }

        var refreshLinkSeat: RefreshLinkSeat? = null

        var mCloseCallBack: CloseCallBack? = null

        fun getItemCount(): Int {
            return list.size
        }

        /**
         * 追加一个参与连麦的人
         */
        fun appendItem(member: SeatMemberInfo?) {
            if (member == null) {
                return
            }
            if (list.contains(member)) {
                return
            }
            list.add(member)
            notifyItemInserted(list.size - 1)
        }

        private fun notifyItemInserted(i: Int) {
            audienceLayout.notifyDataSetChanged()
        }

        /**
         * Negative indexes are rejected here. An index larger than the list size makes
         * MutableList.add throw, so callers must keep targetIndex within 0..size.
         */
        fun appendItem(targetIndex: Int, member: SeatMemberInfo?) {
            if (member == null || targetIndex < 0) {
                return
            }
            if (list.contains(member)) {
                return
            }
            list.add(targetIndex, member)
            notifyItemRangeInserted(targetIndex, list.size - targetIndex)
        }

        private fun notifyItemRangeInserted(targetIndex: Int, i: Int) {
            audienceLayout.notifyDataSetChanged()
        }

        /**
         * Duplicates are checked against the growing list, so repeats inside appendList are
         * skipped too. For example, with [A] and appendList [A, B, B], only B is added,
         * appendItemCount is 1 and there is a single rebuild.
         */
        fun appendItems(appendList: List<SeatMemberInfo>?) {
            if (null == appendList || appendList.isEmpty()) {
                return
            }
            val listSize: Int = list.size
            var appendItemCount = 0
            for (member in appendList!!) {
                if (list.contains(member)) {
                    continue
                }
                list.add(member)
                appendItemCount++
            }
            if (appendItemCount > 0) {
                notifyItemRangeInserted(listSize, appendItemCount)
            }
        }

        private fun notifyItemRemoved(index: Int) {
            audienceLayout.notifyDataSetChanged()
        }

        /**
         * destroy must run before the rebuild. After notifyItemRemoved the old view is gone from
         * the layout's children, and its streams could no longer be found and stopped.
         */
        fun remove(member: SeatMemberInfo?) {
            if (member == null) {
                return
            }
            val removeIndex: Int = list.indexOf(member)
            if (removeIndex >= 0) {
                list.removeAt(removeIndex)
                audienceLayout.destroy(member)
                notifyItemRemoved(removeIndex)
            }
        }

        /**
         * Streams are stopped on all current views before the list is cleared and the layout is
         * rebuilt empty.
         */
        fun removeAll() {
            audienceLayout.destroyAll()
            list.clear()
            notifyDataSetChanged()
        }

        private fun notifyDataSetChanged() {
            audienceLayout.notifyDataSetChanged()
        }


        private var liveInfo: RoomNewInfoBean? = null
        private var useScene = UseScene.UNKNOWN

        fun setLiveInfo(liveInfo: RoomNewInfoBean?) {
            this.liveInfo = liveInfo
        }

        fun setUseScene(useScene: Int) {
            this.useScene = useScene
        }

        fun setOnRefreshLinkSeat(onRefreshLinkSeat: RefreshLinkSeat?) {
            this.refreshLinkSeat = onRefreshLinkSeat
        }

        fun setOnCloseCallBack(closeCallBack: CloseCallBack?) {
            this.mCloseCallBack = closeCallBack
        }
    }

    /**
     * onCloseCallBack fires only after a successful seat-close request with room info set.
     * removeHolder fires after the adapter has already dropped the member locally.
     */
    interface CloseCallBack {
        fun onCloseCallBack(seatAttachment: SeatAttachment)
        fun removeHolder(member: SeatMemberInfo)
    }

    /**
     * Builds one seat item from biz_live_single_seats_layout. A holder is created per member on
     * every rebuild and is not reused.
     */
    class SeatsViewHolder(parent: ViewGroup, private val member: SeatMemberInfo) {

        val itemView: View
        val seatsView: SingleAudienceSeatsView2

        init {
            this.itemView = LayoutInflater.from(parent.context).inflate(R.layout.biz_live_single_seats_layout, parent, false)
            this.seatsView = itemView.findViewById(R.id.audience_seats_view)
            // Tapping opens the options dialog only when the seat view's isAnchorOrMe() check
            // passes.
            seatsView.setOnClickListener {
                if (seatsView.isAnchorOrMe()) {
                    showAnchorBottomOpDialog(it.findActivity())
                }
            }


        }

        /**
         * Nothing happens without an activity. When the activity is a SeatHost that is switching
         * streams, only a toast appears. When the engine is not initialised, no dialog appears.
         */
        private fun showAnchorBottomOpDialog(activity: Activity?) {
            activity?.let {
                val hostActivity = activity as? SeatHost
                if (hostActivity != null && hostActivity.isSwitchingStream) {
                    ToastUtils.showShort("正在断开连麦中")
                } else {
                    val engine = MYOpenLiveEngineImpl.Companion.engine
                    // A null mute state is treated as unmuted, so the first option offered is to
                    // close the camera.
                    val isVideoMuted = engine.videoPublishMuteState().value ?: false
                    if (engine.isInit) {
                        // The camera option is the opposite of the current state and changes
                        // publishing and the camera together. The second option asks the seat view
                        // to close the seat.
                        val list = listOf(
                                if (isVideoMuted) {
                                    CommonBottomOpDialog.OpItem(R.string.open_camera) { dialog, _ ->
                                        MYOpenLiveEngine.publishWithVideo(true);
                                        MYOpenLiveEngine.enableCamera(true);
                                        dialog.dismiss()
                                    }
                                } else {
                                    CommonBottomOpDialog.OpItem(R.string.close_camera) { dialog, _ ->
                                        MYOpenLiveEngine.publishWithVideo(false)
                                        MYOpenLiveEngine.enableCamera(false)
                                        dialog.dismiss()
                                    }
                                },
                                CommonBottomOpDialog.OpItem(R.string.disconnect) { dialog, _ ->
                                    seatsView.closeSeat()
                                    dialog.dismiss()
                                }
                        )

                        CommonBottomOpDialog(activity, list).show()
                    }
                }
            }
        }

        /**
         * The seat view's close events are forwarded through closeCallback, which is read when
         * each event fires, so it may be set after this call.
         */
        fun bindData(useScene: Int) {
            seatsView.initLiveRoom(UseScene.ANCHOR == useScene)
            seatsView.setData(member)
            seatsView.setCloseSeatCallback(object : SingleAudienceSeatsView2.CloseSeatCallback {
                override fun closeSeat(member: SeatMemberInfo) {
                    closeCallback?.closeSeat(member)
                }

                override fun removeHolder(member: SeatMemberInfo) {
                    closeCallback?.removeHolder(member)
                }

            })
        }

        private var closeCallback: CloseCallback? = null

        fun setCloseCallback(closeCallback: CloseCallback?) {
            this.closeCallback = closeCallback
        }

        /**
         * Stops publishing and playback for this holder's member on its seat view.
         */
        fun destroy() {
            seatsView.stopPublishAndPlayStream(member)
        }

        interface CloseCallback {
            fun closeSeat(member: SeatMemberInfo)
            fun removeHolder(member: SeatMemberInfo)
        }

    }

    interface RefreshLinkSeat {
        fun onRefreshLink()
    }

    companion object {
        private val dp8 = ScreenUtils.dip2px(0f)
    }
}
