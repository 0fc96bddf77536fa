/*
 * Starts ChinaNewsActivity with the string extra strKey set to "22".
 * OpenChinaNewsSecondClickListener starts the same screen with "6", so the two differ only in this
 * key.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.view.View;

class OpenChinaNewsTopClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenChinaNewsTopClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, ChinaNewsActivity.class);
        intent.putExtra("strKey", "22");
        activity.startActivity(intent);
    }
}
