/*
 * Shows a vote event passed in as the "event" extra, loads its vote items and lets the user view
 * the results or open the post screen. onCreate stops before wiring views or loading anything when
 * the extra is missing. The session is re-read from prefs on every resume, so a login made on
 * another screen counts on return. After a successful post, a prize draw is requested if a prize
 * list is present.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.EventBean;
import com.mitano.app.zhengzhou.bean.PrizeBean;
import com.mitano.app.zhengzhou.bean.VoteBean;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.mitano.library.VolleyInit.VolleyManager;
import com.mitano.library.request.JsonObjectRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户投票活动
 */
public class UserEventActivity extends TokenActivity implements View.OnClickListener {

    EventBean event;

    String webUrl;

    List<VoteBean> voteList;

    List<PrizeBean> prizeList;

    /**
     * Empty or null means not logged in; it is refreshed in onResume rather than kept from
     * onCreate.
     */
    private String session;

    private void initViews() {
        TextView titleTxt = findViewById(R.id.title);
        titleTxt.setText(R.string.vote);

        TextView resultBtn = findViewById(R.id.btn_ok);
        resultBtn.setText(R.string.vote_result);
        resultBtn.setOnClickListener(this);

        View backBtn = findViewById(R.id.btn_back);
        backBtn.setOnClickListener(this);

        View postBtn = findViewById(R.id.postBtn);
        postBtn.setOnClickListener(this);
    }

    private void loadVoteItems() {
        // Always asks for page 1 with up to 100 items; the reply goes to UserEventListener and
        // failures go to UserEventErrorListener.
        String url = "http://portal.example/client/VoteInfoAction.do";

        Map<String, String> params = new HashMap<>();
        params.put("processID", "getVoteItemList");
        params.put("ballotId", event.getBallotId());
        params.put("page", String.valueOf(1));
        params.put("pageSize", "100");

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, new UserEventListener(this), new UserEventErrorListener(this), params);

        VolleyManager.getInstance().addToRequestQueue(request);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_ok:
                // 投票结果
                if(voteList != null) {
                    if(voteList.size() > 0) {
                        Intent intent = new Intent(this, FeedActivity.class);
                        Bundle bundle = new Bundle();
                        // The list's runtime class must implement Serializable, or this cast
                        // throws.
                        bundle.putSerializable("voteList", (Serializable) voteList);
                        intent.putExtras(bundle);
                        intent.putExtra("ballotId", event.getBallotId());
                        startActivity(intent);
                    } else {
                        ToastUtil.show(this, getString(R.string.msg_vote_threshold));
                    }
                }
                break;
            case R.id.postBtn:
                // 跳转到发布页面
                // 发布需要登录
                if(TextUtils.isEmpty(session)) {
                    ToastUtil.show(this, R.string.please_login);
                } else {
                    Intent intent = new Intent(this, UserPostActivity.class);
                    intent.putExtra("ballotId", event.getBallotId());
                    // Request code 111 is matched in onActivityResult to start the prize draw.
                    startActivityForResult(intent, 111);
                }
                break;
        }
    }

    final void drawPrize(boolean afterPost) {
        // prizeList must be non-null here, and an empty list skips the draw. The session value is
        // sent as the user id, request errors go to a listener that ignores them, and afterPost is
        // passed on to the reply listener.
        if(prizeList.size() > 0) {
            // 请求抽奖接口
            String url = "https://portal.example/LuckyDraw.php";

            Map<String, String> params = new HashMap<>();
            params.put("ballotId", event.getBallotId());
            params.put("userid", session);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, new UserEventUrlListener(this, afterPost), new UserEventIgnoreErrorListener(this), params);

            VolleyManager.getInstance().addToRequestQueue(request);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 111 && resultCode == RESULT_OK) {
            if(prizeList != null) {
                // This post's draw opens its page when its answer brings a link.
                drawPrize(true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_event);

        if(getIntent().getSerializableExtra("event") != null){
            event = (EventBean) getIntent().getSerializableExtra("event");
        } else {
            // Returning here leaves the layout with no listeners and no request, because initViews
            // and loadVoteItems are skipped.
            return;
        }

        initViews();
        loadVoteItems();
    }

    @Override
    public void onResume(){
        super.onResume();
        session = PrefsUtils.getConfig(this, "session");
    }

}
