/*
 * Article detail screen that fetches one article by the "newsid" extra. It shows title, date and
 * source in text views and the body in a WebView, fetches the comment count, and handles sharing
 * and commenting. All setup except the progress view happens in onResume, which rebinds views,
 * sends the detail and count requests and sets up sharing and the cache. showContent fills the
 * fields from newsDetail when it has content and caches them per article, or else falls back to
 * the cached copy, then turns the stored HTML fragment into a page for the WebView. Replies and
 * clicks go to listener classes built with this activity, which share its fields.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.CommentCountBean;
import com.mitano.app.zhengzhou.bean.CommentResponseBean;
import com.mitano.app.zhengzhou.bean.TodayNewsDetailBean;
import com.mitano.app.zhengzhou.dialog.ActivityDialogListener;
import com.mitano.app.zhengzhou.dialog.CollectListener;
import com.mitano.app.zhengzhou.dialog.CommentDialog;
import com.mitano.app.zhengzhou.upload.ACache;
import com.mitano.app.zhengzhou.upload.TextEncoder;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.mitano.app.zhengzhou.view.CircularProgress;
import com.mitano.library.VolleyInit.VolleyManager;
import com.mitano.library.request.GsonRequest;
import com.mitano.library.request.JsonObjectRequest;
import com.share.qq.SdkCallback;
import com.share.qq.SdkListener;
import com.sina.weibo.sdk.util.WeiboUtil;

import java.util.HashMap;
import java.util.Map;

public class TodayNewsDetailActivity extends TokenActivity {

	String defaultText = "《认识郑州》让您了解历史，现在，未来的郑州";
	TextView titleView, dateView, sourceView, commentView, commentInput;
	private WebView webView;
	String newsId = "";
	TodayNewsDetailBean newsDetail = null;

	// TitleBar
	private View.OnClickListener clickListener = new TodayNewsDetailClickListener(this);

	private void initTitleBar() {
		TextView shareButton = (TextView) findViewById(R.id.share);
		shareButton.setText(R.string.today_news);
		shareButton.setBackgroundResource(R.drawable.top_share);
		shareButton.setOnClickListener(clickListener);
		findViewById(R.id.back).setOnClickListener(clickListener);
	}

	private void initViews() {
		// newsId is reread from the intent on every resume; the detail, count and comment requests
		// and all cache keys depend on it.
		newsId = getIntent().getStringExtra("newsid");
		titleView = (TextView) findViewById(R.id.textTitle);
		sourceView = (TextView) findViewById(R.id.textSource);
		dateView = (TextView) findViewById(R.id.textDate);
		webView = (WebView) findViewById(R.id.webView);
		// JavaScript and plugins are turned on for the article HTML that showContent hands to this
		// WebView.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		findViewById(R.id.comment).setOnClickListener(clickListener);
		commentView = (TextView) findViewById(R.id.comment_list);
		commentView.setOnClickListener(clickListener);
	}

	String newsTitle = "";
	String newsSource = "";
	String newsContent = "";
	String newsUrl = "";
	String extraText = "";
	String newsDate = "";

	// ACache
	private ACache cacheStore;

	private void initCache() {
		cacheStore = ACache.getInstance(this);
	}

	// Save Cache
	private void saveNewsCache() {
		// Each field is cached under its own key with the news id appended, so id 42 gives
		// newsdetail_title42; 2 * 24 * 60 * 60 is 172800, two days in seconds. The url key is
		// spelled newsdetail_targarturl and must match loadNewsCache.
		cacheStore.putWithExpiry("newsdetail_title" + newsId, newsTitle, 2 * 24 * 60 * 60);
		cacheStore.putWithExpiry("newsdetail_date" + newsId, newsDate, 2 * 24 * 60 * 60);
		cacheStore.putWithExpiry("newsdetail_source" + newsId, newsSource, 2 * 24 * 60 * 60);
		cacheStore.putWithExpiry("newsdetail_content" + newsId, newsContent, 2 * 24 * 60 * 60);
		cacheStore.putWithExpiry("newsdetail_targarturl" + newsId, newsUrl, 2 * 24 * 60 * 60);
	}

	// Load Cache
	private void loadNewsCache() {
		// Each field is replaced only when its cached value is non-empty, so a missing entry keeps
		// the field's current value, "" at first.
		if (!TextUtils.isEmpty(cacheStore.getString("newsdetail_title" + newsId))) {
			newsTitle = cacheStore.getString("newsdetail_title" + newsId);
		}
		if (!TextUtils.isEmpty(cacheStore.getString("newsdetail_date" + newsId))) {
			newsDate = cacheStore.getString("newsdetail_date" + newsId);
		}
		if (!TextUtils.isEmpty(cacheStore.getString("newsdetail_content" + newsId))) {
			newsContent = cacheStore.getString("newsdetail_content" + newsId);
		}
		if (!TextUtils.isEmpty(cacheStore.getString("newsdetail_targarturl" + newsId))) {
			newsUrl = cacheStore.getString("newsdetail_targarturl" + newsId);
		}
		if (!TextUtils.isEmpty(cacheStore.getString("newsdetail_source" + newsId))) {
			newsSource = cacheStore.getString("newsdetail_source" + newsId);
		}
	}

	// Load News Detail
	private void requestNewsDetail() {
		Map<String, String> par = new HashMap<String, String>();
		// The id goes both in the query string and in the POST params.
		par.put("newsId", String.valueOf(newsId));
		VolleyManager.getInstance().addToRequestQueue(
				new JsonObjectRequest(Request.Method.POST, "http://news.example/getNewsInfo?newsId=" + newsId,
						new TodayNewsDetailListener(this), new TodayNewsDetailErrorHandler(this), par));
	}

	CircularProgress progress;

	// Refresh the views
	final void showContent() {
		// Fresh data is used only when the body is non-empty; a null detail or empty content falls
		// back to the cache for all five fields.
		if (null != newsDetail && !TextUtils.isEmpty(newsDetail.getContent())) {
			newsTitle = newsDetail.getNewsTitle();
			newsDate = newsDetail.getPubDate();
			newsUrl = newsDetail.getNewsUrl();
			newsSource = newsDetail.getSource();
			newsContent = newsDetail.getContent();
			// SaveCache
			saveNewsCache();
		} else {
			// LoadCache
			loadNewsCache();
		}
		titleView.setText(newsTitle);
		dateView.setText(newsDate);
		sourceView.setText(newsSource);

		// The style block shrinks images to the page width and sets a larger font and line height.
		newsContent = "<style type=\"text/css\">img{max-width: 100%; width:auto; height: auto;}body{font-size:110%;line-height:150%}</style>"
				+ newsContent;
		// Every src attribute gets the media host prefix, so src="/a.jpg" becomes the host
		// followed by /a.jpg.
		newsContent = newsContent.replace("src=\"", "src=\"http://media.example");
		// embed tags become video tags with controls, a top margin and zero height, keeping the
		// embed's other attributes.
		newsContent = newsContent
				.replace(
						"<embed",
						"<video   style=\"margin-top:40px\" controls = \"controls\" height = \"0px\"");
		// Strips this exact XML wrapper opening and its closing tags when present, leaving only
		// the HTML inside.
		newsContent = newsContent
				.replace(
						"<?xml version='1.0' encoding='UTF-8'?><root><node t='D' serverid='33' preword='' value=''>",
						"");
		newsContent = newsContent.replace("</node></root>", "");
		newsContent = newsContent.replace("?", " ").replace("?", " ");
		// Load the Data
		webView.loadDataWithBaseURL("about:blank", newsContent, "text/html", "utf-8", null);
		// The progress view found in onCreate is hidden once the page has been handed to the
		// WebView.
		progress.setVisibility(View.GONE);
	}

	CommentDialog commentDialog = null;

	// Dialog Listener
	ActivityDialogListener commentDialogListener = new TodayNewsDetailDialogListener(this);

	// Collect Listener
	CollectListener collectListener = new ShareDialogListener(this);

	// Callback Listener
	SdkCallback sdkCallback = new TodayNewsDetailQQShareCallback(this);

	WeiboUtil weiboUtil;

	private void initWeibo() {
		weiboUtil = new WeiboUtil(activity);
		weiboUtil.initShare("YOUR_WEIBO_APP_KEY");
	}

	private SdkListener sdkListener = new ShareListener(this);

	// Submit the comment
	final void submitComment() {
		// Encode the content
		String content = TextEncoder.encode(commentInput.getText().toString());
		if (TextUtils.isEmpty(commentInput.getText().toString())) {
			ToastUtil.show(context, R.string.comment_decode_empty);
			return;
		}
		if ("".equals(commentInput.getText().toString())) {
			ToastUtil.show(context, R.string.comment_decode_empty);
			return;
		}
		// After the empty checks, input longer than 30 characters is rejected with a hint, so 31
		// characters fails and 30 passes. The content sent is the TextEncoder form of the raw
		// text.
		if (commentInput.getText().toString().length() > 30) {
			ToastUtil.show(context, R.string.comment_input_hint);
			return;
		}
		Log.i("ccc", newsId);

		Map<String, String> par = new HashMap<String, String>();
		par.put("newsId", newsId);
		// sessionId comes from the static AppController.sessionToken.
		par.put("sessionId", AppController.sessionToken);
		par.put("content", content);
		par.put("title", newsTitle);
		par.put("url", newsUrl);
		GsonRequest<CommentResponseBean> gsonRequest = new GsonRequest<CommentResponseBean>(Request.Method.POST,
				"https://news.example/News/NewsServlet.do?processID=addComment", par,
				CommentResponseBean.class, commentListener, commentErrorListener);
		VolleyManager.getInstance().addToRequestQueue(gsonRequest);
	}

	// Comment Response
	private Response.Listener<CommentResponseBean> commentListener = new CommentPostListener(this);

	// Comment Error
	private Response.ErrorListener commentErrorListener = new CommentPostErrorListener(this);

	private Response.Listener<CommentCountBean> commentCountListener = new CommentCountListener(this);

	private void requestCommentCount() {
		// The count servlet takes a newsIds list; here it gets only the current id.
		GsonRequest<CommentCountBean> countRequest = new GsonRequest<CommentCountBean>(
				Request.Method.POST, "http://news.example/"
				+ "Comment/CommentServlet.do?processID=getNewsCommentCount&newsIds=" + newsId,
				null, CommentCountBean.class, commentCountListener, commentCountErrorListener);
		VolleyManager.getInstance().addToRequestQueue(countRequest);
	}

	private Response.ErrorListener commentCountErrorListener = new TodayNewsDetailErrorListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_today_news_detail);
		progress = (CircularProgress) findViewById(R.id.loading_progress);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through the WebView's history and leaves the screen only when there is
		// none.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		webView.reload();
		super.onPause();
	}

	@Override
	public void onResume() {
		// initViews runs before the requests so newsId and the views are set before
		// requestNewsDetail and requestCommentCount use them.
		initViews();
		super.onResume();
		initTitleBar();
		requestNewsDetail();
		initWeibo();
		initCache();
		requestCommentCount();
	}

}
