/*
 * Shows the audience's connected co-host seats as a vertical stack of fixed-size cards pinned to
 * the right edge. Public methods change a seat list that the layout shares with its inner
 * SeatsAdapter, and every change to that list triggers notifyDataSetChanged, which throws away all
 * child views and rebuilds them with new constraints. Tapping a card opens an option dialog whose
 * disconnect item leads to a confirmation dialog and then to killSeat. killSeat asks
 * AnchorSeatManager to kick the account and, on success, reports the seat through the layout's
 * closeCallback.
 */
package com.veltaza.torrelia.ui.live.nim.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.gm.ext.getDp
import com.veltaza.library.util.StringUtil
import com.veltaza.torrelia.R
import com.veltaza.torrelia.ui.live.nim.liveroom.AnchorSeatManager
import com.veltaza.torrelia.ui.live.nim.liveroom.LiveRoomCallback
import com.veltaza.torrelia.ui.live.nim.liveroom.RTCLiveRoom
import com.veltaza.torrelia.ui.live.nim.liveroom.entity.LiveInfo
import com.veltaza.module_common.base.findActivity
import com.veltaza.module_common.dialog.TipsDialog
import com.veltaza.module_common.ui.mvp.modle.SeatEntity
import com.veltaza.module_live.activity.newlive.dialog.CommonBottomOpDialog

/**
 * 多主播连麦布局
 */
class LinkSeatsAudienceLayout : ConstraintLayout {

    private val TAG = "LinkSeatsAudienceLayout"

    /**
     * Told about a seat only after the kick request succeeds, not when the user picks disconnect.
     */
    interface CloseCallback {
        fun closeSeat(member: SeatEntity)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    /**
     * Each constructor runs this, so a new layout clears its children and starts with no seats,
     * because the list is still empty here.
     */
    private fun init(context: Context) {
        notifyDataSetChanged()
    }

    /**
     * The lazy adapter gets this same instance, so findSeat, contains and getMemberList see every
     * change the adapter makes.
     */
    private val list = arrayListOf<SeatEntity>()

    var closeCallback: CloseCallback? = null

    /**
     * Created on first use, which is the notifyDataSetChanged call made from init.
     */
    private val mAdapter: SeatsAdapter by lazy {
        SeatsAdapter(context, list)
    }

    inner class SeatsAdapter {
        private val list: ArrayList<SeatEntity>
        private val context: Context
        var liveInfo: LiveInfo? = null

        constructor(context: Context, list: ArrayList<SeatEntity>) {
            this.context = context
            this.list = list
        }

        /**
         * Inflates without attaching so notifyDataSetChanged can assign an id before addView, and
         * binds the data right away.
         */
        fun createViewHolder(parent: ViewGroup, item: SeatEntity): SeatsViewHolder {
            val layoutView = LayoutInflater.from(context)
                .inflate(R.layout.biz_live_single_seats_layout_main, parent, false)
            val seatsViewHolder = SeatsViewHolder(layoutView, item)
            onBindViewHolder(seatsViewHolder)
            return seatsViewHolder
        }

        /**
         * The holder's close request opens a confirmation dialog instead of kicking at once.
         */
        fun onBindViewHolder(holder: SeatsViewHolder) {
            holder.bindData()
            holder.closeCallback = object : SeatsViewHolder.CloseCallback {
                override fun closeSeat(member: SeatEntity) {
                    showConfirmKickDialog(member)
                }
            }
        }

        /**
         * Returns silently when the seat or its account is null, for example when findSeat finds
         * no match; error is passed unchanged to kickSeat.
         */
        fun killSeat(entity: SeatEntity?, error: Int) {
            if (entity == null || entity.account == null) {
                return
            }
            RTCLiveRoom.sharedInstance().getService(AnchorSeatManager::class.java)
                .kickSeat(entity.account, error,
                    object : LiveRoomCallback<Void?>() {
                        override fun onSuccess(roomId: String) {
                            super.onSuccess(roomId)
                            // The list is not changed here; removing the seat is up to whoever
                            // implements closeCallback.
                            closeCallback?.closeSeat(entity)
                        }

                        override fun onError(code: Int, msg: String) {
                            // Error code 10046 is dropped with no message; every other failure
                            // shows the returned msg as a short toast.
                            if (code == 10046) {
                                return
                            }
                            ToastUtils.showShort(msg)
                        }
                    })
        }

        private fun showConfirmKickDialog(entity: SeatEntity) {
            val activity: FragmentActivity? = if (context is FragmentActivity) context as FragmentActivity else null ?: return
            val tipsDialog = TipsDialog()
            // Hides the message text so the dialog shows only the title with the seat's name.
            tipsDialog.addLifeCycleOperator {
                //隐藏消息文本
                tipsDialog.tvMessage.visibility = View.GONE
            }
            tipsDialog.setTitle("确定将断开 ${StringUtil.orEmpty(entity.name)} 连线？ ")
                .setCancelText("取消").setNextText("断开")
                .setClickListener { _, left ->
                    if (left) {
                        // A left click is the cancel button, so only the right button reaches
                        // killSeat, with error 0.
                        return@setClickListener
                    }

                    killSeat(entity, 0)
                }
            tipsDialog.show(activity!!.supportFragmentManager, "")

        }

        val itemCount: Int
            get() = list.size

        /**
         * Duplicates are detected by SeatEntity equality and ignored; each add rebuilds every
         * card.
         */
        fun appendItem(member: SeatEntity?) {
            if (member == null) {
                return
            }
            if (list.contains(member)) {
                return
            }
            list.add(member)
            this@LinkSeatsAudienceLayout.notifyDataSetChanged()
        }

        /**
         * The chain follows list order from top to bottom, so inserting C at index 0 into [A,B]
         * gives [C,A,B] with C on top.
         */
        fun appendItem(targetIndex: Int, member: SeatEntity?) {
            if (member == null || targetIndex < 0) {
                return
            }
            if (list.contains(member)) {
                return
            }

            list.add(targetIndex, member)
            this@LinkSeatsAudienceLayout.notifyDataSetChanged()
        }

        /**
         * Counts real additions so a whole batch triggers at most one rebuild; appending [A,C] to
         * [A,B] adds only C (appendCount 1), and a batch made only of duplicates triggers no
         * rebuild.
         */
        fun appendItems(appendList: List<SeatEntity>?) {
            if (appendList == null || appendList.isEmpty()) {
                return
            }
            val prevSize = list.size
            var appendCount = 0
            val iterator: Iterator<SeatEntity> = appendList.iterator()
            while (iterator.hasNext()) {
                val item: SeatEntity = iterator.next()
                if (!list.contains(item)) {
                    list.add(item)
                    appendCount += 1
                }
            }

            if (appendCount > 0) {
                this@LinkSeatsAudienceLayout.notifyDataSetChanged()
            }
        }

        /**
         * Rebuilds after every removal by position.
         */
        fun remove(index: Int) {
            list.removeAt(index)
            this@LinkSeatsAudienceLayout.notifyDataSetChanged()
        }

        /**
         * Removes only the first equal entry and skips the rebuild when the seat is absent.
         */
        fun remove(member: SeatEntity?) {
            if (member == null) {
                return
            }
            val removeIndex = list.indexOf(member)
            if (removeIndex >= 0) {
                list.removeAt(removeIndex)
                this@LinkSeatsAudienceLayout.notifyDataSetChanged()
            }
        }

        /**
         * Matches by account and removes the first match only, returning right away so the loop
         * stops after the change; an empty id does nothing.
         */
        fun removeByMemberId(memberId: String) {
            if (TextUtils.isEmpty(memberId)) return
            list.forEachIndexed { index, any ->
                if (memberId == any.account) {
                    list.remove(any)
                    this@LinkSeatsAudienceLayout.notifyDataSetChanged()
                    return
                }
            }

        }

        fun updateItem(index: Int, member: SeatEntity) {
            this.list[index] = member
            this@LinkSeatsAudienceLayout.notifyDataSetChanged()
        }

        /**
         * Finds the entry by equality, so the replacement must equal the stored entry; if none
         * matches, nothing changes.
         */
        fun updateItem(member: SeatEntity) {
            val targetIndex = list.indexOf(member)
            if (targetIndex >= 0) {
                updateItem(targetIndex, member)
            }
        }

        fun getItem(i: Int): SeatEntity {
            return list[i]
        }

    }

    /**
     * Linear scan that logs each account it compares and returns the first seat whose account
     * equals uid, or null.
     */
    fun findSeat(uid: String): SeatEntity? {
        list.forEachIndexed { index, any ->
            LogUtils.e("需要杀掉的人",uid, any.account)
            if (any.account == uid) {
                return any
            }
        }
        return null
    }

    /**
     * Kicks without a confirmation dialog; an unknown uid does nothing because the adapter returns
     * on null.
     */
    fun killSeat(uid: String, error: Int) {
        mAdapter.killSeat(findSeat(uid), error)
    }


    /**
     * 添加成员
     * @param member
     */
    fun appendItem(member: SeatEntity?) {
        mAdapter.appendItem(member)
    }

    fun appendItem(targetIndex: Int, member: SeatEntity?) {
        mAdapter.appendItem(targetIndex, member)
    }

    fun appendItems(appendList: List<SeatEntity>?) {
        mAdapter.appendItems(appendList)
    }

    /**
     * 移除用户
     * @param index
     */
    fun remove(index: Int) {
        mAdapter.remove(index)
    }

    fun remove(member: SeatEntity?) {
        mAdapter.remove(member)
    }

    fun removeByMemberId(memberId: String) {
        mAdapter.removeByMemberId(memberId)
    }

    /**
     * 是否有成员位于麦上
     * @return true 有位于麦上的成员 false 没有位于麦上的成员
     */
    fun haveMemberInSeats(): Boolean {
        return !list.isEmpty()
    }

    /**
     * An empty accountId never matches, so the result is false for it.
     */
    fun contains(accountId: String): Boolean {
        list.forEach {
            if (!TextUtils.isEmpty(accountId)) {
                if (accountId == it.account) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the backing list itself, so later changes show through it.
     */
    fun getMemberList(): List<SeatEntity> {
        return list
    }

    /**
     * 更新成员信息
     * @param index
     * @param member
     */
    fun updateItem(index: Int, member: SeatEntity) {
        mAdapter.updateItem(index, member)
    }

    fun updateItem(member: SeatEntity) {
        mAdapter.updateItem(member)
    }

    /**
     * Full rebuild: new views, new ids and new constraints on every call, whatever the size of the
     * change.
     */
    private fun notifyDataSetChanged() {
        removeAllViews()

        val cs = ConstraintSet()
        // Cloning after removeAllViews means no constraints from the old cards carry over.
        cs.clone(this)

        val ids = IntArray(mAdapter.itemCount)
        for (i in 0 until mAdapter.itemCount) {
            val item = mAdapter.getItem(i)
            val holder = mAdapter.createViewHolder(this, item)
            // Views are newly inflated on each rebuild, so each one needs a freshly generated id
            // before constraints can refer to it.
            ids[i] = holder.itemView.also { it.id = View.generateViewId() }.id
            addView(holder.itemView)

            // Every card is aligned to the parent's end and sized 110x156 dp.
            cs.connect(holder.itemView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            cs.constrainWidth(holder.itemView.id, 110.getDp())
            cs.constrainHeight(holder.itemView.id, 156.getDp())
        }
        if (ids.isNotEmpty()) {
            // A single card is tied to both parent top and bottom; the bias set below moves it to
            // the bottom.
            if (ids.size == 1) {
                val onlyViewId = ids.first()
                cs.connect(
                    onlyViewId,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                cs.connect(
                    onlyViewId,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
            } else {
                // Two or more cards form a packed chain between parent top and bottom, kept in
                // list order.
                cs.createVerticalChain(
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    ids,
                    null,
                    ConstraintSet.CHAIN_PACKED
                )
            }
            // Bias on the first id positions the whole chain, and 1f pushes the group against the
            // bottom; three cards fill 3×156 dp plus margins from the bottom edge.
            cs.setVerticalBias(ids.first(), 1f)
        }



        // A 1 dp top and bottom margin on each card leaves 2 dp between neighbours.
        ids.forEach { id ->
            cs.setMargin(id, ConstraintSet.TOP, 1.getDp())
            cs.setMargin(id, ConstraintSet.BOTTOM, 1.getDp())
        }

        cs.applyTo(this)
    }

    /**
     * Holds one inflated card and the seat it shows; its close request goes through the nested
     * CloseCallback.
     */
    class SeatsViewHolder(val itemView: View, val item: SeatEntity) {

        val seatsView: SingleAudienceSeatsView
        var closeCallback: CloseCallback? = null

        init {
            seatsView = itemView.findViewById<SingleAudienceSeatsView>(R.id.audience_seats_view)
            seatsView.setOnClickListener {
                onSeatsViewClick(seatsView,this,it)
            }
        }

        /**
         * Does nothing when no activity can be found from the view; the single disconnect item
         * calls the holder's closeCallback, which the adapter set to open the confirmation dialog,
         * and then dismisses.
         */
        private fun onSeatsViewClick(seatsView: SingleAudienceSeatsView, holder: SeatsViewHolder, view: View) {
            val activity = seatsView.findActivity()
            if (activity != null) {
                CommonBottomOpDialog(
                    activity,
                    listOf(
                        CommonBottomOpDialog.OpItem(R.string.disconnect, { dialog, _ ->
                            holder.closeCallback?.closeSeat(holder.item)
                            dialog.dismiss()
                        })
                    )
                ).show()
            }
        }

        fun bindData() {
            // The seat view is set up with initLiveRoom(true) before it receives the seat data.
            seatsView.initLiveRoom(true)
            seatsView.setData(item)

        }

        /**
         * Separate from the layout's CloseCallback: it asks for a disconnect that still needs
         * confirming, not one that has already happened.
         */
        interface CloseCallback {
            fun closeSeat(member: SeatEntity)
        }
    }
}
