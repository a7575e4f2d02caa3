/*
 * Shows one short video in a player fragment. The video comes either from a deep link, where the
 * id query parameter is sent to the request view model and the fragment waits for the result, or
 * from intent extras, where the fragment is added at once. The VIP flag in the state view model
 * decides whether FLAG_SECURE is set and is passed to the fragment. Main-thread EventBus handlers
 * update the trial-time and price overlay and the bottom text.
 */
package com.veltaza.torrelia.ui.shortvideo.play

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.SystemBarTintManager
import com.veltaza.library.util.FastClickUtil
import com.veltaza.library.util.StringUtil
import com.veltaza.torrelia.R
import com.veltaza.torrelia.base.MainActivity
import com.veltaza.torrelia.databinding.ActivityShortVideoMainBinding
import com.veltaza.torrelia.event.VideoProgressEvent
import com.veltaza.torrelia.ui.shortvideo.play.viewmodel.request.RequestShortVideoMainViewModel
import com.veltaza.torrelia.ui.shortvideo.play.viewmodel.state.ShortVideoMainViewModel
import com.veltaza.module_common.base.avtivity.BaseMvvmActivity
import com.veltaza.module_common.constants.ARouterInfo
import com.veltaza.module_common.event.VideoPayEvent
import com.veltaza.module_common.ui.mvp.modle.Video
import com.veltaza.module_common.utils.ActivityLifecycleManager
import com.veltaza.module_live.mvp.event.LiveCommentEvent
import com.therouter.TheRouter
import java.io.Serializable
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description:    短视频详情
 */
class ShortVideoMainActivity :
    BaseMvvmActivity<ShortVideoMainViewModel, ActivityShortVideoMainBinding>(R.layout.activity_short_video_main) {

    companion object {
        const val PARAMER_ID = "id"
    }

    /**
     * Must be assigned in initViewModel before initData registers observers on it.
     */
    private lateinit var requestVM: RequestShortVideoMainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //激活自定义适配
        AutoSizeConfig.getInstance().isCustomFragment = true
    }

    override fun getCareType(): Int {
        return CARE_TYPE_3
    }

    override fun initViewModel() {
        uiStateVM = getActivityViewModelProvider(this).get(ShortVideoMainViewModel::class.java)
        requestVM = getActivityViewModelProvider(this).get(RequestShortVideoMainViewModel::class.java)
        requestVM.lifecycleOwner = this
    }

    override fun bindContentView() {
        super.bindContentView()
        binding.vm = uiStateVM
    }

    override fun onResume() {
        super.onResume()
        // Sets the secure flag again on every resume because onStop clears it.
        setVipMode(uiStateVM!!.isVip.value!!)
        isPause = false
    }

    /**
     * Only adds the flag and never clears it, so a false value keeps any flag already set until
     * onStop.
     */
    private fun setVipMode(isVip: Boolean) {
        if (isVip) {
            //开启防护,防止被录屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onStop() {
        //关闭防护,防止被录屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onStop()
    }

    override fun onDestroy() {
        uiStateVM!!.isVip.removeObserver(setVipModeObs)
        super.onDestroy()
    }

    override fun initUI() {

        val layoutParams = binding.ivBack.layoutParams as RelativeLayout.LayoutParams
        // Adds the status bar height to the existing margin, so running this twice would shift the
        // icon twice.
        layoutParams.topMargin += SystemBarTintManager.getStatusBarHeight(this)
        binding.ivBack.layoutParams = layoutParams

        binding.ivBack.setOnClickListener { v: View? -> onClick(v!!) }
        binding.rlPay.setOnClickListener { v: View? -> onClick(v!!) }
    }

    override fun initData() {
        // observeForever is not tied to the lifecycle, which is why onDestroy removes this
        // observer.
        uiStateVM!!.isVip.observeForever(setVipModeObs)

        requestVM.dataSuccess.observe(this, setVideoInfoObs)

        requestVM.dataFail.observe(this, { message: String ->
            ToastUtils.showShort(message)
            dismissLoading()
        })

        // Deep-link path: the fragment is added only after setVideoInfoObs receives a non-null
        // video.
        if (Intent.ACTION_VIEW == intent.action && StringUtil.isNotNullOrEmpty(intent.dataString)) {
            var routeVodId = intent.data?.getQueryParameter(PARAMER_ID)
            if (StringUtil.isNotNullOrEmpty(routeVodId)) {
                showLoading()
                requestVM.getVideoInfo(routeVodId!!)
            } else {
                ToastUtils.showShort(AppResHelper.getStr(R.string.pay_short_video_error))
            }

        } else {
            // Must run before addShortVideoMainFragment, which reads isVip.value with !!.
            uiStateVM!!.isVip.value = intent.getBooleanExtra(ARouterInfo.KEY_VIDEO_VIP, false)
            addShortVideoMainFragment()
        }
    }

    private val setVipModeObs = Observer<Boolean> { isVip: Boolean -> setVipMode(isVip) }

    private val setVideoInfoObs = Observer<Video?> { information: Video? ->
        if (information != null) {
            // Writes type 13 and the loaded video into this activity's own intent before the
            // fragment is created.
            intent.putExtra(ARouterInfo.KEY_VIDEO_TYPE, 13)
            intent.putExtra(ARouterInfo.KEY_VODID, information as Serializable?)
            // Only isPayVod equal to 1 turns VIP mode on; any other value turns it off.
            uiStateVM!!.isVip.value = information.isPayVod == 1
            addShortVideoMainFragment()
        } else {
            ToastUtils.showShort(AppResHelper.getStr(R.string.pay_short_video_error))
        }
        dismissLoading()
    }

    /**
     * 获取缓存是否为VIP 再获取数据 加载Fragment
     */
    private fun addShortVideoMainFragment() {

        // Keeps at most one fragment in the container, so repeated results or a recreated activity
        // do not stack players.
        if (supportFragmentManager.findFragmentById(R.id.layout_container) != null) return
        val fragment = ShortVideoMainFragment.create(false, uiStateVM!!.isVip.value!!);
        supportFragmentManager.beginTransaction()
            .add(R.id.layout_container, fragment)
            .commitNowAllowingStateLoss()

    }

    fun onClick(view: View) {
        if (R.id.iv_back == view.id) {
            handleReturn()
        } else if (R.id.rl_pay == view.id) {
            if (FastClickUtil.isFastClick()) return
            // Action 0 is ignored by this class's own onVideoPayEvent, which handles only 1, 2 and
            // 3.
            EventBus.getDefault().post(VideoPayEvent(0))
        }
    }

    override fun onBackPressed() {
        // The default back handling runs first, then handleReturn finishes this activity or routes
        // home.
        super.onBackPressed()
        handleReturn()
    }

    private fun handleReturn() {
        // If MainActivity is tracked as alive, finishing returns to it; otherwise the home route
        // opens with NEW_TASK and CLEAR_TOP.
        if (ActivityLifecycleManager.getInstance().isExistActivity(MainActivity::class.java)) {
            finish()
        } else {
            //跳转首页
            val navigator =
                TheRouter.build("/base/BaseMvpActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            navigator.navigation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveCommentEvent?) {
        // Only the key "hide" shows the bottom text; a null event or any other key hides it.
        if (event?.key == "hide") {
            binding.tvBottom.visibility = View.VISIBLE
        } else {
            binding.tvBottom.visibility = View.GONE
        }
    }

    /**
     * 进度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoProgressEvent(event: VideoProgressEvent) {

        // isPause starts as true, so progress events before the first onResume are dropped.
        if (isPause) return

        // A value of 0 hides the whole trial overlay.
        if (event.value == 0L) {
            Log.e("onEvent: ", "mag: ${event.value}")
            binding.layoutVideoVip.visibility = View.GONE
            return
        }
        binding.layoutVideoVip.visibility = View.VISIBLE
        // position is divided by 1000, so 15000 shows 15 and 800 shows the trial-ended text. Only
        // this branch makes tvTime visible.
        if (event.position >= 1000L) {
            binding.tvTime.text = AppResHelper.getStr(R.string.short_video_time, event.position / 1000)
            binding.tvTime.visibility = View.VISIBLE
        } else {
            binding.tvTime.text = AppResHelper.getStr(R.string.short_video_try_see_end)
        }
        binding.tvValue.text = AppResHelper.getStr(R.string.short_video_value, event.value)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPayEvent(event: VideoPayEvent) {
        // Actions 1 and 2 hide the overlay, 3 changes the time text, and 0 or any other value does
        // nothing.
        if (event.action == 1 || event.action == 2) {
            binding.layoutVideoVip.visibility = View.GONE
        } else if (event.action == 3) {
            binding.tvTime.text = "试看结束"
        }
    }

    private var isPause = true
    override fun onPause() {
        super.onPause()
        isPause = true
    }
}
