/*
 * Plays one short video full screen in landscape with AliPlayer and lays like, follow, gift,
 * comment, share and paid-trial controls over it. onCreate reads STS credentials and the video
 * bean from the intent, puts the bean into the view model, wires the controls, builds the player
 * and chooses a VID/STS or URL source. The player's info callbacks drive the seek bar, the time
 * text and the trial countdown. The view model's videoLiveData drives dataChange, which plays like
 * and follow animations and resumes playback once payVodViewStatus becomes 1. The comment panel is
 * opened by posting LiveCommentEvent to EventBus and handled in onEvent of this same activity; on
 * back, the seek position is written into the bean and posted.
 */
package com.veltaza.torrelia.ui.shortvideo.play

import android.animation.Animator
import android.app.Dialog
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidSts
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.EaseImHelper
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.CommAuthHelper
import com.veltaza.library.common.Session
import com.veltaza.library.common.TimeUtil
import com.veltaza.library.gm.contentView
import com.veltaza.library.gm.ext.observe
import com.veltaza.library.util.EventBusHelper
import com.veltaza.library.util.FastClickUtil
import com.veltaza.library.util.PreferenceUtils
import com.veltaza.torrelia.R
import com.veltaza.torrelia.aliyun_player.common.utils.NetWatchdogUtils
import com.veltaza.torrelia.databinding.ActivityAliyunPlayerBinding
import com.veltaza.torrelia.ui.shortvideo.play.utlis.DoubleOrSignOnClickListener
import com.veltaza.module_common.base.gm.BaseGmMVVMActivity
import com.veltaza.module_common.dialog.TipsDialog
import com.veltaza.module_common.dialog.share.GlobalShareDialog
import com.veltaza.module_common.event.ShortVideoItemChangeEvent
import com.veltaza.module_common.ui.mvp.modle.VideoListBean
import com.veltaza.module_common.ui.mvp.modle.VideoVipUploadConfig
import com.veltaza.module_common.utils.DialogUtils
import com.veltaza.module_common.utils.icezutils.DialogUtil
import com.veltaza.module_live.activity.ShortVideoPermissionActivity
import com.veltaza.module_live.activity.newlive.dialog.GiftDialog
import com.veltaza.module_live.mvp.dialog.VodGiftRankDialog
import com.veltaza.module_live.mvp.event.LiveCommentEvent
import com.veltaza.module_live.mvp.fragment.LiveCommentFragment
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implementing CancelAdapt opts this activity out of AutoSize screen adaptation; the
 * AutoSizeConfig stop and restart calls below switch adaptation around the dialogs opened from
 * here.
 */
class AliyunPlayerLandActivity : BaseGmMVVMActivity(), CancelAdapt {
    private val binding: ActivityAliyunPlayerBinding by contentView(R.layout.activity_aliyun_player)
    private val aliyunPlayerLandViewModel: AliyunPlayerLandViewModel by viewModels()
    private lateinit var mAliListPlayer: AliPlayer
    /**
     * Last state reported by the state-changed listener, an IPlayer state constant, and 0 before
     * the first callback; the play button, the double tap and onResume all branch on it.
     */
    private var mPlayerState = 0
    /**
     * STS credentials from the intent, used only when the bean has a vodId and is played through
     * VidSts.
     */
    private var mAccessKeyId: String? = null
    private var mAccessKeySecret: String? = null
    private var mSecurityToken: String? = null
    /**
     * Trial settings parsed from preferences in VIP mode; when null, the trial length falls back
     * to 60 seconds.
     */
    private var videoVipUploadConfig: VideoVipUploadConfig? = null

    /**
     * True while the user drags the seek bar, so position callbacks do not move the thumb under
     * the finger.
     */
    private var isTouch = false
    /**
     * Pending auto-hide job started by hideControl; cancelHideControl cancels it.
     */
    private var launch: Job? = null
    /**
     * Set by a tap on the follow button and cleared by dataChange, so the follow animation plays
     * only after a tap and not on other data updates.
     */
    private var playerLottie: Boolean = false
    /**
     * Last pay dialog shown when the trial ends; showPayTip keeps it so that a second one is not
     * stacked while it is visible.
     */
    private var showAllowingStateLoss: TipsDialog? = null

    //首次数据回调不播放点赞动画
    private var isLikeNot = true
    /**
     * True when the video was already followed on opening; dataChange then never plays the follow
     * animation.
     */
    private var isFollowNot = false
    /**
     * VIP mode from the intent: it turns on the trial limit, FLAG_SECURE and the like and comment
     * block for viewers who have not paid.
     */
    private var isVip = false

    // registerForActivityResult must be called before the activity reaches STARTED, so the
    // storage permission requests of the share dialog's download and mix record are registered
    // here, and the video they were tapped on is kept until the answer.
    private var permissionVideo: VideoListBean.ListBean? = null
    /**
     * Posts the download event only when permission is granted and onDownload has stored a bean; a
     * denial does nothing.
     */
    private val downloadPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) {
            //保存本地
            permissionVideo?.apply {
                val account = this.account
                val empty = TextUtils.isEmpty(this.vid)

                // Only videos with a vid can be saved. The third event argument is true here and
                // false in mixRecordPermission, and the events are otherwise the same.
                if (!empty) {
                    EventBus.getDefault().post(AliyunShortVideoDownloadEvent(this.vid!!, this.vodId, true, isOriginal == 1))
                } else {
                    ToastUtils.showShort("该视频不支持保存到本地")
                }
            }
        }
    }
    private val mixRecordPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) {
            permissionVideo?.apply {
                val account = this.account
                if (!TextUtils.isEmpty(this.vid)) {
                    EventBus.getDefault().post(AliyunShortVideoDownloadEvent(this.vid!!, this.vodId, false, isOriginal == 1))
                } else {
                    ToastUtils.showShort("该视频不支持保存到本地")
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any of these extras may be absent: missing credentials reach VidSts as null, and isVip
        // defaults to false.
        mAccessKeyId = intent.getStringExtra("accessKeyId")
        mAccessKeySecret = intent.getStringExtra("accessKeySecret")
        mSecurityToken = intent.getStringExtra("securityToken")
        isVip = intent.getBooleanExtra("isVip", false)

        AutoSizeConfig.getInstance().setCustomFragment(true)

        // The preference JSON is parsed only when it is present. FLAG_SECURE keeps the window out
        // of screenshots and off non-secure displays.
        if (isVip) {
            val sv_upload_config = PreferenceUtils.getString("key_sv_upload_config")
            if (!TextUtils.isEmpty(sv_upload_config)) {
                videoVipUploadConfig = GsonUtils.fromJson(sv_upload_config, VideoVipUploadConfig::class.java)
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Applied again from the dismiss callbacks of the share dialog and the gift-rank dialog.
        changeFullScreen(this, true)

        EventBusHelper.register(this)

        binding.apply {
            setVariable(1, aliyunPlayerLandViewModel)
        }
        // The intent must carry a VideoListBean.ListBean under videoBean, or the cast fails. Later
        // code reads the bean back through videoLiveData.
        aliyunPlayerLandViewModel.videoDataPrivate.value = (intent.getSerializableExtra("videoBean") as VideoListBean.ListBean)
        //处理关注
        val value = aliyunPlayerLandViewModel.videoLiveData.value
        // Read right after videoDataPrivate is set; a followed video here suppresses the follow
        // animation for the whole screen.
        if (value != null && value.isFollow == 1) {
            isFollowNot = true
        }
        aliyunPlayerLandViewModel.lifecycleOwner = this

        //返回
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        //分享
        binding.imgMore.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            if (EaseImHelper.isLoggedIn()) {
                aliyunPlayerLandViewModel.videoDataPrivate.value?.apply {
                    // inHarmony picks the share mode. With 1, the view model is first asked for
                    // the mutual relation, and mutualRelationSuccess opens the dialog with that
                    // answer. With 0, composing is off; with 2, it is on. Other values open
                    // nothing.
                    when (inHarmony) {
                        1 -> {
                            this.run {
                                this.memberId?.let {
                                    aliyunPlayerLandViewModel.isMutualRelation(it, Session.loginResult.memberId)
                                }
                            }
                        }
                        0 -> {
                            showShareDialog(this, false, false)
                        }
                        2 -> {
                            showShareDialog(this, false, true)
                        }
                    }
                }
            } else {
                DialogUtil(this@AliyunPlayerLandActivity).goLogin()
            }
        }


        binding.flLike.setOnClickListener {
            if (!EaseImHelper.isLoggedIn()) {
                DialogUtil(this@AliyunPlayerLandActivity).goLogin()
                return@setOnClickListener
            }
            // The !! relies on the bean set in onCreate. In VIP mode, unpaid viewers of another
            // member's video cannot like.
            if (isVipNoLikeAndComment(aliyunPlayerLandViewModel.videoDataPrivate.value!!)) {
                ToastUtils.showShort(R.string.pay_short_video_try_see_no_like_and_comment)
                return@setOnClickListener
            }
            // No animation starts here; it plays from dataChange when the view model publishes the
            // updated bean.
            aliyunPlayerLandViewModel.setVodLike()
        }

        binding.imageView9.setOnClickListener {
            //关注
            if (!EaseImHelper.isLoggedIn()) {
                DialogUtil(this@AliyunPlayerLandActivity).goLogin()
                return@setOnClickListener
            }

            //自己的视频不显示
            if (aliyunPlayerLandViewModel.videoLiveData.value?.memberId == Session.loginResult.memberId) {
                it.visibility = View.GONE
            }
            //处理关注
            playerLottie = true
            aliyunPlayerLandViewModel.setFollow()


        }


        //看是否是自己的视频
        if (aliyunPlayerLandViewModel.videoLiveData.value?.memberId == Session.loginResult.memberId) {
            binding.txtGift.text = "贡献榜"
            binding.txtGift.setOnClickListener {
                if (FastClickUtil.isFastClick()) return@setOnClickListener
                if (!NetWatchdogUtils.hasNet(this@AliyunPlayerLandActivity)) {
                    ToastUtils.showShort("网络或服务器异常")
                    return@setOnClickListener
                }
                if (EaseImHelper.isLoggedIn())
                    VodGiftRankDialog.getInstance(aliyunPlayerLandViewModel.videoLiveData.value?.vodId).show(supportFragmentManager, "")
                else {
                    DialogUtil(this@AliyunPlayerLandActivity).goLogin()
                }
            }
        } else {
            binding.txtGift.text = "打赏"
            binding.txtGift.setOnClickListener {
                if (FastClickUtil.isFastClick()) return@setOnClickListener
                if (!NetWatchdogUtils.hasNet(this@AliyunPlayerLandActivity)) {
                    ToastUtils.showShort("网络或服务器异常")
                    return@setOnClickListener
                }
                if (EaseImHelper.isLoggedIn()) {
                    aliyunPlayerLandViewModel.videoLiveData.value?.apply {
                        showGiftLayout(this)
                    }

                } else {
                    DialogUtil(this@AliyunPlayerLandActivity).goLogin()
                }
            }
        }


        //评论
        binding.txtComment.setOnClickListener {
            if (!EaseImHelper.isLoggedIn()) {
                DialogUtil(this@AliyunPlayerLandActivity).goLogin()
                return@setOnClickListener
            }
            //实名认证
            if (!CommAuthHelper.checkRealName(this, getString(R.string.real_auth_sv_comment))) return@setOnClickListener
            if (EaseImHelper.isLoggedIn()) {
                val videoData: VideoListBean.ListBean = aliyunPlayerLandViewModel.videoDataPrivate.value!!
                if (isVipNoLikeAndComment(videoData)) {
                    ToastUtils.showShort(R.string.pay_short_video_try_see_no_like_and_comment)
                    return@setOnClickListener
                }
                // Handled by onEvent in this activity, which attaches or refreshes the comment
                // fragment and shows its containers.
                EventBus.getDefault().post(LiveCommentEvent("showFull", aliyunPlayerLandViewModel.videoDataPrivate.value))
            } else {
                DialogUtil(this@AliyunPlayerLandActivity).goLogin()
            }
        }

        // Posts hide, which only hides the two containers; the comment fragment stays added and is
        // reused next time.
        binding.flFragmentHide.setOnClickListener { EventBus.getDefault().post(LiveCommentEvent("hide")) }

        //控制播放\暂停
        binding.imgPalyControl.setOnClickListener {
            // Toggles on the cached state, so before the first state callback a tap starts
            // playback.
            if (mPlayerState == IPlayer.started) {
                mAliListPlayer.pause()
            } else {
                mAliListPlayer.start()
            }
        }

        //创建播放器
        val instance = AliPlayerFactory.createAliPlayer(this)
        // With auto-play on, playback starts once prepare completes, without an explicit start
        // call.
        instance.isLoop = true
        instance.isAutoPlay = true

        instance.setOnErrorListener {
            //播放出错
            val code = it.code
            LogUtils.e("错误码:" + code.value + " 错误描述:" + code)
            // On error, the player is only logged and stopped; the user sees no message.
            instance.stop()
        }

        instance.setOnPreparedListener {
            //准备成功时
            aliyunPlayerLandViewModel.videoLiveData.value?.apply {
                // videoPlayPos is in milliseconds and restores the position carried in by the
                // bean; 0 plays from the start.
                instance.seekTo(this.videoPlayPos, IPlayer.SeekMode.Accurate)
            }
            aliyunPlayerLandViewModel.videoLiveData.value?.apply {
                instance.seekTo(this.videoPlayPos, IPlayer.SeekMode.Accurate)
            }
        }


        instance.setOnStateChangedListener {
            // Cached for the play and pause toggles. Each transition also pauses or resumes
            // VideoLookHelp under the LANDSCAPE key.
            mPlayerState = it
            when (it) {
                IPlayer.started -> {
                    VideoLookHelp.getInstance().resume("LANDSCAPE")
                    binding.imgPalyControl.setImageResource(R.drawable.ic_stop_land)
                }
                IPlayer.paused -> {
                    VideoLookHelp.getInstance().pause("LANDSCAPE")
                    binding.imgPalyControl.setImageResource(R.drawable.ic_play_land)
                }
                IPlayer.stopped -> {
                    VideoLookHelp.getInstance().pause("LANDSCAPE")
                    binding.imgPalyControl.setImageResource(R.drawable.ic_stop_land)
                }
            }
        }

        instance.setOnInfoListener {
            //获取信息回调
            val code = it.code
            val extraValue = it.extraValue
            //缓冲进度
            if (code === InfoCode.BufferedPosition) {
                // The buffered position and the seek bar range are both in milliseconds, so the
                // secondary progress lines up with the thumb.
                binding.alivcInfoLargeSeekbar.secondaryProgress = extraValue.toInt()
            }
            //累计播放进度
            if (code === InfoCode.CurrentPosition) {
                if (!isTouch) {
                    // A zero duration would give the bar a max of 0, so a bar of 0 out of 100 is
                    // shown instead. Otherwise, with a duration of 90000 and a position of 30000,
                    // the thumb sits at one third.
                    if (instance.duration.toInt() == 0){
                        binding.alivcInfoLargeSeekbar.max = 100
                        binding.alivcInfoLargeSeekbar.progress = 0
                        binding.txtTime.text =  " " + TimeUtil.getFormatMS(0) + " / " + TimeUtil.getFormatMS(instance.duration)
                    }else{
                        binding.alivcInfoLargeSeekbar.max = instance.duration.toInt()
                        binding.alivcInfoLargeSeekbar.progress = extraValue.toInt()
                        binding.txtTime.text =  " " + TimeUtil.getFormatMS(extraValue) + " / " + TimeUtil.getFormatMS(instance.duration)
                    }
                }
                val video = aliyunPlayerLandViewModel.videoLiveData.value
                // The countdown runs only in VIP mode on another member's video. Once
                // payVodViewStatus is 1, the overlay is hidden.
                if (isVip && Session.loginResult.memberId != video?.memberId) {
                    if (video?.payVodViewStatus == 1L) {
                        binding.gVip.visibility = View.GONE
                    } else {
                        //还有多少秒试看结束
                        val tryLookTime = if (videoVipUploadConfig != null) videoVipUploadConfig!!.tryVodSecond * 1000 else (60 * 1000).toLong()
                        val timeLong = if (tryLookTime <= instance.duration) Math.abs(tryLookTime - extraValue) else Math.abs((instance.duration - extraValue))
                        // Reaching the trial length pauses playback, uploads the trial record and
                        // opens the pay dialog; showPayTip ignores repeats while its dialog is
                        // visible.
                        if (tryLookTime <= extraValue) {
                            instance.pause()
                            aliyunPlayerLandViewModel.uploadTryLookRecord()
                            binding.tvTime.text = AppResHelper.getStr(R.string.short_video_try_see_end)
                            showPayTip(video!!.peasDoorsill)
                        } else {
                            // With under one second left, the text keeps its last value instead of
                            // showing 0.
                            if (timeLong >= 1000) {
                                binding.tvTime.text = AppResHelper.getStr(R.string.short_video_time, timeLong / 1000)
                            }
                            binding.tvValue.text = AppResHelper.getStr(R.string.short_video_value, video!!.peasDoorsill)
                            binding.gVip.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        instance.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                //缓冲开始
            }

            override fun onLoadingProgress(i: Int, v: Float) {
                // 缓冲进度
            }

            override fun onLoadingEnd() {
                //缓冲结束
            }
        })


        mAliListPlayer = instance
        // A bean with a vodId is played by vid through VidSts, with the intent's credentials and a
        // fixed region. Any other case, including a null bean, uses vodUrl, which is null when
        // there is no bean.
        aliyunPlayerLandViewModel.videoLiveData.value.apply {
            if (this != null && this.vodId != null) {
                val vidSts = VidSts()
                vidSts.vid = this.vid
                vidSts.accessKeyId = mAccessKeyId
                vidSts.accessKeySecret = mAccessKeySecret
                vidSts.securityToken = mSecurityToken
                vidSts.region = "cn-shanghai"
                mAliListPlayer.setDataSource(vidSts)
                mAliListPlayer.prepare()
            } else {
                val urlSource = UrlSource()
                urlSource.uri = this?.vodUrl
                mAliListPlayer.setDataSource(urlSource)
                mAliListPlayer.prepare()
            }
        }


        //单击显示/隐藏控制，双击播放/暂停
        binding.listPlayerTextureview.apply {
            setOnClickListener(object : DoubleOrSignOnClickListener(300) {
                override fun oneClick() {
                    // The visibility of imgBack stands for the whole control layer. Showing the
                    // layer restarts the auto-hide timer; hiding it is immediate.
                    if (binding.imgBack.visibility == View.GONE) {
                        controlVisibility(View.VISIBLE)
                        cancelHideControl()
                        hideControl()
                    } else {
                        controlVisibility(View.GONE)
                    }
                }

                override fun doubleClick() {
                    if (mPlayerState == IPlayer.started) {
                        mAliListPlayer.pause()
                    } else {
                        mAliListPlayer.start()
                    }
                }
            })

            surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    // The player gets its output surface only here, once the TextureView's texture
                    // exists.
                    mAliListPlayer.setSurface(Surface(surface))
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                    mAliListPlayer.surfaceChanged()
                }

                // Returning true lets TextureView release the SurfaceTexture, which nothing reuses.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    mAliListPlayer.setSurface(null)
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            }

            //进度条
            binding.alivcInfoLargeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    cancelHideControl()
                    isTouch = true
                }

                // The drop position in milliseconds becomes an accurate seek, and the auto-hide
                // timer restarts. With isTouch false again, the next position callback syncs the
                // bar.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    isTouch = false
                    seekBar?.let {
                        mAliListPlayer.seekTo(it.progress.toLong(), IPlayer.SeekMode.Accurate)
                    }
                    hideControl()
                }
            })
        }

        //购买
        binding.imageView10.setOnClickListener {
            aliyunPlayerLandViewModel.videoLiveData.value?.apply {
                // The buy button skips the trial-end tip and goes straight to the payment
                // confirmation for the video's price.
                confirmPay(this.peasDoorsill)
            }

        }

        //开始的时候隐藏
        controlVisibility(View.GONE)

        // Observers are registered after the player is assigned, so dataChange can call start
        // safely. LiveData delivers the current bean first, which is why dataChange skips the like
        // animation on its first call.
        observe(aliyunPlayerLandViewModel.videoLiveData, ::dataChange)
        aliyunPlayerLandViewModel.apply {
            this@AliyunPlayerLandActivity.observe(isMutualRelationLiveData, ::mutualRelationSuccess)

            this@AliyunPlayerLandActivity.observe(toastLiveData, ::toastSuccess)
        }

    }


    internal fun toastSuccess(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }


    override fun onResume() {
        super.onResume()
        // The wallet balance is reloaded on each resume for logged-in users; confirmPay and the
        // gift panel read it.
        if (!Session.loginResult.memberId.isNullOrEmpty())
            aliyunPlayerLandViewModel.getWalletCount()
        // onPause leaves the player paused, so this resumes playback on return.
        if (mPlayerState == IPlayer.paused) {
            mAliListPlayer.start()
        }
    }

    override fun onPause() {
        super.onPause()
        mAliListPlayer.pause()
    }

    override fun onDestroy() {
        // The player is stopped, then released, and must not be used afterwards. AutoSize
        // adaptation, stopped for the gift dialogs, is turned back on here.
        mAliListPlayer.stop()
        mAliListPlayer.release()
        AutoSizeConfig.getInstance().restart()
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        aliyunPlayerLandViewModel.videoLiveData.value?.apply {
            // The seek bar progress in milliseconds becomes the bean's videoPlayPos and is posted,
            // so subscribers can continue from the same point. While the duration is unknown, the
            // bar reads 0 and 0 is saved.
            this.videoPlayPos = binding.alivcInfoLargeSeekbar.progress.toLong()
            EventBus.getDefault().post(ShortVideoProgressChangeEvent(this))
        }

        super.onBackPressed()
    }

    internal fun dataChange(videoBean: VideoListBean.ListBean) {
        //处理点赞
        LogUtils.e("当前点赞状态" + videoBean.isLikes)
        //处理关注
        if (!isFollowNot && playerLottie) {
            playerLottie = false
            binding.imageView9.visibility = View.INVISIBLE
            binding.lavAddFollow.apply {
                visibility = View.VISIBLE
                setSafeMode(true)
                setAnimation("lottie_anim_follow.json")
                progress = 0f
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        clearAnimation()
                        visibility = View.GONE
                        binding.imageView9.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                playAnimation()
            }
        }

        //首次回调不播放点赞动画
        if (isLikeNot) {
            isLikeNot = false
        } else if (videoBean.isLikes == 1) {
            loadingLikeAnim("lottie_anim_like.json")
        } else {
            loadingLikeAnim("lottie_anim_unlike.json")
        }

        // A status of 1 shows the seek bar, hides the trial overlay and starts the player that the
        // trial limit paused; start is called again on each later update while the status stays 1.
        if (videoBean.payVodViewStatus == 1L) {
            binding.alivcInfoLargeSeekbar.visibility = View.VISIBLE
            binding.gVip.visibility = View.GONE
            mAliListPlayer.start()
        }
    }

    /**
     * 取消延时隐藏控制布局
     */
    fun cancelHideControl() {
        launch?.cancel()
    }

    /**
     * 隐藏播放器控制
     */
    fun hideControl() {
       // Runs in a fresh scope on Dispatchers.Default and switches to Main only to hide. The flow
       // emits 1 to 5 one second apart, so 5 arrives after four delays and the controls hide about
       // 4 seconds after the call.
       launch = CoroutineScope(Dispatchers.Default).launch {
           timeOut().collect {
               if (it == 5){
                   withContext(Dispatchers.Main){
                       controlVisibility(View.GONE)
                   }
               }
           }
       }
    }

    /**
     * A cancelled collector stops inside delay, so a cancelled timer never reaches 5 and never
     * hides.
     */
    private fun timeOut(): Flow<Int> = flow {
        (1..5).forEach {
            emit(it)
            delay(1000)
        }
    }

    /**
     * 控制全局的显示隐藏
     */
    internal fun controlVisibility(visibility: Int) {
        //隐藏返回
        binding.imgBack.visibility = visibility
        //隐藏标题
        binding.txtTitle.visibility = visibility
        //隐藏更多
        if (aliyunPlayerLandViewModel.videoLiveData.value?.status == 2) {
            binding.imgMore.visibility = visibility
            binding.flow2.visibility = visibility
        } else {
            binding.imgMore.visibility = View.INVISIBLE
            binding.flow2.visibility = View.INVISIBLE
        }
        //隐藏控制
        binding.imgPalyControl.visibility = visibility
        //隐藏播放进度
        binding.txtTime.visibility = visibility
        //隐藏点赞
        binding.imageView8.visibility = visibility
        //隐藏礼物
        binding.imageView11.visibility = visibility
        //隐藏评论
        binding.imageView12.visibility = visibility
        //隐藏评论
        binding.textView28.visibility = visibility

        // Follow appears with the layer only on another member's unfollowed video, and hiding the
        // layer always removes it.
        if (visibility == View.VISIBLE) {
            aliyunPlayerLandViewModel.videoLiveData.value?.apply {
                if (isShowFollow(this)) binding.imageView9.visibility = View.VISIBLE else binding.imageView9.visibility = View.GONE
            }
        } else {
            binding.imageView9.visibility = View.GONE
        }
        // In VIP mode, the seek bar appears only once payVodViewStatus is 1, so an unpaid viewer
        // has no bar to drag. Outside VIP mode, it follows the layer.
        if (isVip) {
            if (aliyunPlayerLandViewModel.videoLiveData.value?.payVodViewStatus == 1L) {
                binding.alivcInfoLargeSeekbar.visibility = visibility
            } else {
                binding.alivcInfoLargeSeekbar.visibility = View.GONE
            }
        } else {
            binding.alivcInfoLargeSeekbar.visibility = visibility
        }

    }

    private fun loadingLikeAnim(likeAnimJson: String) {
        binding.imgLike.visibility = View.INVISIBLE
        binding.lavLike.apply {
            visibility = View.VISIBLE
            setSafeMode(true)
            setAnimation(likeAnimJson)
            progress = 0f
            playAnimation()
            // Old listeners are removed before the new one is added, so repeated likes leave one
            // end handler, which restores the static icon.
            removeAllAnimatorListeners()
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    clearAnimation()
                    visibility = View.INVISIBLE
                    binding.imgLike.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }


    /**
     * 打开礼物布局
     */
    private fun showGiftLayout(videoBeans: VideoListBean.ListBean) {
        // The panel needs the gift resources that GiftDialog loads; until they are ready, only a
        // toast appears.
        if (!GiftDialog.isInit()) {
            ToastUtils.showShort("礼物资源下载中")
            return
        }
        // Adaptation stays stopped while the panel and the rank dialog are open; the showFull
        // comment event and onDestroy restart it.
        AutoSizeConfig.getInstance().stop(this)
        // The balance passed in is the last loaded wallet count, or 0 before the request from
        // onResume answers.
        val mGiftDialog = FullPlayerGiftDialog(
            this, aliyunPlayerLandViewModel.miaodouCountLiveData.value ?: 0L
        )
        mGiftDialog.isAnchor = videoBeans.memberId == Session.loginResult.memberId
        mGiftDialog.isShortVideo = true
        mGiftDialog.onCallBack = object : GiftDialog.onCallBack {
            override fun onGotoGiftRank() {
                AutoSizeConfig.getInstance().stop(this@AliyunPlayerLandActivity)
                mGiftDialog.dismiss()
                VodGiftRankDialog.getInstance(videoBeans.vodId).run {
                    setCallback { changeFullScreen(this@AliyunPlayerLandActivity, true) }
                    show(this@AliyunPlayerLandActivity.supportFragmentManager, "")
                }

            }

            override fun buyGift(giftId: String, mGiftCount: Int) {
                // The !! operators assume that the bean carries vodId and memberId.
                aliyunPlayerLandViewModel.buyGift(giftId, mGiftCount, videoBeans.vodId!!, videoBeans.memberId!!)
            }

            override fun NoMenoy() {
                DialogUtils.showBeanTopupDialog(this@AliyunPlayerLandActivity, "您的秒豆不足，礼物无法送出！", "",
                    "", object : DialogUtils.OnRechargeDialogClickListener {
                        override fun onLookAD(dialog: Dialog) {

                        }

                        override fun onConfirm(dialog: Dialog) {
                            TheRouter.build("/module_mine/MiaodouActivity").navigation()
                        }
                    })
            }

        }
        // Shown anchored to the bottom right of the decor view; the ad status check runs after it
        // is shown.
        mGiftDialog.showAtLocation(window.decorView, Gravity.BOTTOM or Gravity.RIGHT, 0, 0)
        aliyunPlayerLandViewModel.checkLiveRoomAdStatus()
    }

    private fun isVipNoLikeAndComment(videoData: VideoListBean.ListBean): Boolean {
        // Blocks like and comment only in VIP mode, for another member's video, when
        // payVodViewStatus is not 1. For example, an own video gives false, and another member's
        // unpaid video gives true.
        return isVip && Session.loginResult.memberId != videoData.memberId && videoData.payVodViewStatus != 1L
    }

    /**
     * 公屏执行结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveCommentEvent?) {
        if (event == null) return
        // Every event, hide included, needs the current bean; the !! fails if videoLiveData is
        // empty.
        val item = aliyunPlayerLandViewModel.videoLiveData.value!!
        when (event.key) {
            "showFull" -> {

                AutoSizeConfig.getInstance().restart()
                AutoSizeConfig.getInstance().setCustomFragment(true)
                // Reuses the fragment already in fl_fragment, or creates a new one. A fragment
                // that is already initialised is refreshed and also reports a view through
                // setVodLookNum.
                val fragment = supportFragmentManager.findFragmentById(R.id.fl_fragment) as? LiveCommentFragment ?: LiveCommentFragment()
                fragment.setData(item.vodId, item.memberId)
                if (fragment.isInit) {
                    fragment.refresh()
                    item.vodId?.let {
                        aliyunPlayerLandViewModel.setVodLookNum(it, item.albumId)
                    }
                }
                // Added only once, with a back stack entry. commitAllowingStateLoss lets the
                // commit go through even after the state has been saved.
                if (!fragment.isAdded) {
                    val fm = supportFragmentManager
                    val ft = fm.beginTransaction()
                    ft.addToBackStack(null)
                    ft.add(R.id.fl_fragment, fragment)
                    ft.show(fragment)
                    ft.commitAllowingStateLoss()
                }
                binding.flFragment.visibility = View.VISIBLE
                binding.flFragmentHide.visibility = View.VISIBLE
            }
            "hide" -> {
                binding.flFragment.visibility = View.GONE
                binding.flFragmentHide.visibility = View.GONE
            }
            "comment" -> {
                // Only commentNum is taken from the event. Setting the same bean again notifies
                // its observers, and the item change event passes the count on.
                item.commentNum = event.videoData.commentNum
                aliyunPlayerLandViewModel.videoDataPrivate.value = item
                EventBus.getDefault().post(ShortVideoItemChangeEvent(item))
            }
        }
    }

    /**
     * 显示分享
     * @param isOwner 是否是作者
     */
    private fun showShareDialog(itemData: VideoListBean.ListBean?, isOwner: Boolean, canCompose: Boolean) {
        val dialog = GlobalShareDialog()
        dialog.setShareScenes(16)
        dialog.setData(itemData)
        dialog.setLandscape(true)
        dialog.setShortVideoCallback(object : GlobalShareDialog.ShortVideoCallback {
            override fun onDelete(data: VideoListBean.ListBean?) {}

            override fun onShareCallback() {
                ToastUtils.showShort("分享成功")
                dialog.dismiss()
            }

            override fun onDownload(data: VideoListBean.ListBean?) {
                // The tapped bean is stored before launch, because the result callback receives
                // only the grant flag.
                permissionVideo = data
                downloadPermission.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            }


            override fun onMixRecord(data: VideoListBean.ListBean?) {
                permissionVideo = data
                mixRecordPermission.launch("android.permission.WRITE_EXTERNAL_STORAGE")
            }


            override fun onSetPermission(data: VideoListBean.ListBean?) {
                // The !! assumes that the dialog passes a bean.
                ShortVideoPermissionActivity.start(this@AliyunPlayerLandActivity, data!!.vodId, data.power)
            }

        })
        dialog.setDismissCallback {
            changeFullScreen(this, true)
        }
        dialog.show(supportFragmentManager, "")
    }

    internal fun mutualRelationSuccess(isMutualRelation: Boolean?) {
        // A null answer opens nothing; otherwise the answer becomes canCompose.
        isMutualRelation?.apply {
            aliyunPlayerLandViewModel.videoLiveData.value?.run {
                showShareDialog(this, false, this@apply)
            }
        }
    }


    private fun showPayTip(peasDoorsill: Long) {
        val title = "免费试看结束"
        val content = "支付$peasDoorsill" + "秒豆可观看完整视频"


        // Position callbacks can arrive again after the trial ends; this keeps only one pay tip on
        // screen.
        if (showAllowingStateLoss != null && showAllowingStateLoss!!.isVisible) return
        showAllowingStateLoss = TipsDialog.showAllowingStateLoss(title, content, "关闭", "支付", { _, isLeft ->
            if (!isLeft) {
                //观看完整视频
                confirmPay(peasDoorsill)
            }
        }, supportFragmentManager).apply {
            setLandscape(true)
        }
    }

    /**
     * 确认支付
     */
    private fun confirmPay(peasDoorsill: Long) {
        val title = "确定支付${peasDoorsill}秒豆观看完整视频吗？"
        val content = "支付后可在作者主页永久观看"
        // The right button, where isLeft is false, confirms. The balance must be loaded and at
        // least the price: a balance of 50 against a price of 80 opens the recharge prompt instead
        // of vodPay.
        TipsDialog.showAllowingStateLoss(title, content, "关闭", "确定", { _, isLeft ->
            if (!isLeft) {
                //确认支付
                //查询余额
                val walletPeasNum = aliyunPlayerLandViewModel.miaodouCountLiveData.value
                if (walletPeasNum != null && walletPeasNum >= peasDoorsill) {
                    aliyunPlayerLandViewModel.vodPay()
                } else {
                    showMDCharge(peasDoorsill.toString())
                }
            }
        }, supportFragmentManager).apply { setLandscape(true) }
    }

    /**
     * The parameter carries the video's price, not the balance, and is sent under WalletPeasNum
     * with type 1.
     */
    private fun showMDCharge(toString: String) {
        val title = "温馨提示"
        val content = "您的秒豆不足，无法完成支付"
        TipsDialog.showAllowingStateLoss(title, content, "取消", "去充值", { _, isLeft ->
            if (!isLeft) {
                TheRouter.build("/module_mine/MiaodouChangeActivity")
                    .withInt("type", 1)
                    .withString("WalletPeasNum", toString)
                    .navigation()
            }
        }, supportFragmentManager).apply { setLandscape(true) }
    }


    private fun isShowFollow(bean: VideoListBean.ListBean): Boolean {
        // True only for another member's video with isFollow not equal to 1.
        return bean.memberId != Session.loginResult.memberId && bean.isFollow != 1
    }

}
