/*
 * Switches playback to a tapped row of the tape list. It moves the selected flag to that row,
 * shows the row's title, sets the player URL, restarts playback and redraws the list.
 */
package com.mitano.app.zhengzhou.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

class MediaPlayerItemClickListener implements AdapterView.OnItemClickListener {
    final MediaPlayerActivity activity;

    MediaPlayerItemClickListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The old row is unmarked through selectedTapeIndex before the index is updated. Updating
        // the index first would leave the old row marked.
        activity.tapeBean.getData().get(activity.selectedTapeIndex).setIsSelected(false);
        activity.tapeBean.getData().get(position).setIsSelected(true);
        activity.selectedTapeIndex = position;

        String titleStr = activity.tapeBean.getData().get(position).getTitle();
        String mediaurl = activity.tapeBean.getData().get(position).getUrl();
        activity.titleText.setText(titleStr);
        // When the row has neither a title nor a URL, mediaUrl keeps its previous value and the
        // last URL replays. When the row has a title but no URL, mediaUrl takes that null or empty
        // URL.
        if (!TextUtils.isEmpty(titleStr) || !TextUtils.isEmpty(mediaurl)) {
            activity.mediaUrl = mediaurl;
        }
        activity.player.url = activity.mediaUrl;
        activity.startPlaying();
        activity.tapeAdapter.notifyDataSetChanged();
    }
}
