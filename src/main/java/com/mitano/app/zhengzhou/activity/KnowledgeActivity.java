/*
 * Searches the knowledge base by keyword and lists the results. The search button is clickable
 * only while the input is non-empty. searchKeyword appends a query fragment to the endpoint and
 * queues the request. Results and errors go to listener objects built with this activity. When
 * AppController holds a preset keyword, onCreate searches for it right away.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.KnowledgeAdapter;
import com.mitano.app.zhengzhou.bean.KnowledgeBean;
import com.mitano.app.zhengzhou.upload.TextEncoder;
import com.mitano.app.zhengzhou.view.CircularProgress;
import com.mitano.library.VolleyInit.VolleyManager;
import com.mitano.library.request.GsonRequest;

import java.io.UnsupportedEncodingException;

/**
 * @Description: 认识郑州
 */
public class KnowledgeActivity extends TokenActivity{

    EditText searchInput;
    ImageView clearButton;
	ListView resultList;

	CircularProgress loadingView;
	KnowledgeAdapter adapter;
	KnowledgeBean knowledge = null;

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String content = s.toString();
            if(TextUtils.isEmpty(content)){
                // Empty text disables the button, and any text enables it again.
                searchButton.setClickable(false);
            }
            else{
                searchButton.setClickable(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_knowledge);
        initTitle();
        initViews();

        /**
         * 有预设关键字时直接搜索
         */
        if (!TextUtils.isEmpty(((AppController)getApplication()).getKnowledgeKeyword())){
            String keyword = "";
            try {
                // The keyword's UTF-8 bytes are re-read as ISO-8859-1 and then passed through
                // TextEncoder. A three-byte UTF-8 character therefore becomes three Latin-1
                // characters before encoding. Java always supports both charsets, so the catch
                // leaves keyword as "" only in theory.
                keyword = new String(((AppController)getApplication()).getKnowledgeKeyword().getBytes("UTF-8"), "ISO-8859-1");
                keyword = TextEncoder.encode(keyword);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The argument is a full "name=value" fragment, added to the URL after "?".
            searchKeyword("keywords="+keyword);
        }
        
	}
	
	private void initTitle() {
		
		((TextView) findViewById(R.id.float_center_title)).setText(R.string.title_activity_knowledge);
        findViewById(R.id.float_left_back).setOnClickListener(clickListener);
	}

    private TextView searchButton;
	final void searchKeyword(String str) {

		// The progress view is looked up again and shown on every search.
		loadingView =   (CircularProgress) findViewById(R.id.loading);
		loadingView.setVisibility(View.VISIBLE);
    	GsonRequest<KnowledgeBean> listRequest = new GsonRequest<KnowledgeBean>(Method.POST, 
    			"http://news-app.example/getKeyWordQT?" + str, 
    			null, 
    			KnowledgeBean.class, 
    			knowledgeListener, 
    			knowledgeErrorListener);
		VolleyManager.getInstance().addToRequestQueue(listRequest);
		
	}

    private void initViews() {

        searchInput = (EditText) findViewById(R.id.search_input_box);
        searchButton = (TextView) findViewById(R.id.button_search);
        searchButton.setOnClickListener(clickListener);
        
        resultList = (ListView) findViewById(R.id.search_result_list);
        resultList.setAdapter(adapter);
        resultList.setOnItemClickListener(itemClickListener);
        searchInput.addTextChangedListener(searchWatcher);

        clearButton = (ImageView) findViewById(R.id.clear_button);
        clearButton.setOnClickListener(new ClearSearchClickListener(this));
    }

    private AdapterView.OnItemClickListener itemClickListener = new KnowledgeItemClickListener(this);
	
	private View.OnClickListener clickListener = new KnowledgeSearchClickListener(this);
	
	private Response.Listener<KnowledgeBean> knowledgeListener = new KnowledgeResponseListener(this);
	
	private Response.ErrorListener knowledgeErrorListener = new KnowledgeErrorListener(this);

}
