/*
 * Handles replies that carry a web URL for UserEventActivity. The Message is always shown first,
 * and a "success" Status with a non-null url stores that URL as webUrl. When afterPost is true,
 * the stored URL is also opened in WebActivity.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.mitano.lib_userplatform.common.MessageUtil;

import org.json.JSONException;
import org.json.JSONObject;

class UserEventUrlListener implements Response.Listener<JSONObject> {
    final UserEventActivity activity;

    /**
     * Chosen per request at construction: false only stores the URL, true also opens it.
     */
    final boolean afterPost;

    UserEventUrlListener(UserEventActivity userEventActivity, boolean afterPost) {
        this.activity = userEventActivity;
        this.afterPost = afterPost;
    }

    public void handleUrlResponse(JSONObject jSONObject) {
        try {
            // The keys here are capitalised. A reply without Message throws before Status or url
            // are checked, which leaves webUrl unchanged.
            MessageUtil.show(this.activity, jSONObject.getString("Message"));
            // isNull is true for both an absent key and a JSON null, so either case leaves webUrl
            // as it was.
            if (jSONObject.getString("Status").equals("success") && !jSONObject.isNull("url")) {
                this.activity.webUrl = jSONObject.getString("url");
                if (this.afterPost) {
                    Intent intent = new Intent(this.activity, WebActivity.class);
                    intent.putExtra("url", this.activity.webUrl);
                    this.activity.startActivity(intent);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        handleUrlResponse(jSONObject);
    }
}
