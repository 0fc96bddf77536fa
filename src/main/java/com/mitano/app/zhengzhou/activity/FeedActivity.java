/*
 * Shows a ballot's vote items, handed over in the Intent, with swipe refresh and load-more at ten
 * items per page. onCreate builds the views, then, if a vote list came in, takes its ballot id,
 * works out which page the list reaches and wraps the list in a VoteAdapter with the load-more
 * callback. requestVotes posts ballotId, page and a page size of 10 to the vote endpoint. The
 * response and error listeners receive this activity and, through it, the page, votes and adapter
 * fields.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.VoteAdapter;
import com.mitano.app.zhengzhou.bean.VoteBean;
import com.mitano.library.request.JsonObjectRequest;
import com.mitano.library.VolleyInit.VolleyManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedActivity extends TokenActivity implements SwipeRefreshLayout.OnRefreshListener , View.OnClickListener{
    private ListView listView;
    List<VoteBean>votes;
    VoteAdapter adapter;
    /**
     * Set only when a vote list is passed in; otherwise it stays null.
     */
    private String ballotId;

    SwipeRefreshLayout refreshLayout;

    int page = 1;
    /**
     * A field initializer, so it already exists when onCreate builds the adapter.
     */
    private VoteAdapter.OnLoadMore loadMoreListener = new FeedLoadMoreListener(this);

    private void initViews() {
        TextView titleName = (TextView) findViewById(R.id.category_name);
        titleName.setText(R.string.feed_title);

        findViewById(R.id.close_button).setOnClickListener(this);

        listView = (ListView)findViewById(R.id.feed_list_view);

        refreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_container);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    final void requestVotes() {
        Map<String,String> params = new HashMap<String,String>();
        params.put("processID","getVoteItemList");
        params.put("ballotId",ballotId);
        params.put("page",String.valueOf(page));
        params.put("pageSize","10");

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, "http://api.example/client/VoteInfoAction.do", new FeedResponseListener(this), new FeedErrorListener(this), params);
        VolleyManager.getInstance().addToRequestQueue(jsonRequest);
    }

    @Override
    public void onRefresh() {
        // A refresh starts again at page 1 with the same size of 10.
        page = 1;
        requestVotes();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
                FeedActivity.this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
        // initViews runs before the extras check, so the title, close button and refresh work even
        // without a vote list.
        initViews();

        // page becomes the list size divided by 10, rounded up: 23 items give (23 + 9) / 10 = 3,
        // exactly 20 give 2, and an empty list gives 0.
        if (getIntent().getSerializableExtra("voteList")!= null){
            ballotId = getIntent().getStringExtra("ballotId");
            votes = (List<VoteBean>)getIntent().getSerializableExtra("voteList");
            // The handed list is the whole one: more starts after its last page of 10.
            page = (votes.size() + 9) / 10;

            adapter = new VoteAdapter(this,votes,loadMoreListener,false);
            listView.setAdapter(adapter);
        }

    }
}
