/*
 * Shows a paged article list fetched ten rows at a time and opens the detail screen for a tapped
 * row. Each successful page is appended to newsList. Every new row is stored in ListCache as an
 * ArticleBean under its newsId plus its row index. A tap reads that bean back, adds the id to the
 * read history and starts FiveDeatilZhengzhouActivity. The adapter asks for more rows through
 * loadMoreCallback. The read history is one '#'-separated string, loaded in the background at
 * start to mark rows as read.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.FiveZhengzhouAdapter;
import com.mitano.app.zhengzhou.bean.ArticleBean;
import com.mitano.app.zhengzhou.bean.FiveZhengzhouBean;
import com.mitano.app.zhengzhou.bean.FiveZhengzhouData;
import com.mitano.app.zhengzhou.cache.ListCache;
import com.mitano.app.zhengzhou.view.CircularProgress;
import com.mitano.library.VolleyInit.VolleyManager;
import com.mitano.library.request.GsonRequest;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 写郑州这五年列表页
 */
public class FiveZhengzhouActivity extends TokenActivity{

	CircularProgress loadingView;
	
	ListView listView;
	FiveZhengzhouAdapter adapter;
	
	/**
	 * 1-based page number sent with each request. It is increased before each next-page request
	 * and never reset.
	 */
	int page = 1;
	private int pageSize = 10;
	/**
	 * Most recent successful response. It stays null until the first page arrives, which lets
	 * loadMoreCallback tell "nothing loaded yet" apart from "last page reached".
	 */
	private FiveZhengzhouBean lastResponse = null;
	List<FiveZhengzhouData> newsList = new ArrayList<FiveZhengzhouData>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
        setContentView(R.layout.juri_article_list);
        loadingView =   (CircularProgress) findViewById(R.id.loading);
        //读取阅读记录
    	new QueryNewsIdsTask(FiveZhengzhouActivity.this).execute("");

        initListView();
        initTitleBar();
        requestNewsList();
        initPullToRefresh();
	}
	@Override
	public void onResume(){
		
		super.onResume();
	}
	public String listTitle = "";
	private void initListView() {

        listView = (ListView) findViewById(R.id.djournal_article_list);
        listView.setOnItemClickListener(itemClickListener);
        adapter = new FiveZhengzhouAdapter(this, newsList, loadMoreCallback);
        listView.setAdapter(adapter);
	}
	
	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View itemView, int position,
				long id) {
			
			FiveZhengzhouData daily = (FiveZhengzhouData) adapter.getItem(position);
			// The key is newsId joined with the row position, matching what listListener stored.
			// For example, newsId "57" at position 3 gives key "573". A row with no cached bean
			// ignores the tap.
			final ArticleBean bean = (ArticleBean) cache.getAsObject(daily.getNewsId()+position);
			if(bean!=null){
				
				//点击动画
				TextView view = (TextView) itemView.findViewById(R.id.juri_article_item_activity_tag);
				
				AnimationSet set = new AnimationSet(false);
				AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
				alphaAnimation.setDuration(500);
				alphaAnimation.setRepeatCount(1);
				set.addAnimation(alphaAnimation);
				view.startAnimation(set);
				
				bean.setReadStatus(1);
				String readIds = cache.getString("history_read_zybb", -1);
				// Appends "id#" to the history and keeps duplicates. For example, "12#" becomes
				// "12#34#" after tapping id 34.
				cache.put("history_read_zybb", (readIds == null ? "" : readIds) + bean.getNewsId() + "#");
				adapter.markAsReaded(new String[]{bean.getNewsId()});
				Map<String,String> datas = new HashMap<String, String>();
		    	datas.put("newsId", bean.getNewsId());
		    	datas.put("thumbnail", bean.getImg());
		    	// A time of day is added to the stored date before it is passed on as "date".
		    	datas.put("date", bean.getDate()+" 00:00:00");
		    	datas.put("title", bean.getTitle());
		    	datas.put("summary", bean.getSummary());
		    	Bundle bundle = new Bundle();
		    	bundle.putSerializable("dataMap", (Serializable) datas);
				Intent intent = new Intent(FiveZhengzhouActivity.this,FiveDeatilZhengzhouActivity.class);
				//告诉路由，我是点进的写郑州列表
				intent.putExtra("fluri", "1");
				// The detail screen reads "newsid" to fetch and cache the article.
				intent.putExtra("newsid", bean.getNewsId());
                intent.putExtra("bundle", bundle);
				intent.putExtra("listtitle", listTitle);
				startActivity(intent);
			}
		}
	};
	
	private void initTitleBar() {
		
		((TextView) findViewById(R.id.float_center_title)).setText(getIntent().getStringExtra("listtitle"));
        findViewById(R.id.float_left_back).setOnClickListener(backClickListener);
	}
	private View.OnClickListener backClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			finish();
			onBackPressed();
		}
	};
	/**
	 * 拉取新闻列表
	 */
    final void requestNewsList() {
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("page", String.valueOf(page));
    	params.put("pageSize", String.valueOf(pageSize));
    	GsonRequest<FiveZhengzhouBean> listRequest = new GsonRequest<FiveZhengzhouBean>(Method.POST, 
    			"http://news-app.example/getXinWenList?", 
    			params, 
    			FiveZhengzhouBean.class, 
    			listListener, 
    			listErrorListener);
		VolleyManager.getInstance().addToRequestQueue(listRequest);
		
	}
    
    private Response.Listener<FiveZhengzhouBean> listListener = new Response.Listener<FiveZhengzhouBean>() {

		@Override
		public void onResponse(FiveZhengzhouBean response) {
			
			loadingView.setVisibility(View.GONE);
        	findViewById(R.id.djournal_list_data_error).setVisibility(View.GONE);
			// Only a status of exactly "200" is accepted. Any other status hides the spinner and
			// the error view but leaves the list unchanged.
			if(response!=null && TextUtils.equals("200", response.getStatus())){
				
				//集合
				 lastResponse = response;
				 newsList.addAll(response.getBody());
				 //每条存为ArticleBean，键为 newsId+行号，供点击时读取
				 ListCache listCache = ListCache.get(FiveZhengzhouActivity.this);
				 // The loop covers only the rows this page added. With 10 rows already present and
				 // 10 new ones, i runs from 10 to 19, so the keys are newsId+10 through newsId+19,
				 // matching the adapter positions.
				 for (int i = newsList.size() - response.getBody().size(); i < newsList.size(); i++) {
					 FiveZhengzhouData item = newsList.get(i);
					 ArticleBean article = new ArticleBean();
					 article.setNewsId(item.getNewsId());
					 article.setTitle(item.getNewsTitle());
					 article.setImg(item.getImg());
					 article.setDate(item.getDate());
					 article.setSummary(item.getSummary());
					 listCache.put(item.getNewsId() + i, article);
				 }
				 
				adapter.setData(newsList);
			}
			return;
		}
	};
	
	private Response.ErrorListener listErrorListener = new Response.ErrorListener() {

		@Override
		public void onErrorResponse(VolleyError error) {
			
			loadingView.setVisibility(View.GONE);
        	findViewById(R.id.djournal_list_data_error).setVisibility(View.VISIBLE);
		}
	};
	
	private FiveZhengzhouAdapter.OnLoadMore loadMoreListener = new FiveZhengzhouAdapter.OnLoadMore() {
		
		@Override
		public void onLoad() {

			//加载下一页
			page ++;
			requestNewsList();
			
		}
	};
	
	private void initPullToRefresh() {
		
		final PtrClassicFrameLayout frameLayout = (PtrClassicFrameLayout) findViewById(R.id.juri_article_list_pulltoreffresh);
        frameLayout.setLastUpdateTimeRelateObject(this);
        
        frameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // The pull gesture only shows and closes the header; no data is requested.
                frameLayout.refreshComplete();
            }

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
					View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}
        });
	}

	FiveZhengzhouAdapter.OnLoadMore loadMoreCallback = new FiveZhengzhouAdapter.OnLoadMore() {
		
		@Override
		public void onLoad() {

			//上一页为空时列表已加载完毕
			boolean canLoad = lastResponse == null || !lastResponse.getBody().isEmpty();
        	findViewById(R.id.djournal_list_data_error).setVisibility(View.GONE);
        	
			if(!canLoad){
				//列表数据已经加载完毕
			}
			else if(lastResponse!=null){
				
				//一页刚加载完毕
				page ++;
				requestNewsList();
			}
			else{
				
				//网络未响应错误
				findViewById(R.id.djournal_list_data_error).setVisibility(View.VISIBLE);
			}
		}
	};
	ListCache cache;
	/**
	 * 读取缓存的阅读记录
	 */
	 class QueryNewsIdsTask extends AsyncTask<String, Integer, String[]> {
    	Context context;
    	public QueryNewsIdsTask(Context context) {
			
    		this.context = context;
			
		}
		@Override
		protected String[] doInBackground(String... params) {
			cache = ListCache.get(context);
			String ids = cache.getString("history_read_zybb",-1);
			// String.split drops the trailing empty piece, so "12#34#" gives ["12","34"]. With no
			// stored history it returns null and no rows are marked.
			return ids == null ? null : ids.split("#");
		}
		
		@Override
		protected void onPostExecute(String[] result) {
			if(result==null || result.length==0)
				return;
			adapter.markAsReaded(result);
		}
    }
}
