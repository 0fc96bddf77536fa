/*
 * Shows one of three H5 pages, chosen by the categoryid extra, in a WebView with JavaScript on and
 * caching off, with a share button and Weibo and QQ share callbacks. onCreate must find
 * progressView before loadPage, because the offline branch hides it, and must run loadPage before
 * initTitleBar, because loadPage sets categoryName. The back key walks the web history before
 * leaving the screen. onPause and onResume are passed on to the WebView by reflection, and
 * onDestroy deletes the WebView databases and files.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.dialog.CollectListener;
import com.mitano.app.zhengzhou.upload.LogUtils;
import com.mitano.app.zhengzhou.upload.NetworkHelper;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.mitano.app.zhengzhou.view.CircularProgress;
import com.share.qq.SdkCallback;
import com.share.qq.SdkListener;
import com.sina.weibo.sdk.util.WeiboUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

/***
 * h5页面新闻详细
 */
public class NewsDetailActivity extends TokenActivity {
	private WebView webView = null;

	String categoryId = "";

	String categoryName = "";
	
	CircularProgress progressView;// 进度指示器

	/***
	 * 响应用户操作
	 */
	private View.OnClickListener clickListener = new NewsDetailClickListener(this);

	String nowUrl = "http://portal.example/h5/now/index.html"; // 现在

	String historyUrl = "http://portal.example/h5/history/index.html";

	String futureUrl = "http://portal.example/h5/future/index.html"; // 未来

	String shareText = "《认识郑州》让您了解历史，现在，未来的郑州";
	
	/***
	 * 分享结果
	 */
	CollectListener shareResultListener = new NewsDetailShareListener(this);

	WeiboUtil weiboUtil;// 微博对象

	SdkCallback qqShareCallback = new NewsDetailQQShareCallback(this);

	private SdkListener sdkListener = new NewsDetailUiListener(this);

	/***
	 * 初始化微博
	 */
	private void initWeibo() {
		weiboUtil = new WeiboUtil(activity);
		weiboUtil.initShare("YOUR_WEIBO_APP_KEY");
	}

	/**
	 * 初始化標題欄及按鈕
	 */
	private void initTitleBar() {
		TextView title = (TextView) findViewById(R.id.category_name);
		title.setText(categoryName);

		// 添加返回按钮
		findViewById(R.id.back).setOnClickListener(clickListener);
	}

	/**
	 * categoryid "1" loads the history page, "2" the future page and "3" the now page. Any other
	 * id loads nothing but still gets the WebViewClient. When the network is down, a toast is
	 * shown, the progress view is hidden and no WebViewClient is set.
	 */
	private void loadPage() {
		categoryId = getIntent().getStringExtra("categoryid");
		categoryName = getIntent().getStringExtra("categoryname");
		LogUtils.logDebug("catid=" + categoryId);

		webView = (WebView) findViewById(R.id.webView);
		webView.setWebChromeClient(new WebChromeClient());
		// 支持JS
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setAppCacheEnabled(false);

		TextView right = (TextView) findViewById(R.id.share);
		// The text is cleared so that only the share icon set as the background shows.
		right.setText(null);
		right.setBackgroundResource(R.mipmap.ic_share);
		right.setOnClickListener(clickListener);

		if (NetworkHelper.isNetworkAvailable(context)) {
			if("1".equals(categoryId)){
				// Only the history page gets overview mode. Together with the wide viewport, this
				// zooms the page out to fit the screen width.
				settings.setLoadWithOverviewMode(true);
				webView.loadUrl(historyUrl);
			}
			if("2".equals(categoryId)){
				webView.loadUrl(futureUrl);
			}
			if("3".equals(categoryId)){
				webView.loadUrl(nowUrl);
			}
			webView.setWebViewClient(new NewsDetailWebViewClient(this));
		} else {
			ToastUtil.show(context, R.string.msg_data);
			progressView.setVisibility(View.GONE);
		}
	}

	/**
	 * 按键操作,主要是点击返回按键上一页的跳转操作
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key while the WebView has history. Once that history is used up, the
		// key goes to the default handler and closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {

			// 返回上一页面
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();

		// Loading a blank page when the activity is finishing stops whatever the WebView is still
		// loading or playing.
		if (isFinishing()) {
			// 停止加载
			webView.loadUrl("about:blank");
		}
		try {
			// The method is looked up by name at runtime, so if it cannot be found or called, the
			// exception is printed and the pause goes on.
			webView.getClass().getMethod("onPause").invoke(webView, (Object[]) null);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onResume() {
		super.onResume();

		try {
			webView.getClass().getMethod("onResume").invoke(webView, (Object[]) null);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Runs once the screen is destroyed, so a stop keeps the history that back walks. With
		// LOAD_NO_CACHE set above, pages are always fetched again.
		clearWebCache();

		if (webView != null) {
			webView.clearCache(true);
			webView.clearHistory();
			webView.clearFormData();
		}
	}

	/**
	 * 清除WebView缓存
	 */
	public void clearWebCache() {
		// 清理Webview缓存数据库
		try {
			deleteDatabase("webview.db");
			deleteDatabase("webviewCache.db");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// WebView 缓存文件
		String appCacheDir = this.getCacheDir().getAbsolutePath();// /data/data/包名/cache
		// With a cache dir of /data/data/pkg/cache, this gives /data/data/pkg/app_webview.
		String webViewCacheDir = appCacheDir.replace("/cache", "") + "/app_webview";// /data/data/包名/app_webview
		File webviewCacheDir = new File(webViewCacheDir);
		// 删除webview 缓存目录
		if (webviewCacheDir.exists()) {
			clearDirectory(webviewCacheDir);
		}

	}

	/**
	 * 递归删除目录下的所有文件及子目录下所有文件
	 * 
	 * @param dir
	 *            将要删除的文件目录
	 */
	public void clearDirectory(File dir) {
		if (dir.exists()) {
			if (dir.isFile()) {
				dir.delete();
			} else if (dir.isDirectory()) {
				File[] files = dir.listFiles();
				for (int i = 0; i < files.length; i++) {
					clearDirectory(files[i]);
				}
			}
			dir.delete();
		} else {
			Log.e("cache", "delete file no exists " + dir.getAbsolutePath());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_detail);
		progressView = (CircularProgress) findViewById(R.id.progress);

		initWeibo();

		loadPage();

		initTitleBar();
	}
}
