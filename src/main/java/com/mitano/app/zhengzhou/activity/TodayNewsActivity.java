/*
 * A news list with a top image header, paging, pull-to-refresh and read-state tracking. onCreate
 * shows a progress view, starts TodayNewsCacheTask on cached data, and sends the first page
 * request. Parsed pages go to TodayNewsListener, and the other listener, handler and task classes
 * all receive this activity and share its list, adapter, page and header fields. List JSON can be
 * stored in ACache under one key, and an opened item's id can be recorded in NewsStateHelper
 * through markRead. onResume reruns the cache task and refreshes the adapter once it exists.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.TodayNewsAdapter;
import com.mitano.app.zhengzhou.bean.TodayNewsBean;
import com.mitano.app.zhengzhou.bean.TodayNewsData;
import com.mitano.app.zhengzhou.bean.TopImageBean;
import com.mitano.app.zhengzhou.database.NewsStateHelper;
import com.mitano.app.zhengzhou.upload.ACache;
import com.mitano.app.zhengzhou.view.CircularProgress;
import com.mitano.library.VolleyInit.ImageLoaderManager;
import com.mitano.library.VolleyInit.VolleyManager;
import com.mitano.library.request.GsonRequest;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodayNewsActivity extends TokenActivity {

	/**
	 * 1-based page number sent with each list request.
	 */
	int page = 1;
	private int pageSize = 10;
	String categoryId = "";

	View headerView = null;

	String categoryName = "";
	private TodayNewsBean newsBean = null;

	// Save the result
	List<TodayNewsData> newsList = new ArrayList<TodayNewsData>();

	// TodayNewsAdapter
	TodayNewsAdapter adapter;

	public String readNewsIds = "";
	boolean headerAdded = false;
	private ACache cacheStore;
	NewsStateHelper database;

	ListView listView;

	String bannerListTitle;

	RequestManager glideManager;

	CircularProgress progress;

	PtrClassicFrameLayout refreshLayout = null;

	String newsType = "1";

	private void initCache() {
		cacheStore = ACache.getInstance(this);
	}

	final void saveNewsList(String data) {
		// 2 * 24 * 60 * 60 is 172800, two days counted in seconds. All list data shares the single
		// key newslist_jsondata, so each save replaces the last.
		cacheStore.putWithExpiry("newslist_jsondata", data, 2 * 24 * 60 * 60);
	}

	final String loadNewsList() {
		return cacheStore.getString("newslist_jsondata");
	}

	/**
	 * Stores one row holding the given id through NewsStateHelper; the database field must be set
	 * before this is called.
	 */
	final void markRead(String newsId) {
		ContentValues values = new ContentValues();
		values.put("newsid", newsId);
		database.insertNews(values);
	}

	private void initTitle() {
		((TextView) findViewById(R.id.top_title)).setText(R.string.today_news);
		findViewById(R.id.back).setOnClickListener(backClickListener);

	}

	private View.OnClickListener backClickListener = new TodayNewsBackClickListener(this);

	View footerView;

	private void initList() {
		categoryId = getIntent().getStringExtra("categoryid");
		footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		categoryName = getIntent().getStringExtra("categoryname");
		listView = (ListView) findViewById(R.id.list_today_news);
		listView.setOnItemClickListener(itemClickListener);
		glideManager = Glide.with(this);
	}

	/**
	 * Adds the header view to the list and keeps its image view in topImageView; each call adds
	 * another header.
	 */
	final void initHeader() {
		headerView = getLayoutInflater().inflate(R.layout.today_news_header, null);
		listView.addHeaderView(headerView);
		topImageView = (ImageView) headerView.findViewById(R.id.iv_top_image);
	}

	ImageView topImageView;

	private ImageLoader imageLoader;

	private Response.Listener<TopImageBean> topImageListener = new TopImageListener(this);

	private Response.ErrorListener topImageErrorListener = new TodayNewsErrorListener(this);

	final void requestTopImage() {
		// imageLoader is taken from the shared ImageLoaderManager before the request goes out.
		imageLoader = ImageLoaderManager.getInstance().getImageLoader();
		// POST with no params; the parsed TopImageBean goes to TopImageListener and failures go to
		// TodayNewsErrorListener.
		GsonRequest<TopImageBean> topImageRequest = new GsonRequest<TopImageBean>(Request.Method.POST,
				"http://news.example/getTopImage.do", null, TopImageBean.class, topImageListener,
				topImageErrorListener);
		VolleyManager.getInstance().addToRequestQueue(topImageRequest);
	}

	// ListView Click Listener
	private AdapterView.OnItemClickListener itemClickListener = new TodayNewsItemClickListener(this);

	private Response.Listener<TodayNewsBean> newsListener = new TodayNewsListener(this);

	// Error Listener
	private Response.ErrorListener newsErrorListener = new TodayNewsErrorHandler(this);

	final void requestNewsList() {
		// Page and size go as POST form params, as strings; the first request sends page "1" and
		// pageSize "10".
		Map<String, String> params = new HashMap<String, String>();
		params.put("page", String.valueOf(page));
		params.put("pageSize", String.valueOf(pageSize));
		GsonRequest<TodayNewsBean> newsRequest = new GsonRequest<TodayNewsBean>(
				Request.Method.POST, "http://news.example/getNewsList?", params, TodayNewsBean.class,
				newsListener, newsErrorListener);
		VolleyManager.getInstance().addToRequestQueue(newsRequest);
	}

	/**
	 * Two OnLoadMore callbacks are kept, one for the end of the data and one for loading the next
	 * page; neither is handed to an adapter in this class.
	 */
	TodayNewsAdapter.OnLoadMore loadMoreListener = new TodayNewsNoMoreListener(this);

	TodayNewsAdapter.OnLoadMore refreshLoadMoreListener = new TodayNewsLoadNextListener(this);

	private void initRefresh() {
		refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.refresh_content);
		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshLayout.setPtrHandler(new TodayNewsRefreshHandler(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_today_news);
		// Init the CircularProgress
		progress = (CircularProgress) findViewById(R.id.loading_progress);
		// loadNewsList
		(new TodayNewsCacheTask(this)).execute("");
		// Init the ListView
		initList();
		// Init the Title
		initTitle();
		// request request the NewsList
		requestNewsList();
		// Init the Refresh
		initRefresh();
		// Init the ACache
		initCache();
	}

	@Override
	public void onResume() {
		super.onResume();
		// adapter is null until a list adapter has been created, so the reload runs only once
		// there is a list to refresh.
		if (null != adapter) {
			// Load Cache
			(new TodayNewsCacheTask(this)).execute("");
			adapter.notifyDataSetChanged();
		}
	}

}
