/*
 * Paged news list for one channel chosen by the "strKey" intent extra: loadNews posts page and
 * pageSize to the news service through Volley, and the response and error listeners, the load-more
 * callbacks and the pull-to-refresh handler all receive this activity, so they can reach its
 * package-visible fields. Read news ids live in a SQLite table through NewsStateHelper and are
 * loaded in the background by ChinaNewsIdsLoadTask on create and on resume. Responses can be
 * stored as JSON per channel with an expiry through saveCache and read back through loadCache.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.ChinaNewsAdapter;
import com.mitano.app.zhengzhou.adapter.ChinaNewsAdapter.OnLoadMore;
import com.mitano.app.zhengzhou.bean.ChinaNewBean;
import com.mitano.app.zhengzhou.bean.ChinaNewData;
import com.mitano.app.zhengzhou.database.NewsStateHelper;
import com.mitano.app.zhengzhou.upload.ACache;
import com.mitano.app.zhengzhou.upload.LogUtils;
import com.mitano.app.zhengzhou.view.CircularProgress;
import com.mitano.library.VolleyInit.VolleyManager;
import com.mitano.library.request.GsonRequest;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * @ClassName: ChinaNewsActivity
 * @Description: 中国新闻
 * 
 */
public class ChinaNewsActivity extends TokenActivity {

    TextView titleView;

    ListView listView;

    ChinaNewsAdapter adapter;

    CircularProgress progressView;

    private ACache cache;

    NewsStateHelper newsStateHelper;

    /**
     * Page number sent with each request, starting at 1.
     */
    int page = 1;

    /**
     * Items requested per page; sent as "pageSize".
     */
    private int pageSize = 10;

    List<ChinaNewData> newsList = new ArrayList<ChinaNewData>();

    public String readNewsIds = "";

    private AdapterView.OnItemClickListener itemClickListener = new ChinaNewsItemClickListener(this);

    /**
     * 加载中国新闻信息
     */
    private Listener<ChinaNewBean> newsResponseListener = new ChinaNewsResponseListener(this);

    // 请求错误回调
    private ErrorListener newsErrorListener = new ChinaNewsErrorListener(this);

    /**
     * Two OnLoadMore callbacks kept for the adapter, each constructed with this activity.
     */
    OnLoadMore loadMoreListener = new ChinaNewsNoMoreListener(this);

    OnLoadMore loadMoreRetryListener = new ChinaNewsLoadMoreListener(this);

    /**
     * 初始化cache
     */
    private void initCache() {
        cache = ACache.getInstance(this);
    }

    final void saveCache(String json) {
        // The key joins "china_news" and the channel key, e.g. "china_news6" for strKey "6"; the
        // expiry argument is 2 * 24 * 60 * 60 = 172800, the number of seconds in two days.
        cache.putWithExpiry("china_news" + getIntent().getStringExtra("strKey"), json, 2 * 24 * 60 * 60);
    }

    final String loadCache() {
        // Reads back the JSON that saveCache stored under "china_news" and this channel's key.
        return cache.getString("china_news" + getIntent().getStringExtra("strKey"));
    }

    /**
     * Adds one row per call; the table has no uniqueness on newsid, so saving an id twice stores
     * two rows.
     */
    final void saveNewsId(String id) {
        ContentValues values = new ContentValues();
        values.put("newsid", id);
        newsStateHelper.insertNews(values);
    }

    private View.OnClickListener navigationClickListener = new ChinaNewsClickListener(this);

    /**
     * 初始化视图对象
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.txtv_title_text);
        findViewById(R.id.back).setOnClickListener(navigationClickListener);
    }

    /**
     * 列表加载
     * 
     */
    private void initList() {
        listView = (ListView) findViewById(R.id.list);
        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * 加载网络数据
     * 
     */
    final void loadNews() {
        Map<String, String> params = new HashMap<String, String>();
        // strKey must be present: equals is called on it, so a missing extra throws.
        String strActivityKey = getIntent().getStringExtra("strKey");
        LogUtils.logDebug("getintent=" + strActivityKey);
        // "22" picks the wenhua channel and "6" the news channel, each with its own title; any
        // other key sends no code and leaves the title unchanged.
        if (strActivityKey.equals("22")) {
            titleView.setText(R.string.china_wenhua);
            params.put("code", "wenhua");
        }
        if (strActivityKey.equals("6")) {
            titleView.setText(R.string.china_news);
            params.put("code", "news");
        }
        // For strKey "6" on the first page the params are code=news, page=1, pageSize=10.
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        GsonRequest<ChinaNewBean> request = new GsonRequest<ChinaNewBean>(Request.Method.POST,
                "http://news.example/NavigateTypeAction.do?processID=getNavigateNews&",
                params, ChinaNewBean.class, newsResponseListener, newsErrorListener);
        VolleyManager.getInstance().addToRequestQueue(request);
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        final PtrClassicFrameLayout ptrFrame = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
        // The pull-to-refresh header keys its last-updated time to this activity.
        ptrFrame.setLastUpdateTimeRelateObject(this);
        ptrFrame.setPtrHandler(new ChinaNewsRefreshListener(this, ptrFrame));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newslist);

        progressView = (CircularProgress) findViewById(R.id.progress);

        // 加载已存在阅读的新闻id；
        new ChinaNewsIdsLoadTask(this).execute("");

        // initViews must precede loadNews, which sets text on titleView before the request is even
        // queued.
        initViews();
        initList();
        loadNews();
        initRefresh();
        initCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while no adapter exists; otherwise returning to the screen reloads the read ids
        // and redraws the rows.
        if (adapter != null) {
            // 加载已存在阅读的新闻id；
            new ChinaNewsIdsLoadTask(this).execute("");
            adapter.notifyDataSetChanged();
        }
    }

}
