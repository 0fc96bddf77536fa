/*
 * Starts KnowledgeActivity with no extras, unlike the other openers, which pass a category id or
 * key.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.view.View;

class OpenKnowledgeClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenKnowledgeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, KnowledgeActivity.class);
        activity.startActivity(intent);
    }
}
