/*
 * Hosts a system WebView that loads a URL taken from the launching intent and lets page JavaScript
 * change the title bar. onCreate sets up the views and web settings, registers the activity as a
 * JavaScript bridge, then loads the URL from getUrl. The bridge method changeTitle runs off the
 * main thread, so it moves the title update onto the UI thread.
 */
package com.veltaza.module_common.view.web

import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.PathUtils
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.ui.TitleView
import com.veltaza.module_common.databinding.ActivitMyWebBinding
import com.veltaza.module_common.widget.MYWebView

import org.json.JSONException
import org.json.JSONObject

/**
 * 系统WebView
 */
class MyWebViewActivity : AppCompatActivity() {
    private lateinit var mWebView: MYWebView

    lateinit var titleView: TitleView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setImmersiveStatusBar(
            this, true
        )
        val binding = ActivitMyWebBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        titleView = binding.title
        mWebView = binding.webView
        val webSetting: WebSettings = mWebView.settings
        //设置是否允许访问文件数据
        webSetting.allowFileAccess = true
        //设置是否加载图片资源
        webSetting.loadsImagesAutomatically = true
        //设置混合内容模式（解决https加载http内容）
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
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
        // Page scripts reach this activity as window.android, which makes changeTitle callable
        // from JavaScript.
        mWebView.addJavascriptInterface(this, "android")
        val intent = intent
        mWebView.loadUrl(getUrl(intent))
    }

    fun getUrl(newIntent: Intent): String {
        var url = newIntent.getStringExtra("url")
        if (url == null) {
            val uri = newIntent.data
            url = uri?.getQueryParameter("url")
        }
        return url ?: throw Exception("路径不存在")
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity tears down.
        mWebView.destroy()
        super.onDestroy()
    }


    /**
     * JavaScript bridge calls arrive on a WebView thread, not the main thread, hence
     * runOnUiThread. Input {"name":"Orders"} sets the title to "Orders". Malformed JSON or a
     * missing "name" only prints a stack trace, and a null argument is ignored.
     */
    @JavascriptInterface
    fun changeTitle(json: String?) {
        if (json != null) {
            try {
                val title = JSONObject(json).getString("name")
                runOnUiThread {
                    titleView.setTitle(title)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
