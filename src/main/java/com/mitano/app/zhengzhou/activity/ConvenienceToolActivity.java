/*
 * Shows a grid of convenience tools fetched from the network. onCreate sets the title and close
 * button, attaches the item click listener to the grid, then posts a request with no parameters.
 * The success and error listeners receive the result together with this activity; toolBean stays
 * null until something assigns it.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.ConvenienceToolAdapter;
import com.mitano.app.zhengzhou.bean.ConvenienceToolBean;
import com.mitano.app.zhengzhou.view.CircularProgress;
import com.mitano.library.request.GsonRequest;
import com.mitano.library.VolleyInit.VolleyManager;

/**
 * 便民工具列表界面
 */
public class ConvenienceToolActivity extends TokenActivity {

	GridView toolGrid;
	ConvenienceToolAdapter adapter;
	CircularProgress progress;
	
	/**
	 * 网络访问后返回的数据
	 */
	ConvenienceToolBean toolBean = null;
	
	/**
	 * GridView item点击事件
	 */
	private AdapterView.OnItemClickListener itemClickListener = new ConvenienceToolItemClickListener(
			this);
	
	/**
	 * ToolBar点击事件
	 */
	private View.OnClickListener clickListener = new ConvenienceToolCloseListener(
			this);

	/**
	 * 绑定ToolBar
	 */
	private void initToolBar() {
		TextView titleName = (TextView) findViewById(R.id.category_name);
		titleName.setText(R.string.title_activity_convenience_tool);

		findViewById(R.id.close_button).setOnClickListener(clickListener);
	}
	
	/**
	 *  绑定控件
	 */
	private void initViews(){
		toolGrid = (GridView) findViewById(R.id.convenience_tool_grid);
		// itemClickListener is non-null here because field initializers run before onCreate.
		toolGrid.setOnItemClickListener(itemClickListener);
	}
	
	/**
	 * 从网络获取数据
	 */
	private void requestToolList(){
		// Params are null, so the POST carries no form fields.
		GsonRequest<ConvenienceToolBean>request = new GsonRequest<ConvenienceToolBean>(Request.Method.POST, "http://api.example/toolList",
				null, ConvenienceToolBean.class, this.successListener,
				this.errorListener);
		VolleyManager.getInstance().addToRequestQueue(request);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_convenience_tool_list);
		
		progress = (CircularProgress) findViewById(R.id.progress);
		
		initToolBar();
		initViews();
		// The request is sent after initViews, so the grid and its click listener exist before any
		// response is handled.
		requestToolList();
	}
	
	/**
	 * 网络访问成功时间处理
	 */
	private Response.Listener<ConvenienceToolBean> successListener = new ConvenienceToolResponseListener(
			this);
	
	/**
	 * 网络访问发生错误时的事件处理
	 */
	private Response.ErrorListener errorListener = new ConvenienceToolErrorListener(
			this);
}
