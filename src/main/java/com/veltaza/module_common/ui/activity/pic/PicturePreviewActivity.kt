/*
 * Shows a chat's pictures or videos in a swipeable preview fragment, with buttons to close, save
 * to the gallery and share. initData reads the conversation, the opened message and the media type
 * from the intent and asks PictureViewModel to build the list. When the list is emitted,
 * setupFragment mounts the fragment. Page changes and original-picture presses then update
 * currentLocalMedia, which the save and share actions read. EventBus registration spans initData
 * to onDestroy, so share results can arrive while the page is open.
 */
package com.veltaza.module_common.ui.activity.pic

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.common.event.MessageStatus
import com.selrilio.ease_im_kit.common.event.MessageStatusEvent
import com.hyphenate.chat.EMMessage
import com.luck.picture.lib.entity.LocalMedia
import com.veltaza.library.factory.FileFactory
import com.veltaza.library.factory.FragmentFactory
import com.veltaza.library.util.EventBusHelper
import com.veltaza.library.util.ImageDownloadHelper
import com.veltaza.torrelia.aliyun_player.common.utils.ThreadUtils
import com.veltaza.torrelia.aliyun_player.common.utils.UriUtils
import com.veltaza.module_common.R
import com.veltaza.module_common.base.avtivity.BaseMvvmActivity
import com.veltaza.module_common.databinding.ActivityPictureListBinding
import com.veltaza.module_common.dialog.RotateLoadingDialog
import com.veltaza.module_common.dialog.share.GlobalShareDialog
import com.veltaza.module_common.ui.mvp.modle.ShareMediaBean
import com.veltaza.module_common.utils.download.DownloadUtil
import com.veltaza.module_common.utils.download.IDownloadCallback
import com.veltaza.module_common.utils.picture.CustomPreviewFragment
import com.umeng.socialize.UMShareAPI
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * 自定义的图片预览页面，具有下载功能
 * IM图片、
 * 视频预览、
 * */
class PicturePreviewActivity :
    BaseMvvmActivity<PictureViewModel, ActivityPictureListBinding>(R.layout.activity_picture_list) {

    /**
     * Assigned in initViewModel, which has to run before initData uses it.
     */
    private lateinit var requestVM: PictureViewModel
    /**
     * Replaced each time the view model emits, so it always refers to the fragment currently
     * mounted.
     */
    private var picturePreviewFragment: CustomPreviewFragment? = null
    private var isCombine: Boolean = false
    /**
     * The item the save and share actions work on. The observer, page changes and original-picture
     * presses each overwrite it.
     */
    var currentLocalMedia = LocalMedia()
    var conversationId: String? = ""
    var message: EMMessage? = null
    var msgId: String? = ""
    /**
     * Passed to the view model as the time point to search older and newer messages from.
     */
    var msgTime: Long = 0
    /**
     * 2 (MEDIA_IM_TYPE_IMG) means images and 3 means videos. Any other value gets no close button
     * and is saved as an image.
     */
    var type: Int = -1
    private var downloadDialog: RotateLoadingDialog? = null

    override fun initViewModel() {
        requestVM = getActivityViewModelProvider(this).get(PictureViewModel::class.java)
    }

    override fun initData() {
        EventBusHelper.register(this)
        isCombine = intent.getBooleanExtra("isCombine", false)
        conversationId = intent.getStringExtra("conversationId")
        intent.getParcelableExtra<EMMessage>("message")?.let {
            message = it
        }
        msgId = intent.getStringExtra("msgId")
        type = intent.getIntExtra("type", 0)
        msgTime = intent.getLongExtra("msgTime", 0)
        // This has to come before getMessageList, because the view model picks image or video
        // messages by this type when it searches the conversation.
        requestVM?.setType(type)
        //获取初始化的预览数据
        requestVM?.getMessageList(
            isCombine,
            message,
            conversationId,
            msgTime,
            msgId
        ) {
            //加载更多的数据的回调
            picturePreviewFragment?.notifyItemChanged(it)
        }
        // The view model emits only when it has at least one message, so with nothing to show no
        // fragment is mounted. The selected index points at the opened message: if it is the 51st
        // of 80 found, getSelectPos is 50 and that page opens first.
        requestVM?.data?.observe(this) {
            currentLocalMedia = it[requestVM.getSelectPos()]
            setupFragment(it, requestVM.getSelectPos())

        }
        when (type) {
            MEDIA_IM_TYPE_IMG -> {
                binding.ivPreviewImgClose.visibility = View.VISIBLE
                binding.ivPreviewImgClose.setOnClickListener {
                    finish()
                }
            }

            // The video layout uses a different close button from the image layout.
            3 -> {
                binding.ivPreviewClose.visibility = View.VISIBLE
                binding.ivPreviewClose.setOnClickListener {
                    finish()
                }
            }
        }
        //分享和下载
        binding.ivPreviewDownload.setOnClickListener {
            // The branch follows the page type, not the item's mime type.
            if (type == 3) {
                saveVideo(currentLocalMedia.path)
            } else {
                saveImg(currentLocalMedia.path)
            }
        }
        binding.ivPreviewOp.setOnClickListener {
            showShareDialog()
        }
    }

    /**
     * 加载fragment到布局上
     * */
    private fun setupFragment(previewData: List<LocalMedia>, selectPos: Int) {
        // A new fragment is built on every emission. Any earlier fragment under the same tag is
        // removed first so that two previews never stack in the frame.
        picturePreviewFragment = CustomPreviewFragment.newInstance(this)
        val fragmentTag = picturePreviewFragment?.fragmentTag
        picturePreviewFragment?.setExternalPreviewData(
            selectPos, previewData.size, previewData as ArrayList<LocalMedia>, false
        )
        val fm = supportFragmentManager
        var fragment = fm.findFragmentByTag(fragmentTag)
        if (fragment != null) {
            // 如果 fragment 已经存在于 Activity 中，则移除它
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        // commitAllowingStateLoss lets this run after state is saved, but the transaction is then
        // lost on restore. No back stack entry is added, so Back finishes the activity.
        supportFragmentManager.beginTransaction()
            .add(R.id.frameLayout, picturePreviewFragment!!, fragmentTag)
            .commitAllowingStateLoss()
        // The listener is what keeps currentLocalMedia in step with what the user sees.
        picturePreviewFragment?.setListener(object : CustomPreviewFragment.OnImgPreviewListener {
            //Page滚动之后，返回当前选中的图片数据
            override fun onPageSelected(position: Int, item: LocalMedia?) {
                item?.let {
                    currentLocalMedia = it
                }
            }

            // Left empty: the list is loaded once, and pictures that arrive later are redrawn
            // through notifyItemChanged instead.
            override fun onLoadMore() {
            }

            // 返回当前长按的图片数据
            override fun onLongPressDownload(media: LocalMedia?) {
                // A long press opens the share dialog, and its choices act on currentLocalMedia.
                showShareDialog()
            }

            /**
             * 原图被点击
             *
             * @param media 当前操作的图片
             */
            override fun onOriginalPressed(media: LocalMedia?) {
                media?.let {
                    // The view model finds the item by identity in its emitted list. It either
                    // redraws the page at once, when the full picture is already on the device, or
                    // downloads it first and then redraws.
                    requestVM?.handleOriginalClick(it) { index ->
                        picturePreviewFragment?.notifyItemChanged(index)
                    }
                    currentLocalMedia = it
                }
            }
        })
    }


    private fun showShareDialog() {
        val mData =
            GlobalShareDialog()
        // The video branch shares by URL with a cover image. The image branch shares the file at
        // originalPath, which for a picture not yet fetched is its remote URL, so getFileByPath
        // yields a File for that string.
        val media = ShareMediaBean() //分享对象
        when (type) {
            3 -> {
                mData.setShareScenes(7)
                media.mediaType = 1
                media.mediaUrl = currentLocalMedia.path
                media.coverUrl = currentLocalMedia.videoThumbnailPath
                mData.needRvCommon(false)
            }

            MEDIA_IM_TYPE_IMG -> {
                mData.setShareScenes(8)
                media.mediaType = 2
                media.mediaFile = FileUtils.getFileByPath(currentLocalMedia.originalPath)
            }

        }
        mData.setData(media)
        // Any other type leaves the bean unfilled and shows the dialog anyway.
        mData.show(supportFragmentManager, "")
    }


    /**
     * 保存图片，动态权限申请
     */
    private fun saveImg(pictureUrl: String) {
        // From Android M on, storage permission is checked at run time. When it is missing, this
        // call only requests it and returns without saving, so the user has to tap again after
        // granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val hasExternalPermission = ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (hasExternalPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 11
                )
            } else {
                // A path starting with "http" is fetched as a Bitmap first. Any other path is
                // treated as a local file.
                if (pictureUrl.startsWith("http")) {
                    ImageDownloadHelper.download(this@PicturePreviewActivity, pictureUrl,
                        object : ImageDownloadHelper.Callback<Bitmap> {
                            override fun onResourceReady(t: Bitmap) {
                                // Every save re-encodes as JPEG, whatever the source format. A
                                // null from save2Album means the save failed.
                                if (ImageUtils.save2Album(t, Bitmap.CompressFormat.JPEG) != null) {
                                    ToastUtils.showShort("保存成功")
                                } else {
                                    ToastUtils.showShort("保存失败")
                                }
                            }
                        })
                } else {
                    // decodeFile returns null for a missing or unreadable file, and that shows the
                    // failure toast.
                    val bitmap = BitmapFactory.decodeFile(pictureUrl)
                    if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                        ToastUtils.showShort("保存成功")
                    } else {
                        ToastUtils.showShort("保存失败")
                    }
                }
            }
        } else {
            // Below M, the install-time permission covers the write, so this branch saves
            // directly.
            if (pictureUrl.startsWith("http")) {
                ImageDownloadHelper.download(this@PicturePreviewActivity, pictureUrl,
                    object : ImageDownloadHelper.Callback<Bitmap> {
                        override fun onResourceReady(t: Bitmap) {
                            if (ImageUtils.save2Album(t, Bitmap.CompressFormat.JPEG) != null) {
                                ToastUtils.showShort("保存成功")
                            } else {
                                ToastUtils.showShort("保存失败")
                            }
                        }
                    })
            } else {
                val bitmap = BitmapFactory.decodeFile(pictureUrl)
                if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                    ToastUtils.showShort("保存成功")
                } else {
                    ToastUtils.showShort("保存失败")
                }
            }
        }
    }

    private fun saveVideo(mediaUrl: String) {
        // Remote videos are downloaded to a file first. Local paths skip straight to registering
        // the existing file with the gallery.
        if (mediaUrl.startsWith("http")) {
            val filePath =
                FileFactory.getVideoDownloadPath(this, mediaUrl, true).absolutePath
            DownloadUtil.getInstance(this).download(mediaUrl, filePath, object : IDownloadCallback {
                override fun onStarted(length: Long) {
                    // The loading dialog is shown only once the download reports that it has
                    // started.
                    downloadDialog = FragmentFactory.show(
                        this@PicturePreviewActivity, RotateLoadingDialog::class.java
                    )
                }

                override fun onProgressChanged(progress: Int) {

                }

                override fun onFinished(file: File) {
                    // The dialog is dismissed only if it is showing, so a dialog that was never
                    // attached is left alone.
                    if (downloadDialog != null && downloadDialog?.isVisible == true) {
                        downloadDialog?.dismiss()
                    }
                    ToastUtils.showShort("已保存到相册")
                    // From Android Q, the file is inserted through MediaStore off the main thread.
                    // Older versions ask the media scanner to index the path as MP4.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ThreadUtils.runOnSubThread {
                            UriUtils.saveVideoToMediaStore(this@PicturePreviewActivity, filePath)
                        }
                    } else {
                        MediaScannerConnection.scanFile(
                            this@PicturePreviewActivity, arrayOf(filePath), arrayOf("video/mp4"), null
                        )
                    }
                }

                override fun onError(e: Exception) {
                    if (downloadDialog != null && downloadDialog?.isVisible == true) {
                        downloadDialog?.dismiss()
                    }
                    ToastUtils.showShort("下载失败")

                }
            })
        } else {
            // This toast appears before the background MediaStore insert or media scan has
            // finished.
            ToastUtils.showShort("已保存到相册")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ThreadUtils.runOnSubThread {
                    UriUtils.saveVideoToMediaStore(this@PicturePreviewActivity, mediaUrl)
                }
            } else {
                MediaScannerConnection.scanFile(
                    this@PicturePreviewActivity, arrayOf(mediaUrl), arrayOf("video/mp4"), null
                )
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results from share targets the dialog launched, so the share SDK can finish its
        // own callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    //接受分享结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMessageStatus(event: MessageStatusEvent) {
        // Only a success status shows a toast. Other statuses are ignored here.
        if (event.msgStatus === MessageStatus.SUCCESS) {
            ToastUtils.showShort("分享成功")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in initData, so events stop reaching this activity once it
        // is destroyed.
        EventBusHelper.unregister(this)
    }
}
