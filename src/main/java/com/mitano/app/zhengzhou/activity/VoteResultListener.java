/*
 * Opens the vote result page. A reply with Status "success" and a non-null url starts WebActivity
 * with that url; other replies are ignored.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class VoteResultListener implements Response.Listener<JSONObject> {
    final VoteResultActivity activity;

    VoteResultListener(VoteResultActivity voteResultActivity) {
        this.activity = voteResultActivity;
    }

    public void handleVoteResult(JSONObject jSONObject) {
        try {
            // Keys are capitalised here. A reply without Status throws a JSONException, which is
            // only printed, so nothing opens.
            if (jSONObject.getString("Status").equals("success") && !jSONObject.isNull("url")) {
                Intent intent = new Intent(this.activity, WebActivity.class);
                intent.putExtra("url", jSONObject.getString("url"));
                this.activity.startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        handleVoteResult(jSONObject);
    }
}
