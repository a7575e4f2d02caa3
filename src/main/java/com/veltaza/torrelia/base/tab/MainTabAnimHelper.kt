/*
 * Drives the main tab bar's animations: a looping Lottie download indicator inflated lazily from a
 * tab's view stub, and per-tab SVGA icons. updateTabAnim plays a one-shot SVGA animation on the
 * current tab, ending on its selected drawable, and sets static icons and text colors on the
 * others. loadingDownloadAnim and recycleDownloadAnim show and hide the same indicator.
 */
package com.veltaza.torrelia.base.tab

import android.animation.Animator
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.LogUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.library.base.Tab
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.view.FragmentTabHost
import com.veltaza.torrelia.R

class MainTabAnimHelper {

    companion object {

        /**
         * 下载动画
         */
        @JvmStatic
        fun loadingDownloadAnim(tab: Tab) {
            // This becomes true once an existing indicator was restarted; the stub path runs only
            // when none is found under the container.
            var updateAnim = false

            tab.container?.findViewById<LottieAnimationView>(R.id.lav_download)?.let {
                updateAnim(it)
                updateAnim = true
            }

            if (!updateAnim) {
                tab.viewStub?.let { viewStub ->
                    viewStub.setOnInflateListener { _, inflated ->
                        inflated?.findViewById<LottieAnimationView>(R.id.lav_download)?.let {
                            it.setSafeMode(true)
                            it.setAnimation("lav_download_ic.json")
                            it.setRepeatMode(LottieDrawable.RESTART)
                            it.setRepeatCount(LottieDrawable.INFINITE)
                            updateAnim(it)
                        }
                    }
                    viewStub.inflate()
                }
            }
        }

        @JvmStatic
        fun recycleDownloadAnim(tab: Tab) {
            // Collapses but keeps the view, so loadingDownloadAnim can later restart it without
            // inflating.
            val lavDownload = tab.container?.findViewById<LottieAnimationView>(R.id.lav_download)
            lavDownload?.let {
                if (it.isAnimating) {
                    it.cancelAnimation()
                }
                it.visibility = View.GONE
            }
        }

        /**
         * Rewinding makes each call restart from frame 0; clearing listeners first keeps just one
         * on the view however often this runs.
         */
        private fun updateAnim(view: LottieAnimationView) {
            view.progress = 0f
            view.visibility = View.VISIBLE
            view.playAnimation()
            view.removeAllAnimatorListeners()
            view.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {

                }
            })
        }

        @JvmStatic
        fun updateTabAnim(tabHost: FragmentTabHost?, tabId: String) {
            // Null tabs and tabs without a container are skipped; a tab lacking iv_Tab keeps its
            // icon and text color.
            tabHost ?: return
            for (index in 0 until tabHost.tabs.size) {
                val tabInfo = tabHost.tabs[index]
                val tab = tabInfo?.tab ?: continue
                val view = tab.container ?: continue
                var img = view.findViewById<SVGAImageView>(R.id.iv_Tab)
                val text = view.findViewById<TextView>(R.id.tv_Indicator)

                // Selection follows currentTab's index; tabId only picks gray versus normal styles
                // for the other tabs.
                val currentTab = tabHost.currentTab
                if (img != null) {
                    if (currentTab == index) {
                        // 如果点击的直播间 直播间切换动画需要修改
                        if (tab.title == R.string.tab_live) {
                            img = view.findViewById(R.id.iv_publish)
                        }
                        MainTabAnimHelper.playSvgaAnim(img!!, tab.iconAnim, tab.iconSelected)
                        resetTabTextColor(text, tab.colorSelected)
                    } else {
                        // For example, when tabId is the tab_live string, non-current tabs take
                        // iconGray and colorGray; with any other tabId they take icon and color.
                        if (tabId == AppResHelper.getString(R.string.tab_live)) {
                            resetTabImg(img, tab.iconGray)
                            resetTabTextColor(text, tab.colorGray)
                        } else {
                            resetTabImg(img, tab.icon)
                            resetTabTextColor(text, tab.color)
                        }
                    }
                }
            }
        }

        private fun resetTabTextColor(text: TextView?, @ColorRes colorResId: Int) {
            text?: return
            text.setTextColor(colorResId)
        }

        private fun resetTabImg(img: SVGAImageView?, @DrawableRes iconResId: Int) {
            img ?: return
            // For non-current tabs, an animation left from their selected state is stopped before
            // the static icon is set.
            if (img.isAnimating) {
                img.stopAnimation()
            }
            img.setImageResource(iconResId)
        }

        private fun playSvgaAnim(img: SVGAImageView, iconAnim: String, @DrawableRes iconSelected: Int) {
            SVGAParser.shareParser().init(ApplicationWrapper.getApplication())
            img.loops = 1
            img.fillMode
            // Decoding completes through a callback; the animation plays once and, on finish,
            // iconSelected replaces it. On error only a log is written.
            SVGAParser.shareParser().decodeFromAssets(iconAnim, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    img.setVideoItem(videoItem)
                    img.startAnimation()
                    img.callback = object : SVGACallback {
                        override fun onPause() {
                        }

                        override fun onFinished() {
                            // 动画结束 显示选中图片
                            img.setImageResource(iconSelected)

                        }

                        override fun onRepeat() {
                        }

                        override fun onStep(frame: Int, percentage: Double) {

                        }
                    }
                }

                override fun onError() {
                    LogUtils.e("main tab svg play error")
                }
            })
        }
    }
}
