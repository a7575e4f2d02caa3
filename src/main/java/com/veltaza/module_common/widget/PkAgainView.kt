/*
 * Shows a replay-PK prompt bar whose two buttons change meaning with isReceiveType: 1 offers an
 * invitation, 2 waits on a sent one, 3 answers an incoming one. Callers pass ids and a Lifecycle
 * through setData, then pick a state with one of the set…View methods. Clicks send requests
 * through CommonModel and on success move to the next state or hide the bar. States 1 and 3 start
 * a countdown that presses the cancel button itself when it runs out unclicked, so an ignored
 * prompt counts as cancelled or refused.
 */
package com.veltaza.module_common.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.Session
import com.veltaza.library.net.callback.CallbackAdapter
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil
import com.veltaza.module_common.databinding.ViewPkAgainBinding
import com.veltaza.module_common.ui.mvp.modle.AgainInviteEntity
import com.veltaza.module_common.ui.mvp.modle.CommonModel

class PkAgainView : LinearLayout {

    /**
     * Created by the first setData call; while it is null the safe calls skip every request, so
     * clicks before setData do nothing.
     */
    private var model: CommonModel? = null
    private lateinit var binding: ViewPkAgainBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set only when the invitee presses refuse; onFinish checks it so the timer does not send a
     * second refusal.
     */
    private var isClickBtn: Boolean = false
    private var memberId: String? = null
    private var roomId: String? = null
    /**
     * Replaced by the pkLogId returned from a successful invitation, so the later cancel call uses
     * that record.
     */
    var pkLogId: String? = null
    private var invRoomId: String? = null
    /**
     * Every state setter writes this except setAgainAcceptView, which hides both buttons instead.
     */
    private var isReceiveType: Int = 1 // 1 邀请 2 取消 3 被邀请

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

    private fun init(context: Context) {
        binding = ViewPkAgainBinding.inflate(LayoutInflater.from(context), this, true)

        binding.ivClose.setOnClickListener {
            visibility = View.GONE
        }
        binding.tvInvite.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            when (isReceiveType) {
                //邀请对方
                1 -> {
                    // The room sent is invRoomId when memberId matches the logged-in member, and
                    // roomId otherwise, including when memberId is null. Success keeps the new
                    // pkLogId and switches to the waiting state, which also stops the 30-second
                    // timer.
                    model?.inviteAgainPk(
                        if (memberId != null && memberId == Session.loginResult.memberId) invRoomId else roomId,
                        pkLogId, null, object : CallbackAdapter<AgainInviteEntity>() {
                            override fun onSuccess(entity: AgainInviteEntity?) {
                                pkLogId = entity?.pkLogId
                                setAgainCancelView()
                            }

                            override fun onError(code: String, status: Int, message: String) {
                                ToastUtils.showShort(message)
                            }
                        })
                }
                //被邀请者，直接同意
                3 -> {
                    // "1" is the agree answer; success shows the own-agreement tip and stops the
                    // 15-second timer through setAgainAcceptView(2).
                    model?.acceptOrRejectAgainPk(
                        pkLogId, "1", null,
                        object : CallbackAdapter<Any>() {
                            override fun onSuccess(obj: Any?) {
                                setAgainAcceptView(2)
                            }

                            override fun onError(code: String, status: Int, message: String) {
                                ToastUtils.showShort(message)
                            }
                        })
                }
            }
        }

        binding.tvCancel.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            // In state 1 nothing was sent yet, so cancelling only hides the bar; state 2 must
            // withdraw the sent invitation on the server before hiding.
            when (isReceiveType) {
                //取消邀请
                1 -> setVisibilityGone()
                //取消邀请
                2 -> model?.cancelAgainPk(pkLogId, null, object : CallbackAdapter<Any>() {
                    override fun onSuccess(obj: Any?) {
                        setVisibilityGone()
                    }

                    override fun onError(code: String, status: Int, message: String) {
                        ToastUtils.showShort(message)
                    }
                })
                //被邀请者，拒绝
                3 -> {
                    // Marked before the request so the countdown ending while the refusal is in
                    // flight does not click again; "2" is the refuse answer.
                    isClickBtn = true
                    model?.acceptOrRejectAgainPk(
                        pkLogId, "2", null,
                        object : CallbackAdapter<Any>() {
                            override fun onSuccess(obj: Any?) {
                                setVisibilityGone()
                            }

                            override fun onError(code: String, status: Int, message: String) {
                                ToastUtils.showShort(message)
                            }
                        })
                }
            }
        }
    }

    /**
     * 设置数据
     */
    fun setData(
        lifecycle: Lifecycle,
        memberId: String?, roomId: String?, invRoomId: String?, pkLogId: String?
    ) {
        // Only the first call's lifecycle is used; later calls update the ids but keep the
        // existing model.
        if (model == null) model = CommonModel(lifecycle)
        this.memberId = memberId
        this.roomId = roomId
        this.invRoomId = invRoomId
        this.pkLogId = pkLogId
    }

    /**
     * 设置邀请视图
     */
    fun setAgainInviteView() {
        isClickBtn = false
        visibility = View.VISIBLE
        binding.tvTips.text = "邀请对方再来一局PK"
        binding.tvInvite.visibility = View.VISIBLE
        binding.tvInvite.text = "邀请"
        binding.tvCancel.visibility = View.VISIBLE
        binding.tvCancel.text = "取消 (30s)"
        binding.ivClose.visibility = View.GONE
        isReceiveType = 1
        startTimer(30, false)
    }

    /**
     * 设置取消视图
     */
    fun setAgainCancelView() {
        isClickBtn = false
        visibility = View.VISIBLE
        countDownTimer?.cancel()
        binding.tvTips.text = "已邀请对方，等待对方处理"
        binding.tvInvite.visibility = View.GONE
        binding.tvCancel.visibility = View.VISIBLE
        binding.tvCancel.text = "取消邀请"
        binding.ivClose.visibility = View.GONE
        isReceiveType = 2
    }

    /**
     * 设置接受或拒绝视图
     */
    fun setAgainAcceptOrRefuseView() {
        visibility = View.VISIBLE
        countDownTimer?.cancel()
        binding.tvTips.text = "对方主播邀请您再来一局PK"
        binding.tvInvite.visibility = View.VISIBLE
        binding.tvInvite.text = "同意"
        binding.tvCancel.visibility = View.VISIBLE
        binding.tvCancel.text = "拒绝 (15s)"
        binding.ivClose.visibility = View.GONE
        isReceiveType = 3
        // When the 15 seconds run out unanswered, the cancel click runs with type 3 and sends a
        // refusal.
        startTimer(15, true)
    }

    /**
     * 接受后视图 1 对方已同意 2 自己已同意 3、4 即将开启新一轮PK
     */
    fun setAgainAcceptView(type: Int) {
        visibility = View.VISIBLE
        countDownTimer?.cancel()
        // Types outside 1 to 4 leave the previous tip text in place.
        when (type) {
            1 -> binding.tvTips.text = "对方同意再来一局PK，将在本场PK结束后自动开始"
            2 -> binding.tvTips.text = "你已同意再来一局PK，将在本场PK结束后自动开始"
            3 -> binding.tvTips.text = "即将开启新一轮PK，请做好准备"
            4 -> binding.tvTips.text = "即将开启新一轮PK"
        }
        binding.tvInvite.visibility = View.GONE
        binding.tvCancel.visibility = View.GONE
        binding.ivClose.visibility = View.GONE
    }

    private fun startTimer(time: Long, isReceiver: Boolean) {
        countDownTimer?.cancel()
        // Ticks every 1000 ms for time seconds; the previous timer is cancelled first so only one
        // countdown drives the label.
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, so one is added: with 14,400 ms left the label reads
                // 15s, and the first tick of a 30-second run shows 30s rather than 29s.
                binding.tvCancel.text =
                    "${if (isReceiver) "拒绝" else "取消"} (${(millisUntilFinished / 1000) + 1}s)"
            }

            override fun onFinish() {
                //没有点击才重新触发点击
                if (!isClickBtn) binding.tvCancel.performClick()
            }
        }.start()
    }

    fun setVisibilityGone() {
        countDownTimer?.cancel()
        isClickBtn = false
        visibility = View.GONE
    }

    /**
     * Stopping the timer here keeps onFinish from pressing the button and sending a cancel or
     * refusal after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        isClickBtn = false
    }
}
