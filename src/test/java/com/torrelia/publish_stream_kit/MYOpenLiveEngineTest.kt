/*
 * Tests MYOpenLiveEngine's room, publishing, playback and stream-mixing calls against the
 * ZegoRemoteSide test double. setUp resets the double, uninitialises and reinitialises the shared
 * engine, and registers its callbacks; tearDown exits and drains the main looper. The callbacks
 * append strings to events so each test can assert what the engine reported. ZegoRemoteSide
 * exposes what reached the SDK side: the logged-in room, the token, the published stream, the
 * video config, the mirror mode and the mixer tasks. Most tests log into room "r1" first, because
 * publishing outside a room fails.
 */
package com.torrelia.publish_stream_kit

import android.os.Looper
import android.view.TextureView
import com.blankj.utilcode.util.SPUtils
import com.torrelia.live_engine.constants.PlayerState
import com.torrelia.live_engine.constants.StreamQualityLevel
import com.torrelia.publish_stream_kit.internal.MYOpenLiveEngineImpl
import com.torrelia.publish_stream_kit.internal.RoomTokenWillExpireCallback
import com.torrelia.publish_stream_kit.internal.ZegoExpressWrapper
import com.torrelia.publish_stream_kit.manager.ResolutionManager
import com.torrelia.publish_stream_kit.publish.callback.IPlayQualityUpdateCallback
import com.torrelia.publish_stream_kit.publish.callback.IPlayerVideoChangedCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPlayCallback
import com.torrelia.publish_stream_kit.publish.callback.IRTCCommonPublishCallback
import com.torrelia.publish_stream_kit.publish.callback.IStreamCountListener
import com.torrelia.publish_stream_kit.publish.callback.IStreamMixCallback
import com.torrelia.publish_stream_kit.publish.constants.PublisherState
import com.torrelia.publish_stream_kit.publish.constants.VideoMirrorMode
import com.torrelia.publish_stream_kit.publish.entity.Stream
import com.torrelia.publish_stream_kit.room.callback.IRoomConnectionStateListener
import com.torrelia.publish_stream_kit.room.callback.IRoomLoginCallback
import com.torrelia.publish_stream_kit.room.entity.RtcToken
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.TorreliaLoginResult
import com.veltaza.library.util.ConstantUtil
import com.veltaza.module_common.ui.mvp.modle.SeatEntity
import im.zego.zegoexpress.ZegoRemoteSide
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MYOpenLiveEngineTest {

    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()

    /**
     * onLoginTokenUpdate is left empty; only the login result is recorded, as "login roomID
     * errorCode".
     */
    private val login = object : IRoomLoginCallback {
        override fun onLoginCallback(roomID: String, errorCode: Int) { events += "login $roomID $errorCode" }
        override fun onLoginTokenUpdate(token: String?) {}
    }
    private val publish = object : IRTCCommonPublishCallback {
        override fun onRTCCallback(errorCode: Int, publisherState: PublisherState?, streamId: String?) {
            events += "publish $errorCode $publisherState $streamId"
        }
    }
    private val mix = object : IStreamMixCallback {
        override fun onMixCallback(type: Int, errorCode: Int) { events += "mix $type $errorCode" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        ZegoRemoteSide.reset()
        // A clean engine for each test; other tests may have destroyed the shared one.
        MYOpenLiveEngine.unInit()
        // init returns true on success, and registerCallback is then called on the new engine.
        assertTrue(MYOpenLiveEngine.init(app))
        MYOpenLiveEngine.registerCallback()
    }

    @After
    fun tearDown() {
        // Idling after exit lets any posted callbacks run before the next setUp resets the double.
        MYOpenLiveEngine.exit()
        idle()
    }

    private fun loginRoom(room: String = "r1") {
        // Logs in with token "tk" and user "m1", then idles so the login callback has fired before
        // the caller asserts.
        MYOpenLiveEngine.loginRoom("tk", room, "m1", login)
        idle()
    }

    @Test
    fun logsInToARoomAndOutAgain() {
        loginRoom()
        // Error code 0 marks a successful login.
        assertTrue(events.contains("login r1 0"))
        assertTrue(MYOpenLiveEngine.isInRoom())
        assertEquals("r1", MYOpenLiveEngine.getRoomId())
        assertEquals("r1", ZegoRemoteSide.loggedInRoom())

        var logout = -1
        MYOpenLiveEngine.logoutRoomCallback("r1", object : com.torrelia.publish_stream_kit.publish.callback.IRoomLogoutCallback {
            override fun onRoomLogoutResult(errorCode: Int, extendedData: JSONObject) { logout = errorCode }
        })
        idle()
        assertEquals(0, logout)
        assertFalse(MYOpenLiveEngine.isInRoom())
        assertNull(ZegoRemoteSide.loggedInRoom())
    }

    @Test
    fun aRoomWithoutAnIdCannotBeEnteredAndAKickOutIsReported() {
        // An empty room id yields a login callback with an empty room and error 1002014, which is
        // why the expected text contains a double space.
        loginRoom("")
        assertTrue(events.contains("login  1002014"))
        assertFalse(MYOpenLiveEngine.isInRoom())

        loginRoom()
        MYOpenLiveEngine.setRoomConnectionStateListener(object : IRoomConnectionStateListener {
            override fun onConnected(errorCode: Int, roomID: String) {}
            override fun onKickOut(errorCode: Int, roomID: String) { events += "kicked $roomID" }
            override fun onDisconnect(errorCode: Int, roomID: String) {}
            override fun connecting(errorCode: Int, roomID: String) {}
        })
        // The double pushes a KICK_OUT state change for r1, which must reach onKickOut on the
        // listener set above.
        ZegoRemoteSide.roomStateChanges("r1", ZegoRoomStateChangedReason.KICK_OUT, 1002050)
        idle()
        assertTrue(events.contains("kicked r1"))
    }

    @Test
    fun aRenewedTokenIsKeptAndHandedToTheEngine() {
        // memberId "m1" forms the preferences key "m1_" plus RTC_TOKEN that is checked below.
        Session.setTorreLiaLogin(TorreliaLoginResult().apply { memberId = "m1" })
        loginRoom()
        // A separate wrapper is handed to the renewal callback for room r1.
        val wrapper = ZegoExpressWrapper().apply { initSDK(app, 0, "") }

        // onSuccess must both pass the fresh token to the SDK side and store it under the member's
        // key.
        RoomTokenWillExpireCallback(wrapper, "r1").onSuccess(RtcToken().apply { token = "fresh"; expireTime = "99" })

        assertEquals("fresh", ZegoRemoteSide.roomToken())
        assertEquals("fresh", SPUtils.getInstance().getString("m1_" + ConstantUtil.RTC_TOKEN))
    }

    @Test
    fun previewsAndPublishesTheLocalStream() {
        loginRoom()
        // The expected config below is 720, 1280, 15, 1500: 720 and 15 pass through, 1500 moves to
        // the last slot, and 1280 is supplied by the engine rather than by these arguments.
        ResolutionManager.instance.setResolution(720, 1500, 15)
        MYOpenLiveEngine.setVideoMirrorMode(VideoMirrorMode.BOTH_MIRROR)
        // The stream id is the room and the user joined by an underscore, so "r1" and "m1" give
        // "r1_m1".
        MYOpenLiveEngine.startPreviewAndPublishStream(false, "r1", "m1", TextureView(app), publish, mix, null)
        idle()

        assertTrue(events.contains("publish 0 PUBLISHING r1_m1"))
        // The mix callback reports type 1 with error 0 for this single-host publish.
        assertTrue(events.contains("mix 1 0"))
        assertEquals("r1_m1", ZegoRemoteSide.publishingStream())
        assertTrue(ZegoRemoteSide.isPreviewing())
        assertEquals(listOf(720, 1280, 15, 1500), ZegoRemoteSide.videoConfig()!!.toList())
        assertEquals("BOTH_MIRROR", ZegoRemoteSide.mirrorMode())
        // Captured camera frames go through the beauty path and back to the engine.
        assertTrue(ZegoRemoteSide.processedFrames() > 0)

        MYOpenLiveEngine.enableCamera(false)
        MYOpenLiveEngine.enableMic(false)
        assertFalse(ZegoRemoteSide.isCameraOn())
        assertTrue(ZegoRemoteSide.isMicMuted())

        MYOpenLiveEngine.stopPreviewAndPublishStream()
        idle()
        assertNull(ZegoRemoteSide.publishingStream())
        assertFalse(ZegoRemoteSide.isPreviewing())
    }

    @Test
    fun publishingOutsideARoomFails() {
        // Without loginRoom, publishing to r9 fails with 1003001 and state NO_PUBLISH, yet the
        // stream id is still built as r9_m1.
        MYOpenLiveEngine.startPreviewAndPublishStream(true, "r9", "m1", TextureView(app), publish, null, null)
        idle()
        assertTrue(events.contains("publish 1003001 NO_PUBLISH r9_m1"))
        assertNull(ZegoRemoteSide.publishingStream())
    }

    @Test
    fun playsRemoteStreamsAndTracksTheirQuality() {
        val levels = mutableListOf<StreamQualityLevel?>()
        val added = mutableListOf<String>()
        MYOpenLiveEngine.setPlayQualityUpdateCallback(object : IPlayQualityUpdateCallback {
            override fun onPlayQualityUpdate(streamID: String, quality: im.zego.zegoexpress.entity.ZegoPlayStreamQuality, kbps: Double,
                                             fps: Double, rtt: Int, packetLostRate: Double, level: StreamQualityLevel?) { levels += level }
        })
        MYOpenLiveEngine.setStreamCountListener(object : IStreamCountListener {
            override fun onStreamAdd(streamInfo: Stream?) { added += streamInfo!!.streamID }
            override fun onStreamRemove(streamInfo: Stream?) { added -= streamInfo!!.streamID }
        })
        var pk = false
        MYOpenLiveEngine.setPlayerVideoChangeListener(object : IPlayerVideoChangedCallback {
            override fun onPlayerVideoSizeChanged(streamID: String, width: Int, height: Int) { pk = MYOpenLiveEngine.isPKSize(width, height) }
            override fun onPlayerRenderVideoFirstFrame(streamID: String) {}
        })
        // The remote stream exists before login, so it is reported through onStreamAdd when the
        // room is entered.
        ZegoRemoteSide.publishStream("r1", "u2", "r1_u2")
        loginRoom()
        assertEquals(listOf("r1_u2"), added)
        // The stream info returned by getStream marks the camera as on.
        assertTrue(MYOpenLiveEngine.getStream("r1_u2")!!.cameraStatus)

        // Once the stream plays, the double reports a size of 1280x720, which the size listener
        // must judge to be a PK size.
        ZegoRemoteSide.videoSize("r1_u2", 1280, 720)
        MYOpenLiveEngine.startPlayStream("r1_u2", TextureView(app), object : IRTCCommonPlayCallback {
            override fun onRTCPlayCallback(errorCode: Int, playerState: PlayerState?, streamId: String?) {
                events += "play $errorCode $playerState $streamId"
            }
        })
        idle()
        assertTrue(events.contains("play 0 PLAYING r1_u2"))
        assertTrue(pk)
        ZegoRemoteSide.playQuality("r1_u2", 0.0, 0.0, ZegoStreamQualityLevel.BAD)
        idle()
        // A first quality report arrives as EXCELLENT, followed by the BAD level pushed from the
        // double, in that order.
        assertEquals(listOf(StreamQualityLevel.EXCELLENT, StreamQualityLevel.BAD), levels)

        // Removing the stream remotely fires onStreamRemove, which empties added; stopPlayStream
        // ends the local playback.
        ZegoRemoteSide.stopStream("r1", "r1_u2")
        MYOpenLiveEngine.stopPlayStream("r1_u2")
        idle()
        assertTrue(added.isEmpty())
        assertTrue(ZegoRemoteSide.playingStreams().isEmpty())
    }

    @Test
    fun aStreamWithoutAnIdDoesNotPlay() {
        loginRoom()
        // An empty stream id fails with 1004005 and NO_PLAY. Only events starting with "play" are
        // compared, because the login also recorded one.
        MYOpenLiveEngine.startPlayStream("", TextureView(app), object : IRTCCommonPlayCallback {
            override fun onRTCPlayCallback(errorCode: Int, playerState: PlayerState?, streamId: String?) {
                events += "play $errorCode $playerState"
            }
        })
        idle()
        assertEquals(listOf("play 1004005 NO_PLAY"), events.filter { it.startsWith("play") })
        assertTrue(ZegoRemoteSide.playingStreams().isEmpty())
    }

    @Test
    fun mixesTheTwoPkStreamsSideBySide() {
        loginRoom()
        // The task id is "mix_task_" followed by the user "m1", an underscore and the room "r1".
        MYOpenLiveEngine.startPublishingMixerTask("r1_m1", "r2_m2", "m1", "r1", true, publish, mix)
        idle()

        assertTrue(events.contains("mix 1 0"))
        val task = ZegoRemoteSide.mixerTask("mix_task_m1_r1")!!
        assertEquals(listOf("r1_m1", "r2_m2"), task.inputList.map { it.streamID })
        // The second input's left edge equals the first input's right edge, which places the two
        // streams side by side.
        assertEquals(task.inputList[0].layout.right, task.inputList[1].layout.left)
        // The mixed output is published under the first stream's id.
        assertEquals("r1_m1", task.outputList[0].target)

        MYOpenLiveEngine.stopMixerTask()
        idle()
        assertNull(ZegoRemoteSide.mixerTask("mix_task_m1_r1"))
    }

    @Test
    fun mixesLinkedSeatsOverTheHostPicture() {
        loginRoom()
        // Seat a has no image, while seat b has one.
        val seats = listOf(SeatEntity().apply { cid = "r1_a" }, SeatEntity().apply { cid = "r1_b"; voiceStreamImg = "https://img/b.png" })
        MYOpenLiveEngine.startPublishingSeatMixerTask("r1_m1", seats, "m1", "r1", "", mix)
        idle()

        // The seat mixer reports type 3 with error 0.
        assertTrue(events.contains("mix 3 0"))
        val inputs = ZegoRemoteSide.mixerTask("mix_task_m1_r1")!!.inputList
        // The host stream comes first, followed by the seats in list order.
        assertEquals(listOf("r1_m1", "r1_a", "r1_b"), inputs.map { it.streamID })
        // Each seat sits one tile higher than the one before; seats without an image get the
        // default, and the host's empty placeholder falls back too.
        assertTrue(inputs[2].layout.bottom < inputs[1].layout.top)
        assertEquals("https://img/b.png", inputs[2].imageInfo.url)
        assertEquals(ZegoExpressWrapper.IMAGE_INFO_DISPLAY_URL_SEAT, inputs[1].imageInfo.url)
        assertEquals(ZegoExpressWrapper.IMAGE_INFO_DISPLAY_URL, inputs[0].imageInfo.url)
    }
}
