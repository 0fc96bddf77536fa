/*
 * Loads a parsed tape list into the player screen. On success it stores the bean, marks entry 0 as
 * selected, builds a new adapter for the list view and shows the title of entry 0. An empty list
 * shows the empty-message toast instead.
 */
package com.mitano.app.zhengzhou.activity;

import android.util.Log;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.MediaPlayerAdapter;
import com.mitano.app.zhengzhou.bean.MediaPlayerBean;
import com.mitano.app.zhengzhou.upload.ToastUtil;

class MediaPlayerListResponseListener implements Response.Listener {
    final MediaPlayerActivity activity;

    MediaPlayerListResponseListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    public void handleMediaPlayerList(MediaPlayerBean dataBean) {
        // getData is read before the status is checked, so a reply with a null data list throws
        // here whatever its status.
        if (dataBean.getData().size() > 0) {
            Log.i("MediaPlayerActivity", "" + dataBean.getData().get(0).getUrl());
        }
        // A status other than success leaves tapeBean, the adapter and the title unchanged, and
        // shows no message.
        if ("success".equals(dataBean.getStatus())) {
            activity.tapeBean = dataBean;
            if (activity.tapeBean.getData().size() > 0) {
                // Resetting selectedTapeIndex to 0 matches the flag set on entry 0.
                // MediaPlayerItemClickListener later clears that flag by this index.
                activity.selectedTapeIndex = 0;
                activity.tapeBean.getData().get(activity.selectedTapeIndex).setIsSelected(true);
                activity.tapeAdapter = new MediaPlayerAdapter(activity.context, activity.tapeBean);
                activity.tapeListView.setAdapter(activity.tapeAdapter);
                activity.titleText.setText(activity.tapeBean.getData().get(0).getTitle());
                activity.tapeAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.show(activity.context, R.string.msg_empty);
            }
        }
    }

    @Override
    public void onResponse(Object o) {
        MediaPlayerBean dataBean = (MediaPlayerBean) o;
        handleMediaPlayerList(dataBean);
    }
}
