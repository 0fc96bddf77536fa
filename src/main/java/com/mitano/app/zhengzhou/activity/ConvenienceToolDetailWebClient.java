/*
 * Web client for the tool detail WebView. It hides the activity's progress view once a page
 * finishes and shows the msg_data toast when loading fails. It also keeps clicked links inside the
 * same WebView.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class ConvenienceToolDetailWebClient extends WebViewClient {
	final ConvenienceToolDetailActivity activity;

	ConvenienceToolDetailWebClient(ConvenienceToolDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.progress.setVisibility(View.GONE);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		ToastUtil.show(activity.context, R.string.msg_data);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true keeps navigation in this WebView instead of
		// handing the link to another app.
		view.loadUrl(url);
		return true;
	}
}
