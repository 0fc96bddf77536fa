/*
 * Starts ChatZhentzhouActivity with category id "8" and the chatzhengzhou string as the category
 * name. Both are passed as string extras under the categoryid and categoryname keys.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.view.View;

import com.mitano.app.zhengzhou.R;

class OpenChatClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenChatClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, ChatZhentzhouActivity.class);
        intent.putExtra("categoryid", "8");
        intent.putExtra("categoryname", activity.getResources().getString(R.string.chatzhengzhou));
        activity.startActivity(intent);
    }
}
