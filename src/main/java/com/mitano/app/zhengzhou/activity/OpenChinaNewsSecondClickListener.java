/*
 * Starts ChinaNewsActivity with the string extra strKey set to "6". OpenChinaNewsTopClickListener
 * starts the same screen with "22", so the two differ only in this key.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.view.View;

class OpenChinaNewsSecondClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenChinaNewsSecondClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, ChinaNewsActivity.class);
        intent.putExtra("strKey", "6");
        activity.startActivity(intent);
    }
}
