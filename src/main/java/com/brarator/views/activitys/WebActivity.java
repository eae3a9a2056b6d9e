/*
 * Loads the url from the extras into a WebView, with the title taken from the title extra.
 */
package com.brarator.views.activitys;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.hana.app.R;

/**
 * Shows a web page: the extras give its url and title.
 */
public class WebActivity extends BaseSwipeBackActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public String getTitleText() {
        return getExtraString("title");
    }

    @Override
    protected void initData() {
        super.initData();
        WebView webView = (WebView) findView(R.id.web_view);
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // going to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getExtraString("url"));
    }
}
