/*
 * Lets a user write a comment on a news item and post it. initViews reads the news id, title and
 * URL from the Intent and wires the publish button. sendComment rejects empty text, encodes the
 * text with TextEncoder and posts it together with the news data and the current session token.
 * The response and error listeners, built with this activity, handle the server's answer.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.CommentResponseBean;
import com.mitano.app.zhengzhou.upload.TextEncoder;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.mitano.library.request.GsonRequest;
import com.mitano.library.VolleyInit.VolleyManager;

import java.util.HashMap;
import java.util.Map;

/**
*   发表评论界面
 */
public class EditCommentActivity extends TokenActivity {

	/**
	 * 绑定ToolBar
	 */
	private void initToolBar() {
		TextView titleName = (TextView) findViewById(R.id.category_name);
		titleName.setText(R.string.title_activity_edit_comment);

		findViewById(R.id.back).setOnClickListener(clickListener);
	}

	/**
	 * 绑定界面控件
	 */
	private EditText contentEdit;
	private Button submitButton;
	String newsId = "";
	String newsTitle = "";
	String newsUrl = "";
	
	private void initViews(){
		Intent i = getIntent();
		newsId = i.getStringExtra("id");
		newsTitle = i.getStringExtra("title");
		newsUrl = i.getStringExtra("url");
		
		contentEdit = (EditText) findViewById(R.id.edit_content);
		submitButton = (Button) findViewById(R.id.publish);
		
		submitButton.setOnClickListener(clickListener);
	}
	
	/**
	 * 发表评论,从网络获取数据
	 */
	final void sendComment(){
		// Only a zero-length string is refused; text made only of spaces passes and is sent.
		if(TextUtils.isEmpty(contentEdit.getText().toString())){
			ToastUtil.show(context, R.string.edit_content_empty);
			return;
		}else{
			// Only the content is encoded; the title and URL are sent as they came from the
			// Intent.
			String content = TextEncoder.encode(contentEdit.getText().toString());
			Map<String,String> params = new HashMap<String,String>();
			params.put("newsId", newsId);
			// The token is read from AppController at send time, so the current login is used; a
			// null token goes into the map as it is.
			params.put("sessionId", AppController.sessionToken);
			params.put("content", content);
			params.put("title", newsTitle);
			params.put("url", newsUrl);
			GsonRequest<CommentResponseBean> request = new GsonRequest<CommentResponseBean>(
					Request.Method.POST, "https://api.example/News/NewsServlet.do?processID=addComment", params, CommentResponseBean.class,
					this.successListener, this.errorListener);
			VolleyManager.getInstance().addToRequestQueue(request);
		}
	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_comment);

		initToolBar();
		// The publish button is wired inside initViews, so sendComment cannot be triggered before
		// contentEdit has been found.
		initViews();
	}
	

	/**
	 * 网络请求成功时的回调
	 */
	private Response.Listener<CommentResponseBean> successListener = new EditCommentResponseListener(
			this);

	/**
	 * 网络请求发生错误时的回调
	 */
	private Response.ErrorListener errorListener = new EditCommentErrorListener(
			this);
	
	/**
	 * ToolBar点击事件
	 */
	private View.OnClickListener clickListener = new EditCommentClickListener(
			this);
}
