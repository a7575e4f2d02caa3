/*
 * Plays back a recorded live room. onRoomInfoCallback stores the room as roomInfo and passes its
 * first recording to startPlay. startPlay builds one MediaPlayerHelper bound to the TextureView
 * and starts a handler loop that updates the seek bar and time labels once a second. In paid rooms
 * (anchorType LIVE_TYPE_PAY) watched by anyone but the anchor, each tick and each seek also feed
 * setPayTime, which counts down a trial built from the stored pay_room_config and pauses behind a
 * pay overlay when it ends; paying runs through clickToPay, a password screen and
 * buyRecordBuySuccess. Presenter callbacks fill the anchor header, top-three ranking and follow
 * button, and LivePlayerStrategy supplies share, copy-link and delete actions to
 * GlobalShareDialog.
 */
package com.veltaza.module_live.mvp.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.selrilio.ease_im_kit.EaseImHelper
import com.torrelia.player_kit.callback.IMYMediaPlayerSeekToCallback
import com.torrelia.player_kit.callback.IMYMediaPlayerVideoHandler
import com.torrelia.player_kit.entity.VideoFrameParam
import com.torrelia.player_kit.player.MYMediaPlayer
import com.torrelia.player_kit.player.MediaPlayerHelper
import com.torrelia.publish_stream_kit.MYOpenLiveEngine
import com.netease.neliveplayer.playerkit.sdk.LivePlayer
import com.netease.neliveplayer.playerkit.sdk.PlayerManager
import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo
import com.netease.neliveplayer.proxy.config.NEPlayerConfig
import com.netease.neliveplayer.sdk.model.NEAutoRetryConfig
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.library.base.FragmentAdapter
import com.veltaza.library.base.recyadapter.DynamicAdpTypePool
import com.veltaza.library.base.recyadapter.DynamicRecyclerAdapter
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.CommAuthHelper
import com.veltaza.library.common.ImageLoaderUtil
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.ListEntity
import com.veltaza.library.net.HttpStatus
import com.veltaza.library.util.ContextUtils
import com.veltaza.library.util.EventBusHelper
import com.veltaza.library.util.FastClickUtil
import com.veltaza.library.util.GlideUtils
import com.veltaza.library.util.StringUtil
import com.veltaza.library.util.StringUtils
import com.veltaza.module_common.base.BaseActivity
import com.veltaza.module_common.dialog.ShareDialog
import com.veltaza.module_common.dialog.TipsDialog
import com.veltaza.module_common.dialog.share.GlobalShareDialog
import com.veltaza.module_common.dialog.share.ShareEnum
import com.veltaza.module_common.dialog.share.ShareInterceptor
import com.veltaza.module_common.dialog.share.ShareStrategy
import com.veltaza.module_common.event.MiaodouChangeEvent
import com.veltaza.module_common.manager.share.ShareBuilder
import com.veltaza.module_common.manager.share.UmengShareManager
import com.veltaza.module_common.network.api.H5Url
import com.veltaza.module_common.ui.mvp.modle.LivePayBean
import com.veltaza.module_common.ui.mvp.modle.LivePayTime
import com.veltaza.module_common.ui.mvp.modle.LiveRoomInfoEntity
import com.veltaza.module_common.ui.mvp.modle.LiveVideoEntity
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean
import com.veltaza.module_common.ui.mvp.modle.PayRoomConfigBean
import com.veltaza.module_common.ui.mvp.modle.ShareBean
import com.veltaza.module_common.utils.AudioUtil
import com.veltaza.module_common.utils.DialogUtils
import com.veltaza.module_common.utils.InstalledAppCheckUtils
import com.veltaza.module_common.utils.SharedPreferencesUtil
import com.veltaza.module_common.utils.icezutils.DialogUtil
import com.veltaza.module_common.view.subview.InputPayPasswordActivity
import com.veltaza.module_live.R
import com.veltaza.module_live.activity.newlive.utils.AppUtil
import com.veltaza.module_live.base.BaseInjectActivity
import com.veltaza.module_live.dagger.component.BaseInjectComponent
import com.veltaza.module_live.databinding.ActivityLiveVideoPlayerBinding
import com.veltaza.module_live.eventbus.FollowEvent
import com.veltaza.module_live.eventbus.LiveEvent
import com.veltaza.module_live.model.RankBean
import com.veltaza.module_live.mvp.adapter.LiveRecordSectionListAdapter
import com.veltaza.module_live.mvp.contract.LiveRoomContract
import com.veltaza.module_live.mvp.dialog.AnchorDialog
import com.veltaza.module_live.mvp.entity.LiveAdvertInfoEntity
import com.veltaza.module_live.mvp.entity.LiveFollowEntity
import com.veltaza.module_live.mvp.entity.LiveGoodsInfoEntity
import com.veltaza.module_live.mvp.entity.LiveRoomMemberRankingEntity
import com.veltaza.module_live.mvp.entity.LiveRoomPeasTotalEntity
import com.veltaza.module_live.mvp.presenter.LiveRoomPresenter
import com.veltaza.module_live.subview.frgment.GoodsSelectListFrgment
import com.veltaza.module_live.subview.itemview.GiftAudienceProvider
import com.veltaza.module_live.util.MagicIndicatorUtil
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.therouter.TheRouter

import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale

import kotlin.jvm.JvmStatic

import net.lucode.hackware.magicindicator.MagicIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 回放直播
 */
class LiveVideoPlayerActivity :  BaseInjectActivity<LiveRoomPresenter, LiveRoomContract.View>(), LiveRoomContract.View,ShareDialog.OnShareListener {

    /**
     * These five values come from the launching Intent in initUI and go through the saved-state
     * Bundle. Neither startActivity overload sets all of them: the roomId/memberId/shopsId
     * overload sets no liveType, so it reads as 0 (LIVE_TYPE_SOCIAL) until onRoomInfoCallback
     * replaces it with the room's anchorType.
     */
    private var roomId: String? = null
    private var memberId: String? = null
    private var shopsId: String? = null
    private var imgUrl: String? = null
    private var liveType: Int = 0


    /**
     * Shows listBeans as a horizontal ranking row. onRoomMemberRanking refills that list, but the
     * row is redrawn only when the COMPLETE status arrives.
     */
    private var memberAdapter: DynamicRecyclerAdapter<*>? = null

    /**
     * Created on the first tap of the owner area and reused afterwards; showAnchorDialog shows it
     * when hidden and cancels it when showing.
     */
    private var anchorDialog: AnchorDialog? = null
    /**
     * Null until the first successful onRoomInfoCallback, so every paid-room check first tests it
     * for null. Its payRoomIcon and payRoomEndTime are later overwritten by getMemberPayRoomParam
     * and buyRecordBuySuccess.
     */
    private var roomInfo: LiveRoomInfoEntity? = null
    private  var mySurface: Surface? = null
    /**
     * Built on the first opening of the clip list in checkShowLiveRecordSection; later openings
     * only refresh it.
     */
    private var liveRecordSectionAdapter: LiveRecordSectionListAdapter? = null
    /**
     * Toggle state for the clip list; checkShowLiveRecordSection flips it together with the list's
     * visibility and the button icon.
     */
    private var isShowingLiveRecordSection = false

    /**
     * Holds at most three RankBean items. onRoomMemberRanking clears and refills this same list
     * object rather than replacing it.
     */
    private val listBeans = mutableListOf<ListEntity<*>>()

    /**
     * Set by memberInfoCallback and observed in initUI to fill the header and follow button. It is
     * also handed to AnchorDialog, so both read the same member data.
     */
    private var memberInfoLD = MutableLiveData<MemberInfoBean>()

    companion object {
        // These are the anchorType values that the code compares with roomInfo.anchorType and
        // liveType.
        const val LIVE_TYPE_SOCIAL = 0
        const val LIVE_TYPE_GOODS = 1
        const val LIVE_TYPE_PAY = 3

        /**
         * 更新播放进度
         */
        private const val SHOW_PROGRESS = 1

        // Passes the entry's anchorType as liveType and its image as imgUrl. No shopsId is sent.
        @JvmStatic
        fun startActivity(context: Context, item: LiveVideoEntity) {
            val intent = Intent(context, LiveVideoPlayerActivity::class.java)
            intent.putExtra("roomId", item.roomId)
            intent.putExtra("memberId", item.memberId)
            intent.putExtra("imgUrl", item.image)
            intent.putExtra("liveType", item.anchorType)
            context.startActivity(intent)
        }

        // Sends only the three ids, so imgUrl stays null and liveType keeps its default until the
        // room info arrives.
        @JvmStatic
        fun startActivity(context: Context, roomId: String?, memberId: String?, shopsId: String?) {
            val intent = Intent(context, LiveVideoPlayerActivity::class.java)
            intent.putExtra("roomId", roomId)
            intent.putExtra("memberId", memberId)
            intent.putExtra("shopsId", shopsId)
            context.startActivity(intent)
        }

        /**
         * 转换播放时间 00:00:00 格式
         */
        private fun stringForTime(position: Long): String {
            // Rounds to the nearest whole second before splitting into hours, minutes and seconds.
            // For example, 3,725,600 ms becomes 3725.6 + 0.5 = 3726 s, which is 1 h, 2 min and 6
            // s, shown as "01:02:06"; 1,499 ms rounds down to "00:00:01". Hours are not wrapped at
            // 24, and Locale.US keeps the digits ASCII.
            val totalSeconds = (position / 1000.0 + 0.5).toInt()
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        }

        /** 片段列表 每项的外边距  */
        internal val LIVE_RECORD_SECTION_ITEM_MARGIN_START = AppResHelper.getDimensionPixelSize(R.dimen.live_record_section_item_marge_start)
        // Read once when the companion is initialised and reused by the clip list's ItemDecoration
        // for each item's left and right offsets.
        internal val LIVE_RECORD_SECTION_ITEM_MARGIN_END = AppResHelper.getDimensionPixelSize(R.dimen.live_record_section_item_marge_end)
    }

    /**
     * Assigned only in getBindingRoot, so every method that touches a view depends on that call
     * having run first.
     */
    private lateinit var  binding: ActivityLiveVideoPlayerBinding
    override fun getBindingRoot(): View {
        binding = ActivityLiveVideoPlayerBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
        AudioUtil.requestAudioFocus()
    }

    override fun bindView(bindSource: View) {}

    /**
     * Saves only the ids and type. roomInfo is not kept, so after recreation the room has to be
     * fetched again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("roomId", roomId)
        outState.putString("memberId", memberId)
        outState.putString("imgUrl", imgUrl)
        outState.putInt("liveType", liveType)
        outState.putString("shopsId", shopsId)
    }

    /**
     * After the fields are copied back, initUI runs the full view and player setup again.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        roomId = savedInstanceState.getString("roomId")
        memberId = savedInstanceState.getString("memberId")
        imgUrl = savedInstanceState.getString("imgUrl")
        liveType = savedInstanceState.getInt("liveType")
        shopsId = savedInstanceState.getString("shopsId")
        initUI()
    }

    override fun inject(component: BaseInjectComponent) {
        component.inject(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_live_video_player
    }

    override fun config(config: BaseActivity.Config) {
        config.mScreenMode = 1
    }

    /**
     * Runs after every onStop pause, so playback resumes whenever the screen returns. The pause
     * icon is set even when no player exists yet. FLAG_SECURE is re-added here only once roomInfo
     * is loaded.
     */
    override fun onResume() {
        super.onResume()
        if (mPlayerHelper!=null){
            mPlayerHelper!!.resume()
        }
        binding.ivPlayPause.setImageResource(R.drawable.pause)
        if (roomInfo!=null&&roomInfo?.anchorType==LIVE_TYPE_PAY) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * super.onBackPressed runs first, so the loading indicator is dismissed while the activity is
     * already finishing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dismissLoading()
    }


    /**
     * Passing false refreshes member info without counting another view. The room info is fetched
     * again only if the first request never produced one.
     */
    override fun onRestart() {
        super.onRestart()
        initData(false)
    }

    /**
     * Pauses rather than stops, so onResume can continue from the same position. The secure flag
     * is cleared on every stop, not only for paid rooms.
     */
    override fun onStop() {
        super.onStop()
        if (mPlayerHelper != null) {
            mPlayerHelper?.pause()
        }
        binding.ivPlayPause.setImageResource(R.drawable.play)
        if (isFinishing) {
            AudioUtil.abandonAudioFocus()
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * A new LivePlayerStrategy is passed in. It compares equal to the one added in showShareDialog
     * because equals compares scenes. The handler messages are removed before the player is
     * stopped and released, so no progress tick reaches a released player.
     */
    override fun onDestroy() {
        super.onDestroy()
        GlobalShareDialog.removeShareStrategy(LivePlayerStrategy())
        mHandler.removeCallbacksAndMessages(null)
        stopPlay()
        EventBusHelper.unregister(this)
        mPlayerHelper?.releasePlayer()
    }


    /**
     * Null until the first startPlay; initPlayer creates it once, and later clips reuse it. That
     * is why every caller checks it for null.
     */
    private var mPlayerHelper: MediaPlayerHelper?=null

    /**
     * Reports false while no player exists, which makes the pause button and setPayTime treat that
     * state as paused.
     */
    private fun isPlaying(): Boolean {
       return  if (mPlayerHelper != null) mPlayerHelper!!.isPlaying() else false
    }

    //播放和暂停组件
    private val mPauseListener = View.OnClickListener {
        val isPlaying = isPlaying()
        ToastUtils.showShort(if (isPlaying) "暂停播放" else "继续播放")
        if (isPlaying) mPlayerHelper?.pause() else mPlayerHelper?.resume()
        binding.ivPlayPause.setImageResource(if (isPlaying)   R.drawable.play  else R.drawable.pause)

    }




    /**
     * initPlayer must come before start so the helper and its canvas exist when startPlay(url)
     * reaches them. Sending SHOW_PROGRESS starts the once-a-second loop. For a paid room watched
     * by someone other than its anchor, the trial view is reported to the presenter as well.
     */
    private fun startPlay(url: String?) {
        initPlayer()
        start(url)
        mHandler.sendEmptyMessage(SHOW_PROGRESS)
        ImageLoaderUtil.loadBlurImg(binding.bgCover,roomInfo?.image)
        if (roomInfo!=null&&roomInfo?.anchorType==LIVE_TYPE_PAY) {
            if (Session.loginResult.memberId!=roomInfo?.memberId) {
                presenter?.setVipTryLookData("2",roomId)
            }
        }
    }
    /**
     * A self-rescheduling loop on the main thread. Each SHOW_PROGRESS message updates the UI
     * through setProgress and posts the next one. It stops only when removeMessages is called at
     * the start of a seek drag or when onDestroy clears the queue.
     */
    private   val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == SHOW_PROGRESS) {
                val pos = setProgress()
                // Lines the next tick up with the next whole second of playback. For example, at
                // position 2,300 ms the delay is 1000 - 300 = 700 ms. At 0 ms, or with no player,
                // the delay is a full 1000 ms.
                msg.target.sendMessageDelayed(obtainMessage(SHOW_PROGRESS), (1000 - pos % 1000))
            }
        }
    }

    /**
     * Builds the helper only once. onPlayStart is the only video callback with a body: it sets the
     * total-time label and hides the loading indicator shown by start.
     */
    private fun initPlayer() {
        Log.i("LiveVideoPlayerActivity", "initPlayer  mPlayerHelper: $mPlayerHelper")
        if (mPlayerHelper == null) {
            mPlayerHelper = MediaPlayerHelper(ApplicationWrapper.getApplication()).apply {
                setPlayerVideoHandler(object  : IMYMediaPlayerVideoHandler(){
                    override fun onVideoFrame(
                        mediaPlayer: MYMediaPlayer,
                        data: Array<ByteBuffer?>,
                        dataLength: IntArray,
                        param: VideoFrameParam,
                        extraInfo: JSONObject?
                    ) {

                    }

                    override fun onVideoSizeChange(height: Int, width: Int) {

                    }

                    override fun onPlayerError(errorCode: Int) {

                    }

                    // The total-time label is set only here, so it stays empty until the first
                    // clip actually starts.
                    override fun onPlayStart() {
                        setDuration()
                        dismissLoading()
                    }

                    override fun onPlayerNoPlay(errorCode: Int) {

                    }
                })
            }
            if (mPlayerHelper!=null) {
                // The media player is created only when MYOpenLiveEngine.init returns true, and
                // only after effects are switched off. Otherwise the helper exists without a
                // created player.
                if (MYOpenLiveEngine.init(ApplicationWrapper.getApplication())){
                    MYOpenLiveEngine.setEffect()
                    MYOpenLiveEngine.setEnableEffects(false)
                    mPlayerHelper?.createMediaPlayer()
                 }
            }

            // If the TextureView already has its surface, the canvas is bound at once. Otherwise
            // binding waits for onSurfaceTextureAvailable.
            if (binding.textureView.isAvailable) {
                mPlayerHelper?.setPlayerCanvas(binding.textureView)
            }else {
                binding.textureView.surfaceTextureListener = object  : TextureView.SurfaceTextureListener{
                    override fun onSurfaceTextureAvailable(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        if (mPlayerHelper!=null) {
                            mPlayerHelper?.setPlayerCanvas(binding.textureView)
                        }
                    }

                    override fun onSurfaceTextureSizeChanged(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {

                    }


                    // Unbinds the canvas so the player stops drawing into a surface that is going
                    // away. Returning true lets the TextureView release the SurfaceTexture itself.
                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        mPlayerHelper?.setPlayerCanvas(null)
                        return  true
                    }

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

                    }


                }
            }
        }
    }


    /**
     * Loading is shown before the null check, so a null url shows the indicator and starts
     * nothing.
     */
    private fun start(url: String?) {
        showLoading()
        url?.let {
            mPlayerHelper?.startPlay(it)
        }
    }

    /**
     * 设置视频总时长
     */
    private fun setDuration() {
        // A helper with no duration yet (0 or less) leaves the label as it is. Without a helper
        // the value 1 is used, which formats as "00:00:00".
        val duration: Int = if (mPlayerHelper != null)  mPlayerHelper!!.getDuration().toInt() else 1
        binding.tvTotalTime?.let {tvTotalTime->
            if (duration > 0) tvTotalTime.text = stringForTime(duration.toLong())
        }
    }

    /**
     * Maps VodPlayerObserver callbacks onto this screen. After a seek completes, the progress loop
     * restarts one second later. At completion the bar is pinned to 100. Buffering start and end
     * show and hide loading, and the buffered percent goes into the bar's secondary progress.
     */
    inner class VodPlayerObserverAdapter : VodPlayerObserver {
        /**
         * 当前视频播放进度，即当前播放到视频的多少秒
         * @param currentPosition   播放的当前位置，单位毫秒
         * @param duration          视频的总时间，单位毫秒
         * @param percent           播放比例，小数点表示
         * @param cachedPosition    缓存的当前位置，单位毫秒
         */
        override fun onCurrentPlayProgress(currentPosition: Long, duration: Long, percent: Float, cachedPosition: Long) {}
        override fun onSeekCompleted() {
            mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000)
        }
        override fun onCompletion() {
            binding.seekBarProgress.progress = 100
        }
        override fun onAudioVideoUnsync() {}
        override fun onNetStateBad() {}
        override fun onDecryption(ret: Int) {}
        override fun onPreparing() {}
        override fun onPrepared(info: MediaInfo) {}
        override fun onError(code: Int, extra: Int) {}
        override fun onFirstVideoRendered() {}
        override fun onFirstAudioRendered() {}

        /**
         * 缓存
         */
        override fun onBufferingStart() {
            showLoading()
        }

        /**
         * 缓存好了 开始播放
         */
        override fun onBufferingEnd() {
            dismissLoading()
        }

        /**
         * 已加载的进度
         */
        override fun onBuffering(percent: Int) {
            binding.seekBarProgress.secondaryProgress = percent
        }
        override fun onVideoDecoderOpen(value: Int) {}

        /**
         * @param stateInfo SDK播放器的播放状态，通过 state 读取状态
         * STATE.IDLE 播放闲置状态
         * STATE.PREPARING 播放器正在准备中
         * STATE.PLAYING 播放器正在播放中
         * STATE.PAUSE 播放暂停
         * STATE.STOP 播放停止
         */
        override fun onStateChanged(stateInfo: StateInfo) {
            // Only the PLAYING state shows the pause icon; every other state, including PREPARING,
            // shows the play icon.
            if (stateInfo.state == LivePlayer.STATE.PLAYING) {
                binding.ivPlayPause.setImageResource(  R.drawable.pause)
            } else {
                binding.ivPlayPause.setImageResource(  R.drawable.play)
            }
        }
        override fun onHttpResponseInfo(code: Int, header: String) {}
    }

    /**
     * Shows a toast with the retry type and extra value given by the retry callback.
     */
    private val  onRetryListener = NEAutoRetryConfig.OnRetryListener { what, extra ->
        ToastUtils.showShort("开始重试，错误类型：$what，附加信息：$extra")
    }


    private val mProgressSeekListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        // Stops the loop so ticks do not move the bar while the user drags it.
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            mHandler.removeMessages(SHOW_PROGRESS)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            if (mPlayerHelper != null) {
                val duration = mPlayerHelper!!.getDuration()
                // Turns the 0–100 bar value into a position in milliseconds. For example, a
                // 600,000 ms video at progress 25 gives 150,000 ms. Multiplying before dividing
                // keeps the result from truncating to 0.
                val position = duration * seekBar.progress / 100
                mPlayerHelper?.seekTo(position.toLong(), object : IMYMediaPlayerSeekToCallback { override fun onSeekToTimeCallback(errorCode: Int) {} })
                // In an unpaid paid room with an end time, the countdown is recalculated right
                // away for the new position, so jumping past the trial pauses at once without
                // waiting for the next tick.
                if (roomInfo!=null&&roomInfo?.anchorType==LIVE_TYPE_PAY&& !TextUtils.isEmpty(roomInfo?.payRoomEndTime)){
                    if (roomInfo!=null&&roomInfo!!.payRoomIcon == 0) {
                        setPayTime(position)
                    }
                }
            }
            // Restarts the loop whether or not a seek was sent.
            mHandler.sendEmptyMessage(SHOW_PROGRESS)
        }
    }
    /**
     * 设置播放的进度
     */
    private fun setProgress(): Long {
        val position: Int =
         if (mPlayerHelper != null) mPlayerHelper!!.getCurrentProgress().toInt() else 0

        val duration: Int = if (mPlayerHelper != null)  mPlayerHelper!!.getDuration().toInt() else 1
        binding.seekBarProgress?.let {seekBarProgress->
            if (duration > 0) {
                // use long to avoid overflow
                val pos = 100L * position / duration
                seekBarProgress.progress = pos.toInt()
            }
        }
        binding.tvCurrentTime?.let {tvCurrentTime->
            tvCurrentTime.text = stringForTime(position.toLong())
        }
        // The countdown advances only while the player is playing. A paused player, including one
        // paused by the trial ending, leaves the trial state as it was on each tick.
        if (roomInfo!=null&&roomInfo?.anchorType==LIVE_TYPE_PAY&& !TextUtils.isEmpty(roomInfo?.payRoomEndTime)){
            if (roomInfo!=null&&roomInfo!!.payRoomIcon == 0) {
                if(mPlayerHelper!= null &&mPlayerHelper!!.isPlaying()){
                    setPayTime(position.toLong())
                }
            }
        }
        return position.toLong()
    }


    /**
     * Reads the Intent extras, then wires the ranking row, the player controls and the member-info
     * observer. It initialises the player SDK with default SDKOptions before any data request goes
     * out. It ends by fetching data and, when the viewer is not the anchor, counting a replay
     * view.
     */
    override fun initUI() {
        roomId = intent.getStringExtra("roomId")
        memberId = intent.getStringExtra("memberId")
        shopsId = intent.getStringExtra("shopsId")
        imgUrl = intent.getStringExtra("imgUrl")
        liveType = intent.getIntExtra("liveType", 0)

        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.tvFollow?.visibility = View.GONE
        memberAdapter = DynamicRecyclerAdapter<Any?>()
        val layout = LinearLayoutManager(this@LiveVideoPlayerActivity)
        layout.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvMemberRank.layoutManager = layout
        val pool = DynamicAdpTypePool()
        giftAudienceProvider = GiftAudienceProvider(this)
        // GiftAudienceProvider is registered for RankBean, the only type onRoomMemberRanking puts
        // into listBeans.
        pool.register(RankBean::class.java, giftAudienceProvider!!)
        memberAdapter!!.registerAll(pool)
        binding.rvMemberRank.adapter = memberAdapter
        memberAdapter!!.setItems(listBeans)
        giftAudienceProvider!!.setLiveInfoAdapterInterface { }

        binding.ivPlayPause.setOnClickListener(mPauseListener)
        binding.seekBarProgress.setOnSeekBarChangeListener(mProgressSeekListener)

        //初始化播放器
        val config = SDKOptions()
        val privateConfig: NEPlayerConfig = NEPlayerConfig()
        config.privateConfig = privateConfig
        PlayerManager.init(applicationContext, config)

        TextUtils.equals(memberId, Session.loginResult.memberId)
        // Runs for each new MemberInfoBean. The memberId comparison is numeric; safeCastInt falls
        // back to -1 when the session id does not parse. On the anchor's own room the follow
        // button is always hidden.
        memberInfoLD.observe(this) { memberInfoBean->
            binding.tvFansNum.visibility = View.VISIBLE
            binding.tvFansNum.text = AppResHelper.getStr(R.string.live_fans_count,StringUtils.getNumberStr(memberInfoBean.fansNum))
            if (memberInfoBean.memberId == StringUtil.safeCastInt(Session.loginResult.memberId,-1)) {
                binding.tvFollow.visibility = View.GONE
            }else {
                updateFollowState(memberInfoBean.isFollow==1)
            }
            val medAvatar = memberInfoBean.mrAvatar
            GlideUtils.loadImage(medAvatar, binding.ivHeader,R.mipmap.icon_image_error)
            binding.tvName.text = memberInfoBean.nickName
        }

        // All six views share onClick, which picks the action by comparing the view's identity.
        binding.tvFollow.setOnClickListener { v -> onClick(v) }
        binding.ivBuy.setOnClickListener { v -> onClick(v) }
        binding.ivShare.setOnClickListener { v -> onClick(v) }
        binding.ivSection.setOnClickListener { v -> onClick(v) }
        binding.ivClose.setOnClickListener { v -> onClick(v) }
        binding.roomOwnerLayout.setOnClickListener { v -> onClick(v) }
        initData(true)
        // Compares the string ids directly, so the view count is skipped only when both ids are
        // equal text.
        if (memberId!=Session.loginResult.memberId) {
            presenter?.setRoomReplayLookNum(roomId)
        }
    }

    /**
     * Room info is requested only while roomInfo is null. Calls after a successful load therefore
     * neither reload the room nor restart playback. isInit decides whether a room view is counted,
     * which happens once from initUI.
     */
    private fun initData(isInit:Boolean) {
        if (roomInfo==null)
            getRoomInfo()
        queryMemberInfo()
        if (isInit){
            presenter?.setRoomLookNum(roomId)
        }
    }

    /**
     * Branches use === on the bound views, so only these exact instances match. The buy button is
     * disabled for 200 ms to absorb a double tap. Sharing needs both a login and a loaded
     * roomInfo, and following always sends isFollow "1".
     */
    fun onClick(v: View) {
        when {
             v === binding.roomOwnerLayout -> {
                if (EaseImHelper.isLoggedIn()) {
                    showAnchorDialog()
                } else {
                    DialogUtil(ContextUtils.getContext()).goLogin()
                }
            }
            v === binding.ivSection -> {
                checkShowLiveRecordSection()
            }
            v === binding.ivBuy -> {
                v.isEnabled = false
                v.postDelayed({ v.isEnabled = true }, 200)
                showAdsOrGoodsDialog()
            }
            v === binding.ivShare -> {
                if (EaseImHelper.isLoggedIn()) {
                    if (roomInfo == null) return
                    showShareDialog()
                } else {
                    DialogUtil(this).goLogin()
                }
            }
            v === binding.ivClose -> finish()
            v === binding.tvFollow -> {
                if (EaseImHelper.isLoggedIn()) {
                    val params = HashMap<String, String?>()
                    params["memberId"] = memberId
                    params["isFollow"] = "1"
                    params["roomId"] = roomId
                    presenter!!.setFollow(params)
                } else {
                    DialogUtil(this).goLogin()
                }
            }
        }
    }

    /**
     * 显示主播信息对话框
     */
    private fun showAnchorDialog() {
        // Does nothing before roomInfo is loaded. A second tap while the dialog is open cancels
        // it. The goods flag tells AnchorDialog whether this is a goods room.
        if (roomInfo == null) return
        if (anchorDialog == null) anchorDialog = AnchorDialog(this)
        if (anchorDialog != null && !anchorDialog!!.isShowing) {
            anchorDialog?.let {
                it.setData(this, memberInfoLD, memberId, roomId, liveType == LIVE_TYPE_GOODS, false)
                it.show()
            }
        } else {
            anchorDialog?.cancel()
        }
    }

    private var giftAudienceProvider: GiftAudienceProvider? = null

    /**
     * 获取房间信息
     */
    private fun getRoomInfo() {
        // The result arrives in onRoomInfoCallback.
        val params = HashMap<String,String?>()
        params["roomId"] = roomId
        presenter!!.getRoomInfo(params)
    }

    private fun queryMemberInfo() {
        presenter!!.queryMemberInfo(memberId)
    }

    /**
     * On success the room becomes roomInfo and its anchorType becomes liveType. The buy button
     * appears only in goods rooms. Playback starts with the first recording unless something is
     * already playing. An error shows a dialog whose confirm button closes the screen.
     */
    override fun onRoomInfoCallback(
        status: HttpStatus,
        code: String,
        message: String,
        entity: LiveRoomInfoEntity?
    ) {
        when (status) {
            HttpStatus.SUCCESS -> if (entity != null) {
                roomInfo = entity
                liveType = entity.anchorType

                binding.ivBuy.visibility = if (liveType == LIVE_TYPE_GOODS) View.VISIBLE else View.GONE

                // Paid rooms block screenshots and screen recording. onStop clears the flag, onResume sets it again.
                if (roomInfo!=null&&roomInfo?.anchorType==LIVE_TYPE_PAY) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
                // If a video is already playing when the room info arrives, it keeps playing and
                // only the room data is updated.
                if (isPlaying()){

                }else {
                    // An empty or missing record list hides the clip button and shows a toast
                    // instead of playing.
                    if (entity.roomRecord!=null&& entity.roomRecord!!.isNotEmpty()){
                        binding.ivSection.visibility = View.VISIBLE
                        val url  = entity.roomRecord!![0].origVideoKey
                        LogUtils.i("MY-NET","播放url->$url")
                        startPlay(url)
                    }else {
                        binding.ivSection.visibility = View.GONE
                        ToastUtils.showShort("视频文件不存在")
                    }
                }
            }
            HttpStatus.COMPLETE -> {
            }
            HttpStatus.ERROR -> {
                DialogUtils.showLiveConfirmDialog(this, "温馨提示", message, "确定", "miss", object : DialogUtils.OnLiveDialogClickListener {
                    override fun onCancel(dialog: Dialog) {
                    }

                    override fun onConfirm(dialog: Dialog) {
                        finish()
                    }

                })
            }
            else -> {
            }
        }
    }

    override fun onAdvertListCallback(
        status: HttpStatus,
        requestType: Int,
        code: String,
        message: String,
        entity: LiveAdvertInfoEntity
    ) {
    }

    override fun onGoodsListCallback(
        status: HttpStatus,
        requestType: Int,
        code: String,
        message: String,
        entity: LiveGoodsInfoEntity
    ) {
    }

    override fun onRoomPeasTotal(
        status: HttpStatus,
        code: String,
        message: String,
        entity: LiveRoomPeasTotalEntity?
    ) {
    }

    /**
     * Keeps the first three entries at most; for example, five entries give three RankBean items.
     * Blank memberId or peas fields leave the RankBean defaults. An empty array leaves the
     * previous list in place. The row is redrawn only on COMPLETE, after the success branch has
     * filled the list.
     */
    override fun onRoomMemberRanking(
        status: HttpStatus,
        code: String,
        message: String,
        array: List<LiveRoomMemberRankingEntity>
    ) {
        when (status) {
            HttpStatus.SUCCESS -> {
                if (array.isNotEmpty()) {
                    listBeans.clear()
                    val size = if (array.size > 3) 3 else array.size
                    for (i in 0 until size) {
                        val item = array[i]
                        val info = RankBean()
                        info.mrAvatar = item.mrAvatar
                        info.nickName = item.nickName
                        if (!TextUtils.isEmpty(item.memberId)) {
                            item.memberId?.toInt()?.let {
                                info.memberId = it
                            }
                        }
                        info.mrSex = item.mrSex
                        if (!TextUtils.isEmpty(item.peas)) {
                            item.peas?.toLong()?.let {
                                info.peas = it
                            }
                        }
                        listBeans.add(info)
                    }
                }
            }
            HttpStatus.ERROR -> {
            }
            HttpStatus.COMPLETE ->                 //接口调用完毕之后在传递数据
                memberAdapter?.notifyDataSetChanged()
            else -> {
            }
        }
    }

    override fun onIsFollow(
        status: HttpStatus,
        code: String,
        message: String,
        entity: LiveFollowEntity?
    ) {

    }

    /**
     * After a successful follow, member info is fetched again so the observer can hide the follow
     * button. The posted LiveEvent tells subscribers elsewhere to refresh.
     */
    override fun onSetFollowCallback(status: HttpStatus, code: String, message: String) {
        when (status) {
            HttpStatus.ERROR -> {
            }
            HttpStatus.SUCCESS -> {
                queryMemberInfo()

                EventBus.getDefault().post(LiveEvent("refreshHomePage"))
            }
            HttpStatus.COMPLETE -> {
            }
            else -> {
            }
        }
    }

    /**
     * Posts the deleted roomId to subscribers and closes the screen, since the room no longer
     * exists.
     */
    override fun onSetRoomDeleteCallback(status: HttpStatus, code: String, message: String) {
        when (status) {
            HttpStatus.ERROR -> {
            }
            HttpStatus.SUCCESS -> {

                EventBus.getDefault().post(LiveEvent(roomId))
                finish()
            }
            HttpStatus.COMPLETE -> {
            }
            else -> {
            }
        }
    }

    /**
     * Publishing into memberInfoLD triggers the observer set up in initUI, which fills the header
     * and the follow button.
     */
    override fun memberInfoCallback(
        status: HttpStatus,
        code: String,
        message: String,
        memberInfo: MemberInfoBean
    ) {
        when (status) {
            HttpStatus.SUCCESS -> {
                memberInfoLD.value = memberInfo
            }
            HttpStatus.ERROR -> {
                Toast.makeText(this, "会员信息查询失败", Toast.LENGTH_SHORT).show()
            }
            else -> {
            }
        }
    }

    override fun followAnchorCallback(
        status: HttpStatus,
        code: String,
        message: String,
        isFollow: Int
    ) {}

    /**
     * Acts only in paid rooms, and only when the response says payRoomIcon is 0. It then copies
     * endTime and the icon into roomInfo. That end time is what lets setProgress and the seek
     * listener start calling setPayTime. Finally it shows the pay overlay with the see-full button
     * wired to clickToPay.
     */
    override fun getMemberPayRoomParam(liveRoomBean: LivePayBean?,fromCashe:Boolean) {
        if (roomInfo!=null&&roomInfo?.anchorType==LIVE_TYPE_PAY) {
            val isVisiable = liveRoomBean != null && liveRoomBean.payRoomIcon != null && liveRoomBean.payRoomIcon == 0
            if (isVisiable) {
                roomInfo!!.payRoomEndTime = liveRoomBean!!.endTime
                roomInfo!!.payRoomIcon = liveRoomBean.payRoomIcon.toInt()
                setlivePayData(roomInfo!!, liveRoomBean)
                needPayUI(roomInfo!!,true){
                    clickToPay(liveRoomBean)
                }
            }
        }
    }
    /**
     * The trial length in seconds. Zero means setPayTime has not yet worked it out, so it stays
     * open to recalculation while it is still 0.
     */
    var totleTime = 0

    /**
     * False when the configured trial is longer than the video. In that case no pay overlay or
     * countdown is shown.
     */
    var isPayTimeEnought = true
    /**
     * An unpaid room (payRoomIcon null or 0) whose trial fits in the video gets the pay overlay,
     * loses the ranking row and clip list, and has seek-bar touch disabled. Any other case hides
     * the blurred cover and overlay and turns touch back on. The see-full click is bound only when
     * fromInit is true, which only getMemberPayRoomParam passes.
     */
    private fun needPayUI(roomNewInfoBean: LiveRoomInfoEntity,fromInit:Boolean, clickCallBack:()->Unit  ={ }) {
        val isVisiable = roomNewInfoBean.payRoomIcon?: 0 == 0
        if (isVisiable&& isPayTimeEnought){
            binding.consPayTip?.let {payTipLayout->
                payTipLayout.visibility = View.VISIBLE
                binding.rvMemberRank?.visibility =View.GONE

                binding.rvLiveRecordSection.visibility =View.GONE
                if (fromInit) {
                    binding.ivSeeFull.setOnClickListener {
                        clickCallBack()
                    }
                }
                binding.seekBarProgress.setTouch(false)
            }
        } else {
            binding.bgCover.visibility = View.GONE
            binding.consPayTip?.let {payTipLayout->
                payTipLayout.visibility = View.GONE
                binding.rvMemberRank?.visibility =View.VISIBLE
                binding.rvLiveRecordSection?.visibility =View.VISIBLE
                binding.seekBarProgress.setTouch(true)
            }
        }
    }

    /**
     * 流程观看付费直播视频
     */
    fun clickToPay(livePayBean: LivePayBean?) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        if (!CommAuthHelper.checkRealName(this, "")) {
            return
        }
        if (Session.loginResult.isPwd == 0) {
            AppUtil.getInstanceFor().autoDialog(this, "请先设置支付密码") {
                TheRouter.build("/module_common/SMSCodeActivity")
                    .withString("region", Session.loginResult.region)
                    .withString("phone", Session.loginResult.mrPhone)
                    .withInt("type", 1)
                    .navigation(this@LiveVideoPlayerActivity)
            }
        } else {
            if (livePayBean!=null) {
                if (isCare) {
                    setDensityOfAutoSize(2)
                }
                paySureDialog(livePayBean)
            }
        }
    }
    /**
     * With the wallet model loaded, a balance of 50 against a payAmount of 30 opens the confirm
     * dialog, and the password screen then returns through onActivityResult with request code
     * 2020. A balance of 20, or a payAmount of 0, opens the recharge dialog instead. Without the
     * model, this tap only asks the presenter for the wallet, so a later tap is needed to see a
     * dialog.
     */
    private fun paySureDialog(livePayBean: LivePayBean) {
        val myWaleteSum = if (presenter?.myWalletModel!=null) presenter?.myWalletModel!!.sum else null
        if (presenter?.myWalletModel != null) {
            val canPay = myWaleteSum!!.toDouble() >= livePayBean.payAmount?.toDouble() ?: 0.0&& livePayBean.payAmount ?: 0>0
            if (canPay) {
                DialogUtils.liveBackPayDialog(this, livePayBean.expireDate, livePayBean.payAmount) {
                    InputPayPasswordActivity.startActivity(this,2020)
                }
            } else {
                DialogUtils.liveRechareDialog(this) {
                    TheRouter.build("/module_mine/MiaodouChangeActivity")
                        .withInt("type", 1)
                        .withString("WalletPeasNum", presenter!!.myWalletModel.sum)
                        .navigation()
                }
            }
        } else {
            if (myWaleteSum==null) {
                presenter?.getWalletCount()
            }
        }
    }
    /**
     * Fills in the price and the end-of-trial text only while the room is unpaid, so a paid room
     * keeps its earlier texts.
     */
    fun setlivePayData(roomNewInfoBean: LiveRoomInfoEntity, livePayBean: LivePayBean?) {
        if (livePayBean!=null) {
            if (roomNewInfoBean.payRoomIcon?:0 ==0) {
                binding.tvPrice.text = "需支付" + livePayBean.payAmount + "秒豆"
                binding.tvTipEnd.text =
                    "免费试看结束 \n 支付" + livePayBean.payAmount + "秒豆可观看完整回放"
            }
        }
    }

    /**
     * The duration parameter is the current playback position in milliseconds, as both callers
     * pass it. The anchor returns at once. Otherwise the trial length is worked out on the first
     * call, and after that each call turns the position into seconds left and either shows the
     * countdown or ends the trial.
     */
    fun setPayTime(duration: Long) {
        if (Session.loginResult.memberId==roomInfo?.memberId) {
            return
        }
        // For example, a 300 s video with trySecond 60 gives isPayTimeEnought true and totleTime
        // 60, and requests the pay parameters. A 40 s video with trySecond 60 gives false and
        // totleTime 40, and no request. With no stored config, trySecond stays 0 and totleTime
        // stays 0, so this block runs again on the next call.
        if (roomInfo!=null&&roomInfo?.anchorType==LIVE_TYPE_PAY&&Session.loginResult.memberId!=roomInfo?.memberId&&totleTime==0) {
            var tempTotlTime = 0
            var tempVidioTotlTime = 0
            if (mPlayerHelper != null) {
                tempTotlTime = (mPlayerHelper!!.getDuration().toInt() / 1000).toInt()
            }
            val payRoomConfig = SharedPreferencesUtil.getInstance()["pay_room_config", ""] as String
            if (!TextUtils.isEmpty(payRoomConfig)) {
                val payRoomConfigBean = Gson().fromJson(payRoomConfig, PayRoomConfigBean::class.java)
                tempVidioTotlTime = payRoomConfigBean.trySecond
            }
            isPayTimeEnought = tempVidioTotlTime<=tempTotlTime
            totleTime = if (tempVidioTotlTime < tempTotlTime) tempVidioTotlTime else tempTotlTime
            if (isPayTimeEnought) {
                presenter?.getMemberPayRoomParam(roomInfo?.roomId)
            }
        }
        // The position is rounded to whole seconds, as in stringForTime. With totleTime 60,
        // position 45,400 ms leaves 15 s, and any position from 59,500 ms on leaves 0 or less,
        // which ends the trial.
        var lastTime = totleTime - (duration / 1000.0 + 0.5).toInt()
        if (roomInfo!=null&&roomInfo!!.payRoomIcon == 0&&isPayTimeEnought) {
            // Posted to the view's message queue, so the UI change runs after the current tick or
            // seek handling returns.
            binding.tvSeeTime?.post {
                binding.tvSeeTime?.visibility = View.VISIBLE
                if (lastTime > 0) {
                    binding.tvSeeTime?.text = "试看" + lastTime + "s"
                    binding.tvTipEnd?.visibility = View.INVISIBLE
                    binding.bgCover.visibility = View.INVISIBLE
                    // Handles a seek back into the trial window after it had ended: the overlay
                    // state is recomputed and playback resumes.
                    if (!(mPlayerHelper != null && mPlayerHelper!!.isPlaying())) {
                        needPayUI(roomInfo!!,false)
                        mPlayerHelper?.resume()
                        binding.ivPlayPause.setImageResource(  R.drawable.pause)
                    }
                } else {
                    binding.bgCover.visibility = View.VISIBLE
                    binding.tvTipEnd?.visibility = View.VISIBLE
                    binding.tvSeeTime?.text = "试看结束"
                    if (mPlayerHelper!=null && mPlayerHelper!!.isPlaying()) {
                        mPlayerHelper?.pause()
                        binding.ivPlayPause.setImageResource(  R.drawable.play)
                    }
                }
            }
        }else {
            // Reached once the room is no longer unpaid, or when the trial is longer than the
            // video. needPayUI then takes its branch that hides the cover and the overlay.
            needPayUI(roomInfo!!,false)
        }
    }

    override fun setPayRoomTryTime(livePayTime: LivePayTime?) {}
    /**
     * Setting payRoomIcon to 1 stops setProgress and the seek listener from calling setPayTime,
     * since both require the icon to be 0. needPayUI then removes the overlay and re-enables
     * seeking.
     */
    override fun buyRecordBuySuccess() {
        if (roomInfo!=null)
            roomInfo!!.payRoomIcon = 1

        mPlayerHelper?.resume()
        binding.ivPlayPause.setImageResource(  R.drawable.pause)
        binding.bgCover.visibility = View.GONE
        needPayUI(roomInfo!!,false)
    }

    /**
     * Handles the password screen started from paySureDialog with request code 2020. The "data"
     * extra holds the entered password, which buyRecordBuy sends along with the room id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==2020&&resultCode== Activity.RESULT_OK) {
            val pwd = data!!.getStringExtra("data")
            if (roomInfo != null)
                presenter!!.buyRecordBuy(pwd, roomInfo!!.roomId)
        }
    }
    /**
     * 显示广告或者商品对话框
     */
    private fun showAdsOrGoodsDialog() {
        // A bottom sheet with a single tab holding GoodsSelectListFrgment for this room and
        // anchor. The dialog's child fragment manager owns the tab's fragment, so it goes away
        // when the dialog closes.
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_ads_or_goods)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: ViewHolder,
                    dialog: BaseNiceDialog
                ) {
                    val iv_close = holder.getView<ImageView>(R.id.iv_close)
                    val magicIndicator = holder.getView<MagicIndicator>(R.id.magicIndicator)
                    val viewPager = holder.getView<ViewPager>(R.id.viewPager)
                    val tv_title = holder.getView<TextView>(R.id.tv_title)
                    iv_close.setOnClickListener(View.OnClickListener { dialog.dismiss() })
                    //这里可以定义每个tab名字
                    val titles: MutableList<String> = ArrayList()
                    val fragments: MutableList<Fragment> = LinkedList()
                    magicIndicator.visibility = View.VISIBLE
                    tv_title.visibility = View.GONE
                    titles.add("在售商品")
                    fragments.add(GoodsSelectListFrgment.newInstance(roomId,memberId))

                    val fragmentAdapter = FragmentAdapter(dialog.getChildFragmentManager(), fragments)
                    MagicIndicatorUtil.initMagicIndicator(
                        this@LiveVideoPlayerActivity,
                        titles,
                        18,
                        magicIndicator,
                        viewPager,
                        fragmentAdapter,
                        false
                    )
                }
            })
            .setDimAmount(0.3f)
            .setHeight(340)
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

    override fun onShareCallback() {
    }

    /**
     * 检测是否显示直播片段
     */
    private fun checkShowLiveRecordSection() {
        // In an unpaid paid room, anyone except the anchor gets only a toast, so clips cannot be
        // used to skip the trial.
        if ( liveType==LIVE_TYPE_PAY
            && (roomInfo!=null&& roomInfo!!.payRoomIcon == 0)
            && !TextUtils.equals(memberId, Session.loginResult.memberId)) {
            ToastUtils.showShort("付费后可观看全部片段哦")
            return
        }
        if (isShowingLiveRecordSection) {
            binding.rvLiveRecordSection?.visibility = View.GONE
            binding.ivSection.setImageResource(R.drawable.icon_live_section)
            isShowingLiveRecordSection = false
        } else {
            binding.rvLiveRecordSection?.visibility = View.VISIBLE
            binding.ivSection.setImageResource(R.drawable.icon_live_section_pressed)
            if (liveRecordSectionAdapter == null) {
                // Selecting a clip stops the current video and plays that clip's origVideoKey in
                // the same player. Items without a key are ignored.
                liveRecordSectionAdapter = LiveRecordSectionListAdapter(this, roomInfo, object : LiveRecordSectionListAdapter.OnItemClickListener {
                    override fun onClick(v: View, position: Int, item: LiveRoomInfoEntity.RoomRecordEntity?) {
                        if (StringUtil.isNotNullOrEmpty(item?.origVideoKey)) {
                            stopPlay()
                            startPlay(item?.origVideoKey)
                        }
                    }
                })
                /**
                 * 片段列表 每项的间距
                 */
                binding.rvLiveRecordSection?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Position 0 is matched before the last position, so a list with one item
                        // gets the first-item offsets. A view with no adapter position gets no
                        // offsets.
                        when (parent.getChildAdapterPosition(view)) {
                            RecyclerView.NO_POSITION -> {}
                            0 -> {
                                // Rect.set order is left, top, right, bottom. The first item gets
                                // the start margin on its left and the end margin on its right;
                                // the last item has them reversed, and middle items use the end
                                // margin on both sides.
                                outRect[LIVE_RECORD_SECTION_ITEM_MARGIN_START, 0, LIVE_RECORD_SECTION_ITEM_MARGIN_END] =
                                    0
                            }
                            parent.adapter!!.itemCount - 1 -> {
                                outRect[LIVE_RECORD_SECTION_ITEM_MARGIN_END, 0, LIVE_RECORD_SECTION_ITEM_MARGIN_START] =
                                    0
                            }
                            else -> {
                                outRect[LIVE_RECORD_SECTION_ITEM_MARGIN_END, 0, LIVE_RECORD_SECTION_ITEM_MARGIN_END] =
                                    0
                            }
                        }
                    }
                })
                binding.rvLiveRecordSection?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.rvLiveRecordSection?.adapter = liveRecordSectionAdapter
            } else {
                liveRecordSectionAdapter!!.notifyDataSetChanged()
            }
            // Posted so the scroll to the selected clip runs after the list has been laid out with
            // its new visibility.
            binding.rvLiveRecordSection.post {
                binding.rvLiveRecordSection?.smoothScrollToPosition(liveRecordSectionAdapter!!.selectedPos)
            }
            isShowingLiveRecordSection = true
        }
    }


    private fun stopPlay() {
        // Stops the current video but keeps the helper, so startPlay can reuse it for the next
        // clip.
        mPlayerHelper?.stopPlay()
    }

    /**
     * Fetches member info again on the main thread when a follow changes elsewhere, keeping the
     * follow button current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FollowEvent) {
        queryMemberInfo()
    }
    private fun showShareDialog() {
        // Registers a strategy on every share tap; onDestroy removes one again by equality.
        val livePlayerStrategy = LivePlayerStrategy()
        GlobalShareDialog.addShareStrategy(livePlayerStrategy)
        val shareDialog = GlobalShareDialog()
        shareDialog.setShareScenes(livePlayerStrategy.scenes)
        shareDialog.setData(roomInfo)
        shareDialog.show(supportFragmentManager, "")
    }
    /**
     * The button is shown only when the viewer does not yet follow the anchor.
     */
    private fun updateFollowState(isFollow: Boolean) {
        if (isFollow) {
            binding.tvFollow?.visibility = View.GONE
        } else {
            binding.tvFollow?.visibility = View.VISIBLE
        }
    }

    /**
     * Supplies this screen's extra share actions and the interceptor. Two instances are equal
     * whenever their scenes match, and hashCode uses the class, so equal instances always share a
     * hash code.
     */
    inner class LivePlayerStrategy : ShareStrategy {
        /**
         * The delete action is offered only to the room's own anchor, and never in a paid room.
         */
        override fun generateSpecList(): List<ShareBean> {
            val shareBeans : MutableList<ShareBean> = ArrayList()
            //如果是单场付费直播，不可删除
            if(TextUtils.equals(memberId, Session.loginResult.memberId) && roomInfo != null && roomInfo?.anchorType!=LIVE_TYPE_PAY){
                shareBeans.add(ShareBean(ShareEnum.DELETE,"删除",com.veltaza.module_common.R.mipmap.share_del_icon))
            }
            return shareBeans
        }

        override fun getScenes(): Int {
            return 5
        }

        override fun equals(other: Any?): Boolean {
            return if (other !is LivePlayerStrategy)
                false
            else
                scenes == other.scenes
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

        override fun getShareInterceptor(): ShareInterceptor {
            return LivePlayerShareInterceptor(this@LiveVideoPlayerActivity,this)
        }

        /**
         * Turns the chosen target into a share type and an app-check index of 0 or 1. An unknown
         * target, or an app that is not installed, returns without sharing. Every path returns
         * true.
         */
        fun shareCommon(shareEnum: ShareEnum):Boolean{
            var shareType: String? = null
            var checkType: Int = -1
            // roomInfo is dereferenced before the target is checked. This is reached only after
            // showShareDialog, which requires roomInfo to be set.
            val url = H5Url.PLAY_BACK_URL + roomInfo!!.roomId
            when {
                shareEnum === ShareEnum.WECHAT -> {
                    shareType = "WX"
                    checkType = 0
                }
                shareEnum === ShareEnum.WECHAT_FRIRND -> {
                    shareType = "WXCircle"
                    checkType = 0
                }
                shareEnum === ShareEnum.QQZONE -> { //空间
                    shareType = "QZone"
                    checkType = 1
                }
                shareEnum === ShareEnum.QQ -> {
                    shareType = "QQ"
                    checkType = 1
                }
            }
            if (shareType == null) return true
            if (!InstalledAppCheckUtils.installed(ContextUtils.getContext(), checkType)) {
                return true
            }
            val entity = ShareBuilder()
                .setTitle(roomInfo!!.title).setDesc("快来看示例直播吧！")
                .setUrl(url)
                .setType(shareType)
                .setImgUrl(roomInfo!!.image)
                .build()

            UmengShareManager.getInstance().openShare(this@LiveVideoPlayerActivity, entity)
            return true
        }


        /**
         * Only the right-hand button (isLeft false) sends the delete request; its result arrives
         * in onSetRoomDeleteCallback.
         */
        fun deleteVideo() {
            TipsDialog.showAllowingStateLoss("确认删除","确认要删除该场直播吗？","取消","确定",{
                v, isLeft->
                if (!isLeft) {
                    val params = java.util.HashMap<String, String?>()
                    params["roomId"] = roomId
                    presenter!!.setRoomDelete(params)
                }
            },supportFragmentManager)
        }

        fun copyUrl() {
            // Uses H5Url.ONLINE_URL, a different base from the PLAY_BACK_URL that shareCommon
            // shares.
            val url = H5Url.ONLINE_URL + roomInfo!!.roomId
            if(StringUtils.copy(url,false)){
                ToastUtils.showShort("复制链接成功")
            }else {
                ToastUtils.showShort("复制链接失败")
            }
        }
    }

    /**
     * Refreshes the wallet after a balance change, so the next paySureDialog compares against the
     * new sum. Nothing is fetched before roomInfo and presenter both exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MiaodouChangeEvent?) {
        if (event!=null) {
            if (roomInfo != null && presenter != null) {
                presenter?.getWalletCount()
            }
        }
    }
}
