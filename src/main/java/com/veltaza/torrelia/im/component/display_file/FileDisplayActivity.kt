/*
 * Shows one file attachment and lets the user download it or open it. The attachment comes either
 * from a chat message looked up by id or from a collected file, which is rebuilt as a file message
 * body with any cached download state. onCreate resolves that body, fills the views and sets the
 * action label from the download status. The click handler reads the status again to choose
 * between downloading, showing a wait toast or opening. Opening may first need a permission
 * request, whose result finds its path again through pathCodeMap.
 */
package com.veltaza.torrelia.im.component.display_file

import android.Manifest
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.event.ReplaceMessageEvent
import com.selrilio.ease_im_kit.common.repositories.formatFileSize
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.veltaza.library.common.Session
import com.veltaza.torrelia.im.databinding.ActivityFileDisplayBinding
import com.veltaza.torrelia.im.utils.MessageUtils
import com.veltaza.torrelia.im.utils.MimeTypeFileUtils
import com.veltaza.module_common.module.DisplayableFile
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import kotlin.math.abs

/**
 * 用于显示一个文件的页面
 */
@AndroidEntryPoint
class FileDisplayActivity : Hilt_FileDisplayActivity() {

    lateinit var binding: ActivityFileDisplayBinding


    /**
     * Assigned in onCreate for both file kinds; downloadFile and onBackPressed both read it.
     */
    lateinit var message: EMMessage

    lateinit var file: DisplayableFile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or wrongly typed extra shows a toast and finishes, and the return stops
        // onCreate before any view or message setup.
        file = intent.getSerializableExtra("file") as? DisplayableFile ?: run {
            ToastUtils.showShort("非法文件")
            finish()
            return
        }
        val fileBean = when (file) {
            is DisplayableFile.EMMessageFile -> {
                // The message is fetched from the chat manager's store by id, and its body is used
                // as a normal file body.
                message =
                    EaseImHelper.chatManager
                        .getMessage((file as DisplayableFile.EMMessageFile).msgId)
                message.body as EMNormalFileMessageBody
            }

            is DisplayableFile.CollectFile -> {
                val collectFile = file as DisplayableFile.CollectFile
                // A collected file has no message, so a body is built from its URL, name and size,
                // with PENDING as the default status.
                val data = EMNormalFileMessageBody()
                data.remoteUrl = collectFile.fileUrl
                data.fileName = collectFile.fileName
                data.setFileLength(collectFile.fileSize)
                data.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.PENDING)
                // A body cached under the file URL by an earlier successful download replaces the
                // default, so its status and local path carry over between visits. On a cache miss
                // the fresh PENDING body is returned.
                val cacheFile = CacheDiskUtils.getInstance()
                    .getParcelable(
                        collectFile.fileUrl,
                        EMNormalFileMessageBody.CREATOR,
                        data
                    )
                // Wrapping the body in a FILE message lets downloadFile use the chat manager the
                // same way for both file kinds.
                message = EMMessage.createSendMessage(EMMessage.Type.FILE).also {
                    it.to = Session.loginResult.accid
                    it.addBody(cacheFile)
                    it.chatType = EMMessage.ChatType.ChatRoom
                }
                cacheFile
            }
        }
        // Only SUCCESSED offers opening; FAILED, PENDING and DOWNLOADING all offer downloading.
        when (fileBean.downloadStatus()) {
            EMFileMessageBody.EMDownloadStatus.SUCCESSED -> {
                binding.tvLoadFile.text = "用其他应用程序打开"
            }

            EMFileMessageBody.EMDownloadStatus.FAILED -> {
                binding.tvLoadFile.text = "下载文件"
            }

            EMFileMessageBody.EMDownloadStatus.PENDING -> {
                binding.tvLoadFile.text = "下载文件"
            }

            EMFileMessageBody.EMDownloadStatus.DOWNLOADING -> {
                binding.tvLoadFile.text = "下载文件"
            }

            else -> {

            }
        }
        // The text after the last dot picks the icon, for example "report.pdf" gives "pdf"; a name
        // without a dot passes the whole name.
        binding.ivFile.setImageResource(
            MessageUtils.bgSuffixToDrawable(
                fileBean.fileName.split(".").last()
            )
        )
        binding.tvFile.text = fileBean.fileName
        binding.tvFileName.text = fileBean.fileName
        binding.tvFileSize.text = fileBean.fileSize.formatFileSize()
        binding.tvLoadFile.setOnClickListener {
            // Status and local path are read from fileBean at click time, not captured when
            // onCreate ran.
            when (fileBean.downloadStatus()) {
                EMFileMessageBody.EMDownloadStatus.FAILED -> {
                    downloadFile()
                }

                EMFileMessageBody.EMDownloadStatus.PENDING -> {
                    downloadFile()
                }

                EMFileMessageBody.EMDownloadStatus.DOWNLOADING -> {
                    ToastUtils.showShort("下载中请稍后")
                }

                EMFileMessageBody.EMDownloadStatus.SUCCESSED -> {
                    openFile(fileBean.localUrl)
                }

                else -> {

                }
            }
        }
        binding.ivLeft.setOnClickListener {
            finish()
        }
    }

    private fun downloadFile() {
        lifecycleScope.launch {
            // The callback is registered before downloadAttachment starts, so progress and the
            // result reach it.
            message.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    // View updates go through runOnUiThread because callbacks may arrive off the
                    // main thread.
                    runOnUiThread {
                        binding.tvLoadFile.text = "用其他应用程序打开"
                    }
                    val bodyData = message.body as EMNormalFileMessageBody
                    // The body is cached under its remote URL, which is the key onCreate looks up
                    // for collected files, so reopening that file shows it as downloaded.
                    CacheDiskUtils.getInstance().put(bodyData.remoteUrl, bodyData)
                    LogUtils.e(bodyData.remoteUrl, bodyData.localUrl, bodyData)
                }

                override fun onProgress(progress: Int, status: String?) {
                    runOnUiThread {
                        super.onProgress(progress, status)
                        LogUtils.e(progress, status)
                        // Progress 42, for example, shows "下载中(42%)".
                        binding.tvLoadFile.text = "下载中(${progress}%)"
                    }
                }

                override fun onError(code: Int, error: String?) {
                    runOnUiThread {
                        LogUtils.e(code, error)
                        // Code 407 gets its own label and no toast; every other code shows a
                        // failure label and a network toast.
                        if (code == 407) {//文件已过期或已被清理
                            binding.tvLoadFile.text = "文件已过期或已被清理"
                        } else {
                            binding.tvLoadFile.text = "下载失败"
                            ToastUtils.showShort("网络异常，请稍后再试")
                            LogUtils.e("文件下载失败", error)
                        }
                    }
                }
            })
            EaseImHelper.chatManager.downloadAttachment(message)
        }
    }

    /**
     * Maps a permission request code to the path waiting to be opened; onRequestPermissionsResult
     * removes each entry when its result arrives.
     */
    private val pathCodeMap = mutableMapOf<Int, String>()
    /**
     * Opens the file at once when the permissions are held; otherwise it requests them and defers
     * opening to the result callback.
     */
    private fun openFile(localUrl: String) {
        var permission = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // From API 33 the media read permissions are requested instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the three media read permissions replace the storage pair.
            permission = arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        }
        if (!PermissionUtils.isGranted(*permission)) {
            // The request code comes from the path's hash made non-negative, for example a hash of
            // -123 gives 123, and the same value keys the stored path.
            val key = localUrl.hashCode()
            ActivityCompat.requestPermissions(
                this,
                permission,
                abs(key)
            )
            pathCodeMap[abs(key)] = localUrl
        } else {
            openFileUrl(localUrl)
        }
    }

    /**
     * A file scheme opens the URI's path as a File, and any other scheme goes to openURi. A string
     * with no scheme opens only if it is an absolute path; otherwise nothing happens.
     */
    private fun openFileUrl(localUrl: String) {
        val uri = Uri.parse(localUrl)
        if (!uri.scheme.isNullOrBlank()) {
            if (uri.scheme == ContentResolver.SCHEME_FILE) {
                uri.path?.let { MimeTypeFileUtils.openFile(this, File(it)) }
            } else {
                MimeTypeFileUtils.openURi(this, uri)
            }
        } else {
            if (localUrl.startsWith("/")) {
                MimeTypeFileUtils.openFile(this, File(localUrl))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // remove clears the entry whatever the outcome; a code with no stored path gives null and
        // is ignored.
        val path = pathCodeMap.remove(requestCode)
        if (!path.isNullOrBlank()) {
            // The deferred file opens only when the grant results contain no denial.
            if (grantResults.all {
                    it == PackageManager.PERMISSION_GRANTED
                }) {
                openFileUrl(path)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Posts the message, which may now hold a downloaded body, as both values of the replace
        // event before the activity closes.
        EventBus.getDefault().post(ReplaceMessageEvent(message, message, null))
        super.onBackPressed()
    }

}
