/*
 * A WebView whose XML constructor installs its own settings and a client that keeps link
 * navigation inside the view. A link is first offered to the optional WebinterceptUrl listener. If
 * the listener claims it, nothing loads; otherwise the view loads the URL itself. When a page
 * finishes, a URL containing a fixed marker string opens a routed earnings screen, and then the
 * listener gets onFinish. Only the two-argument constructor applies these; the one-argument
 * constructor just sets a background colour.
 */
package com.veltaza.module_mine.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.veltaza.library.base.ApplicationWrapper;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.therouter.TheRouter;

public class NoScrollWebView extends WebView {

    /**
     * Optional; while it is null, every link loads in this view and onFinish is skipped.
     */
    WebinterceptUrl anInterface;

    public NoScrollWebView(Context context) {
        super(context);
        setBackgroundColor(85621);
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initialisers run after super() returns and before this body, so client is already
        // assigned here.
        setWebViewClient(client);
        initWebViewSettings();
        this.getView().setClickable(true);
    }

    private void initWebViewSettings() {
        WebSettings webSetting = this.getSettings();
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setUseWideViewPort(true);
        this.getSettings().setUseWideViewPort(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setAllowFileAccess(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setMixedContentMode(0);
        webSetting.setAppCacheEnabled(true);
        // The database and app-cache files both go into the application's cache directory.
        String appCacheDir = ApplicationWrapper.getApplication().getCacheDir().getAbsolutePath();
        webSetting.setDatabasePath(appCacheDir);
        webSetting.setAppCachePath(appCacheDir);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置可以支持缩放
        webSetting.setSupportZoom(true);
        //设置不保存密码
        webSetting.setSavePassword(false);
        //设置可以保存表单数据
        webSetting.setSaveFormData(true);// 保存表单数据

        // On API 21 and up, this call overwrites the mixed-content mode set earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(1);
        }

        this.setLayerType(LAYER_TYPE_SOFTWARE, null);

        this.setHorizontalScrollBarEnabled(false);// 水平不显示小方块
        this.setVerticalScrollBarEnabled(false); // 垂直不显示小方块

        // This replaces the software layer set above, so the view ends up with a hardware layer.
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // The chrome client only defers to the default alert handling.
        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String url, String message,
                                     JsResult jsResult) {

                return super.onJsAlert(webView, url, message, jsResult);
            }
        });


        this.requestFocus();
        this.setFocusable(true);
        this.getSettings().setDomStorageEnabled(true);

        this.getSettings().setUseWideViewPort(true);

        this.setDrawingCacheEnabled(true);
    }

    /**
     * 设置拦截监听
     */
    public void setWebinterceptUrl(WebinterceptUrl listenerInterface) {
        anInterface = listenerInterface;
    }

    /**
     * shouldOverrideUrlLoading returns true to consume a link so the view does not load it.
     * onFinish runs after every finished page, once the marker check is done.
     */
    public interface WebinterceptUrl {
        boolean shouldOverrideUrlLoading(String url);

        void onFinish();
    }

    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true always stops the WebView's own handling. The URL is then loaded here
            // unless the listener returned true to claim it.
            if (anInterface != null && anInterface.shouldOverrideUrlLoading(url)) {

            } else {
                view.loadUrl(url);
            }

            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // The URL is matched as a substring, so any address containing the marker, including
            // ones with paths or query strings, opens AgencyEarningsActivity. The boolean extra it
            // sends is keyed by that same marker.
            if (s.indexOf("http://www.host.example") != -1) {
                TheRouter.build("/module_mine/AgencyEarningsActivity").withBoolean("http://www.host.example", true).navigation();
            }
            if (anInterface != null) {
                anInterface.onFinish();
            }
        }
    };
}
