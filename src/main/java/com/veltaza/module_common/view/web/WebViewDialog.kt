/*
 * Shows a full-screen dialog that hosts a Tencent X5 WebView, loads a given URL, lets page script
 * close the dialog through an "android" bridge, and pushes session data and guess-round events
 * into the page by evaluating JavaScript. Construction runs init, which creates the bridge and
 * clients, reads an optional local resource index from app storage, inflates the layout, builds
 * the WebView and then loads mUrl. MWebViewClient serves requests whose URL matches an index entry
 * from local files. After each finished page it hides the loading animation, sends user info to
 * known hosts and fires showPrize for the attached round. mapJc is shared with the caller and
 * remembers which round ids were already pushed.
 */
package com.veltaza.module_common.view.web

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGAImageView
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.attachment.GuessAttachment
import com.veltaza.library.net.Constants
import com.veltaza.library.ui.TitleView
import com.veltaza.library.util.GsonUtils
import com.veltaza.library.util.ScreenUtils
import com.veltaza.module_common.BuildConfig
import com.veltaza.module_common.R
import com.veltaza.module_common.view.web.bean.WebSourcesBean
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

class WebViewDialog : Dialog {

    /**
     * Theme-only constructor: mActivity and mUrl stay null, so the WebView is built on the dialog
     * context and loadUrl does nothing until setMUrl supplies a URL.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    constructor(
        context: Context,
        activity: Activity,
        url: String,
        guessAttachment: GuessAttachment?,
        map: HashMap<String, Boolean>
    ) :
            super(context, com.veltaza.module_common.R.style.WebDialog) {
        // These must be assigned before init(), because initView builds the WebView from mActivity
        // and loads mUrl right away; the map is kept by reference, so marks written by guessDoJs
        // are visible to the caller.
        mActivity = activity
        mUrl = url
        this.mGuessAttachment = guessAttachment
        this.mapJc = map
        init()
    }


    //定制类
    class Builder(val context: Context) {
        var mUrl: String? = null

        /**
         * Stores the URL and returns the same builder so calls can be chained.
         */
        fun setMurl(url: String): Builder {
            this.mUrl = url
            return this
        }
    }

    private var mActivity: Activity? = null
    private var mUrl: String? = null
    private var mGuessAttachment: GuessAttachment? = null
    private var mapJc: HashMap<String, Boolean>? = null
    private var layoutView: View? = null
    private var toMain = false
    lateinit var mWebViewClient: WebViewClient
    lateinit var mWebChromeClient: WebChromeClient
    lateinit var onJsInterface: WebViewJavaScriptFunction
    private var webViewContainer: FrameLayout? = null
    lateinit var mWebView: WebView
    /**
     * Starts true and is set to false by the first onPageFinished.
     */
    private var isFirst = true
    private var isToLoading = false
    lateinit var emptyView: ImageView
    lateinit var svgaLoading: SVGAImageView
    /**
     * Read by onPageStarted to pick the emptyView visibility; onPageFinished resets it to false.
     */
    private var isShowEmpty = false
    lateinit var titleView: TitleView
    /**
     * Parsed local resource index; while it is null, both shouldInterceptRequest overloads pass
     * every request to the default handling.
     */
    var webSourcesBean: WebSourcesBean? = null
    /**
     * Collects one message per local-file hit; the copy-on-write list lets onPageFinished iterate
     * while interception callbacks may still append, and it is never cleared, so earlier hits are
     * logged again on every finished page in debug builds.
     */
    private val hitList: MutableList<String> = CopyOnWriteArrayList()

    /**
     * Replaces the URL and loads it at once; mWebView is lateinit, so this requires initView to
     * have run, which both constructors ensure.
     */
    fun setMUrl(url: String) {
        mUrl = url
        loadUrl()
    }

    fun doJs() {
    }

    /**
     * Null or empty URLs are skipped; after each load the background is reset to transparent with
     * near-zero alpha.
     */
    private fun loadUrl() {
        if (!TextUtils.isEmpty(mUrl)) {
            Log.d("cwwtag", "mUrl = " + mUrl)
            mWebView.loadUrl(mUrl!!)

            mWebView.setBackgroundColor(Color.TRANSPARENT);
            mWebView.getBackground().setAlpha(2); // 0~255透明度值
        }


    }

    /**
     * Bridge and clients are created first because initView attaches them, and the index is read
     * before the WebView exists so interception works from the very first request.
     */
    private fun init() {
        Log.d("cwwtag", "webviewdialoginit()111")
        onJsInterface = Js()
        Log.d("cwwtag", "webviewdialoginit()222")
        mWebViewClient = MWebViewClient()
        Log.d("cwwtag", "webviewdialoginit()333")
        mWebChromeClient = MWebChromeClient()
        Log.d("cwwtag", "webviewdialoginit()444")
        loadWebSourcesJson()
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutView = layoutInflater.inflate(R.layout.webview_dialog_web, null)
        addContentView(layoutView!!, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        initView()
    }

    private fun initView() {
        webViewContainer = layoutView!!.findViewById(R.id.webViewContainer)
        emptyView = layoutView!!.findViewById<ImageView>(R.id.empty_view)!!
        svgaLoading = layoutView!!.findViewById<SVGAImageView>(R.id.svga_loading)!!
        // Uses the activity when one was passed, otherwise the dialog context; the overridden
        // method only delegates to super.
        mWebView = object : WebView(mActivity ?: context) {
            override fun setOverScrollMode(overScrollMode: Int) {
                super.setOverScrollMode(overScrollMode)
            }
        }
        mWebView.setBackgroundColor(Color.parseColor("#00000000"))
        mWebView.getBackground().setAlpha(2); // 0~255透明度值
        webViewContainer!!.addView(mWebView)
        val webSetting = mWebView.settings

        webSetting.pluginsEnabled = true
        webSetting.allowFileAccess = true
        webSetting.loadsImagesAutomatically = true //系统自动加载图片
        // Compatibility mode lets passive http content such as images load on https pages while
        // blocking http scripts.
        webSetting.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE //兼容模式:允许http图片等被动内容,不加载http脚本
        webSetting.setAppCachePath(PathUtils.getInternalAppCachePath())
        webSetting.setAppCacheEnabled(true)
        webSetting.setDomStorageEnabled(true)


        webSetting.setDatabaseEnabled(true)
        webSetting.setDatabasePath(PathUtils.getInternalAppDbsPath())
        // JavaScript must be on for the android bridge and for every evaluateJavascript call in
        // this class.
        webSetting.javaScriptEnabled = true
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true)
        // Remote inspection of web contents is enabled only in debug builds.
        if (BuildConfig.DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        mWebView.webViewClient = mWebViewClient
        mWebView.setWebChromeClient(mWebChromeClient)

        // Exposes Js to page script as window.android, so a page can call
        // android.closeDialog(...).
        mWebView.addJavascriptInterface(onJsInterface, "android")

        val extension = mWebView.settingsExtension
        extension?.setContentCacheEnable(true)

        // Addition to the FrameLayout container has already given the WebView FrameLayout params,
        // which are resized here to the full display size in pixels.
        mWebView?.let {
            var mLayoutParams = it.getLayoutParams() as FrameLayout.LayoutParams
            val dm: DisplayMetrics = context.getResources().getDisplayMetrics()
            mLayoutParams.width = dm.widthPixels
            mLayoutParams.height = dm.heightPixels
            it.setLayoutParams(mLayoutParams)
        }

        // The container receives the WebView's params instance, already at display size, so it
        // spans the screen as well.
        webViewContainer?.let {
            var mLayoutParams = mWebView.getLayoutParams() as FrameLayout.LayoutParams
            val dm: DisplayMetrics = context.getResources().getDisplayMetrics()
            mLayoutParams.width = dm.widthPixels
            mLayoutParams.height = dm.heightPixels
            it.setLayoutParams(mLayoutParams)
        }

        // Loading happens only after the clients and bridge are attached, so the first page
        // already gets interception and the onPageFinished hooks.
        loadUrl()


    }

    /**
     * Reads <internal files>/webSource/package/index.json when it exists; if the file is absent,
     * webSourcesBean keeps its previous value, and malformed JSON makes Gson throw out of init.
     */
    fun loadWebSourcesJson() {
        val sourceBasePath = PathUtils.getInternalAppFilesPath() + File.separator + "webSource"
        val packagePath = sourceBasePath + File.separator + "package"
        val indexPath = packagePath+File.separator+"index.json"
        if (FileUtils.isFileExists(indexPath)) {
            val s = FileIOUtils.readFile2String(indexPath)
            webSourcesBean = Gson().fromJson(s, WebSourcesBean::class.java)
        }
    }

    inner class Js : WebViewJavaScriptFunction {

        @JavascriptInterface
        fun closeDialog(paramString: String?) {
            try {
                this@WebViewDialog.dismiss()
            } catch (e: Exception) {
            }
        }
    }

    private fun isAppPage(url: String?): Boolean {
        val host = url?.let { Uri.parse(it).host } ?: return false
        return listOf(mUrl, Constants.HTTP_URL_LIVE_GUESS, Constants.HTTP_BASE_URL)
            .any { it != null && host.equals(Uri.parse(it).host, ignoreCase = true) }
    }

    /**
     * 调用页面的 getUserInitInfo，传入用户初始化信息(json字符串)
     */
    fun setToken() {
        // Area values come from the memory cache with fixed defaults; a cached value of another
        // type becomes null through the safe cast and shows up as "null" in the area string.
        val area =
            CacheMemoryUtils.getInstance().get("adminArea", "北京市") as? String
        val featureArea =
            CacheMemoryUtils.getInstance().get("subAdminArea", "朝阳区") as? String
        // 按 375 宽度的设计稿换算状态栏高度
        val ruTo = 375.0f / ScreenUtils.getScreenWidth()
        // Scales the status bar to a 375-wide design: on a 1080 px screen ruTo is about 0.347, so
        // a 72 px bar becomes 24 after truncation.
        val statusBarHeight = (ScreenUtils.getStatusBarHeight() * ruTo).toInt()
        val methodName = "getUserInitInfo"
        // All values come from Session.loginResult; a missing access token is sent as an empty
        // string.
        val paramsMap = mapOf<String, String>(
            "memberId" to Session.loginResult.memberId,
            "Authorization" to (Session.loginResult.accessToken?.accessToken ?: ""),
            "code" to Session.loginResult.inviteCode,
            "isReal" to Session.loginResult.isReal.toString(),
            "area" to "$area $featureArea",
            "statusBarHeight" to statusBarHeight.toString()
        )
        val params = GsonUtils.toJson(paramsMap)
        // The JSON is passed inside single quotes, so the page function receives it as one string
        // argument to parse.
        val script = "javascript:$methodName('$params')"
        mWebView?.let {
            it.evaluateJavascript(script) { s: String? ->
                LogUtils.i(s)
            }
        }
    }

    /**
     * 执行原生js,显示日志log
     */
    fun showLog(msg: String) {
        // Sends msg to the page's appConsole function, again as a single-quoted string literal.
        val methodName = "appConsole"
        val script = "javascript:$methodName('$msg')"
        mWebView?.let {
            it.evaluateJavascript(script) { s: String? ->
                LogUtils.i(s)
            }
        }
    }

    /**
     * Loads the guess page for the activity, e.g. id 42 gives HTTP_URL_LIVE_GUESS +
     * "?activityId=42", then reloads the current page 500 ms later on the main thread; any
     * exception is swallowed.
     */
    fun reload(activityId: Long) {
        try {
            if (mWebView != null) {
                Log.d("cwwtag", "WebviewDialog_reload()_url=" + Constants.HTTP_URL_LIVE_GUESS + "?activityId=" + activityId)
                mWebView!!.loadUrl(Constants.HTTP_URL_LIVE_GUESS + "?activityId=" + activityId)
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    mWebView.reload()
                }, 500)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * With setPushFlag, a round already marked true in mapJc is skipped and is marked after
     * sending, so round 7 is shown once across page loads; without the flag showPrize is always
     * sent and nothing is marked.
     */
    fun guessDoJs(roundId: Long, setPushFlag: Boolean) {
        try {
            Log.d("cwwtag", "roundId=====" + roundId)

            if (setPushFlag && mapJc != null && mapJc!![roundId.toString() + ""] == true) {
                return
            }
            val methodName = "showPrize"
            val paramsMap = mapOf<String, String>(
                "guessRoundId" to roundId.toString()
            )
            Log.d("cwwtag", "showPrize()")
            val params = GsonUtils.toJson(paramsMap)
            val script = "javascript:$methodName('$params')"
            mWebView?.let {
                it.evaluateJavascript(script) { s: String? ->
                    LogUtils.i(s)
                }
            }
            if (setPushFlag && mapJc != null) {
                mapJc!!.put(roundId.toString() + "", true)
            }
        } catch (e: Exception) {
        }

    }

    inner class MWebViewClient : WebViewClient() {
        /**
         * Same package directory that loadWebSourcesJson reads; each index entry's path is
         * resolved relative to it.
         */
        private val sourcePath: String =
            PathUtils.getInternalAppFilesPath() + File.separator + "webSource" + File.separator + "package"

        /**
         * Any certificate error cancels the load, so the failing resource is never shown; a null
         * handler is ignored.
         */
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            // 证书校验失败时不继续加载
            handler?.cancel()
        }

        /**
         * Requests whose URL contains the base URL or the CDN prefix always go to the network;
         * otherwise the first entry whose remoteUrl equals the full URL string, query included, is
         * served from its file with the entry's mimeType and utf-8; a missing file falls back to
         * the default.
         */
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            if (webSourcesBean == null) {
                return super.shouldInterceptRequest(view, request)
            }
            if (request?.url.toString()
                    .contains(Constants.HTTP_BASE_URL) || request?.url.toString()
                    .contains("https://cdn.example")
            ) {
                return super.shouldInterceptRequest(view, request)
            }
            webSourcesBean!!.items.forEach {
                if (it.remoteUrl == request?.url.toString()) {
                    try {
                        LogUtils.e("匹配成功,读取本地文件" + sourcePath + File.separator + it.path)
                        val file = File(sourcePath + File.separator + it.path)
                        if (file.exists()) {
                            hitList.add("匹配成功,文件存在,读取本地文件" + sourcePath + File.separator + it.path)
                            val fileInputStream = FileInputStream(file)
                            // The open stream is handed to the WebView, which reads the response
                            // body from it.
                            return WebResourceResponse(it.mimeType, "utf-8", fileInputStream)
                        } else {
                            return super.shouldInterceptRequest(view, request)
                        }
                    } catch (e: Exception) {
                        super.shouldInterceptRequest(view, request)
                        e.printStackTrace()
                    }
                }
            }
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * URL-string overload with the same matching rules; a null url goes straight to the
         * default, and only IOException is caught, so other exceptions propagate.
         */
        override fun shouldInterceptRequest(
            view: WebView?,
            url: String?
        ): WebResourceResponse? {
            if (webSourcesBean == null) {
                return super.shouldInterceptRequest(view, url)
            }
            if (url == null) {
                return super.shouldInterceptRequest(view, url as String?)
            }
            if (url.contains(Constants.HTTP_BASE_URL) ||
                url.contains("https://cdn.example")
            ) {
                return super.shouldInterceptRequest(view, url)
            }
            webSourcesBean!!.items.forEach {
                if (it.remoteUrl == url) {
                    try {
                        LogUtils.e("匹配成功,读取本地文件" + sourcePath + File.separator + it.path)
                        val file = File(sourcePath + File.separator + it.path)
                        if (file.exists()) {
                            hitList.add("匹配成功,文件存在,读取本地文件" + sourcePath + File.separator + it.path)
                            val fileInputStream = FileInputStream(file)
                            return WebResourceResponse(it.mimeType, "utf-8", fileInputStream)
                        } else {
                            return super.shouldInterceptRequest(view, url)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return super.shouldInterceptRequest(view, url)
        }

        /**
         * Both overloads keep the default result, so links navigate inside this WebView.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            webResourceRequest: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, webResourceRequest)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            if (isShowEmpty) {
                emptyView!!.visibility = View.VISIBLE
            } else {
                emptyView!!.visibility = View.GONE
            }
        }

        /**
         * Runs for every finished page, reloads included: it hides the loading animation and empty
         * view, sends user info only to app hosts, and pushes showPrize once per attached round id
         * above zero via mapJc.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            isShowEmpty = false
            svgaLoading?.visibility = View.GONE
            svgaLoading?.stopAnimation(true)
            mWebView?.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
            isFirst = false
            if (isAppPage(url)) {
                setToken()
            }
            if (mGuessAttachment != null) {
                if (mGuessAttachment!!.guessRoundId > 0) {
                    guessDoJs(mGuessAttachment!!.guessRoundId, true)
                }
            }
            // In debug builds each recorded local-file hit is echoed to the page console through
            // showLog.
            if (BuildConfig.DEBUG) {
                runCatching {
                    for (s in hitList) {
                        showLog(s)
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }

        /**
         * Only logs the failure; the loading and empty views are left unchanged.
         */
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            LogUtils.e("onReceivedError: $errorCode, description: $description, url: $failingUrl")
        }

        /**
         * Above API 26 this returns false at once; on older versions it logs and defers to the
         * superclass result.
         */
        override fun onRenderProcessGone(
            view: WebView,
            detail: WebViewClient.RenderProcessGoneDetail
        ): Boolean {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                return false
            }
            LogUtils.d("onRenderProcessGone")
            return super.onRenderProcessGone(view, detail)
        }
    }

    /**
     * Adds no overrides, so the X5 default chrome behavior applies.
     */
    inner class MWebChromeClient : WebChromeClient() {
    }


}
