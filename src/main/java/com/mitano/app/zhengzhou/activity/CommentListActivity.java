/*
 * Lists the comments of one news item, one page at a time. onCreate takes the news id from the
 * Intent and posts it with page and pageSize to the comment endpoint; the response and error
 * listeners are built with this activity. The pull-to-refresh handler and the adapter's load-more
 * callback also hold this activity, so they can reach page, comments and the package-visible
 * requestComments.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.CommentAdapter;
import com.mitano.app.zhengzhou.bean.CommentBean;
import com.mitano.app.zhengzhou.bean.CommentData;
import com.mitano.app.zhengzhou.view.CircularProgress;
import com.mitano.library.request.GsonRequest;
import com.mitano.library.VolleyInit.VolleyManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  评论列表界面
 */
public class CommentListActivity extends TokenActivity {

	ListView commentList;
	CircularProgress progress;
	CommentAdapter adapter;
	
	/**
	 * Page number sent with each request, starting at 1; pageSize asks for 30 comments per page.
	 */
	int page = 1;
	private int pageSize = 30;
	/**
	 * Starts empty and is never null.
	 */
	List<CommentData> comments = new ArrayList<CommentData>();

	private String newsId = "";
	private String newsUrl = "";
	private String newsTitle = "";
	
	/**
	 * 绑定控件
	 */
	private void initViews(){
		commentList = (ListView) findViewById(R.id.comment_list);
		
		Intent i = getIntent();
		newsId = i.getStringExtra("id");
		newsUrl = i.getStringExtra("url");
		newsTitle = i.getStringExtra("title");
	}
	
	/**
	 * 下拉刷新
	 */
	private void initRefresh(){
		// setLastUpdateTimeRelateObject ties the header's last-refresh time to this activity; the
		// handler is given both the activity and the frame.
		final PtrClassicFrameLayout ptrFrame = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_frame);
		ptrFrame.setLastUpdateTimeRelateObject(this);
		ptrFrame.setPtrHandler(new CommentListRefreshListener(this,ptrFrame));
	}
	
	/**
	 * 绑定ToolBar
	 */
	private void initToolBar(){
		//ToolBar
		TextView titleName = (TextView) findViewById(R.id.category_name);
		titleName.setText(R.string.title_activity_comment_list);

		findViewById(R.id.back).setOnClickListener(clickListener);
	}

	
	/**
	 * 获取评论列表
	 */
	final void requestComments(){
		// page and pageSize are read at call time, so any change to page must come before the
		// call. With page 2 and size 30, the server is asked for the second block of 30.
		Map<String,String> params = new HashMap<String,String>();
		params.put("newsId", newsId);
		params.put("page", String.valueOf(page));
		params.put("pageSize", String.valueOf(pageSize));
		GsonRequest<CommentBean> request = new GsonRequest<CommentBean>(
				Request.Method.POST, "http://api.example/Comment/CommentServlet.do?processID=getNewsComments&", params, CommentBean.class,
				this.successListener, this.errorListener);
		VolleyManager.getInstance().addToRequestQueue(request);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_list);

		progress = (CircularProgress) findViewById(R.id.progress);
		
		initToolBar();
		// initViews must run before requestComments, since newsId is only read from the Intent
		// there; otherwise an empty id would be posted.
		initViews();
		requestComments();
		initRefresh();
	}
	

	/**
	 * 请求成功时的回调
	 */
	private Response.Listener<CommentBean> successListener = new CommentListResponseListener(
			this);

	/**
	 * 网络访问失败时的回调
	 */
	private Response.ErrorListener errorListener = new CommentListErrorListener(
			this);

	/**
	 * ToolBar点击事件
	 */
	private View.OnClickListener clickListener = new CommentListClickListener(
			this);

	/**
	 * 接口回调，adapter中使用
	 */
    CommentAdapter.OnLoadMore loadMoreListener = new CommentLoadMoreListener(this);
}
