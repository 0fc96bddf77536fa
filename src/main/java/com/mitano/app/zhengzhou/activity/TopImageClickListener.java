/*
 * Handles taps on the banner image: only when newsType is "0" does it open FiveZhengzhouActivity
 * with the banner's list title, and any other value ignores the tap.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.view.View;

class TopImageClickListener implements View.OnClickListener {
    final TopImageListener listener;

    TopImageClickListener(TopImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if ("0".equals(listener.activity.newsType)) {
            Intent intent = new Intent(listener.activity.context,
                    FiveZhengzhouActivity.class);
            intent.putExtra("listtitle", listener.activity.bannerListTitle);
            listener.activity.startActivity(intent);
        }
    }
}
