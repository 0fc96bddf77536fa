/*
 * Keeps link navigation inside the chat WebView, hides the activity's progress view once a page
 * finishes, and shows the data error toast when loading fails.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class ChatWebViewClient extends WebViewClient {

	final ChatZhentzhouActivity activity;

	ChatWebViewClient(ChatZhentzhouActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Every URL is loaded in this same view and true is returned, so a link is never handed to
		// another app.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.progress.setVisibility(View.GONE);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		ToastUtil.show(activity.context, R.string.msg_data);
	}

}
