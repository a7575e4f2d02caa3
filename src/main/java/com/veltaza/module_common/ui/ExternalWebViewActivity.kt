/*
 * Hosts external pages in an X5 web view and ties them to the app. getUrl takes the address from
 * the intent's url extra or the url query parameter of its data, and the code extra picks the
 * title bar mode, with code 1 running a payment status check from the back button. MWebViewClient
 * hands app, payment and phone schemes to external activities, Js lets pages close the screen and
 * keep strings in a preferences file, and MWebChromeClient serves file inputs after a permission
 * check. Back walks web history before finishing.
 */
package com.veltaza.module_common.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.PopupWindow

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.veltaza.library.base.BaseApplication
import com.veltaza.library.net.HttpHelper
import com.veltaza.library.net.callback.HttpOriginCallBack
import com.veltaza.library.util.PermissionUtils
import com.veltaza.module_common.event.RefreshPage
import com.veltaza.module_common.ui.mvp.modle.OnlineBankResult
import com.veltaza.module_common.view.web.WebViewJavaScriptFunction
import com.veltaza.module_common.view.web.X5WebActivity
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.therouter.TheRouter

import org.greenrobot.eventbus.EventBus

class ExternalWebViewActivity: X5WebActivity() {


    /**
     * The JS bridge and both clients are assigned before super.onCreate, and the launcher is
     * registered here because AndroidX allows registerForActivityResult only before the activity
     * is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        onJsInterface = Js()
        mWebViewClient = MWebViewClient()
        mWebChromeClient = MWebChromeClient()
        registerAlbumPermission()
        super.onCreate(savedInstanceState)
    }

    /**
     * Reuses this screen for a new intent: getUrl re-reads the address and resets the title bar,
     * then the same web view loads it, and a missing url makes getUrl throw.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run{
            mWebView.loadUrl(getUrl(this))
        }
    }

    override fun loadWebSourcesJson() {
    }


    /**
     * The url extra wins over the url query parameter of the intent data. Example: no extras and
     * data with ?url=X gives code 0, a hidden title bar and X. Code 1 also stores orderNo and
     * makes the left button run payQuery; code 2 shows the bar with left image 0. The title bar is
     * set before the exception for a missing address.
     */
    override fun getUrl(newIntent: Intent): String {
        val code  = newIntent.getIntExtra("code", 0)
        var url =  newIntent.getStringExtra("url")
        if(url == null){
            url = newIntent.data?.getQueryParameter("url")
        }
        when(code){
           1 -> {
               orderNo = newIntent.getStringExtra("orderNo")
               titleView.setTitle("网银支付")
               titleView.visibility =  View.VISIBLE
               titleView.setLeftOnClickListener { payQuery() }
           }
           2 -> {
               titleView.visibility = View.VISIBLE
               titleView.setLeftImg(0)
           }
           else -> titleView.visibility = View.GONE
        }
        if (url != null) {
            return url
        }
        throw Exception("路径不存在")
    }

    /**
     * Set only for code 1 and appended to the query URL in payQuery.
     */
    private var orderNo: String? = null

    private val ONLINE_URL = "https://cash.gnete.com/frontRedirect/acceptH5?merOrdrNo="

    inner class Js :WebViewJavaScriptFunction{
        @JavascriptInterface
        fun didSelectCloseHBSquareAction(data: String?) {
            // Bridge calls arrive off the main thread, so closing is posted to the UI thread.
            runOnUiThread {
                this@ExternalWebViewActivity.finishActivity()
            }
        }

        @JavascriptInterface
        fun saveProp(key :String?, value: String?){
            if(key.isNullOrBlank()) return
            SPUtils.getInstance("sp_key_for_external_js").put(key, value)
        }

        @JavascriptInterface
        fun getProp(key :String?) :String{
            // A blank key or a missing stored value yields an empty string, never null.
            if(key.isNullOrBlank()) return ""
            return SPUtils.getInstance("sp_key_for_external_js").getString(key) ?: ""
        }

        @JavascriptInterface
        fun delProp(key :String?) {
            if(key.isNullOrBlank()) return
            SPUtils.getInstance("sp_key_for_external_js").remove(key)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back goes to backPressed, which steps back in web history or closes the screen; false is
        // then returned.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            backPressed()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun finishActivity(){
        // Reopen the main screen if it is no longer in the stack
        if (!(application as BaseApplication).isMainActivityExists()){
            TheRouter.build("/base/MainActivity").navigation()
        }
        finish()
    }

    /**
     * Returns true when it closes the screen for lack of history, false when it only went back one
     * page.
     */
    private fun backPressed(): Boolean{
        return if (!mWebView.canGoBack()) {
            finishActivity()
            true
        } else {
            mWebView.goBack()
            false
        }
    }

    /**
     * Tip window shown while the system permission dialog is up; the result callback dismisses it.
     */
    private var mPopupWindow: PopupWindow? = null
    /**
     * Set in onCreate through registerAlbumPermission and launched from onShowFileChooser when a
     * permission is missing.
     */
    private var registerAlbum: ActivityResultLauncher<Array<String>>? = null

    inner class MWebViewClient: WebViewClient() {

        /**
         * Certificate errors are never bypassed; the load is cancelled.
         */
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            handler?.cancel()
        }
        /**
         * Prefixes are checked in order: alipay, the checkout page with payCode, snssdk1128, then
         * torrelia, weixin and tel; returning true keeps the web view from loading the URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            LogUtils.e(url)
            // url!! throws if null is passed. Anything starting with alipay, alipays: included,
            // goes to another app, and a toast is shown when no app can open it.
            if (url!!.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    ToastUtils.showShort("请先下载安装支付宝")
                }
                return true
            }else if(url.startsWith("https://checkout.adapay.tech") && url.contains("payCode")){
                backPressed()
                return false
            }
            try {
                if (url.startsWith("snssdk1128")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        this@ExternalWebViewActivity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort("您所打开的第三方App未安装！")
                    }
                    return true
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            // For these schemes a failed launch falls back to the default handling instead of
            // returning true.
            return if (url.startsWith("torrelia://") || url.startsWith("weixin://") || url.startsWith("tel:")) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    this@ExternalWebViewActivity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("跳转异常" + e.message)
                    return super.shouldOverrideUrlLoading(view, url)
                }
                true
            } else super.shouldOverrideUrlLoading(view, url)

        }

        /**
         * Matches by scheme only torrelia, weixin and tel; the alipay, checkout and snssdk1128
         * cases of the string overload get the default handling here.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            webResourceRequet: WebResourceRequest?
        ): Boolean {
             LogUtils.e(webResourceRequet?.url)
             return when (webResourceRequet?.url?.scheme) {
                 "torrelia", "weixin", "tel" -> {
                     try {
                         val intent = Intent()
                         intent.action = Intent.ACTION_VIEW
                         intent.data = webResourceRequet?.url
                         this@ExternalWebViewActivity.startActivity(intent)
                     } catch (e: Exception) {
                         e.printStackTrace()
                         ToastUtils.showShort("跳转异常" + e.message)
                         return super.shouldOverrideUrlLoading(view, webResourceRequet)
                     }
                     true
                 }
                 else -> {
                     super.shouldOverrideUrlLoading(view, webResourceRequet)
                 }
             }
        }
    }



    /**
     * Runs from the code-1 back button. RefreshPage is posted on every press, but the query runs
     * only on the gateway's callback or result page. Example: tradeStatus 01 sets RESULT_OK and
     * finishes; 05 sets RESULT_CANCELED and finishes.
     */
    private fun payQuery() {
        EventBus.getDefault().post(RefreshPage())
        if(!mWebView.url.startsWith("https://cash.gnete.com")){return}
        if(!mWebView.url.contains("pgPay/#/callback") && !mWebView.url.contains("quickPay/#/payResult")){
            return
        }
        HttpHelper.get("$ONLINE_URL$orderNo", HashMap<String, String>(), object : HttpOriginCallBack() {
            override fun success(code: String, json: String, o: Any?) {
                try {
                    val onlineBankResult = Gson().fromJson(json, OnlineBankResult::class.java)
                    // A missing body leaves the screen open, as do parse errors caught below and
                    // the empty error callback.
                    if(onlineBankResult.response == null ||  onlineBankResult.response.msgBody == null){return}
                    if(onlineBankResult.response.msgBody.tradeStatus != "00"  && onlineBankResult.response.msgBody.tradeStatus != "01"){
                        setResult(RESULT_CANCELED)
                    }else {
                        setResult(RESULT_OK)
                    }
                    finish()
                }catch (e :Exception){
                    e.printStackTrace()
                }
            }
            override fun error(code: String, msg: String) {}
            override fun complete(code: String, msg: String, o: Any?) {}
        })

    }


    inner class MWebChromeClient: WebChromeClient() {

        /**
         * Stores the page's callback in mUploadCallbackAboveL for a later answer; returning true
         * tells the web view the app owns that callback.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            LogUtils.e("openFileChooser" + fileChooserParams.mode)
            mUploadCallbackAboveL = filePathCallback
            // Camera and write-storage must both be granted to go straight to the album; otherwise
            // the tip shows and the request continues in registerAlbumPermission.
            if (ContextCompat.checkSelfPermission(
                    this@ExternalWebViewActivity,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    this@ExternalWebViewActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                toAlum()
            } else {
                mPopupWindow = PermissionUtils.showTipWindow(this@ExternalWebViewActivity,  webView,  arrayOf( Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE))
                registerAlbum?.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
            return true
        }


    }

    private fun registerAlbumPermission() {
        registerAlbum =  registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            mPopupWindow?.dismiss()
            // Both permissions must come back granted; a partial grant takes the else branch.
            if(result[Manifest.permission.CAMERA] == true && result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true){
                toAlum()
            }else{
                // Answering null releases the page's pending file input, so the page can ask
                // again.
                mUploadCallbackAboveL?.onReceiveValue(null)
                ToastUtils.showShort("请提供必要的相册权限")
            }
        }
    }


    /**
     * Shared end point of the granted path in onShowFileChooser and the permission result, opening
     * the base dialog with a fixed label.
     */
    private fun toAlum(){
        openDialogFragment("照片")
    }
}
