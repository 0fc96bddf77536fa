/*
 * Parses MyNewsListActivity's event list reply from raw JSON, handing the "data" string to Gson
 * with an EventBeanTypeToken that supplies the element type. The activity's page field decides
 * whether the parsed rows start a new list or join the old one. The eventList and eventAdapter
 * fields written here are shared with the activity and the load-more listener. The page value
 * itself is set elsewhere, before the request.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.adapter.EventAdapter;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class MyNewsListResponseListener implements Response.Listener<JSONObject> {
    final MyNewsListActivity activity;

    MyNewsListResponseListener(MyNewsListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        this.handleNewsListResponse(response);
    }

    /**
     * Page 1 replaces the list and adapter. Later pages append to the existing list.
     */
    public void handleNewsListResponse(JSONObject response) {
        // Stops the refresh spinner first, so it stops even when the status fails or parsing
        // throws.
        this.activity.refreshLayout.setRefreshing(false);
        try {
            // Any status other than "success" leaves the list unchanged.
            if("success".equals(response.getString("status"))) {
                // The type token is built once per reply and used by both the page-1 and the
                // append paths.
                Type listType = new EventBeanTypeToken(this).getType();
                if(this.activity.page == 1) {
                    this.activity.eventList = new ArrayList();
                    // The type token carries the element type, so Gson builds EventBean objects.
                    this.activity.eventList = (List)new Gson().fromJson(response.getString("data"), listType);
                    this.activity.eventAdapter = new EventAdapter(this.activity.context, this.activity.eventList, this.activity.loadMoreListener);
                    this.activity.eventListView.setAdapter(this.activity.eventAdapter);
                    // Returning here keeps a page-1 reply from also falling through into the
                    // append path below.
                    return;
                }

                // This relies on page 1 having already created eventList and eventAdapter. An empty
                // page adds nothing and redraws nothing, so the last row does not ask again.
                if (this.activity.eventList.addAll((List)new Gson().fromJson(response.getString("data"), listType))) {
                    this.activity.eventAdapter.notifyDataSetChanged();
                }
            }
        }
        catch(Exception e) {
            // Parse errors and missing fields end here, with eventList and eventAdapter as they
            // were before the reply.
            e.printStackTrace();
        }
    }
}
