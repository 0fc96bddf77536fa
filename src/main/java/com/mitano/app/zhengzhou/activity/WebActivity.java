/*
 * Shows the page whose address arrives in the url extra, in a WebView with JavaScript enabled and
 * file access disabled; the back view closes the screen.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mitano.app.zhengzhou.R;

public class WebActivity extends TokenActivity implements OnClickListener {

	/** 加载网页 */
	private WebView webView;

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_webview);

		webView = (WebView) findViewById(R.id.web_webview);
		String url = getIntent().getStringExtra("url");
		if (TextUtils.isEmpty(url))
			finish();
		findViewById(R.id.back).setOnClickListener(this);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// With file access off, pages in this WebView cannot load local files through file URLs.
		webSettings.setAllowFileAccess(false);
		webView.loadUrl(url);
	}

}
