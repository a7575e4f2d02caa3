/*
 * Shows chat image and video messages as preview pages. convert sends IMAGE messages to
 * previewImgHolder, which loads a thumbnail into a PhotoView, and every other message to
 * previewVideoHolder. Each video bind releases the adapter's previous player, builds a new
 * AliPlayer for the message's local URI, prepares it with auto-play, and ties the item's play
 * button and TextureView to that player. mAliListPlayer, progress and ivPlayButton are shared
 * fields that each video bind overwrites, so they hold only the latest video item's player and
 * views.
 */
package com.veltaza.module_common.ui.adapter

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVideoMessageBody
import com.luck.picture.lib.photoview.PhotoView
import com.veltaza.module_common.R
import com.veltaza.module_common.utils.picture.ImagePreviewEngine

class PictureAdapter(data: MutableList<EMMessage>) :
    BaseQuickAdapter<EMMessage, BaseViewHolder>(R.layout.item_picture, data) {
    var selectedPosition: Int = 0
    var progress: ProgressBar? = null
    private var isPlayed = false
    var videoPlayer: View? = null
    var ivPlayButton: ImageView? = null
    /**
     * Holds the latest video bind's player; it is lateinit, so it is checked with isInitialized
     * before it is released.
     */
    private lateinit var mAliListPlayer: AliPlayer

    override fun convert(holder: BaseViewHolder, item: EMMessage) {
        // The else branch takes every non-IMAGE message, and the video path casts that message's
        // body to EMVideoMessageBody.
        if (item.type == EMMessage.Type.IMAGE) {
            previewImgHolder(holder.itemView, item)
        } else {
            previewVideoHolder(holder.itemView, item)
        }
    }

    fun previewImgHolder(itemView: View, item: EMMessage) {
        val mImageView =
            itemView.findViewById<PhotoView>(com.luck.picture.lib.R.id.preview_image)!!
        val body = item.body as EMImageMessageBody
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        mImageView.scaleType = ImageView.ScaleType.FIT_XY

        // Prefer the local thumbnail, fall back to the remote one
        ImagePreviewEngine.createGlideEngine()
            .loadOriginImage(
                itemView.context,
                body.thumbnailLocalPath().ifEmpty { body.thumbnailUrl },
                mImageView, body.width, body.height
            )
    }

    fun previewVideoHolder(itemView: View, item: EMMessage) {
        val mImageView =
            itemView.findViewById<PhotoView>(com.luck.picture.lib.R.id.preview_image)
        // These shared fields are reassigned on each video bind, so they refer to the most
        // recently bound item.
        ivPlayButton = itemView.findViewById(R.id.iv_play_video)
        ivPlayButton?.visibility = View.VISIBLE
        progress = itemView.findViewById(R.id.progress)
        val textureView: TextureView = itemView.findViewById(R.id.textureView)!!
        val body = item.body as EMVideoMessageBody
        // This bind's own player (made below): the button and the texture of this item drive it,
        // not whichever player a later bind made.
        lateinit var player: AliPlayer
        ivPlayButton?.apply {
            this.setOnClickListener {
                // player is assigned further down before this bind returns, so a later click finds
                // it initialized.
                player.start()
            }

        }

        // The player of the previous video bind is released before a new one takes its place.
        if (::mAliListPlayer.isInitialized) mAliListPlayer.release()
        mAliListPlayer = AliPlayerFactory.createAliPlayer(context).apply {
            this.setAutoPlay(false)
            this.setOnErrorListener { error ->
                val errorCode = error.code
                LogUtils.e("错误码:" + errorCode.value +  " 错误描述:" + errorCode)
                //出错停止播放
                stop()
            }
        }
        player = mAliListPlayer
        val urlSource = UrlSource()
        urlSource.uri = body.localUri.toString() //本地URL/网络URL
        // Overrides the false set at creation, so playback starts on its own once prepare
        // finishes.
        mAliListPlayer.setAutoPlay(true)
        mAliListPlayer.setDataSource(urlSource)
        mAliListPlayer.prepare()

        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Wraps the SurfaceTexture in a Surface so the player can render into it.
                val videoSurface = Surface(surface)
                player.setSurface(videoSurface)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                // Lets the player re-fit its output after the texture's size changes.
                player.surfaceChanged()
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                player.setSurface(null)
                // Returning false keeps TextureView from releasing the SurfaceTexture itself.
                return false
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
    }
}
