/*
 * Shows one co-host seat as a draggable, rounded tile that either plays a remote member's stream
 * or previews and publishes the local user's own stream. Callers set the role with initLiveRoom,
 * then pass a seat member to setData. setData picks play or publish from that role and the
 * logged-in member id, loads the cover image, and swaps cover and video visibility through engine
 * state observers. stopPublishAndPlayStream repeats the same role test to undo whichever path
 * setData took, so isAnchor should not change between the two calls. Repeated low bitrate on the
 * local publish ends the seat through CloseSeatCallback.
 */
package com.veltaza.module_live.activity.newlive.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.torrelia.live_engine.constants.PlayerState
import com.torrelia.publish_stream_kit.MYOpenLiveEngine
import com.torrelia.publish_stream_kit.internal.MYOpenLiveEngineImpl
import com.torrelia.publish_stream_kit.manager.ResolutionManager
import com.torrelia.publish_stream_kit.publish.callback.IQualityInfoCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPlayCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPublishCallback
import com.torrelia.publish_stream_kit.publish.callback.IStreamMixCallback
import com.torrelia.publish_stream_kit.publish.constants.PublisherState
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.common.Session
import com.veltaza.module_common.base.clipRoundCorner
import com.veltaza.module_common.base.lifeCycleOwner
import com.veltaza.module_live.R
import com.veltaza.module_live.activity.newlive.model.SeatMemberInfo
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality

/**
 * 连麦视图
 **/
class SingleAudienceSeatsView2 : DragSelfFrameLayout {

    /**
     * Every constructor ends in init, so the layout and the view references exist however the view
     * is built.
     */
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

    private val TAG = "SingleAudienceSeatsView"
    var rtcView: TextureView? = null
    var ivCover: ImageView? = null
    /**
     * Last member passed to setData; it stays null until then, so closeSeat does nothing before
     * the first setData.
     */
    var member: SeatMemberInfo? = null
        private set
    /**
     * Chooses between playing and publishing in both setData and stopPublishAndPlayStream; false
     * until initLiveRoom runs.
     */
    private var isAnchor = false
    /**
     * Kept so the next setData can detach the previous observer before adding a new one.
     */
    private var muteObserver: Observer<Boolean>? = null
    private var deviceObserver: Observer<Map<String, ZegoRemoteDeviceState>>? = null

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.biz_live_audience_seats_layout, this)
        rtcView = findViewById(R.id.rtc_view)
        ivCover = findViewById(R.id.ivCover)
        // Raised elevation draws the tile above its sibling views, and its corners are clipped
        // round.
        z = 100F
        clipRoundCorner(12F)
    }

    /**
     * Must run before setData, because setData reads isAnchor to choose its branch.
     */
    fun initLiveRoom(isAnchor: Boolean) {
        this.isAnchor = isAnchor
    }

    fun setData(member: SeatMemberInfo) {
        this.member = member

        val engine: MYOpenLiveEngineImpl = MYOpenLiveEngineImpl.engine
        // Streams start only when audio equals ENABLE (1); the cover image and observers below are
        // set up either way.
        if (member.audio == ENABLE) {
            try {
                val seatUid = member.accountId
                val roomId = member.roomId
                val memberId = Session.loginResult.memberId
                // An empty accountId skips both play and publish.
                if (seatUid.isNotEmpty()) {
                    // The anchor plays every seat, and other users play any seat that is not their
                    // own, so only a non-anchor on their own seat publishes.
                    if (isAnchor || seatUid != memberId) {
                        MYOpenLiveEngine.startPlayStream(member.cid, rtcView!!, object : IRTCCommonPlayCallback {
                                override fun onRTCPlayCallback(
                                    errorCode: Int,
                                    playerState: PlayerState?,
                                    streamId: String?
                                ) {
                                    LogUtils.i("观众端连麦拉流结果回调 errorCode:$errorCode playerState: $playerState streamId: $streamId")
                                }
                            })
                    } else {
                        // Fixed resolution values are set before the local preview and publish
                        // start.
                        ResolutionManager.instance.setResolution(
                            274560,
                            480,
                            24)
                        engine.setEffect(true)
                        MYOpenLiveEngine.startPreviewAndPublishStream(
                            true, roomId, memberId, rtcView!!,
                            object : IRTCCommonPublishCallback {
                                override fun onRTCCallback(errorCode: Int, publisherState: PublisherState?, streamId: String?) {
                                    LogUtils.i("观众端连麦推流结果回调 errorCode:$errorCode publisherState: $publisherState streamId: $streamId")
                                    // Whatever errorCode arrives, video publishing and the camera
                                    // are turned off afterward.
                                    MYOpenLiveEngine.publishWithVideo(false)
                                    MYOpenLiveEngine.enableCamera(false)
                                }
                            },
                            object : IStreamMixCallback {
                                override fun onMixCallback(type: Int, errorCode: Int) {
                                }

                            },
                            object : IQualityInfoCallback {
                                override fun onQualityInfoUpdate(type: Int, pushQuality: ZegoPublishStreamQuality?, playQuality: ZegoPlayStreamQuality?, streamID: String) {
                                    if (type == 1 && pushQuality != null) {
                                        // The higher of the video and audio bitrates is used. For
                                        // example, video 0 and audio 0.5 give 0.5, which is under
                                        // 1 and counts as a low sample.
                                        val kbps = pushQuality.videoKBPS.coerceAtLeast(pushQuality.audioKBPS)
                                        val level = pushQuality.level
                                        LogUtils.i("观众端连麦推流质量 onQualityInfoUpdate type:$type kbps: $kbps fps: ${pushQuality.videoEncodeFPS} rtt: ${pushQuality.rtt}  packetLostRate：${pushQuality.packetLostRate}  StreamQualityLevel：$level")
                                        // 推流码率连续 4 次过低则断开连麦
                                                if (kbps < 1) {
                                                    // streamRetryTime is a field, so the count carries
                                                    // across callbacks until a sample of 1 or more
                                                    // resets it in the else branch.
                                                    streamRetryTime++
                                                } else {
                                                    streamRetryTime = 0
                                                }
                                                // On the fourth low sample in a row, it shows a
                                                // toast, stops this seat's streams, then asks the
                                                // callback to remove the holder.
                                                if (streamRetryTime >= 4){
                                                    ToastUtils.showShort("与主播连麦失败，请重试")
                                                    stopPublishAndPlayStream(member)
                                                    closeSeatCallback?.removeHolder(member)
                                                }
                                    }
                                }
                            },
                            false)
                    }
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        ImageLoaderUtil.loadImg(ivCover, member.voiceStreamImg)
        // Previous observers are detached first, so repeated setData calls do not stack observers
        // on the engine's state sources.
        muteObserver?.let { engine.videoPublishMuteState().removeObserver(it) }
        deviceObserver?.let { engine.remoteDeviceState().removeObserver(it) }

        // If lifeCycleOwner() returns null, no observer is added and visibility is left as it is.
        if (isAnchorOrMe()) {
            lifeCycleOwner()?.let { engine.videoPublishMuteState().observe(it, Observer<Boolean> { value ->
                val muted = value == true
                // A muted value of true shows the cover and hides the video; false does the
                // reverse.
                ivCover?.isInvisible = !muted
                rtcView?.isInvisible = muted
            }.also { o -> muteObserver = o }) }
        } else {
            // Only an entry keyed by this member's cid changes visibility. OPEN shows the video
            // and hides the cover, and any other state shows the cover.
            lifeCycleOwner()?.let { engine.remoteDeviceState().observe(it, Observer<Map<String, ZegoRemoteDeviceState>> { value ->
                value[member.cid]?.let { state ->
                    val visibility = state == ZegoRemoteDeviceState.OPEN
                    ivCover?.isInvisible = visibility
                    rtcView?.isInvisible = !visibility
                }
            }.also { o -> deviceObserver = o }) }
        }
    }

    /**
     * Mirrors the test in setData. Remote seats stop playing by cid, while the user's own seat
     * turns off video and camera before stopping preview and publish. An empty accountId does
     * nothing.
     */
    fun stopPublishAndPlayStream(member:SeatMemberInfo) {
        try {
            val seatUid = member.accountId
            if (seatUid.isNotEmpty()) {
                val memberId = Session.loginResult.memberId
                if (isAnchor || seatUid != memberId) {
                    MYOpenLiveEngine.stopPlayStream(member.cid)
                } else {
                    MYOpenLiveEngine.publishWithVideo(false)
                    MYOpenLiveEngine.enableCamera(false)
                    MYOpenLiveEngine.stopPreviewAndPublishStream()
                }
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * Count of consecutive low-bitrate quality samples for the local publish; setData does not
     * reset it.
     */
    private var streamRetryTime: Int = 0
    companion object {
        private const val ENABLE: Int = 1
    }
    /**
     * Receives removeHolder after repeated low bitrate and closeSeat from closeSeat(); when it is
     * null, both calls are skipped.
     */
    private var closeSeatCallback: CloseSeatCallback? = null

    fun setCloseSeatCallback(closeSeatCallback: CloseSeatCallback?) {
        this.closeSeatCallback = closeSeatCallback
    }

    /**
     * True for the anchor, or when the current member's accountId equals the logged-in member id.
     */
    fun isAnchorOrMe():  Boolean {
        return isAnchor || member?.accountId == Session.loginResult.memberId
    }

    /**
     * Does nothing until setData has stored a member.
     */
    fun closeSeat() {
        member?.let { closeSeatCallback?.closeSeat(it) }
    }

    /**
     * Implemented by the seat's owner, which drops the seat holder or closes the seat for a given
     * member.
     */
    interface CloseSeatCallback {
        fun removeHolder(member: SeatMemberInfo)
        fun closeSeat(member: SeatMemberInfo)
    }
}
