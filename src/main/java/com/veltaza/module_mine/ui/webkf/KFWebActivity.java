/*
 * Shows a web page with scripts and DOM storage on. The title's back button and system back both
 * step through the page history before leaving.
 */
package com.veltaza.module_mine.ui.webkf;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.veltaza.module_mine.databinding.ActivityKfWebBinding;

/**
 * Online customer-service chat: loads the chat page handed in as "targetUrl" (built by
 * ContactCustomerServiceActivity). Back goes back in the page first, then closes.
 */
public class KFWebActivity extends AppCompatActivity {
    private ActivityKfWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKfWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Same path as system back, so the title button also steps back through pages first.
        binding.titleView.setLeftOnClickListener(v -> onBackPressed());
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With a WebViewClient set, links open inside this WebView rather than in another app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient());
        String url = getIntent().getStringExtra("targetUrl");
        // Without the extra, the view stays blank.
        if (url != null) {
            binding.webview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
