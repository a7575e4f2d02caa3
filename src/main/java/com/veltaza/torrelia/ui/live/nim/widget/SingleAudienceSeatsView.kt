/*
 * Shows one seat occupant as a tile with rounded corners, stacking a cover image over a
 * TextureView that the shared RTCLiveRoom renders video into. Callers must call initLiveRoom
 * before setData, because setData does nothing while no room is set. setData loads the cover and
 * binds the seat's stream as a remote or local view when video is enabled. It then observes the
 * engine's remote device states, so the cover and the video swap visibility as the seat's camera
 * opens or closes.
 */
package com.veltaza.torrelia.ui.live.nim.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.torrelia.publish_stream_kit.MYOpenLiveEngine
import com.torrelia.publish_stream_kit.internal.MYOpenLiveEngineImpl
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.common.Session
import com.veltaza.torrelia.R
import com.veltaza.torrelia.ui.live.nim.liveroom.RTCLiveRoom
import com.veltaza.module_common.base.clipRoundCorner
import com.veltaza.module_common.base.lifeCycleOwner
import com.veltaza.module_common.ui.mvp.modle.SeatEntity
import com.veltaza.module_live.activity.newlive.view.DragSelfFrameLayout
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState

class SingleAudienceSeatsView : DragSelfFrameLayout {

    var rtcView: TextureView? = null
    var ivCover: ImageView? = null

    /**
     * When true, setData treats every seat as remote, even one whose account matches the logged-in
     * member.
     */
    private var isAnchor: Boolean = false
    private var liveRoom: RTCLiveRoom? = null
    private var member: SeatEntity? = null
    /**
     * The last observer that setData registered; it is kept so a later call can detach it first
     * and leave one observer on the device-state stream.
     */
    private var deviceObserver: Observer<Map<String, ZegoRemoteDeviceState>>? = null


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
        LayoutInflater.from(context).inflate(R.layout.biz_live_audience_seats_layout_main, this)
        ivCover = findViewById(R.id.iv_cover)
        rtcView = findViewById(R.id.rtc_view)
        this.clipRoundCorner(12f)
    }

    fun initLiveRoom(isAnchor: Boolean) {
        liveRoom = RTCLiveRoom.sharedInstance()
        this.isAnchor = isAnchor
    }

    /**
     * Returns with no change when initLiveRoom has not run or member is null, so the previous
     * member, views and observer stay as they were.
     */
    fun setData(member: SeatEntity?) {
        if (liveRoom == null) {
            return
        }
        if (member == null) {
            return
        }
        this.member = member
        ImageLoaderUtil.loadImg(ivCover, member.voiceStreamImg)
        if (member.video == ENABLE) {
            try {
                val account = member.account
                // An anchor always pulls the remote stream, and a viewer does too unless the seat
                // is their own: memberId "42" on seat account "42" gives the local camera preview
                // instead.
                if (isAnchor || account != Session.loginResult.memberId) {
                    if (!account.isNullOrBlank()) {
                        LogUtils.e("连麦远端：${account.toLongOrNull()}")
                        // The first ID is built from the room and the logged-in member, the second
                        // from the room and the seat account.
                        liveRoom!!.setupRemoteView(
                            rtcView,
                            MYOpenLiveEngine.generatePublishStreamID(member.roomId
                                , Session.loginResult.memberId),
                            MYOpenLiveEngine.generatePublishStreamID(member.roomId, account),
                            false
                            , null
                            , null);
                    }
                } else {
                    liveRoom!!.setupLocalView(rtcView)
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }

        this.lifeCycleOwner()?.let {
            val frames = MYOpenLiveEngineImpl.engine.remoteDeviceState()
            deviceObserver?.let { o -> frames.removeObserver(o) }
            frames.observe(it,Observer<Map<String, ZegoRemoteDeviceState>> {
                // States are keyed by the seat's cid, not its account, and an update without that
                // key leaves visibility unchanged.
                val state = it[member.cid]?:return@Observer
                when (state) {
                    ZegoRemoteDeviceState.OPEN -> {
                        ivCover?.visibility = View.INVISIBLE
                        rtcView?.visibility = View.VISIBLE
                    }
                    else -> {
                        ivCover?.visibility = View.VISIBLE
                        rtcView?.visibility = View.INVISIBLE
                    }
                }
            }.also { o -> deviceObserver = o })
        }
    }


    companion object {
        private const val ENABLE = 1
    }
}
