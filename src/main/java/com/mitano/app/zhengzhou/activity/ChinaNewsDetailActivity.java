/*
 * Shows one news article. onCreate reads the article and category ids from the Intent and posts
 * them to the news-detail endpoint, with listeners that receive this activity. showNews either
 * takes the fresh bean and caches it, or falls back to the per-article cache. It then fills the
 * title, date and source views and renders the cleaned HTML body in the WebView. The WebView is
 * paused, resumed and blanked with the activity, and Back walks its history before leaving. The
 * network, toolbar and sharing listeners are field initializers, so they exist before onCreate
 * runs.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.ChinaNewsDetailBean;
import com.mitano.app.zhengzhou.dialog.CollectListener;
import com.mitano.app.zhengzhou.upload.ACache;
import com.mitano.app.zhengzhou.upload.LogUtils;
import com.mitano.app.zhengzhou.view.CircularProgress;
import com.mitano.library.request.GsonRequest;
import com.mitano.library.VolleyInit.VolleyManager;
import com.share.qq.SdkCallback;
import com.share.qq.SdkListener;
import com.sina.weibo.sdk.util.WeiboUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 *  新闻详情界面
 */
public class ChinaNewsDetailActivity extends TokenActivity {

	private WebView webView;
	TextView titleView;
	TextView sourceView;
	TextView dateView;
	String slogan = "《认识郑州》让您了解历史，现在，未来的郑州";
	/**
	 * Filled from the "newsid" and "categoryId" Intent extras in initViews; the empty default is
	 * only seen before that.
	 */
	String newsId = "";//新闻得ID
	String categoryId = "";//目录ID
	CircularProgress progress;
	/**
	 * Nothing in this class assigns it; showNews treats null, or a bean whose content is empty, as
	 * a failed load and reads the cache instead.
	 */
	ChinaNewsDetailBean newsBean = null;
	
	/**
	 * Display values shared by showNews, saveCache and loadCache; they start empty, so a cache
	 * miss leaves blank views rather than null.
	 */
	String title = "";
	String source = "";
	String content = "";
	String targetUrl = "";
	String publishDate = "";

	private ACache cache;

	WeiboUtil weiboUtil;

	/**
	 * 初始化
	 */
	private void initWeibo() {
		weiboUtil = new WeiboUtil(activity);
		weiboUtil.initShare("YOUR_WEIBO_APP_KEY");
	}

	/**
	 * 绑定ToolBar
	 */
	private void initToolBar() {
		TextView shareButton = (TextView) findViewById(R.id.share);
		shareButton.setText(null);
		shareButton.setBackgroundResource(R.drawable.comment);
		// clickListener is already built here, because field initializers run before onCreate.
		shareButton.setOnClickListener(clickListener);

		TextView categoryName = (TextView)findViewById(R.id.category_name);
		// Only the exact value "wenhua" picks the first title; any other code picks the second.
		String code = getIntent().getStringExtra("code");
		if (code.equals("wenhua")){
			categoryName.setText(R.string.title_activity_wenhuabote);
		}else {
			categoryName.setText(R.string.title_activity_shiluntang);
		}

		findViewById(R.id.back).setOnClickListener(clickListener);
	}
	
	/**
	 * 绑定控件
	 */
	private void initViews(){
		Intent i = getIntent();
		newsId = i.getStringExtra("newsid");
		categoryId = i.getStringExtra("categoryId");
		
		titleView = (TextView) findViewById(R.id.detail_title);
		sourceView = (TextView) findViewById(R.id.detail_source);
		dateView = (TextView) findViewById(R.id.detail_date);
		webView = (WebView) findViewById(R.id.event_webView);

		// JavaScript and plugins are switched on before any HTML is loaded, so they already apply
		// to the body rendered by showNews.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	}
	
	/**
	 * 初始化缓存
	 */
	private void initCache(){
		cache = ACache.getInstance(this);
	}
	
	/**
	 * 缓存内容，保存两天
	 */
	private void saveCache(){
		// Keys join a fixed prefix with newsId, so each article has its own entries, and loadCache
		// must use exactly the same strings, including the spelling of the URL key. 172800 is 2 ×
		// 86400, which is two days counted in seconds.
		cache.putWithExpiry("chinaNews_title" + newsId, title,172800);
		cache.putWithExpiry("chinaNews_date" + newsId, publishDate,172800);
		cache.putWithExpiry("chinaNews_source" + newsId, source,172800);
		cache.putWithExpiry("chinaNews_content" + newsId, content,172800);
		cache.putWithExpiry("chinaNews_targarturl" + newsId, targetUrl,172800);
	}
	
	/**
	 * 读取缓存内容
	 */
	private void loadCache(){
		// A field is overwritten only when its cached string is non-empty, so a miss or an expired
		// entry keeps whatever the field already held, initially empty.
		if(! TextUtils.isEmpty(cache.getString("chinaNews_title" + newsId))){
			title = cache.getString("chinaNews_title" + newsId);
		}
		if(! TextUtils.isEmpty(cache.getString("chinaNews_date" + newsId))){
			publishDate = cache.getString("chinaNews_date" + newsId);
		}
		if(! TextUtils.isEmpty(cache.getString("chinaNews_content" + newsId))){
			content = cache.getString("chinaNews_content" + newsId);
		}
		if(! TextUtils.isEmpty(cache.getString("chinaNews_targarturl" + newsId))){
			targetUrl = cache.getString("chinaNews_targarturl" + newsId);
		}
		if(! TextUtils.isEmpty(cache.getString("chinaNews_source" + newsId))){
			source = cache.getString("chinaNews_source" + newsId);
		}
	}
	
	/**
	 * 从网络获取数据
	 */
	private void requestNewsDetail(){

		Map<String, String> params = new HashMap<>();
		LogUtils.logDebug("newsid-----="+newsId);
		LogUtils.logDebug("categoryId-----="+categoryId);
		params.put("newsId",String.valueOf(newsId));
		params.put("code","news");
		params.put("categoryId", String.valueOf(categoryId));
		GsonRequest<ChinaNewsDetailBean> request = new GsonRequest<>(
				Request.Method.POST, "http://api.example/NavigateTypeAction.do?processID=getNewsDesc&",
				params, ChinaNewsDetailBean.class, this.successListener,
				this.errorListener);
		VolleyManager.getInstance().addToRequestQueue(request);
	}
	
	/**
	 * 判断是否从网络获取成功
	 */
	final void showNews(){
		// A response counts as usable only when a bean exists and its content is non-empty;
		// otherwise every field comes from the cache.
		if(newsBean != null && ! TextUtils.isEmpty(newsBean.getNewsContent())){
			// &quot; entities in the title become plain double quotes; for example &quot;abc&quot;
			// turns into "abc".
			title = newsBean.getNewsTitle().replace("&quot;","\"");
			publishDate = newsBean.getPublishTime();
			targetUrl = newsBean.getNewsUrl();
			source = newsBean.getColumnName();
			content = newsBean.getNewsContent();
			// The cache gets the raw values, before the style header and text replacements below
			// are applied.
			saveCache();
		}else{
			loadCache();
		}
		
		titleView.setText(title);
		dateView.setText(publishDate);
		sourceView.setText(source);
		// The CSS header scales images down to the view width and enlarges body text and line
		// spacing. The replacements after it drop &nbsp; entities and the two-character sequences
		// backslash-n and backslash-r, not real line breaks.
		content="<style type=\"text/css\">img{max-width: 100%; width:auto; height: auto;}body{font-size:110%;line-height:150%}</style>"+content;
		content = content.replace("&nbsp;", "");
		content = content.replace("\\n", "");
		content = content.replace("\\r", "");
		content = content.replace("\\r\\n", "");
		content = content.replace("\\r\\n", "");
		// Keyword links wrapped in strong tags of class kw become plain spans, so the marked text
		// stays but is no longer a link; the next line closes them to match.
		content = content.replace("<strong class=\"kw\"><a", "<span");
		content = content.replace("</a></strong>", "</span>");
		content = content.replace("http://images.example/smallpic/articleLogo.png","");
		webView.loadDataWithBaseURL("about:blank", content, "text/html",
				"utf-8", null);
		
		// The spinner is hidden on both branches, so a failed request with an empty cache still
		// ends loading and shows blank fields.
		progress.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_china_news_detail);

		progress = (CircularProgress) findViewById(R.id.progress);
		
		initViews();
		initToolBar();
		// The request is queued before initCache runs, and showNews uses cache, so the response
		// has to be handled after onCreate has finished.
		requestNewsDetail();
		initWeibo();
		initCache();
	
	}
	
	/**
	 * 返回方法
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 捕捉返回事件
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			// Back first steps through pages opened inside the WebView, and leaves the activity
			// only once there is no history.
			webView.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (isFinishing()) {
			// When the activity is finishing, the article is replaced with a blank page so its
			// scripts stop running.
			webView.loadUrl("about:blank");
		}
		try {
			// WebView.onPause is looked up and called by reflection; any lookup or call failure is
			// only printed, so the activity's own pause always completes.
			webView.getClass().getMethod("onPause")
					.invoke(webView, (Object[]) null);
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
			// Same reflective pattern as onPause, here resuming the WebView; failures are only
			// printed.
			webView.getClass().getMethod("onResume")
					.invoke(webView, (Object[]) null);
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
	
	/**
	 * 从网络获取到数据后
	 */
	private Response.Listener<ChinaNewsDetailBean> successListener = new ChinaNewsDetailListener(
			this);

	/**
	 * Both network listeners are handed to the GsonRequest in requestNewsDetail and hold this
	 * activity, so they can reach its fields and showNews.
	 */
	private Response.ErrorListener errorListener = new ChinaNewsDetailErrorListener(
			this);

	/**
	 * ToolBar点击事件，评论
	 */
	private View.OnClickListener clickListener = new ChinaNewsDetailClickListener(
			this);

	CollectListener shareListener = new ShareChannelListener(this);
	SdkCallback sdkCallback = new QQShareListener(this);

	private SdkListener sdkListener = new ChinaNewsDetailShareListener(this);
	
	
}
