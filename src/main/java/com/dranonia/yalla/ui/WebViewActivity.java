/*
 * Uses a bare WebView as the whole content view, and that view also hosts BaseActivity's
 * snackbars.
 */
package com.dranonia.yalla.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

/**
 * Shows the page named by the intent's "url" extra.
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        // With no "url" extra the view stays blank instead of loading null.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected View getRootLayout() {
        return webView;
    }
}
