/*
 * Keeps link navigation inside the detail WebView and hides the loading spinner when a page
 * finishes.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class NewsDetailWebViewClient extends WebViewClient {
    final NewsDetailActivity activity;

    NewsDetailWebViewClient(NewsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Loads each clicked link in the same WebView and returns true, so the system does not open
     * another app for it.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.activity.progressView.setVisibility(View.GONE);
    }
}
