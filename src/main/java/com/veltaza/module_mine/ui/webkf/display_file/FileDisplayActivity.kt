/*
 * Shows a file named by the intent extras `fileUrl`, `fileName` and `fileSize` in an embedded
 * viewer, downloading remote files first into the app's external `load_files` directory. initView
 * picks the starting state. A remote file that is not yet cached shows the download panel, while a
 * local path or a cached download goes straight to openLocatFile. Downloads run through
 * OkHttpDownUtil. A SharedPreferences flag keyed by `DownCollectFileUtils.FILE_KEY` plus the URL,
 * checked together with the file's existence, decides whether a cached copy is reused. The loading
 * dialog is shown and dismissed on the UI thread, and onDestroy stops the viewer and the
 * downloader.
 */
package com.veltaza.module_mine.ui.webkf.display_file

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.aliyun.common.utils.ToastUtil
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.dialog.BearDialog
import com.veltaza.module_common.utils.FileUtil
import com.veltaza.module_common.utils.SharedPreferencesUtil
import com.veltaza.module_common.utils.helper.DialogFragmentHelper
import com.veltaza.module_mine.databinding.ActivityFileDisplayKfBinding
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import okhttp3.Call
import okhttp3.Response

/**
 * 描述：离线文件预览界面
 */
@Deprecated("")
class FileDisplayActivity : AppCompatActivity() {
    private val TAG = "FileDisplayActivity"
    private lateinit var binding: ActivityFileDisplayKfBinding
    private var fileName: String? = null
    /**
     * Holds either an http URL or a local path; it is replaced by the cache path once a cached or
     * finished download is opened, which is what lets the right-hand button open it.
     */
    private var fileUrl: String? = null
    private var fileSize: String? = null
    /**
     * Weakly held, so the dialog can be collected; every use re-checks `get()` for null.
     */
    private var dialog: WeakReference<BearDialog>? = null
    private var okHttpDownUtil: OkHttpDownUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setImmersiveStatusBar(this, true)
        binding = ActivityFileDisplayKfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bundle = getIntent().getExtras()
        fileUrl = bundle?.getString("fileUrl")
        fileName = bundle?.getString("fileName")
        fileSize = bundle?.getString("fileSize")
        initView()
    }

    fun initView() {
        // A size containing the `[#]` marker is shown only after it, and only when the marker is
        // not at the start: "a[#]2.1MB" shows "2.1MB", while "[#]2MB" leaves the size text unset.
        if (!TextUtils.isEmpty(fileSize)) {
            if (fileSize!!.contains("[#]")) {
                val index = fileSize!!.indexOf("[#]")
                if (index > 0) {
                    val size = fileSize!!.substring(index + 3)
                    binding.tvFileSize.setText(size)
                }
            } else {
                binding.tvFileSize.setText(fileSize)
            }
        }
        binding.tvFile.setText(fileName)
        binding.tvFileName.setText(fileName)
        binding.ivFile.setBackgroundResource(FileIcons.getFileIcon(FileUtil.getExtensionName(fileName)))
        binding.ivLeft.setOnClickListener { finish() }
        binding.tvLoadFile.setOnClickListener {
            // A URL starting with "http" goes through the download path; anything else is treated
            // as a file path and opened directly.
            if (fileUrl!!.startsWith("http")) {
                downLoadFromNet(fileUrl)
            } else {
                openLocatFile()
            }
        }

        //兼容本地文件
        binding.ivRight.setOnClickListener {
            // Only local paths are handed to an external app here; for an http URL the button does
            // nothing until fileUrl has been replaced by the cache path.
            if (!TextUtils.isEmpty(fileUrl) && !fileUrl!!.startsWith("http")) {
                MineType.openFile(this@FileDisplayActivity, File(fileUrl))
            }
        }
        //是否网络地址下载国
        if (fileUrl!!.startsWith("http") && !isHttpFileLoad(fileUrl)) {
            binding.llFile.visibility = View.VISIBLE
            binding.superFileView.visibility = View.GONE
            binding.tvLoadFile.setText("下载文件")
        } else {
            //本地存储或者网络文件已成功缓存
            if (fileUrl!!.startsWith("http")) {
                // The cache path is built the same way as in downLoadFromNet and isHttpFileLoad,
                // so the copy written by an earlier download is the one opened.
                val localCatchFile = ApplicationWrapper.getApplication().getExternalFilesDir("load_files")
                fileUrl = localCatchFile!!.absolutePath + File.separator + fileName
            }
            openLocatFile()

        }
    }

    private fun openLocatFile() {
        binding.ivRight.visibility = View.VISIBLE
        binding.llFile.visibility = View.GONE
        binding.superFileView.visibility = View.VISIBLE
        // Display is deferred to the viewer's path callback and posted to the UI thread; its
        // success flag goes to openFileState with the same file, which decides between the inline
        // view and an external app.
        binding.superFileView.setOnGetFilePathListener(OnGetFilePathListener { superFileView -> runOnUiThread { binding.superFileView.displayFile(File(fileUrl), CallBackDisplay { it -> openFileState(it, File(fileUrl)) }) } })
        binding.superFileView.show()
        binding.tvLoadFile.setText("打开文件")
    }

    fun showLoading() {
        // Returns early when DialogFragmentHelper.checkAllShowDialog reports a dialog under this
        // TAG, so a second loading dialog is not stacked.
        if (DialogFragmentHelper.checkAllShowDialog(TAG))
            return

        val fragmentManager = supportFragmentManager
        if (dialog != null && dialog!!.get() != null) {
            // Runs any queued show() first so isAdded is current; showing a fragment that is
            // already added would throw.
            fragmentManager.executePendingTransactions()
            if (!dialog!!.get()!!.isAdded) {
                dialog!!.get()!!.show(fragmentManager, TAG)
            }
        } else {
            // Reached when no dialog was made yet or its weak reference was cleared; a fresh
            // BearDialog is created and shown.
            dialog = WeakReference(BearDialog())
            dialog!!.get()!!.show(fragmentManager, TAG)
            DialogFragmentHelper.cacheFragmentManager(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.superFileView.onStopDisplay()
        if (okHttpDownUtil!=null){
            okHttpDownUtil!!.destroy()
        }
    }

    private fun downLoadFromNet(url: String?) {
        //1.网络下载、存储路径、
        val localCatchFile = ApplicationWrapper.getApplication().getExternalFilesDir("load_files")
        val cacheFile = localCatchFile!!.absolutePath + File.separator + fileName
        val file = File(cacheFile)
        // fileName comes from the intent, so a name with "../" could resolve outside load_files;
        // such a target is refused with a failure toast before anything is written.
        if (!isInsideDir(localCatchFile, file)) {
            ToastUtil.showToast(this@FileDisplayActivity, "下载失败")
            return
        }
        //是否已下载并缓存
        val isLoadSuccess = SharedPreferencesUtil.getInstance().get(DownCollectFileUtils.FILE_KEY + url, false) as Boolean
        // A flagged and existing cache copy needs no download; nothing else changes in the UI.
        if (isLoadSuccess && file.exists()) return
        try {
            if (!file.exists()) {
                // An empty target file is created before the request; a failure here is only
                // printed and the download still starts.
                file.createNewFile()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        showLoading()
        Log.d("DownCollectFileUtils", "start =url=$url file=$fileName")

        if (okHttpDownUtil == null) {
            okHttpDownUtil = OkHttpDownUtil()
        }
        okHttpDownUtil!!.getRenewalDownRequest(url, file, object : HttpDownListener {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("DownCollectFileUtils", "onFailure url=${fileName} ${e.message}")
                // The partial file is deleted and the flag cleared, so isHttpFileLoad reports it
                // as not cached and the next tap starts over.
                FileUtil.deleteFile(file.getAbsolutePath())
                SharedPreferencesUtil.getInstance().put(DownCollectFileUtils.FILE_KEY + url, false)
                // OkHttp calls this on its own thread; the fragment manager may only be used on the
                // main thread.
                runOnUiThread {
                    ToastUtil.showToast(this@FileDisplayActivity, "下载失败")
                    dismissLoading()
                }
            }

            override fun onResponse(call: Call, response: Response, mTotalLength: Long, mAlreadyDownLength: Long) {
                Log.d("DownCollectFileUtils", "onResponse url=${fileName} mTotalLength=$mTotalLength mAlreadyDownLength=$mAlreadyDownLength")
                // Only a finished transfer is acted on: with a total of 1000 bytes, 400 downloaded
                // does nothing, while 1000 of 1000 opens the file.
                if (mTotalLength <= mAlreadyDownLength) {
                    runOnUiThread {
                        fileUrl = file.getAbsolutePath()
                        binding.superFileView.setOnGetFilePathListener(OnGetFilePathListener { superFileView ->
                            superFileView.displayFile(file, CallBackDisplay { isSuccess ->
                                dismissLoading()
                                openFileState(isSuccess, file)
                            })
                        })
                        binding.ivRight.visibility = View.VISIBLE
                        binding.superFileView.show()
                        // The flag is set only after completion, which is what marks this URL as
                        // cached for isHttpFileLoad and for the early return above.
                        SharedPreferencesUtil.getInstance().put(DownCollectFileUtils.FILE_KEY + url, true)
                    }
                }
            }
        })
    }

    /**
     * On success the inline viewer replaces the download panel; on failure the panel returns and
     * the file is handed to an external app through MineType.openFile.
     */
    private fun openFileState(isSuccess: Boolean, file: File) {
        if (isSuccess) {
            binding.tvFileName.visibility = View.VISIBLE
            binding.tvPre.visibility = View.VISIBLE
            binding.llFile.visibility = View.GONE
            binding.superFileView.visibility = View.VISIBLE
        } else {
            binding.llFile.visibility = View.VISIBLE
            binding.superFileView.visibility = View.GONE
            MineType.openFile(this@FileDisplayActivity, file)
        }
        binding.tvLoadFile.setText("打开文件")
    }

    private fun isHttpFileLoad(url: String?): Boolean {
        val localCatchFile = ApplicationWrapper.getApplication().getExternalFilesDir("load_files")
        val cacheFile = localCatchFile!!.absolutePath + File.separator + fileName
        var file = File(cacheFile)

        // The cache counts only when all three hold: the success flag for this URL, the file on
        // disk, and a resolved path inside load_files.
        val isLoadSuccess = SharedPreferencesUtil.getInstance().get(DownCollectFileUtils.FILE_KEY + fileUrl, false) as Boolean
        return isLoadSuccess && file.exists() && isInsideDir(localCatchFile, file)
    }

    private fun isInsideDir(dir: File, file: File): Boolean {
        return try {
            // The separator is appended so that a sibling such as "load_files2/a" does not match
            // "load_files"; the directory itself also fails, and an IOException while resolving
            // counts as outside.
            file.canonicalPath.startsWith(dir.canonicalPath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    fun dismissLoading() {
        // Any queued show() is run first so isAdded is current. Once destroyed (a download
        // cancelled in onDestroy still reports a failure) the manager would throw and the dialog
        // is already gone.
        if (!isDestroyed) supportFragmentManager.executePendingTransactions()
        // dismissAllowingStateLoss is used because a failure can arrive after state is saved, when
        // a plain dismiss would throw.
        if (dialog != null && dialog!!.get() != null && dialog!!.get()!!.isAdded) {
            dialog!!.get()!!.dismissAllowingStateLoss()
        }
    }
}
