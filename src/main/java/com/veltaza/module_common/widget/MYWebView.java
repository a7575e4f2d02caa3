/*
 * Web view set up for script-driven pages that forwards URL loading, page finished and load errors
 * to one callback, which may be set or replaced at any time since each event reads the field when
 * it fires.
 */
package com.veltaza.module_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The system WebView with script and DOM storage on, keeping navigation inside the view and
 * handing page events to one callback.
 */
public class MYWebView extends WebView {
    private OnWebViewClientCallback callback;

    public MYWebView(Context context) {
        this(context, null);
    }

    public MYWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings s = getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        // Together with overview mode, the page uses its own viewport width and is zoomed out to
        // fit the view's width.
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With no callback, false lets the WebView load the URL itself instead of passing
                // it to another app.
                return callback != null && callback.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (callback != null) {
                    callback.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (callback != null) {
                    callback.onReceivedError(view, errorCode, description, failingUrl);
                }
            }
        });
    }

    public void setOnWebViewClientCallback(OnWebViewClientCallback callback) {
        this.callback = callback;
    }

    public interface OnWebViewClientCallback {
        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }
}
