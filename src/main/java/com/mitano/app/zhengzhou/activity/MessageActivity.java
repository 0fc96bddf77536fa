/*
 * Shows server messages in an ExpandableListView and records which news items have been read.
 * onCreate starts LoadNewsIdsTask, sets up the title bar and the list listeners, and then posts
 * the list request. The task, response listener and group listeners all receive this activity and
 * share its fields: readIds, groupTitles, childContents and messageAdapter. markRead writes one id
 * through readRecordDao. onResume reloads the read ids and refreshes the list only once an adapter
 * exists.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.MessageAdapter;
import com.mitano.app.zhengzhou.bean.MessageBean;
import com.mitano.app.zhengzhou.database.NewsStateHelper;
import com.mitano.library.VolleyInit.VolleyManager;
import com.mitano.library.request.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 消息列表
 */
public class MessageActivity extends TokenActivity {
	ExpandableListView expandableList;

	MessageAdapter messageAdapter;

	public String readIds = "";

	/**
	 * markRead uses this without a null check, so it must be assigned before any message is marked
	 * read.
	 */
	NewsStateHelper readRecordDao; // 阅读记录

	List<String> groupTitles = new ArrayList<String>(); // group

	Map<String, String> childContents = new HashMap<String, String>();// child

	private Response.Listener<MessageBean> messageListener = new MessageListResponseListener(this);

	private Response.ErrorListener messageErrorListener = new MessageErrorListener(this);

	private View.OnClickListener clickListener = new MessageClickListener(this);

	/***
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		TextView title = (TextView) findViewById(R.id.category_name);
		title.setText(R.string.message);

		findViewById(R.id.back).setOnClickListener(clickListener);
	}

	/***
	 * 将已读新闻标记起来
	 */
	final void markRead(String newsId) {
		ContentValues values = new ContentValues();
		values.put("newsid", newsId);
		readRecordDao.insertNews(values);
	}

	/***
	 * 初始化消息列表 组 和 子组
	 */
	private void initList() {
		expandableList = (ExpandableListView) findViewById(2131624105);
		expandableList.setOnGroupClickListener(new MessageGroupClickListener(this));
		expandableList.setOnGroupCollapseListener(new MessageGroupCollapseListener(this));
	}

	private void loadMessages() {
		GsonRequest<MessageBean> request = new GsonRequest<MessageBean>(Request.Method.POST, "http://portal.example/getInfoList",
				null, MessageBean.class, messageListener, messageErrorListener);

		VolleyManager.getInstance().addToRequestQueue(request);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130968623);

		// Runs at the same time as the view setup and network request below, so its results may
		// arrive before or after the message list.
		new LoadNewsIdsTask(this).execute("");

		initTitleBar();

		initList();

		loadMessages();
	}

	@Override
	public void onResume() {
		super.onResume();
		// messageAdapter is null right after onCreate, so the onResume that follows the first
		// launch does not start a second task.
		if (messageAdapter != null) {
			new LoadNewsIdsTask(this).execute("");
			messageAdapter.notifyDataSetChanged();
		}
	}

}
