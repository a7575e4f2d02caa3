/*
 * Extends the selector's preview fragment to hide its title bar and pass preview events to one
 * optional listener. After the superclass builds the view, onEvent attaches an adapter event
 * listener and a ViewPager2 page callback. The page callback stores each selected index in num.
 * When scrolling goes idle on the last item, it asks the listener for more items. newInstance sets
 * the selector's preview options on the activity, then returns a fresh fragment with an empty
 * argument bundle.
 */
package com.veltaza.module_common.utils.picture

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.adapter.holder.BasePreviewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.veltaza.module_common.utils.video.VideoPreviewEngine

class CustomPreviewFragment : PictureSelectorPreviewFragment() {
    override fun getFragmentTag(): String {
        return CustomPreviewFragment::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onEvent and initView use the adapter, viewPager2 and titleBar from the superclass, so
        // they run after this call.
        super.onViewCreated(view, savedInstanceState)
        onEvent()
        initView()
    }

    private fun initView() {
        titleBar.visibility = View.GONE
    }

    override fun isNormalDefaultEnter(): Boolean {
        return true
    }

    private var listener: OnImgPreviewListener? = null
    /**
     * Index of the most recently selected page, starting at 0; the idle-scroll check reads it to
     * detect the last page.
     */
    private var num = 0
    private fun onEvent() {
        adapter.setOnPreviewEventListener(object : BasePreviewHolder.OnPreviewEventListener {
            override fun onBackPressed() {
                // Back in the preview closes the whole host activity, not just this fragment.
                requireActivity().finish()
            }
            override fun onPreviewVideoTitle(videoName: String?) {
                LogUtils.d(videoName)
            }

            override fun onLongPressDownload(media: LocalMedia) {
                listener?.onLongPressDownload(media)
            }
        })
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With 5 items, selecting page 4 sets num to 4, so the next idle scroll state
                // calls onLoadMore.
                num = position
                if (listener != null) {
                    // The item is looked up only when a listener exists, since nothing else
                    // consumes it.
                    val media: LocalMedia = adapter.getItem(position)
                    listener!!.onPageSelected(position, media)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Ask for more items once scrolling settles on the last page
                if (ViewPager2.SCROLL_STATE_IDLE == state) {
                    if (listener != null) {
                        if (num == adapter.itemCount - 1) {
                            listener!!.onLoadMore()
                        }
                    }
                }
            }
        })
    }

    /**
     * The selector's "original" control; passes the page on show to the listener.
     */
    override fun onCheckOriginalChange() {
        super.onCheckOriginalChange()
        listener?.onOriginalPressed(adapter.getItem(viewPager2.currentItem))
    }

    fun notifyItemChanged(index: Int) {
        adapter.notifyItemChanged(index)
    }

    /**
     * Can be replaced or cleared at any time; with null, each callback skips forwarding, and back
     * press still finishes the activity.
     */
    fun setListener(listener: OnImgPreviewListener?) {
        this.listener = listener
    }

    /**
     * Callers always pass an item from the adapter, but the parameters accept null.
     */
    interface OnImgPreviewListener {
        fun onLoadMore()
        fun onPageSelected(position: Int, media: LocalMedia?)
        fun onLongPressDownload(media: LocalMedia?)
        fun onOriginalPressed(media: LocalMedia?)
    }

    companion object {
        fun newInstance(activity: AppCompatActivity): CustomPreviewFragment {
            // The builder's return value is not kept; only a new fragment is returned.
            PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(ImagePreviewEngine.createGlideEngine())
                .setVideoPlayerEngine(VideoPreviewEngine())
                .isAutoVideoPlay(true) //视频自动播放
                .isVideoPauseResumePlay(true) //视频暂停/播放
                .isPreviewFullScreenMode(true)
            val fragment = CustomPreviewFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
