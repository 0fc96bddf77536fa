/*
 * A paged list of vote and sign-up events with pull to refresh. onCreate reads the category name,
 * sets up the list and title bar, shows the refresh indicator and loads the current page.
 * loadEvents sends page and pageSize both in the URL query and as POST parameters, and the
 * response, error and load-more listeners all receive this activity. A pull resets the page to 1.
 * Tapping a row opens it by ballot type, in the same way as MainActivity.openEvent.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.EventAdapter;
import com.mitano.app.zhengzhou.bean.EventBean;
import com.mitano.library.VolleyInit.VolleyManager;
import com.mitano.library.request.JsonObjectRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 投票(选秀)报名 活动中新闻列表 翻页
 */
public class MyNewsListActivity extends TokenActivity implements SwipeRefreshLayout.OnRefreshListener,
		AdapterView.OnItemClickListener {
	String categoryName = "";// 分类名称
	
	SwipeRefreshLayout refreshLayout;

	ListView eventListView;

	EventAdapter eventAdapter;

	List<EventBean> eventList;

	/**
	 * One-based. This class only resets it to 1 in onRefresh, and loadEvents reads it on every
	 * call.
	 */
	int page = 1;// 翻页

	private View.OnClickListener clickListener = new MyNewsListClickListener(this);

	private void initViews() {
		// Null if the extra is missing, in which case the title shows empty text.
		categoryName = getIntent().getStringExtra("categoryname");
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light,
				android.R.color.holo_red_light);

		eventListView = (ListView) findViewById(R.id.list);
		eventListView.setOnItemClickListener(this);
	}

	private void initTitleBar() {
		TextView title = (TextView) findViewById(R.id.category_name);
		title.setText(categoryName);

		findViewById(R.id.back).setOnClickListener(clickListener);
	}

	EventAdapter.OnLoadMore loadMoreListener = new MyNewsListLoadMoreListener(this);

	/**
	 * With page 3, the URL ends in page=3 and the params map holds "3". pageSize is fixed at 10,
	 * and processID is sent both ways too.
	 */
	final void loadEvents() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("processID", "getVoteList");
		params.put("pageSize", "10");
		params.put("page", String.valueOf(page));

		String url = "http://portal.example/client/VoteInfoAction.do?processID=getVoteList&pageSize=10&page=" + String.valueOf(page);
		JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, new MyNewsListResponseListener(this),
				new MyNewsListErrorListener(this), params);
		VolleyManager.getInstance().addToRequestQueue(jsonRequest);
	}

	@Override
	public void onRefresh() {
		// Starts again from the first page, so the load that follows fetches page 1 whatever page
		// had been reached.
		page = 1;
		loadEvents();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my_news_list);

		initViews();

		initTitleBar();

		// SwipeRefreshLayout only shows its indicator on its own after a pull gesture, so the
		// first load turns it on here.
		refreshLayout.setRefreshing(true);

		loadEvents();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if ("1".equals(eventList.get(position).getBallotType())) {
			Intent intent = new Intent(context, EventActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("event", eventList.get(position));
			intent.putExtras(bundle);
			intent.putExtra("isVote", true);
			startActivity(intent);
		} else if ("2".equals(eventList.get(position).getBallotType())) {
			Intent intent = new Intent(context, EventActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("event", eventList.get(position));
			intent.putExtras(bundle);
			intent.putExtra("isVote", false);
			startActivity(intent);
		} else if ("3".equals(eventList.get(position).getBallotType())) {
			Intent intent = new Intent(context, UserEventActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("event", eventList.get(position));
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}
}
