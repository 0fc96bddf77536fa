/*
 * Shows one news article in a WebView with its title, source and date, and lets the reader comment
 * on it and share it to Weibo. onCreate binds the views, reads the article id from the intent,
 * queues the detail request, and sets up sharing and the expiring cache. showNewsDetail then fills
 * the views from newsDetail. It saves fresh data to the cache, or falls back to cached data when
 * the response has no content. The comment count is fetched again on every onResume. Click, dialog
 * and response handling go to helper listener objects built with this activity, which use its
 * package-visible fields.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.sina.weibo.sdk.exception.WeiboException;
import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.CommentCountBean;
import com.mitano.app.zhengzhou.bean.CommentCountData;
import com.mitano.app.zhengzhou.bean.CommentResponseBean;
import com.mitano.app.zhengzhou.bean.TodayNewsDetailBean;
import com.mitano.app.zhengzhou.dialog.CollectListener;
import com.mitano.app.zhengzhou.dialog.ActivityDialogListener;
import com.mitano.app.zhengzhou.dialog.CommentDialog;
import com.mitano.app.zhengzhou.helper.OnDataListener;
import com.mitano.app.zhengzhou.helper.WeiboRequestCallback;
import com.mitano.app.zhengzhou.upload.ACache;
import com.mitano.app.zhengzhou.upload.TextEncoder;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.mitano.app.zhengzhou.view.CircularProgress;
import com.mitano.library.VolleyInit.VolleyManager;
import com.mitano.library.request.GsonRequest;
import com.mitano.library.request.JsonObjectRequest;
import com.google.gson.Gson;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.util.WeiboUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 部分内容是网页
 */
public class FiveDeatilZhengzhouActivity extends TokenActivity{

	CircularProgress loadingView;
	TextView commentInput;
	TextView commentView;

    TextView titleView;
    TextView sourceView;
    TextView dateView;
    
    /**
     * Status text posted to Weibo, together with targetUrl, when a share completes.
     */
    String introTitle = "《认识郑州》让您了解历史，现在，未来的郑州";
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhengzhou_detail);

		
        loadingView =   (CircularProgress) findViewById(R.id.loading);
        // initViews must run before requestNewsDetail because it sets newsId, which the request
        // URL and params use.
        initViews();
        initButtons();
        requestNewsDetail();
        initWeibo();
        initCache();
		
	}
	private void initWeibo() {
		shareUtil = new WeiboUtil(activity);
		shareUtil.initShare("YOUR_WEIBO_APP_KEY");
	}
	private void initButtons() {
		TextView shareButton = (TextView) findViewById(R.id.float_right_share);
			// Clears the button's text so only the share_button drawable shows.
			shareButton.setText(null);
			shareButton.setBackgroundResource(R.drawable.share_button);
			
			shareButton.setOnClickListener(clickListener);
		
		this.findViewById(R.id.back).setOnClickListener(clickListener);;
		findViewById(R.id.action_share).setOnClickListener(clickListener);
		TextView title = (TextView) findViewById(R.id.float_center_title);
		title.setText("我说郑州这五年");
	}
    private void initViews() {

		// Article id passed in by the list screen. It is the suffix of every cache key and part of
		// every request made for this article.
		newsId = getIntent().getStringExtra("newsid");
			
    	titleView = (TextView) findViewById(R.id.zhengzhou_detail_title);
    	sourceView = (TextView) findViewById(R.id.zhengzhou_detail_source);
    	dateView = (TextView) findViewById(R.id.zhengzhou_detail_date);
    	contentWebView = (WebView) findViewById(R.id.zhengzhou_detail_content);
        // JavaScript and plugins are turned on so scripts and embedded media in the article HTML
        // can run.
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
    	
    	//评论模块
		this.findViewById(R.id.comment).setOnClickListener(clickListener);
		commentView = (TextView) findViewById(R.id.comment_list);
		commentView.setOnClickListener(clickListener);
    	
	}
    
    /**
     * 初始化cache缓存
     */
    private void initCache(){

        cache = ACache.getInstance(this);
    }
    /**
     * 保存缓存
     */
    private void saveNewsCache(){

        /*
         * 保存缓存数据，过期时间2天
         */
        cache.putWithExpiry("newsdetail_title"+newsId,title,172800);
        cache.putWithExpiry("newsdetail_date"+newsId,pubDate,172800);
        cache.putWithExpiry("newsdetail_source"+newsId,source,172800);
        cache.putWithExpiry("newsdetail_content"+newsId,content,172800);
        // "targarturl" is the key spelling loadNewsCache also reads, so both sides must change
        // together.
        cache.putWithExpiry("newsdetail_targarturl"+newsId,targetUrl,172800);
    }

    /**
     * 加载缓存数据
     */
    private void loadNewsCache(){

        /*
         * 读取未过期的缓存数据
         */
        if (!TextUtils.isEmpty(cache.getString("newsdetail_title"+newsId)))
            title = cache.getString("newsdetail_title"+newsId);
        // Each field is replaced only when its cached value is non-empty. Missing or expired
        // entries leave the current value, which is "" by default.
        if (!TextUtils.isEmpty(cache.getString("newsdetail_date"+newsId)))
            pubDate = cache.getString("newsdetail_date"+newsId);
        if (!TextUtils.isEmpty(cache.getString("newsdetail_content"+newsId)))
            content = cache.getString("newsdetail_content" + newsId);
        if (!TextUtils.isEmpty(cache.getString("newsdetail_targarturl"+newsId)))
            targetUrl = cache.getString("newsdetail_targarturl" + newsId);
        if (!TextUtils.isEmpty(cache.getString("newsdetail_source"+newsId)))
            source = cache.getString("newsdetail_source" + newsId);
    }
    
    private void requestNewsDetail() {
    	Map<String, String> params = new HashMap<String, String>();
    	// The id is sent both as a POST param and in the query string.
    	params.put("newsId", String.valueOf(newsId));
    	JsonObjectRequest listRequest = new JsonObjectRequest(Method.POST, 
    			"http://news-app.example/getNewsInfo?newsId="+newsId, 
    			new FiveDetailResponseListener(this),
    			new FiveDetailErrorListener(this),
				params);
    	// The reply goes to FiveDetailResponseListener or FiveDetailErrorListener, both
    	// constructed with this activity.
    	VolleyManager.getInstance().addToRequestQueue(listRequest);
		
	}
    /**
     * Article fields shown on screen and reused later: title and targetUrl go with each comment
     * submission, and targetUrl is also posted to Weibo.
     */
    String title = "";
    String source = "";
    String content = "";
    String targetUrl = "";
    String pubDate = "";
    final void showNewsDetail() {
        // Fresh data is taken only when newsDetail has non-empty content. Otherwise cached values
        // for this newsId are used, and with no cache the views show empty strings.
        if (newsDetail != null && !TextUtils.isEmpty(newsDetail.getContent())){
            title = newsDetail.getNewsTitle();
            pubDate = newsDetail.getPubDate();
            targetUrl = newsDetail.getNewsUrl();
            source = newsDetail.getSource();
            content = newsDetail.getContent();
            //缓存新闻数据
            saveNewsCache();
        }else {
            //加载缓存新闻数据
            loadNewsCache();
        }
        
        titleView.setText(title);
        dateView.setText(pubDate);
        sourceView.setText(source);

        // This runs after both branches, so cached content also gets the stylesheet, which limits
        // images to the view width and enlarges body text.
        content = "<style type=\"text/css\">img{max-width: 100%; width:auto; height: auto;}body{font-size:110%;line-height:150%}</style>"+content;
        // Removes an exact XML wrapper around the article body. The match is literal, so any
        // difference in quoting or attributes leaves the wrapper in place.
        content = content.replace("<?xml version='1.0' encoding='UTF-8'?><root><node t='D' serverid='33' preword='' value=''>","");
        content = content.replace("</node></root>", "");
        // "\r\n" is replaced first so one Windows line end becomes one <br />. For example,
        // "a\r\nb" gives "a<br />b", while handling "\n" and "\r" first would give "a<br /><br
        // />b".
        content =   content.replace("\r\n","<br />");
        content =   content.replace("\n","<br />");
        content = content.replace("\r","<br />");
        // The spinner is hidden only here, so it stays visible until showNewsDetail runs.
        contentWebView.loadDataWithBaseURL("about:blank", content, "text/html", "utf-8", null);
        loadingView.setVisibility(View.GONE);
		
	}
    
    /**
     * 提交评论
     */
    final void submitComment(){

        // Validation looks at the raw text: empty input shows news_detail_comment_null, and more
        // than 30 characters shows news_detail_comment_content_error. Only the encoded form is
        // sent.
        String _content = TextEncoder.encode(commentInput.getText().toString());
		if(TextUtils.isEmpty(commentInput.getText().toString())){
			
			ToastUtil.show(context, R.string.news_detail_comment_null);
		}
		else if("".equals(commentInput.getText().toString())){
			
			ToastUtil.show(context, R.string.news_detail_comment_null);
		}
		else if(commentInput.getText().toString().length()>30){
			
			ToastUtil.show(context, R.string.news_detail_comment_content_error);
		}
		else{
			
			Log.i("ccc", newsId);
	    	Map<String, String> params = new HashMap<String, String>();
	    	params.put("newsId", newsId);
	        // The session token is read from AppController at send time, so a login made after the
	        // screen opened is picked up.
	        params.put("sessionId", AppController.sessionToken);
	        params.put("content", _content);
	        params.put("title", title);
	        params.put("url", targetUrl);
	        GsonRequest<CommentResponseBean> listRequest = new GsonRequest<CommentResponseBean>(Method.POST, 
					"https://news-app.example/News/NewsServlet.do?processID=addComment", 
					params, 
					CommentResponseBean.class, 
					commentListener, 
					commentErrorListener);
			VolleyManager.getInstance().addToRequestQueue(listRequest);
		}
    }
    
    CommentDialog commentDialog = null;
    /**
     * One listener instance serves the back, float_right_share, action_share, comment and
     * comment_list views.
     */
    private View.OnClickListener clickListener = new FiveDetailClickListener(this);

    // 评论框的发送
    ActivityDialogListener commentDialogListener = new DialogChoiceListener(this);

	WeiboUtil shareUtil;

	CollectListener shareDialogListener = new ShareOptionListener(this);

	QQShareCallback qqShareCallback = new QQShareCallback(this);

	/**
	 * Last step of a Weibo share: success shows a toast, and a failure or an exception in the
	 * toast shows service_error.
	 */
	WeiboRequestCallback requestCallback = new WeiboRequestCallback() {

		@Override
		public void onSuccess(String result) {
			try {

				Toast.makeText(FiveDeatilZhengzhouActivity.this, "微博写入成功",
						Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				ToastUtil.show(context, R.string.service_error);
			}

		}

		@Override
		public void onFailed(WeiboException exception) {
			ToastUtil.show(context, R.string.service_error);
		}
	};
	/**
	 * SSO result handler. A valid token rebuilds shareUtil through initWeibo and checks the
	 * session through shareListener. An invalid token, an error or a cancel does nothing.
	 */
	com.sina.weibo.sdk.auth.WeiboAuthListener ssoListener = new com.sina.weibo.sdk.auth.WeiboAuthListener() {

		@Override
		public void onComplete(Bundle values) {
			Oauth2AccessToken token = Oauth2AccessToken.parseAccessToken(values);
			if (token.isSessionValid()) {

				initWeibo();
				shareUtil.getAuthSession(FiveDeatilZhengzhouActivity.this,
						token.getToken(), shareListener);
			}
		}

		@Override
		public void onWeiboException(WeiboException e) {
		}

		@Override
		public void onCancel() {

		}
	};

	/**
	 * Session check result. A Weibo failure falls back to full authorization through authListener,
	 * which returns here on success. onComplete posts introTitle and targetUrl to statuses/update.
	 */
	OnDataListener shareListener = new OnDataListener() {

		@Override
		public void onFailed(WeiboException exception) {
			shareUtil.getAuth(FiveDeatilZhengzhouActivity.this, authListener);
		}

		@Override
		public void onFail() {
			ToastUtil.show(context, R.string.service_error);
		}

		@Override
		public void onComplete(Bundle bundle) {
			try {
				shareUtil.request(context, "https://api.weibo.com/2/statuses/update.json",
						shareUtil.getParameters(introTitle, targetUrl),
						"POST", requestCallback);
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtil.show(context, R.string.service_error);
			}
		}
	};

	/**
	 * 从微博授权，获得access_token
	 */
	com.sina.weibo.sdk.auth.WeiboAuthListener authListener = new com.sina.weibo.sdk.auth.WeiboAuthListener() {

		@Override
		public void onWeiboException(WeiboException e) {

		}

		@Override
		public void onComplete(Bundle values) {
			Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
			// Unlike ssoListener, an invalid token here shows service_error, and the existing
			// shareUtil is reused without calling initWeibo.
			if (accessToken.isSessionValid()) {

				shareUtil.getAuthSession(FiveDeatilZhengzhouActivity.this,
						accessToken.getToken(), shareListener);
			} else {
				ToastUtil.show(context, R.string.service_error);
			}
		}

		@Override
		public void onCancel() {
		}
	};
	private Response.Listener<CommentResponseBean> commentListener = new FiveDetailCommentPostListener(this);
	
	private Response.ErrorListener commentErrorListener = new FiveDetailCommentPostErrorListener(this);
    

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	
        // Back first steps through the WebView's history and leaves the screen only when there is
        // no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && contentWebView.canGoBack()) {
        	
        	contentWebView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

	@Override
	public void onPause() {
		
		super.onPause();
    	if (isFinishing())
    	{
    		// When the activity is finishing, the page is replaced with a blank one so article
    		// media and scripts stop.
    		contentWebView.loadUrl("about:blank");
    	}
        try {
        	// WebView.onPause is called through reflection. Any failure is only printed, so the
        	// lifecycle goes on.
        	contentWebView.getClass().getMethod("onPause").invoke(contentWebView,(Object[])null);
        } catch (IllegalAccessException e) { e.printStackTrace();
        } catch (IllegalArgumentException e) { e.printStackTrace();
        } catch (InvocationTargetException e) { e.printStackTrace();
        } catch (NoSuchMethodException e) { e.printStackTrace();
        }
	}

	String newsId = "";
	TodayNewsDetailBean newsDetail = null;
	private WebView contentWebView;
    @Override
    public void onResume() {
        super.onResume();
    	
        try{
        	// Same reflective pattern, resuming what onPause suspended.
        	contentWebView.getClass().getMethod("onResume").invoke(contentWebView,(Object[])null);
        }catch(IllegalAccessException e){ e.printStackTrace();
        }catch(IllegalArgumentException e){ e.printStackTrace();
        }catch(InvocationTargetException e){ e.printStackTrace();
        }catch(NoSuchMethodException e){ e.printStackTrace();
        }
        
        //获取评论条数
        requestCommentCount();
    }

    /**
     * 获取评论条数
     */
    private void requestCommentCount(){

        // newsId goes only in the query string, and no body params are sent.
        GsonRequest<CommentCountBean> listRequest = new GsonRequest<CommentCountBean>(Method.POST, 
				"http://news-app.example/Comment/CommentServlet.do?processID=getNewsCommentCount&newsIds=" +newsId, 
				null, 
				CommentCountBean.class, 
				commentCountListener, 
				commentCountErrorListener);
		VolleyManager.getInstance().addToRequestQueue(listRequest);
    }
    private ACache cache;
    //获取评论条数
    private Response.Listener<CommentCountBean> commentCountListener = new FiveDetailCommentCountListener(this);
    
    private Response.ErrorListener commentCountErrorListener = new FiveDetailNoopErrorListener(this);
}
