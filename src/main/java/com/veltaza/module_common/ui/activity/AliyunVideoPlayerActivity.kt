/*
 * Plays the video whose URL arrives in the "videoUrl" intent extra, using an Aliyun player that
 * draws onto a TextureView. initUI builds the player, attaches the error, state and info
 * listeners, binds the seek bar, sets the URL source and prepares it with autoplay on. The info
 * listener updates the seek bar and time label, and a touch flag pauses those updates while the
 * user drags. Lifecycle callbacks pause, stop, re-prepare and release this one lateinit player, so
 * initUI must have set it before any of them run.
 */
package com.veltaza.module_common.ui.activity

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.SeekBar
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.common.TimeUtil
import com.veltaza.module_common.R
import com.veltaza.module_common.base.BaseActivity
import com.veltaza.module_common.databinding.ActivityAliyunVideoPlayerBinding
import me.jessyan.autosize.internal.CancelAdapt

class AliyunVideoPlayerActivity : BaseActivity(), CancelAdapt {
    private lateinit var binding: ActivityAliyunVideoPlayerBinding

    override fun getLayoutResID(): Int = R.layout.activity_aliyun_video_player

    /**
     * Last state reported by the state-changed listener; the click handlers read it. It stays 0
     * until the first callback, so taps before then do nothing.
     */
    private var mPlayerState = 0

    override fun config(config: BaseActivity.Config) {}

    override fun getBindingRoot(): View {
        binding = ActivityAliyunVideoPlayerBinding.inflate(layoutInflater)
        return binding.root
    }

    private lateinit var mAliListPlayer : AliPlayer
    /**
     * True while the user drags the seek bar, so position updates don't pull the thumb back during
     * the drag.
     */
    private var isTouch = false


    override fun initUI() {
        val url = intent.getStringExtra("videoUrl")

        val aliPlayer = AliPlayerFactory.createAliPlayer(this)
        aliPlayer.isAutoPlay = true
        // 错误监听
        aliPlayer.setOnErrorListener { errorInfo ->
            val errorCode = errorInfo.code
            LogUtils.e("错误码:" + errorCode.value + " 错误描述:" + errorCode)
            aliPlayer.stop()
        }
        // 状态改变监听
        aliPlayer.setOnStateChangedListener { newState ->
            mPlayerState = newState
        }
        // info监听
        aliPlayer.setOnInfoListener { infoBean ->
            val code = infoBean.getCode() //获取状态码
            val extraValue = infoBean.getExtraValue() //获取代表当前值，如当前缓存位置，当前播放位置。
            // 设置缓冲进度
            if (code == InfoCode.BufferedPosition) {
                binding.seekBar.setSecondaryProgress(extraValue.toInt())//转换int的时候，当视频时长超过24天就会出问题
            }
            // 更新进度
            if (code == InfoCode.CurrentPosition && !isTouch) {
                // A duration of 0 would make the bar's max 0, so a fixed range of 100 is shown at
                // zero instead. Otherwise max is the duration and progress is the position: a
                // duration of 90000 and a position of 30000 put the thumb one third along.
                if(aliPlayer.duration.toInt()==0){
                    binding.seekBar.max = 100
                    binding.seekBar.progress = 0
                    binding.txtTime.text = " ${TimeUtil.getFormatMS(0L)} / ${TimeUtil.getFormatMS(aliPlayer.duration)}"
                }else{
                    binding.seekBar.max = aliPlayer.duration.toInt()
                    binding.seekBar.progress = extraValue.toInt()
                    binding.txtTime.text = " ${TimeUtil.getFormatMS(extraValue)} / ${TimeUtil.getFormatMS(aliPlayer.duration)}"
                }
            }
        }
        mAliListPlayer = aliPlayer

        binding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isTouch = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isTouch = false
                // The bar's max was set from the duration, so the thumb's progress is already a
                // position in the player's units and is passed straight to seekTo.
                seekBar?.progress?.toLong()?.let { mAliListPlayer.seekTo(it, IPlayer.SeekMode.Accurate) }
            }
        })
        //用于播放点播或本地资源。
        val urlSource = UrlSource()
        urlSource.uri = url
        mAliListPlayer.isAutoPlay = true
        mAliListPlayer.setDataSource(urlSource)
        // Autoplay is on, so playback begins once preparation finishes, with no start() call.
        mAliListPlayer.prepare()
        binding.textureView.surfaceTextureListener = object :
            TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // Video is only drawn once the texture exists; until then the player has no
                // surface to draw on.
                mAliListPlayer.setSurface(Surface(surface))
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int, height: Int
            ) {
                mAliListPlayer.surfaceChanged()
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // The player is detached from the surface first. Returning true lets the
                // TextureView release the SurfaceTexture.
                mAliListPlayer.setSurface(null)
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        // 暂停点击事件
         binding.ivPlay.setOnClickListener {
             // 4: paused
             if (mPlayerState == 4) {
                mAliListPlayer.start()
                binding.ivPlay.visibility = View.GONE
            }
        }

        binding.textureView.setOnClickListener {
            // 3: started
            if (mPlayerState == 3) {
                mAliListPlayer.pause()
                binding.ivPlay.visibility = View.VISIBLE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mAliListPlayer.pause()
    }

    override fun onStop() {
        mAliListPlayer.stop()
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        // onStop stopped the player, so it has to be prepared again; autoplay then resumes
        // playback.
        mAliListPlayer.prepare()
    }

    override fun onDestroy() {
        // Frees the player; no player call may follow this.
        mAliListPlayer.release()
        super.onDestroy()
    }

}
