/*
 * Shows a paged news list for one category, whose id and name come from the launching intent.
 * onCreate runs initListView first so categoryName is set before initTitle writes it into the
 * title bar, then wires pull-to-refresh. Scrolling, refresh, back and loading are handled by
 * listener and handler classes that each receive this activity and share its list, adapter and
 * paging fields.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.NewsListAdapter;
import com.mitano.app.zhengzhou.bean.NewListBean;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends TokenActivity {

	ListView listView;
	NewsListAdapter adapter;

	String categoryId = "";
	String categoryName = "";
	List<NewListBean> newsList = new ArrayList<NewListBean>();

	private View.OnClickListener backClickListener = new NewsListBackClickListener(this);
	View footerView;
	/**
	 * Paging state is package-visible so the listener classes built with this activity can read
	 * it; only pageSize is read in this class.
	 */
	int pageSize = 20;
	int loadThreshold = 5;
	boolean hasMore = true;


	private void initTitle() {
		((TextView) findViewById(R.id.top_title)).setText(categoryName);
		findViewById(R.id.back).setOnClickListener(backClickListener);
	}

	private void initListView() {
		categoryId = getIntent().getStringExtra("categoryid");
		categoryName = getIntent().getStringExtra("categoryname");
		listView = (ListView) findViewById(R.id.newslist);

		// The footer is added before setAdapter and removed right after so ListView wraps the
		// adapter in a form that lets the footer be added again later; older platform versions
		// reject footers added only after the adapter is set.
		footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		View view = LayoutInflater.from(context).inflate(R.layout.newslist_head_layout, null);
		listView.addHeaderView(view);
		listView.setOnScrollListener(new NewsListScrollListener(this));
		// The first page starts at index 0 and asks for pageSize, 20, items.
		newsList.addAll(loadNews(0, pageSize));
		listView.addFooterView(footerView);
		adapter = new NewsListAdapter(context, newsList);
		listView.setAdapter(adapter);
		listView.removeFooterView(footerView);
	}

	final List<NewListBean> loadNews(int startIndex, int pageSize) {
		return null;
	}

	private void initRefresh() {
		final PtrClassicFrameLayout frame = (PtrClassicFrameLayout) findViewById(R.id.refresh_content);
		frame.setLastUpdateTimeRelateObject(this);
		frame.setPtrHandler(new NewsListRefreshHandler(this, frame));
	}

	Handler handler = new NewsListLoadHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newslist);

		initListView();
		initRefresh();
		initTitle();
	}

}
