/*
 * Screen that loads the URL passed in the "url" intent extra into a JavaScript-enabled WebView,
 * with ChatWebViewClient attached and the title bar's back button handled by ChatCloseListener.
 * The hardware back key walks the page history before leaving the screen.
 */
package com.mitano.app.zhengzhou.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.view.CircularProgress;

/**
 * 
 * @Description: 市长热线
 * 
 */
public class ChatZhentzhouActivity extends TokenActivity {

	@SuppressLint("SetJavaScriptEnabled")
	
	private WebView webView;

	CircularProgress progress;

	String title = "";

	String url = "";

	private void initViews() {
		((TextView) findViewById(R.id.txtv_title_text))
				.setText(R.string.title_activity_chat_zhengzhou);
		findViewById(R.id.img_back_btn).setOnClickListener(backListener);
	}

	private View.OnClickListener backListener = new ChatCloseListener(this);

	private void initWebView() {
		url = getIntent().getStringExtra("url");
		webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		// Wide viewport plus overview mode lays the page out at its own viewport width and zooms
		// it out to fit the screen.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.loadUrl(url);
		webView.setWebViewClient(new ChatWebViewClient(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chatzhentzhou);

		progress = (CircularProgress) findViewById(R.id.progress);

		initViews();
		initWebView();
	}

	/**
	 * Back first steps through the WebView history; only when there is none does the default
	 * handling run.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& webView.canGoBack()) { // 表示按返回键
			webView.goBack(); // 后退
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
