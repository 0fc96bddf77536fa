/*
 * Shows one knowledge entry passed in the intent: qTitle as the title and qContent as HTML in a
 * WebView. If both are empty, a msg_empty toast appears and the loading view stays up. Otherwise
 * the loading view is hidden after the content is loaded.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;

/**
 * @Description: 认识郑州信息详情
 */
public class KnowledgeDetailActivity extends TokenActivity{
	String title = "";
	String content = "";
	private WebView contentWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_knowledge_detail);
        initTitle();
        initContent();
	}
	
	private void initTitle() {
		
		((TextView) findViewById(R.id.float_center_title)).setText(R.string.title_activity_knowledge);
        findViewById(R.id.float_left_back).setOnClickListener(clickListener);
	}
	

    private void initContent() {

    	title = getIntent().getStringExtra("qTitle");
    	content = getIntent().getStringExtra("qContent");
    	
     	// Either extra alone is enough to render, and a missing one shows as empty.
     	if(TextUtils.isEmpty(title) && TextUtils.isEmpty(content)){
     		
     		ToastUtil.show(context, R.string.msg_empty);
     	}
     	else{
     		
         	((TextView) this.findViewById(R.id.zhengzhou_detail_title)).setText(title);
         	contentWebView = (WebView) findViewById(R.id.zhengzhou_detail_content);
         	contentWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8",null);
         	findViewById(R.id.loading).setVisibility(View.GONE);
         	
     	}
    }

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			
			case R.id.float_left_back:
				//返回
				onBackPressed();
				break;
			}
		}
	};

}
