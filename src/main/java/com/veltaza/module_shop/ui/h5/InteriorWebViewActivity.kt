/*
 * Hosts the shop and other in-app H5 pages in an X5 WebView. getUrl turns the launching intent's
 * integer code into the address to load; the code comes from the data Uri's code query parameter
 * or from the code extra. finishActivity reads the same code again to decide how the page is left.
 * MWebViewClient serves files listed in the local web source manifest that loadWebSourcesJson
 * reads, routes payment and custom-scheme links, and hands user info to the page once through
 * setToken. MWebChromeClient drives the title, the progress overlay, the file chooser and
 * full-screen video. Payment completion is coordinated through the order and payment fields, the
 * isToLoading flag checked in onResume, and BankPayEvent messages.
 */
package com.veltaza.module_shop.ui.h5

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.PopupWindow
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.selrilio.ease_im_kit.EaseImHelper
import com.hyphenate.easecallkit.EaseCallKit
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.veltaza.library.common.Session
import com.veltaza.library.common.bean.attachment.GoodsAttachment
import com.veltaza.library.dialog.handUpDialog
import com.veltaza.library.impl.OnConfirmListener
import com.veltaza.library.net.Constants
import com.veltaza.library.net.EnvirConfiguration
import com.veltaza.library.net.HttpHelper
import com.veltaza.library.net.callback.CallbackAdapter
import com.veltaza.library.net.callback.HttpCallBack
import com.veltaza.library.util.ContextUtils
import com.veltaza.library.util.EventBusHelper
import com.veltaza.library.util.GsonUtils
import com.veltaza.library.util.MediaUtils
import com.veltaza.library.util.PermissionUtils
import com.veltaza.library.util.ScreenUtils
import com.veltaza.module_common.BuildConfig
import com.veltaza.module_common.constants.TipConstant
import com.veltaza.module_common.dialog.TUIKitDialog
import com.veltaza.module_common.dialog.share.GlobalShareDialog
import com.veltaza.module_common.event.BankPayEvent
import com.veltaza.module_common.init.YMInitHelper
import com.veltaza.module_common.manager.share.ShareBuilder
import com.veltaza.module_common.manager.share.UmengShareManager
import com.veltaza.module_common.network.api.TorreLiaApi
import com.veltaza.module_common.ui.mvp.modle.CommonModel
import com.veltaza.module_common.ui.mvp.modle.ConsultEntity
import com.veltaza.module_common.ui.mvp.modle.GoodsBean
import com.veltaza.module_common.ui.mvp.modle.LiveRoomInfoEntity
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean
import com.veltaza.module_common.ui.mvp.modle.OrderEntity
import com.veltaza.module_common.ui.mvp.modle.ShareDataBean
import com.veltaza.module_common.utils.DialogUtils
import com.veltaza.module_common.utils.UserUtils
import com.veltaza.module_common.utils.helper.InternalShareHelper
import com.veltaza.module_common.utils.icezutils.DialogUtil
import com.veltaza.module_common.view.web.WebViewJavaScriptFunction
import com.veltaza.module_common.view.web.X5WebActivity
import com.veltaza.module_common.view.web.bean.AddressEntity
import com.veltaza.module_common.view.web.bean.ParamsBean
import com.veltaza.module_common.view.web.bean.ShareToWXBean
import com.veltaza.module_common.view.web.bean.WebShareBean
import com.veltaza.module_common.view.web.bean.WebSourcesBean
import com.veltaza.module_shop.R
import com.veltaza.module_shop.ui.h5.dialog.ShopPayDialog
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.therouter.TheRouter

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class InteriorWebViewActivity : X5WebActivity() {

    /**
     * Set from BankPayEvent.close in onEvent. For payments "6" and "61", onResume reads it to
     * choose between opening the loading page and closing, or just stepping back in the WebView
     * history.
     */
    private var closePage = false

    /**
     * One-shot flag. onResume acts on it only when it is true and clears it first, so the payment
     * follow-up runs once each time something sets it.
     */
    var isToLoading = false
    /**
     * The order being paid. It is set from the "order" extra for code 11. onResume and the payment
     * callback address use it to open PayLoadingActivity, and onEvent clears it when a
     * BankPayEvent arrives with close set to false.
     */
    var order: OrderEntity? = null
    /**
     * Payment method string compared in onResume. Only "6" and "61" take the closePage branch;
     * every other value, including the empty default, opens the loading page and closes this
     * screen.
     */
    var payment = ""

    /**
     * True only for code 0 (goods detail). onPageStarted shows emptyView while it is set, and the
     * first onPageFinished clears it, so later navigations start without the overlay.
     */
    private var isShowEmpty = false
    /**
     * Launcher for the camera and storage permission request. It is registered in onCreate because
     * registerForActivityResult must be called before the activity is started.
     */
    private var registerAlbum: ActivityResultLauncher<Array<String>>? = null

    /**
     * Callback received in onShowCustomView. While it is non-null, full-screen video counts as
     * showing; it is called and cleared when the video view is torn down.
     */
    private var mCustomViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    private var mCustomView: View? = null
    /**
     * Explanation popup shown while the system permission request is open; the permission result
     * callback dismisses it.
     */
    private var mPopupWindow: PopupWindow? = null

    private var toMain = false//关闭页面时是否返回首页
    /**
     * Makes setToken run only after the first page finish, not after every later navigation inside
     * the WebView.
     */
    private var isFirst = true
    /**
     * Log of local file hits. shouldInterceptRequest writes to it from a WebView background
     * thread, and onPageFinished reads it on the UI thread, hence the copy-on-write list. It is
     * never cleared, so each debug page finish replays all hits recorded so far.
     */
    private val hitList = CopyOnWriteArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bridge object and both clients are assigned before super.onCreate runs, so they
        // already hold these instances throughout the base class's creation step.
        onJsInterface = Js()
        mWebViewClient = MWebViewClient()
        mWebChromeClient = MWebChromeClient()
        super.onCreate(savedInstanceState)
        EventBusHelper.register(this)
        // Must stay in onCreate, because a result launcher can only be registered before the
        // activity reaches STARTED.
        registerAlbumPermission()
        // The title bar's back arrow goes straight to the same per-code exit rules that the
        // hardware back key uses once the history is exhausted.
        titleView.setLeftOnClickListener {
            finishActivity()
        }

    }

    /**
     * Requests the detail of one child order and hands the result to a separate callback class.
     * contactSeller opens the shop page right away without waiting for that response.
     */
    private fun getOrderDetailByChildOrderSn(childOrderSn: String) {
        val params = mapOf("childOrderSn" to childOrderSn)
        CommonModel(lifecycle).getOrderDetailByChildOrderSn(params, lifecycle, InteriorWebViewActivityOrderDetailCallback())
    }

    private fun getLiveRoomByMember(params: Map<String, String>) {
        val commonModel = CommonModel(lifecycle)
        // A null entity is ignored. Otherwise, if isLoginGoToLogin passes, the room's anchorType
        // decides which recommended list getRoomList fetches.
        commonModel.getLiveRoomByMember(params, lifecycle, object : CallbackAdapter<LiveRoomInfoEntity>() {
            override fun onSuccess(entity: LiveRoomInfoEntity?) {
                entity ?: return
                if (UserUtils.isLoginGoToLogin(this@InteriorWebViewActivity)) {
                    val intent = Intent()
                    intent.putExtra("MIAO_YIN_ROOM_ID", entity.roomId)
                    intent.putExtra("coverUrl", entity.image)
                    getRoomList(entity.anchorType)
                }
            }

            override fun onError(code: String?, status: Int, message: String?) {
                super.onError(code, status, message)
            }
        })
    }

    /**
     * 获取推荐直播列表并进入直播间
     */
    private fun getRoomList(anchorType: Int) {
        // Always asks for the first page of ten rooms for the current member, filtered by the
        // anchor type of the room found in getLiveRoomByMember.
        val params: Map<String, String> = mapOf(
            "memberId" to Session.getLoginResult().memberId,
            "page" to "1",
            "limit" to "10",
            "sourceType" to "$anchorType"
        )
        HttpHelper.get(
            TorreLiaApi.GET_RECOMMONED_LIST,
            params,
            object : HttpCallBack<NewLiveListBean>() {
                override fun success(code: String, msg: String, entity: NewLiveListBean?) {
                    val roomList = entity?.let {
                        it.data
                    }
                    // Only a non-null empty list shows the "no anchor live" toast; a null list
                    // falls through to the branches below.
                    if (roomList != null && roomList.size == 0) {
                        ToastUtils.showShort("暂无主播开播")
                    } else {
                        // During a call the user must first confirm hanging up, through a listener
                        // that receives the list (null replaced by an empty list). Otherwise the
                        // live screen opens on the list, starting at index 0.
                        if (EaseCallKit.getInstance().isCalling()) {
                            handUpDialog(
                                supportFragmentManager,
                                InteriorWebViewActivityRoomListConfirmListener(this@InteriorWebViewActivity, roomList ?: emptyList()),
                                false
                            )
                        } else {
                            TheRouter.build("/app/live_activity")
                                .withSerializable(TipConstant.ROOM_LIST, roomList as Serializable?)
                                .withInt(TipConstant.KEY_LIVE_INDEX, 0)
                                .navigation()
                        }
                    }
                }

                override fun error(code: String, msg: String) {
                    ToastUtils.showShort(msg)
                }

                override fun complete(code: String?, msg: String?, entity: NewLiveListBean?) {}
            })
    }

    /**
     * Login prompt used by the goods share bridge methods when there is no IM login. "再逛逛" only
     * dismisses the dialog; "去登录" opens the login screen without closing this page.
     */
    private fun showTip() {
        TUIKitDialog(this@InteriorWebViewActivity)
            .builder()
            .setCancelable(true)
            .setCancelOutside(true)
            .setTitle("您尚未登录，请先登录！")
            .setNegativeButton("再逛逛") {}
            .setPositiveButton("去登录") {
                TheRouter.build("/module_login/LoginAccountActivity")
                    .navigation()
            }
            .show()
    }

    /**
     * 根据code拼接需要加载的地址
     *
     * @param newIntent
     */
    override fun getUrl(newIntent: Intent): String {
        val uri = newIntent.data
        // Same lookup as finishActivity: a launching Uri takes precedence over the extra, and the
        // Uri's code parameter must be present and numeric or this line throws. Without a Uri, a
        // missing extra means code 0, the goods detail page.
        val code = if (uri != null) uri.getQueryParameter("code")!!.toInt() else newIntent.getIntExtra("code", 0)
        var url: String? = null
        when (code) {
            //商家商品详情
            0 -> {
                isShowEmpty = true
                val goodsId = newIntent.getStringExtra("goodsId")
                val roomId = newIntent.getStringExtra("roomId")
                val entrance = newIntent.getIntExtra("entrance", 0)
                // Example: goodsId "g1", entrance 2 and roomId "r9" give the treaty base followed
                // by "#/sc/torrelia-goods-detail?goodsId=g1&entrance=2&roomId=r9". With no roomId,
                // the last parameter is left off.
                url = "${EnvirConfiguration.getTreatyUrl()}#/sc/torrelia-goods-detail?goodsId=${goodsId}&entrance=${entrance}"
                if (roomId != null) {
                    url += "&roomId=$roomId"
                }
            }
            //购物车信息
            1 -> {
                url = "${EnvirConfiguration.getTreatyUrl()}#/sc/torrelia-goods-cart"
            }
            //商家商品类别
            2 -> {
                url = "${EnvirConfiguration.getTreatyUrl()}#/sc/torrelia-goods-sort"
            }
            //商家订单列表
            3 -> {
                // -1 means no filter. Status -1 loads the plain order list, while status 2 appends
                // "?status=2".
                val status = newIntent.getIntExtra("status", -1)
                url = if (status == -1) {
                    "${EnvirConfiguration.getTreatyUrl()}#/sc/torrelia-order-list"
                } else {
                    "${EnvirConfiguration.getTreatyUrl()}#/sc/torrelia-order-list?status=${status}"
                }
            }
            //商家订单进度
            4 -> {
                val shopId = newIntent.getStringExtra("shopId")
                // The shop id goes into the path. finishActivity also treats code 4 specially and
                // returns to MyShopActivity.
                url = "${EnvirConfiguration.getTreatyUrl()}#/sc/torrelia-shop-progress/shop/$shopId"
            }
            //商品列表
            5 -> {
                val classificationId = newIntent.getStringExtra("classificationId")
                url = "${EnvirConfiguration.getTreatyUrl()}#/sc/torrelia-goods-list?classificationId=$classificationId"
            }
            //h5附带参数
            6 -> {
                // Code 6 carries everything in the Uri: the target address, a needlogin flag, and
                // a tomain flag that finishActivity later uses to return to MainActivity.
                if (uri != null) {
                    url = uri.getQueryParameter("url")
                    val isLogin = uri.getBooleanQueryParameter("needlogin", false)
                    toMain = uri.getBooleanQueryParameter("tomain", false)
                    // Only addresses whose scheme and host match one of the app's own bases are
                    // loaded. Anything else shows a toast, finishes the activity and returns an
                    // empty address.
                    if (url == null || !isAppPage(url)) {
                        ToastUtils.showShort("参数不正确")
                        finish()
                        return ""
                    }
                    // When needlogin is set and there is no IM login, the login screen is opened
                    // on top; this page still goes on to load the requested address.
                    if (isLogin){
                        if (!EaseImHelper.isLoggedIn()){
                            TheRouter.build("/module_login/LoginAccountActivity")
                                .navigation()
                        }
                    }
                }
            }
            //投诉订单详情
            7 -> {
                val complaintsSuggestionsClassification =
                    newIntent.getStringExtra("complaintsSuggestionsClassification")
                val complaintId = newIntent.getStringExtra("complaintId")
                val beComplaintId = newIntent.getStringExtra("beComplaintId")
                val complaintTypeId = newIntent.getStringExtra("complaintTypeId")
                val beComplaintsSuggestionsAccid =
                    newIntent.getStringExtra("beComplaintsSuggestionsAccid")
                // Example: classification "a", complaint "1", complained party "2" and type "3"
                // give "#/sc/complain/a/1/2/3". A non-null beComplaintsSuggestionsAccid "u5" then
                // adds "/u5".
                url =
                    "${EnvirConfiguration.getTreatyUrl()}#/sc/complain/$complaintsSuggestionsClassification/$complaintId/$beComplaintId/$complaintTypeId"
                beComplaintsSuggestionsAccid?.let {
                    url += "/$beComplaintsSuggestionsAccid"
                }
            }
            //给定外链
            8 -> {
                // Code 8 loads the url extra as given, with no host check, unlike code 6.
                url = newIntent.getStringExtra("url")
            }
            //商家订单详情
            9 -> {
                val orderSn = newIntent.getStringExtra("orderSn")
                url = "${EnvirConfiguration.getTreatyUrl()}#/sc/order-detail?orderSn=$orderSn"
            }
            //全局分享页面
            10 -> {
                // The share extras default to empty strings, so the share entity never gets null
                // for id, cover or title. The url extra may be null and becomes an empty string
                // only when shared.
                val shareId = newIntent.getStringExtra("shareId") ?: ""
                val shareCover = newIntent.getStringExtra("share_cover") ?: ""
                val shareTitle = newIntent.getStringExtra("share_title") ?: ""
                val path = newIntent.getStringExtra("url")
                // Installs a share button that opens the global share dialog for logged-in users
                // and the login prompt otherwise. It uses the extras captured here, not the
                // current WebView address.
                titleView.setRightImg(R.mipmap.share_icon)
                titleView.setRightOnClickListener {
                    if (EaseImHelper.isLoggedIn()) {
                        val mShareEntity = ConsultEntity()
                        mShareEntity.id = shareId
                        mShareEntity.mainTitle = shareTitle
                        mShareEntity.msg = ""
                        mShareEntity.url = path.orEmpty()
                        mShareEntity.groupAdvertId = ""
                        mShareEntity.coverUrl = shareCover
                        val globalShareDialog = GlobalShareDialog()
                        globalShareDialog.setShareScenes(14)
                        globalShareDialog.setData(mShareEntity)
                        globalShareDialog.show(supportFragmentManager, "")
                    } else {
                        DialogUtil(this@InteriorWebViewActivity).goLogin()
                    }
                }
                url = path
            }
            //展示loading支付页面
            11 -> {

                // Payment page: only the status bar part of the title view is shown. The order
                // extra, kept in order, drives the loading page later in onResume and on the
                // payment callback address. The extra must hold an OrderEntity, otherwise the cast
                // throws.
                titleView.showStatusBarOnly()
                url = newIntent.getStringExtra("url")
                order = newIntent.getSerializableExtra("order") as OrderEntity
            }
            else -> throw IllegalStateException("Unexpected value: $code")
        }

        // The guessing game page gets its own background color and an SVGA loading animation, both
        // until onPageFinished hides the animation.
        if (url?.contains("#/sc/guessing/game") == true) {
            //如果是请求竞猜的h5 那么需要设置背景色
            mWebView.setBackgroundColor(ContextCompat.getColor(this, R.color.guessing_game))
            playLoading("loading.svga")
        }

        LogUtils.i(code, url)

        // A null url reaching this point, such as a missing url extra for code 8 or 11, throws at
        // the assertion instead of loading.
        return url!!
    }

    /**
     * Whether [url] is on the app's own H5 or server host (same scheme and host), the only pages a
     * link may open with the page bridge and the user's token.
     */
    private fun isAppPage(url: String): Boolean {
        // Only scheme and host are compared, case-insensitively; path, query and port are ignored.
        // An address on a matching host but a different scheme is rejected, while any path on a
        // matching host is accepted.
        val page = Uri.parse(url)
        return listOf(EnvirConfiguration.getTreatyUrl(), EnvirConfiguration.baseDomain).any {
            val base = Uri.parse(it)
            base.scheme.equals(page.scheme, true) && base.host.equals(page.host, true)
        }
    }

    //物理按键返回
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first walks the WebView history; only when there is none does finishActivity apply
        // the per-code exit rules. super is not called for this key, so the default back handling
        // does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //这是按下的事件
            return if (mWebView.canGoBack()) {
                mWebView.goBack()
                false
            } else {

                finishActivity()
                false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 页面关闭
     */
    private fun finishActivity() {
        val uri = intent.data
        // Re-derives the launch code exactly as getUrl does, from the intent the activity
        // currently holds.
        val code = if (uri != null) uri.getQueryParameter("code")!!.toInt() else intent.getIntExtra("code", 0)
        if (code == 6) {
            // Code 6 uses the tomain flag stored by getUrl. True opens MainActivity and finishes;
            // false just finishes.
            if (toMain) {
                toMainActivity()
            } else {
                finish()
            }
        } else if (code == 4) {
            // Code 4 (shop progress) navigates to MyShopActivity with CLEAR_TOP instead of calling
            // finish on this path.
            TheRouter.build("/module_shop/MyShopActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
        } else {
            finish()
        }
    }

    /**
     * 回到首页Activity
     */
    private fun toMainActivity() {
        // Opens MainActivity first, then closes this page.
        TheRouter.build("/base/MainActivity").navigation()
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (isToLoading) {
            // Cleared before acting, so coming back to this screen again does not repeat the step.
            isToLoading = false
            if (null != order) {
                // For payments "6" and "61", closePage decides the outcome. True opens the loading
                // page and closes; false steps the WebView back one page and keeps this screen.
                // Any other payment opens the loading page and closes.
                if (payment == "6" || payment == "61") {
                    if (closePage) {
                        toLoading(order!!)
                        finish()
                    } else {
                        mWebView.goBack()
                    }
                } else {
                    toLoading(order!!)
                    finish()
                }
            }
        }
    }

    /**
     * Opens PayLoadingActivity with the given order as the "order" extra. It does not close this
     * screen; its callers do that.
     */
    fun toLoading(order: OrderEntity) {
        TheRouter.build("/module_shop/PayLoadingActivity")
            .withSerializable("order", order).navigation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 999 is the request code used by the selectAddress bridge route. On RESULT_OK, the chosen
        // address id goes to the page's getMsgFromApp as JSON such as {"addressId":"a1"}, wrapped
        // in single quotes inside the script.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            val addressEntity = data!!.getSerializableExtra("address") as AddressEntity
            val params = HashMap<String, Any>()
            params["addressId"] = addressEntity.addressId
            val json = GsonUtils.toJson(params)
            val jsMethod = "javascript:getMsgFromApp('$json')"
            mWebView.evaluateJavascript(jsMethod) { s -> }
        } else if (data != null) {
            // Any other result that carries extras has its pay_result read, but success, fail and
            // cancel all lead to no action.
            if (null != data.extras) {
                val extras = data.extras
                val payResult = extras!!.getString("pay_result")
                // 支付结果目前不做处理
                if (!TextUtils.isEmpty(payResult)) {
                    if (payResult.equals("success", ignoreCase = true)) {
                    } else if (payResult.equals("fail", ignoreCase = true)) {
                    } else if (payResult.equals("cancel", ignoreCase = true)) {
                    }
                }
            }
        }
    }


    /**
     * 分享
     * WX：微信好友，WXCircle：微信朋友圈
     * QQ:QQ好友  QZone:QQ空间
     *
     * @param type
     */
    fun share(shareToWXBean: ShareToWXBean, type: String) {
        // Initialises the share library before each share. Type 0 shares a link card built from
        // describe, title, link and image. Any other type shares only the image, fetched as a
        // bitmap from imgUrl.
        YMInitHelper.init(applicationContext)
        if (shareToWXBean.type == 0) {
            val shareEntity = ShareBuilder()
                .setDesc(shareToWXBean.describe)
                .setType(type)
                .setTitle(shareToWXBean.title)
                .setUrl(shareToWXBean.link)
                .setImgUrl(shareToWXBean.imgUrl)
                .build()
            UmengShareManager.getInstance().openShare(this, shareEntity)
        } else {
            val iconPath = MediaUtils.returnBitmap(shareToWXBean.imgUrl)
            UmengShareManager.getInstance().openShareImage(this, type, iconPath, null)
        }
    }

    fun setToken() {
        // The area falls back to the defaults given here when nothing is cached under these keys,
        // so the page always receives a "province district" pair.
        val prName = CacheMemoryUtils.getInstance().get("adminArea", "北京市")
        val subName = CacheMemoryUtils.getInstance().get("subAdminArea", "朝阳区")
        // Converts the status bar height from pixels to a 375-unit-wide layout. Example: a 1080 px
        // screen and a 72 px status bar give 375/1080 ≈ 0.347, and 72 × 0.347 ≈ 25.0, sent as
        // "25".
        val dp = 375f / ScreenUtils.getScreenWidth()
        val statusBarHeight = ScreenUtils.getStatusBarHeight() * dp
        val methodName = "getUserInitInfo"
        // Values sent to the page: member id, access token (empty when absent), invite code,
        // real-name flag, area and the scaled status bar height. The JSON is wrapped in single
        // quotes inside the script, so getUserInitInfo receives it as one string argument.
        val param: Map<String, String> = mapOf(
            "memberId" to Session.getLoginResult().memberId,
            "Authorization" to (Session.getLoginResult().accessToken?.accessToken ?: ""),
            "code" to Session.getLoginResult().inviteCode,
            "isReal" to Session.getLoginResult().isReal.toString(),
            "area" to "$prName $subName",
            "statusBarHeight" to statusBarHeight.toInt().toString()
        )
        val json = GsonUtils.toJson(param)
        val jsMethod = "javascript:$methodName('$json')"
        mWebView.evaluateJavascript(jsMethod) { t -> LogUtils.i(t) }
    }

    /**
     * 加载本地资源
     */
    override fun loadWebSourcesJson() {
        // Manifest of locally packaged web files. When the file is missing, webSourcesBean keeps
        // its previous value, and the interceptors skip the lookup while it is null.
        val path =
            PathUtils.getInternalAppFilesPath() + File.separator + "webSource" + File.separator + "package" + File.separator + "index.json"
        if (FileUtils.isFileExists(path)) {
            val json = FileIOUtils.readFile2String(path)
            webSourcesBean = Gson().fromJson(json, WebSourcesBean::class.java)
        }
    }

    /**
     * webloading和动画一起播放
     */
    private fun playLoading(anim: String) {
        // Decodes the named SVGA file from assets and starts it on svgaLoading once ready. A
        // decode failure is only logged, and the view stays hidden.
        val mSVGAParser: SVGAParser = SVGAParser.shareParser()
        mSVGAParser.init(applicationContext)
        //使用Assets加载
        mSVGAParser.decodeFromAssets(anim, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                LogUtils.e(videoItem.videoSize)
                svgaLoading.visibility = View.VISIBLE
                svgaLoading.setVideoItem(videoItem)
                svgaLoading.startAnimation()
            }

            override fun onError() {
                LogUtils.e("svga loading image cant' not init")
            }
        })
    }

    /**
     * 横竖屏切换
     */
    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        // Landscape hides the title bar and goes full screen; portrait restores both; other
        // orientations change nothing.
        when (config.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                titleView.visibility = View.VISIBLE
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                titleView.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * 注册相机、存储权限申请，授权后打开相册
     */
    private fun registerAlbumPermission() {
        // CAMERA and WRITE_EXTERNAL_STORAGE must both be granted to open the album. If either is
        // denied, the pending file callback receives null so the page's chooser completes with no
        // file, and a toast asks for the permission.
        registerAlbum = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            mPopupWindow?.dismiss()
            if (result[Manifest.permission.CAMERA] == true && result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) {
                toAlum()
            } else {
                mUploadCallbackAboveL?.onReceiveValue(null)
                ToastUtils.showShort("请提供必要的相册权限")
            }
        }
    }

    private fun toAlum() {
        // Opens the base class's picker dialog with the "照片" option; the picked file is expected
        // to reach the page through mUploadCallbackAboveL.
        openDialogFragment("照片")
    }

    inner class MWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, process: Int) {
            // The overlay fades as loading progresses: at 40% progress alpha is 0.6, and at 100%
            // it is fully transparent.
            emptyView.alpha = (100 - process) / 100f
        }

        override fun onReceivedTitle(webView: WebView?, s: String?) {
            super.onReceivedTitle(webView, s)
            titleView.setTitle(s)
            // Addresses containing "/#/sc" hide the native title bar and all others show it; the
            // title text is updated in both cases.
            val url = mWebView.url!!
            //如果路由是CLS
            if (url.contains("/#/sc")) {
                titleView.visibility = View.GONE
            } else {
                titleView.visibility = View.VISIBLE
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            LogUtils.e("openFileChooser" + fileChooserParams.mode)

            //重置回调对象，保证每次进来的对象都不一样
            mUploadCallbackAboveL = filePathCallback
            when {
                // Granted permissions open the album at once. Otherwise a tip window is shown and
                // the system request is launched, and the registered result callback finishes the
                // flow.
                ContextCompat.checkSelfPermission(
                    this@InteriorWebViewActivity,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this@InteriorWebViewActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED -> {
                    toAlum()
                }
                else -> {
                    mPopupWindow = PermissionUtils.showTipWindow(
                        this@InteriorWebViewActivity, webView,
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    )
                    registerAlbum?.launch(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                }
            }
            // Returning true tells the WebView the chooser is handled here and the callback will
            // be answered later.
            return true
        }

        override fun onShowCustomView(
            in_view: View?,
            in_customViewCallback: IX5WebChromeClient.CustomViewCallback?
        ) {
            super.onShowCustomView(in_view, in_customViewCallback)

            // A show request while one is already active only hides the existing view and returns,
            // so it acts as a toggle.
            if (mCustomViewCallback != null) {
                mCustomViewCallback!!.onCustomViewHidden()
                mCustomViewCallback = null
                return
            }
            // Full-screen video forces landscape and the fullscreen flag, hides the WebView's
            // grandparent container, and adds the video view to the container above it at full
            // size.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            val parent = mWebView.parent.parent as ViewGroup
            parent.visibility = View.GONE
            val decor = parent.parent as ViewGroup
            decor.addView(
                in_view,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            mCustomView = in_view
            mCustomViewCallback = in_customViewCallback
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            // Undoes onShowCustomView: notifies and drops the callback, returns to portrait,
            // clears full screen, removes the video view from its parent and shows the WebView
            // container again.
            if (mCustomView != null) {
                if (mCustomViewCallback != null) {
                    mCustomViewCallback!!.onCustomViewHidden()
                    mCustomViewCallback = null
                }
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                if (mCustomView != null) {
                    if (mCustomView!!.parent != null) {
                        val parent = mCustomView!!.parent as ViewGroup
                        parent.removeView(mCustomView)
                        if (null != mWebView.parent.parent) {
                            val parent1 = mWebView.parent.parent as ViewGroup
                            parent1.visibility = View.VISIBLE
                        }
                    }
                }
                mCustomView = null
            }
        }
    }


    inner class MWebViewClient : WebViewClient() {

        /**
         * Same directory as the index.json read by loadWebSourcesJson; item paths in the manifest
         * are relative to it.
         */
        private val sourcePath = PathUtils.getInternalAppFilesPath() + File.separator + "webSource" + File.separator + "package"

        /**
         * Any certificate error cancels that load; there is no prompt and no proceed path.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // 证书校验失败时一律取消加载
            handler?.cancel()
        }

        /**
         * Without a manifest, and for addresses containing Constants.HTTP_BASE_URL or the media
         * host, the engine loads normally. Otherwise the first item whose remoteUrl equals the
         * full request address is served from its local file, with the item's mime type and UTF-8,
         * and the hit is logged in hitList.
         */
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            if (webSourcesBean == null) {
                return super.shouldInterceptRequest(view, request)
            }
            if (request?.url.toString().contains(Constants.HTTP_BASE_URL)) {
                return super.shouldInterceptRequest(view, request)
            }
            if (request?.url.toString().contains("https://media-obs.example")) {
                return super.shouldInterceptRequest(view, request)
            }
            val list = webSourcesBean!!.items
            for (item in list) {
                val res: WebResourceResponse?
                if (item.remoteUrl == request?.url.toString()) {
                    try {
                        LogUtils.e("匹配成功,读取本地文件" + sourcePath + File.separator + item.path)
                        val fis: InputStream
                        val tempFile = File(sourcePath + File.separator + item.path)
                        // A manifest entry whose local file is absent falls back to a normal
                        // network load.
                        return if (tempFile.exists()) {
                            hitList.add("匹配成功,文件存在,读取本地文件" + sourcePath + File.separator + item.path)
                            fis = FileInputStream(tempFile)
                            res = WebResourceResponse(item.mimeType, "utf-8", fis)
                            res
                        } else {
                            super.shouldInterceptRequest(view, request)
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
         * 这个方法时本地资源请求的关键
         */
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            // Same lookup as the request-based overload, so the local copy is used whichever
            // overload the engine calls. Here a null address also goes to the default load.
            if (webSourcesBean == null) {
                return super.shouldInterceptRequest(view, url)
            }
            if (url == null || url.contains(Constants.HTTP_BASE_URL)) {
                return super.shouldInterceptRequest(view, url)
            }
            if (url.contains("https://media-obs.example")) {
                return super.shouldInterceptRequest(view, url)
            }
            val list = webSourcesBean!!.items
            for (item in list) {
                val res: WebResourceResponse?
                if (item.remoteUrl == url) {
                    try {
                        LogUtils.e("匹配成功,读取本地文件" + sourcePath + File.separator + item.path)
                        val fis: InputStream
                        val tempFile = File(sourcePath + File.separator + item.path)
                        return if (tempFile.exists()) {
                            hitList.add("匹配成功,文件存在,读取本地文件" + sourcePath + File.separator + item.path)
                            fis = FileInputStream(tempFile)
                            res = WebResourceResponse(item.mimeType, "utf-8", fis)
                            res
                        } else {
                            super.shouldInterceptRequest(view, url)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }
            return super.shouldInterceptRequest(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val activity = this@InteriorWebViewActivity as Activity
            // 如果访问的页面中有Alipay://alipayclient/开头的请求，说明是支付宝
            if (url!!.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: Exception) {
                    ToastUtils.showShort("请先下载安装支付宝")
                }

                return true
            }
            // Payment callback address: posts BankPayEvent with close set, closes this screen and,
            // when an order is known, opens the loading page for it. The WebView does not load the
            // address.
            if (url.startsWith("https://pay-jump.example/pay-callback")) {
                EventBus.getDefault().post(BankPayEvent(true))
                finish()
                if (null != order) {
                    TheRouter.build("/module_shop/PayLoadingActivity")
                        .withSerializable("order", order!!).navigation()
                }
                return true
            }
            // The quit callback closes the screen but does not return, so the address still passes
            // through the scheme check below.
            if (url.startsWith("https://pay-jump.example/quit-callback")) {
                finish()
            }
            // Addresses starting with "torrelia" open through the system as VIEW intents. If that
            // throws, a toast shows the error and the WebView's default handling decides.
            return if (url.startsWith("torrelia")) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("跳转异常" + e.message)
                    super.shouldOverrideUrlLoading(view, url)
                }
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // This overload only checks whether the Uri scheme starts with "torrelia"; payment and
            // quit addresses are handled in the string overload.
            return if (request?.url?.scheme?.startsWith("torrelia") == true) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = request?.url
                    startActivity(intent)
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("跳转异常" + e.message)
                    super.shouldOverrideUrlLoading(view, request)
                }
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }

        override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
            // The overlay appears at page start only while isShowEmpty is still set, that is, for
            // the first goods detail load.
            if (isShowEmpty) {
                emptyView.visibility = View.VISIBLE
            } else {
                emptyView.visibility = View.GONE
            }
        }

        override fun onPageFinished(webView: WebView?, s: String?) {
            // On page finish: hides the loading animation and overlay, sends user info to the page
            // on the first finish only, and in debug builds echoes every recorded local file hit
            // to the page console.
            isShowEmpty = false
            svgaLoading.visibility = View.GONE
            svgaLoading.stopAnimation(true)
            emptyView.visibility = View.GONE
            if (isFirst) {
                isFirst = false
                setToken()
            }
            if (BuildConfig.DEBUG) {
                // Errors while sending log lines are caught and printed, so they cannot interrupt
                // page-finish handling.
                kotlin.runCatching {
                    hitList.forEach {
                        showLog(it)
                    }
                }.exceptionOrNull()?.let {
                    it.printStackTrace()
                }
            }
        }

        override fun onReceivedError(
            webView: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            LogUtils.e("onReceivedError: $errorCode, description: $description, url: $failingUrl")
        }

        override fun onRenderProcessGone(view: WebView, detail: WebViewClient.RenderProcessGoneDetail): Boolean {
            // Above API 26 this returns false without logging; on API 26 and below it logs and
            // returns what the default handling gives.
            return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                false
            } else {
                LogUtils.d("onRenderProcessGone")
                super.onRenderProcessGone(view, detail)
            }
        }
    }

    fun showLog(msg: String) {
        // msg is placed inside single quotes as the one argument of the page's appConsole
        // function.
        val jsMethod = "javascript:appConsole('$msg')"
        mWebView.evaluateJavascript(jsMethod) { t -> LogUtils.i(t) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onCreate, so a destroyed activity stops receiving
        // BankPayEvent.
        EventBusHelper.unregister(this)
    }

    /**
     * Runs on the main thread. With close true it only records closePage for onResume; with close
     * false it forgets the order and closes the screen at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BankPayEvent) {
        closePage = event.close
        if (!event.close) {
            order = null
            finish()
        }
    }

    inner class Js : WebViewJavaScriptFunction {
        /**
         * 关闭页面
         */
        @JavascriptInterface
        fun didSelectCloseHBSquareAction(data: String?) {
            // Goes through finishActivity, so code 6 and code 4 pages exit the same way as with
            // the back key.
            runOnUiThread { finishActivity() }
        }

        @JavascriptInterface
        fun transformDeviceOrientationWithHorizontal(data: String?) {
            //横屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        @JavascriptInterface
        fun transformDeviceOrientationWithVertical(data: String?) {
            //竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        @JavascriptInterface
        fun loadShareConfig(data: String?) {
            // Parses WebShareBean on the UI thread. isShareWeb true installs a share button
            // carrying the current WebView address plus the page's id, title, message and icon;
            // false clears the right image. Malformed JSON is caught and ignored.
            runOnUiThread {
                try {
                    val shareBean = Gson().fromJson(data, WebShareBean::class.java)
                    if (shareBean.isShareWeb) {
                        titleView.setRightImg(R.mipmap.share_icon)
                        titleView.setRightOnClickListener {
                            if (EaseImHelper.isLoggedIn()) {
                                val mShareEntity = ConsultEntity()
                                mShareEntity.id = shareBean.shareId
                                mShareEntity.mainTitle = shareBean.shareTitle
                                mShareEntity.msg = shareBean.shareMsg
                                mShareEntity.url = mWebView.url!!
                                mShareEntity.groupAdvertId = ""
                                mShareEntity.coverUrl = shareBean.shareIcon
                                val globalShareDialog = GlobalShareDialog()
                                globalShareDialog.setShareScenes(14)
                                globalShareDialog.setData(mShareEntity)
                                globalShareDialog.show(supportFragmentManager, "")
                            } else {
                                DialogUtil(this@InteriorWebViewActivity).goLogin()
                            }
                        }
                    } else {
                        titleView.setRightImg(0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        /**
         * 商圈同意协议 H5商家广告主君
         */
        @JavascriptInterface
        fun didSelectAgreementAction(data: String?) {
            // Opens the agreement screen for a result with request code 12171, then finishes this
            // page straight away.
            TheRouter.build("/module_mine/OpenProxyActivity")
                .navigation(this@InteriorWebViewActivity, 12171)
            finish()
        }

        /**
         * 商圈我的红包 H5商家消费
         */
        @JavascriptInterface
        fun didSelectMyHBListAction(data: String?) {
            TheRouter.build("/module_shop/ShopRedPacketListActivity")
                .navigation()
        }

        /**
         * 商圈我要发红包 H5商家消费
         */
        @JavascriptInterface
        fun didSelectSendHBAction(data: String?) {
            TheRouter.build("/module_shop/ShopRedPacketSendActivity")
                .navigation()
        }

        /**
         * 商圈点击领红包回调(获取直播间接口) H5界面消费
         *
         * @param data
         */
        @JavascriptInterface
        fun didAfterRedEnvelopesCallbackWithMemberId(data: String?) {
            // Expects JSON with a memberId string; bad JSON or a missing key is caught and
            // ignored. That member id is the only parameter of the live room lookup.
            try {
                val jsonObject = JSONObject(data)
                val memberId = jsonObject.getString("memberId")
                val params: Map<String, String> = mapOf("memberId" to memberId)
                getLiveRoomByMember(params)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * 提示先去实名认证
         */
        @JavascriptInterface
        fun didSelectRealNameAuthenticationAction(data: String?) {
            runOnUiThread {
                // Confirming opens RealNameActivity; cancelling only closes the dialog.
                DialogUtils.showCommonConfirmDialog(this@InteriorWebViewActivity,
                    "使用此功能需先去实名认证",
                    "",
                    "去实名认证",
                    "取消", object : DialogUtils.OnDialogConfirmListener {
                        override fun cancel(dialog: Dialog) {}

                        override fun confirm(dialog: Dialog) {
                            TheRouter.build("/module_mine/RealNameActivity")
                                .navigation(this@InteriorWebViewActivity)
                        }
                    })
            }

        }

        /**
         * HF模塊 分享 js
         */
        @JavascriptInterface
        fun clickShare(data: String?) {
            YMInitHelper.init(applicationContext)
            PreferenceManager.getDefaultSharedPreferences(ContextUtils.getContext()).getString("pref_inviteCode", "")
            try {
                // way picks the target: 1 uses the in-app share helper; 2 to 6 use the channels
                // "WXCircle", "WX", "QQ", "QZone" and "Sina"; 7 saves the poster; 8 does nothing;
                // any other value shows "暂无分享". On channels, type 0 shares the link card and type
                // 1 only the poster image.
                val bean = Gson().fromJson(data, ShareDataBean::class.java)
                val url = bean.content.link
                val iconPath = bean.content.poster
                if (bean.content == null) {
                    return
                }
                when (bean.way) {
                    1 -> { // 我的分享
                        InternalShareHelper.share(this@InteriorWebViewActivity, bean)
                    }
                    2 -> {
                        val shareEntity = ShareBuilder()
                                .setDesc(null)
                                .setType("WXCircle")
                                .setThumb(R.drawable.thumb)
                                .setTitle(bean.content.title)
                                .setUrl(url)
                                .setImgUrl(iconPath)
                                .build()
                        if (shareEntity != null) {
                            if (bean.type == 0) {
                                UmengShareManager.getInstance().openShare(this@InteriorWebViewActivity, shareEntity)
                            } else if (bean.type == 1) {
                                // 朋友圈
                                UmengShareManager.getInstance().openShareImage(this@InteriorWebViewActivity, "WXCircle", MediaUtils.returnBitmap(iconPath), null)
                            }
                        }
                    }
                    3 -> {
                        val shareEntity = ShareBuilder()
                                .setDesc(null)
                                .setType("WX")
                                .setThumb(R.drawable.thumb)
                                .setTitle(bean.content.title)
                                .setDesc(bean.content.describe)
                                .setUrl(url)
                                .setImgUrl(iconPath)
                                .build()
                        if (shareEntity != null) {
                            if (bean.type == 0) {
                                UmengShareManager.getInstance().openShare(this@InteriorWebViewActivity, shareEntity)
                            } else if (bean.type == 1) {
                                // 微信好友
                                UmengShareManager.getInstance().openShareImage(this@InteriorWebViewActivity, "WX", MediaUtils.returnBitmap(iconPath), null)
                            }
                        }
                    }
                    4 -> {
                        val shareEntity = ShareBuilder()
                                .setDesc(null)
                                .setType("QQ")
                                .setDesc(bean.content.describe)
                                .setThumb(R.drawable.thumb)
                                .setTitle(bean.content.title)
                                .setUrl(url)
                                .setImgUrl(iconPath)
                                .build()
                        if (shareEntity != null) {
                            if (bean.type == 0) {
                                UmengShareManager.getInstance().openShare(this@InteriorWebViewActivity, shareEntity)
                            } else if (bean.type == 1) {
                                // QQ好友
                                UmengShareManager.getInstance().openShareImage(this@InteriorWebViewActivity, "QQ", MediaUtils.returnBitmap(iconPath), null)
                            }
                        }
                    }
                    5 -> {
                        val shareEntity = ShareBuilder()
                                .setDesc(null)
                                .setType("QZone")
                                .setDesc(bean.content.describe)
                                .setThumb(R.drawable.thumb)
                                .setTitle(bean.content.title)
                                .setUrl(url)
                                .setImgUrl(iconPath)
                                .build()
                        if (shareEntity != null) {
                            if (bean.type == 0) {
                                UmengShareManager.getInstance().openShare(this@InteriorWebViewActivity, shareEntity)
                            } else if (bean.type == 1) {
                                // QQ空间
                                UmengShareManager.getInstance().openShareImage(this@InteriorWebViewActivity, "QZone", MediaUtils.returnBitmap(iconPath), null)
                            }
                        }
                    }
                    6 -> // 微博好友
                    {
                        val shareEntity = ShareBuilder()
                                .setDesc(null)
                                .setType("Sina")
                                .setThumb(R.drawable.thumb)
                                .setTitle(bean.content.title)
                                .setUrl(url)
                                .setDesc(bean.content.describe)
                                .setImgUrl(iconPath)
                                .build()
                        if (shareEntity != null) {
                            if (bean.type == 0) {
                                UmengShareManager.getInstance().openShare(this@InteriorWebViewActivity, shareEntity)
                            } else if (bean.type == 1) {
                                // 微博朋友
                                UmengShareManager.getInstance().openShareImage(this@InteriorWebViewActivity, "Sina", MediaUtils.returnBitmap(iconPath), null)
                            }
                        }
                    }
                    7 -> // 下载到手机
                    {
                        // The poster is fetched as a bitmap from the content's poster address and
                        // saved to the gallery; the toast reports whether saving succeeded.
                        val result = MediaUtils.saveImageToSystem(this@InteriorWebViewActivity, MediaUtils.returnBitmap(iconPath))
                        if (result) {
                            ToastUtils.showShort("海报已保存到相册")
                        } else {
                            ToastUtils.showShort("海报保存失败")
                        }
                    }
                    8 -> {}
                    else -> Toast.makeText(this@InteriorWebViewActivity, "暂无分享", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * title不展示
         *
         * @param data
         */
        @JavascriptInterface
        fun hideTitle(data: String?) {
            // Runs on the UI thread through post. It hides the title bar and sets the WebView
            // height to MATCH_PARENT so the WebView takes the freed space.
            mWebView.post {
                titleView.visibility = View.GONE
                mWebView.measure(0, 0)
                val layoutParams: ViewGroup.LayoutParams = mWebView.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                mWebView.layoutParams = layoutParams
            }
        }

        @JavascriptInterface
        fun showLoginTip(data: String?) {
            // Both buttons close this page; "去登录" opens the login screen first.
            runOnUiThread {
            TUIKitDialog(this@InteriorWebViewActivity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您尚未登录，请先登录！")
                .setNegativeButton("取消") { finish() }
                .setPositiveButton("去登录") {
                    TheRouter.build("/module_login/LoginAccountActivity").navigation()
                    finish()
                }
                .show()
            }
        }

        /**
         * HF模塊 绑定邀请码 js
         */
        @JavascriptInterface
        fun clickBinding(data: String?) {
            // Opens the bind screen with the code only when the JSON parses to a bean with a
            // non-empty code; otherwise nothing happens.
            val bean = Gson().fromJson(data, ShareDataBean::class.java)
            if (bean != null && !TextUtils.isEmpty(bean.code)) {
                val bundle = Bundle()
                bundle.putString("code", bean.code)
                TheRouter.build("/module_mine/BindInvitationActivity")
                    .fillParams { it.putAll(bundle) }
                    .navigation()
            }
        }

        /**
         * 关闭当前页面
         *
         * @param data
         */
        @JavascriptInterface
        fun didSelectMallConsumptionAction(data: String?) {
            // Closes only this page, without the per-code rules of finishActivity.
            runOnUiThread { finish() }
        }

        /**
         * 跳转到app页面
         *
         * @param data
         */
        @JavascriptInterface
        fun toAppRoute(data: String?) {
            runOnUiThread {
                try {
                    LogUtils.json(LogUtils.E, data)
                    // data is a ParamsBean: name selects the route and params is a JSON string
                    // parsed separately for each field. Example: name "shop" with params
                    // {"shopId":"42"} opens ShopInfoActivity with shopsId "42". A missing field
                    // throws and is caught below, so that route does nothing; unknown names are
                    // ignored.
                    val (name, params) = Gson().fromJson(data, ParamsBean::class.java)
                    when (name) {
                        "liveRoom" -> {
                            try {
                                val roomId = JSONObject(params).getString(TipConstant.ROOM_ID)
                                // During a call, the user is first asked to hang up through a
                                // listener that holds the room id; otherwise the live screen opens
                                // directly on that room.
                                if (EaseCallKit.getInstance().isCalling())
                                    handUpDialog(
                                        supportFragmentManager,
                                        InteriorWebViewActivityAppRouteConfirmListener(this@InteriorWebViewActivity, roomId),
                                        false
                                    )
                                else TheRouter.build("/app/live_activity")
                                    .withString(TipConstant.ROOM_ID, roomId)
                                    .navigation()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                        //如果新建或者编辑 那么就跳转到 分类入驻
                        "editShop" -> {
                            TheRouter.build("/module_mine/ShopInstructionSelectTypeActivity")
                                .navigation()
                        }
                        "login" -> {
                            TheRouter.build("/module_login/LoginAccountActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation()
                        }
                        "contactSeller" -> {
                            // Starts the order detail request for childOrderSn and opens the shop
                            // page without waiting for the response.
                            val childOrderSn =
                                JSONObject(params).getString("childOrderSn")
                            getOrderDetailByChildOrderSn(childOrderSn)
                            val shopId = JSONObject(params).getString("shopId")
                            TheRouter.build("/module_shop/ShopInfoActivity")
                                .withString("shopsId", shopId).navigation()
                        }
                        "shop" -> {
                            val shopId = JSONObject(params).getString("shopId")
                            TheRouter.build("/module_shop/ShopInfoActivity")
                                .withString("shopsId", shopId).navigation()
                        }
                        "service" -> { //买家联系客服
                            // Builds a goods card from the page's fields and opens a chat with
                            // accid and chat type 1. goodsPrice must be a JSON number readable as
                            // a long, and sellerGoodsId fills the shop id slot.
                            val accid = JSONObject(params).getString("accid")
                            val imageUrl = JSONObject(params).getString("goodsImageUrl")
                            val goodsName = JSONObject(params).getString("goodsName")
                            val goodsId = JSONObject(params).getString("goodsId")
                            val shopId = JSONObject(params).getString("sellerGoodsId")
                            val goodsPrice =
                                JSONObject(params).getLong("goodsPrice")
                            val goodsAttachment = GoodsAttachment(
                                goodsId,
                                goodsName,
                                goodsPrice,
                                imageUrl,
                                shopId
                            )
                            TheRouter.build("/module_im/ChatActivity")
                                .withString("conversationId", accid)
                                .withInt("chatType", 1)
                                .withSerializable("goods", goodsAttachment)
                                .navigation()
                        }
                        "creator" -> {
                            // Opens the creator home, passing whether to go straight to creator
                            // verification, and closes this page.
                            val toCreatorAuth = JSONObject(params).getBoolean("toCreatorAuth")
                            TheRouter.build("/module_mine/CreatorHomeActivity")
                                .withBoolean("toCreatorAuth", toCreatorAuth)
                                .navigation()
                            finish()
                        }
                        "personInfo" -> {
                            val getIdFromJson =
                                JSONObject(params).getString("memberId")
                            // The member's own id opens the own live center; any other id opens
                            // that member's center.
                            if (getIdFromJson == Session.getLoginResult().memberId) {
                                TheRouter.build("/module_live/MineLiveCenterActivity").navigation()
                            } else {
                                TheRouter.build("/module_live/OtherLiveCenterActivity")
                                    .withString(
                                        "memberId",
                                        getIdFromJson
                                    ).navigation()
                            }
                        }
                        "bonusPointList" -> {
                            TheRouter.build("/module_mine/RedPointActivity").navigation()
                        }
                        "toOfficialService" -> {
                            TheRouter.build("/module_mine/ContactCustomerServiceActivity").navigation()
                        }
                        "merchantRecharge" -> {
                            // Opens the merchant bonus screen and closes this page, unlike most
                            // routes, which leave it open underneath.
                            TheRouter.build("/module_mine/MerchantBonusActivity")
                                .navigation()
                            finish()
                        }
                        "selectAddress" -> {
                            // Opens the address list for a result with request code 999;
                            // onActivityResult then sends the picked address id back to the page.
                            val addressId =
                                JSONObject(params).getString("addressId")
                            TheRouter.build("/module_shop/ShopAddressListActivity")
                                .withInt("type", 1).withString("addressId", addressId)
                                .navigation(
                                    this@InteriorWebViewActivity,
                                    999
                                )
                        }
                        else -> {
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 商家更改标题
         */
        @JavascriptInterface
        fun changeTitle(json: String?) {
            // Parsing happens on the bridge thread and only the title update is posted to the UI
            // thread. A null argument, or JSON without name, changes nothing.
            if (json != null) {
                try {
                    val jsonObject = JSONObject(json)
                    val name = jsonObject.getString("name")
                    runOnUiThread { titleView.setTitle(name) }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun callShoppingOrderPayment(data: String?) {
            runOnUiThread {
                try {
                    LogUtils.e(data)
                    // params must carry totalMoney as a number and orderSn, createDate and type as
                    // strings. type is passed as the dialog's coupon order id, and the business
                    // key is fixed to "product.pay". A missing field is caught, and no dialog
                    // appears.
                    val (_, params) = Gson().fromJson(data, ParamsBean::class.java)
                    val money = JSONObject(params).getLong("totalMoney")
                    val orderSn = JSONObject(params).getString("orderSn")
                    val timer = JSONObject(params).getString("createDate")
                    val couponOrderId = JSONObject(params).getString("type")
                    val payBiz = "product.pay"
                    ShopPayDialog(
                        this@InteriorWebViewActivity, money,
                        orderSn, couponOrderId, payBiz, timer, InteriorWebViewActivityPayResultCallback(this@InteriorWebViewActivity)
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun shareGoods(data: String?) {
            // Logged-in users get the share dialog; everyone else gets the login prompt from
            // showTip.
            if (EaseImHelper.isLoggedIn()) {
                LogUtils.e(data)
                val goodsBean = Gson().fromJson(data, GoodsBean::class.java)
                val price = goodsBean.goodsPrice
                // Turns the integer price string into a value one hundredth its size before
                // sharing. Example: "1999" becomes 19.99f and is stored back as "19.99". A
                // non-integer string throws here.
                val goodsPrice = price.toLong() / (100f)
                goodsBean.goodsPrice = goodsPrice.toString()
                val shareDialog = GlobalShareDialog()
                shareDialog.setShareScenes(9)
                shareDialog.setData(goodsBean)
                shareDialog.show(supportFragmentManager, "")
            } else {
                showTip()
            }
        }

        @JavascriptInterface
        fun commonGoodShare(data: String?) {
            if (EaseImHelper.isLoggedIn()) {
                LogUtils.e(data)
                val goodsBean = Gson().fromJson(data, GoodsBean::class.java)
                val price = goodsBean.goodsPrice
                // Unlike shareGoods, the price is passed on as received, without division.
                goodsBean.goodsPrice = price.toString()
                val shareDialog = GlobalShareDialog()
                shareDialog.setShareScenes(19)
                shareDialog.setData(goodsBean)
                shareDialog.show(supportFragmentManager, "shareAssistGoods")
            } else {
                showTip()
            }
        }

        /**
         * 分享微信朋友圈
         *
         * @param data
         */
        @JavascriptInterface
        fun shareToWXTimeLine(data: String?) {
            // Both share entry points below parse ShareToWXBean and differ only in the channel
            // passed to share: "WXCircle" here, "WX" in shareToWXSession.
            val bean = Gson().fromJson(data, ShareToWXBean::class.java)
            share(bean, "WXCircle")
        }

        /**
         * 获取分享好友标题，链接等信息
         */
        @JavascriptInterface
        fun shareToWXSession(data: String?) {
            val bean = Gson().fromJson(data, ShareToWXBean::class.java)
            share(bean, "WX")
        }

    }


}
