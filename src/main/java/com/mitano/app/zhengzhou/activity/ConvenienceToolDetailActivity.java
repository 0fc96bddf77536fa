/*
 * Opens one tool's web page in an in-app browser. The Intent supplies the page title and URL;
 * JavaScript is on, and the page is fitted to the screen width. Back walks the WebView history,
 * and every onStop wipes its cache, history and form data.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.LogUtils;
import com.mitano.app.zhengzhou.view.CircularProgress;

public class ConvenienceToolDetailActivity extends TokenActivity {

	private WebView webView;
	String toolName = "";
	String toolUrl = "";
	CircularProgress progress;
	
	/**
	 * ToolBar点击事件
	 */
	private View.OnClickListener clickListener = new ConvenienceToolDetailCloseListener(
			this);

	/**
	 * 绑定ToolBar
	 */
	private void initToolBar() {
		Intent i = getIntent();
		// A missing "toolname" extra leaves the title null, and the TextView then shows nothing.
		toolName = i.getStringExtra("toolname");
		
		TextView titleName = (TextView) findViewById(R.id.category_name);
		titleName.setText(toolName);

		findViewById(R.id.close_button).setOnClickListener(clickListener);
	}
	

	/**
	 * 绑定控件
	 */
	private void initWebView(){
		Intent i = getIntent();
		toolUrl = i.getStringExtra("toolurl");

		LogUtils.logDebug("toolurl="+toolUrl);
		
		webView = (WebView) findViewById(R.id.event_webView);

		webView.getSettings().setJavaScriptEnabled(true);
		// A wide viewport combined with overview mode lays pages out at their declared width, then
		// zooms out to fit the screen.
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		
		webView.loadUrl(toolUrl);
		webView.setWebViewClient(new ConvenienceToolDetailWebClient(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_convenience_tool_detail);

		progress = (CircularProgress) findViewById(R.id.progress);
		
		initToolBar();
		initWebView();
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 捕捉返回事件
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}


	
	@Override
	protected void onStop() {
		super.onStop();
	    if (webView != null) {
	        // Clearing runs on every stop, not only on finish, so after coming back to the
	        // activity there is no back history and Back closes it directly. The true argument
	        // also deletes disk-cached files.
	        webView.clearCache(true);
	        webView.clearHistory();
	        webView.clearFormData();
	    }
	}
}
