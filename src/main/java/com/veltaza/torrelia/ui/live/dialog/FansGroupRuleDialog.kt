/*
 * Shows the fan-group policy page from Constants.HTTP_URL_ADD_FANS_POLICY in a bottom sheet held
 * at 75% of the screen height. onCreateView builds the WebView in code, configures it, attaches it
 * to the layout's container and starts loading. onStart runs after that: it sizes and expands the
 * sheet. onDestroyView detaches and destroys the same WebView. The chrome client copies each
 * received page title into the header, and the view client cancels every SSL error.
 */
package com.veltaza.torrelia.ui.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.PathUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.veltaza.library.net.Constants
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.DialogFansGroupRuleBinding
import com.veltaza.module_common.BuildConfig
import com.veltaza.module_common.dialog.base.BaseNetBottomSheetDialogFragment
import com.veltaza.module_common.utils.ScreenUtil
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import me.jessyan.autosize.AutoSize

class FansGroupRuleDialog : BaseNetBottomSheetDialogFragment() {
    private lateinit var binding: DialogFansGroupRuleBinding
    private lateinit var mWebView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet =
            dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        // Multiplying before dividing keeps the integer fraction; for example, a 2400-pixel screen
        // gives 2400*75/100 = 1800.
        bottomSheet.layoutParams.height = (ScreenUtil.getScreenHeight(requireContext()) * 75) / 100
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // The peek height equals the sheet height, so the collapsed and expanded states show the
        // sheet at the same size.
        behavior.peekHeight = ScreenUtil.getScreenHeight(requireContext()) * 75 / 100
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // As soon as a drag starts, the state is set to COLLAPSED, which with this peek
                // height keeps the sheet at full size.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogFansGroupRuleBinding.inflate(layoutInflater)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Every setOverScrollMode call on this WebView, including any made while it is being
        // constructed, runs AutoSize's global density conversion for the activity again.
        mWebView = object : WebView(requireActivity()) {
            override fun setOverScrollMode(mode: Int) {
                super.setOverScrollMode(mode)
                AutoSize.autoConvertDensityOfGlobal(requireActivity())
            }
        }
        // This runs once after the WebView exists and sets the density from a 720 design size; the
        // false flag means the size is taken against height rather than width.
        AutoSize.autoConvertDensity(requireActivity(), 720f, false)
        // The WebView is added in code rather than declared in the layout, so onDestroyView can
        // remove this exact instance before destroying it.
        binding.webViewContainer.addView(mWebView)
        //初始化webview
        val webSetting = mWebView.settings
        webSetting.pluginsEnabled = true
        webSetting.allowFileAccess = true
        webSetting.loadsImagesAutomatically = true
        webSetting.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSetting.setAppCachePath(PathUtils.getInternalAppCachePath())
        webSetting.databasePath = PathUtils.getInternalAppDbsPath()
        webSetting.cacheMode = WebSettings.LOAD_DEFAULT
        webSetting.mediaPlaybackRequiresUserGesture = false
        //支持通过js打开新窗口
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        if (BuildConfig.DEBUG) {
            //腾讯webview 调试开关
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // MWebViewClient is a nested class and holds no reference to the dialog.
        mWebView.webViewClient = MWebViewClient()

        // MWebChromeClient is an inner class because it writes into this fragment's binding.
        mWebView.webChromeClient = MWebChromeClient()

        // 启用数据库
        webSetting.databaseEnabled = true

        // 使用localStorage则必须打开
        webSetting.domStorageEnabled = true
        webSetting.javaScriptEnabled = true

        webSetting.setAppCacheEnabled(true)

        val settingsExtension = mWebView.settingsExtension
        // settingsExtension can be null, so content caching is only turned on when it exists.
        if (null != settingsExtension) {
            settingsExtension.setContentCacheEnable(true) // extension支持的缓存功能
        }

        val url = Constants.HTTP_URL_ADD_FANS_POLICY
        // Loading starts before the view is returned, so the page may arrive while the sheet is
        // still opening.
        mWebView.loadUrl(url)

        return binding.root
    }

    override fun onDestroyView() {
        // The view is removed from its parent first, and only then destroyed, before the
        // superclass tears down the view.
        binding.webViewContainer.removeView(mWebView)
        mWebView.destroy()
        super.onDestroyView()
    }

    inner class MWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(webView: WebView?, title: String?) {
            super.onReceivedTitle(webView, title)
            // A null title sets empty text in the header.
            binding.tvName.text = title
        }
    }

    class MWebViewClient : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            // Pages with certificate errors are never loaded
            handler?.cancel()
        }
    }
}
