/*
 * Fills UserEventActivity from the event reply. Only a "success" status is handled: the title and
 * content views are set, prizes are parsed and listed when prize is "1", and the vote list is then
 * parsed. A ballotStatus other than "0" hands the votes and the event's ballot id to FeedActivity
 * and finishes this screen.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.bean.PrizeBean;
import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

class UserEventListener implements Response.Listener<JSONObject> {
    final UserEventActivity activity;

    UserEventListener(UserEventActivity userEventActivity) {
        this.activity = userEventActivity;
    }

    public void handleUserEvent(JSONObject jSONObject) {
        try {
            if ("success".equals(jSONObject.getString("status"))) {
                ((TextView) this.activity.findViewById(R.id.vote_title)).setText(jSONObject.getString("ballotTitle"));
                ((TextView) this.activity.findViewById(R.id.vote_content)).setText(jSONObject.getString("ballotContent"));
                LinearLayout linearLayout = (LinearLayout) this.activity.findViewById(R.id.prize_area);
                // One Type variable holds the prize token's type when prizes exist and the vote
                // token's type afterwards.
                Type type;
                if ("1".equals(jSONObject.getString("prize"))) {
                    type = new PrizeListTypeToken(this).getType();
                    this.activity.prizeList = new Gson().fromJson(jSONObject.getString("prizedata"), type);
                    this.activity.findViewById(R.id.prize_title).setVisibility(View.VISIBLE);
                    TextView textView = (TextView) linearLayout.findViewById(R.id.prize_text);
                    textView.setVisibility(View.VISIBLE);
                    String str = "";
                    for (PrizeBean prizeBean : this.activity.prizeList) {
                        // Each prize adds one line of type, name and number; for example, type A,
                        // name Pen and number 3 give "A Pen 3位\n".
                        str = str + prizeBean.getPrizetype() + " " + prizeBean.getPrizename() + " " + prizeBean.getNumber() + "位\n";
                    }
                    textView.setText(str);
                    this.activity.drawPrize(false);
                }
                type = new VoteListTypeToken(this).getType();
                this.activity.voteList = new Gson().fromJson(jSONObject.getString("data"), type);
                // Vote data is parsed before this check, so voteList is set even when the screen
                // stays open.
                if (!"0".equals(jSONObject.getString("ballotStatus"))) {
                    Intent intent = new Intent(this.activity.context, FeedActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("voteList", (Serializable) this.activity.voteList);
                    intent.putExtras(bundle);
                    intent.putExtra("ballotId", this.activity.event.getBallotId());
                    this.activity.startActivity(intent);
                    this.activity.finish();
                }
            }
        } catch (JSONException e) {
            // A missing key stops everything after it. For example, if prize is "1" but prizedata
            // is absent, the title and content stay set and no votes are parsed.
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        handleUserEvent(jSONObject);
    }
}
