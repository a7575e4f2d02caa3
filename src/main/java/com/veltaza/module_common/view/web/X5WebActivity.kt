/*
 * Base activity for pages shown in a Tencent X5 WebView, with subclasses supplying the URL,
 * clients, JS bridge and web resources. onCreate inflates the layout and calls loadWebSourcesJson.
 * It then builds the WebView, configures it, attaches the subclass's clients and bridge, and loads
 * getUrl's result. Image uploads share mUploadCallbackAboveL: a gallery pick, a cancel or a camera
 * result each deliver once to it and then clear it.
 */
package com.veltaza.module_common.view.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.opensource.svgaplayer.SVGAImageView
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.ui.TitleView
import com.veltaza.module_common.BuildConfig
import com.veltaza.module_common.base.gm.BaseActivity
import com.veltaza.module_common.databinding.ActivityX5WebBinding
import com.veltaza.module_common.utils.TakePictureUtils
import com.veltaza.module_common.view.web.bean.WebSourcesBean
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.io.File
import java.util.ArrayList

import me.jessyan.autosize.AutoSize

/**
 * 腾讯x5WebView
 */
abstract class X5WebActivity : BaseActivity() {
    /**
     * Called from onCreate after setContentView but before the view fields below are assigned, so
     * it must not touch them.
     */
    abstract fun loadWebSourcesJson()
    lateinit var mWebView: WebView
    lateinit var mWebViewClient: WebViewClient
    lateinit var mWebChromeClient: WebChromeClient
    /**
     * These three must be assigned before onCreate reaches the setWebViewClient call, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onJsInterface: WebViewJavaScriptFunction
    /**
     * Pending file chooser callback; it has to receive a value, even null or empty, before being
     * cleared.
     */
    var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    lateinit var titleView: TitleView
    lateinit var emptyView: ImageView
    lateinit var svgaLoading: SVGAImageView
    var webSourcesBean: WebSourcesBean? = null

    /**
     * Opens a single-image picker that also offers the camera. Cancelling sends null to the
     * pending callback, and a selection goes to handleImageFile.
     */
    fun openDialogFragment(title: String) {
        TakePictureUtils.getInstance().setSelectMultiple(false).setCamera(true)
            .setChooseMode(SelectMimeType.ofImage()).setOnCancelListener {
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL!!.onReceiveValue(null)
                }
                mUploadCallbackAboveL = null
            }.openGallery(this) { result: ArrayList<LocalMedia> -> handleImageFile(result) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setImmersiveStatusBar(
            this, true
        )
        val binding = ActivityX5WebBinding.inflate(
            layoutInflater
        )
        val layout: View = binding.root
        setContentView(layout)
        loadWebSourcesJson()
        titleView = binding.title
        emptyView = binding.emptyView
        svgaLoading = binding.svgaLoading
        // Every call to setOverScrollMode re-applies the global AutoSize density to undo changes
        // the WebView makes.
        mWebView = object : WebView(this) {
            override fun setOverScrollMode(overScrollMode: Int) {
                super.setOverScrollMode(overScrollMode)
                //设置分辨率，这部分是当前界面是Webview所在的Activity的设置
                //设置过后，还会有变化，需要重新设置成全局
                AutoSize.autoConvertDensityOfGlobal(this@X5WebActivity)
            }
        }
        //设置分辨率，这部分是当前界面是Webview所在的Activity的设置
        //设置过后，还会有变化，需要重新设置成全局
        AutoSize.autoConvertDensity(this, 720f, false)
        // The WebView is created in code and added to a container rather than declared in the
        // layout, so this subclass can be used.
        binding.webViewContainer.addView(mWebView)
        val webSetting = mWebView.settings
        webSetting.setPluginsEnabled(true)
        //设置是否允许访问文件数据
        webSetting.allowFileAccess = true
        //设置是否加载图片资源
        webSetting.loadsImagesAutomatically = true
        //设置混合内容模式（解决https加载http内容）
        webSetting.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        //设置启用应用缓存API
        webSetting.setAppCachePath(PathUtils.getInternalAppCachePath())
        webSetting.setAppCacheEnabled(true)
        //设置启用DOM存储API
        webSetting.domStorageEnabled = true
        //设置启用DATABASE存储API
        webSetting.databaseEnabled = true
        //设置DATABASE路径
        webSetting.databasePath = PathUtils.getInternalAppDbsPath()
        //设置启用JavaScript
        webSetting.javaScriptEnabled = true
        //主流配置使用优先网络
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT
        //媒体播放无需用户触发
        webSetting.mediaPlaybackRequiresUserGesture = false
        //设置启用js自动打开窗口
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        // Remote debugging of page content is turned on only in debug builds.
        if (BuildConfig.DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        mWebView.setWebViewClient(mWebViewClient)
        mWebView.setWebChromeClient(mWebChromeClient)
        //绑定JS
        mWebView.addJavascriptInterface(onJsInterface, "android")
        val extension = mWebView.settingsExtension
        // The X5 extension may be null, in which case content caching is just skipped.
        if (extension != null) {
            extension.setContentCacheEnable(true)
        }
        //加载页面
        val intent = intent
        mWebView.loadUrl(getUrl(intent))
    }

    abstract fun getUrl(newIntent: Intent): String

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Defaults to an empty array, so a cancel, a failure or any request code other than 101
        // still answers the callback, with no URIs.
        var results = arrayOf<Uri>()
        if (null != data && resultCode == Activity.RESULT_OK) {
            // 拍照返回
            if (requestCode == 101) {
                // A result with request code 101, RESULT_OK and data carries a "camera_image_path"
                // extra, which becomes a single-element URI array.
                val imgPath = data.getStringExtra("camera_image_path")
                val imageUri = UriUtils.file2Uri(File(imgPath))
                results = arrayOf(imageUri)
            }
        }
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL!!.onReceiveValue(results)
        }
        mUploadCallbackAboveL = null
    }

    /**
     * Maps each picked item's realPath to a URI in the same order, e.g. two picks give a
     * two-element array and an empty list gives an empty array.
     */
    private fun handleImageFile(result: ArrayList<LocalMedia>) {
        val l = result.size
        val results = arrayOfNulls<Uri>(l)
        for (i in 0 until l) {
            val imgPath = result[i].realPath
            val imageUri = UriUtils.file2Uri(File(imgPath))
            results[i] = imageUri
        }
        if (mUploadCallbackAboveL != null) {
            @Suppress("UNCHECKED_CAST")
            mUploadCallbackAboveL!!.onReceiveValue(results as Array<Uri>)
        }
        mUploadCallbackAboveL = null
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity tears down.
        mWebView.destroy()
        super.onDestroy()
    }


}
