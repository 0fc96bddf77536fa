/*
 * Shows the items of one ballot, titled either as a vote or as a propaganda event according to an
 * Intent flag. onCreate takes the EventBean and the flag from the Intent, sets up the title, close
 * button and swipe refresh, then requests the item list; the JSON response and error listeners are
 * built with this activity. A swipe refresh resets page to 1 and requests again. Pausing switches
 * the adapter off and resets the shared request queue, and resuming switches the adapter back on.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.VoteAdapter;
import com.mitano.app.zhengzhou.bean.EventBean;
import com.mitano.app.zhengzhou.bean.PrizeBean;
import com.mitano.app.zhengzhou.bean.VoteBean;
import com.mitano.library.request.JsonObjectRequest;
import com.mitano.library.VolleyInit.VolleyManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventActivity extends TokenActivity implements SwipeRefreshLayout.OnRefreshListener , View.OnClickListener{

    SwipeRefreshLayout refreshLayout;
    ListView listView;
    VoteAdapter adapter;
    EventBean event;
    List<VoteBean>votes;
    /**
     * Page sent with each request; onRefresh sets it back to 1. hasMore starts true.
     */
    int page =1;
    boolean hasMore = true;
    List<PrizeBean>prizes;

    /**
     *  奖品列表
     */
    public List<PrizeBean>getPrizes(){
        // Returns null until prizes is assigned.
        return prizes;
    }

    /**
     * 投票类型
     */
    boolean isVote = true;

    public EventBean getEvent(){
        return event;
    }

    private void initViews() {
        // isVote is read here, so onCreate must set it from the Intent before calling initViews;
        // true gives the vote title, false the propaganda title.
        if (isVote){
            TextView titleName = (TextView) findViewById(R.id.category_name);
            titleName.setText(R.string.vote_activity);
        }else {
            TextView titleName = (TextView)findViewById(R.id.category_name);
            titleName.setText(R.string.propaganda_activity);
        }

        findViewById(R.id.close_button).setOnClickListener(this);

        refreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_container);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        listView = (ListView)findViewById(R.id.list_view);
    }

    final void requestVotes() {
        Map<String,String> params = new HashMap<String,String>();
        params.put("processID","getVoteItemList");
        // event must be non-null; onCreate only reaches this call after reading it from the
        // Intent. A pageSize of 1000 asks for up to 1000 items in a single page.
        params.put("ballotId",event.getBallotId());
        params.put("page",String.valueOf(page));
        params.put("pageSize","1000");

        // processID travels as a form field in params, not in the URL.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, "http://api.example/client/VoteInfoAction.do", new EventResponseListener(this), new EventErrorListener(this), params);
        VolleyManager.getInstance().addToRequestQueue(jsonRequest);
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestVotes();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.close_button:
                EventActivity.this.finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        findViewById(R.id.loading_view).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.data_status)).setText("正在投票...");

        // Without an event extra nothing is set up: no title, no refresh layout and no request, so
        // the screen stays empty.
        if (getIntent().getSerializableExtra("event")!= null){
            isVote = getIntent().getBooleanExtra("isVote",true);
            event = (EventBean)getIntent().getSerializableExtra("event");
            initViews();
            // The spinner is shown by hand for the first load, because SwipeRefreshLayout only
            // shows it by itself on a user swipe.
            refreshLayout.setRefreshing(true);
            requestVotes();
        }
    }

    /**
     * 加载中的回调接口
     */
    VoteAdapter.OnLoading loadingListener = new EventLoadingListener(this);
    /**
     * 加载更多的回调接口
     */
    VoteAdapter.OnLoadMore loadMoreListener = new EventLoadMoreListener(this);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onPause() {
    	super.onPause();
    	if (adapter != null) {
    		// adapter is null until it is assigned, so both lifecycle hooks check it before
    		// toggling.
    		adapter.setIsOn(false);
    	}
    	// The request queue is reset on every pause, even when adapter is still null.
    	VolleyManager.getInstance().resetRequestQueue();
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    	if (adapter != null) {
    		adapter.setIsOn(true);
    	}
    }
}
