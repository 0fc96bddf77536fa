/*
 * Routes clicks on the player screen by view id. The play button toggles play and pause, the
 * refresh image restarts playback through startPlaying, and back closes the screen. Any other id
 * does nothing.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;

class MediaPlayerClickListener implements View.OnClickListener {
    final MediaPlayerActivity activity;

    MediaPlayerClickListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_ib:
                activity.togglePlayPause();
                break;
            case R.id.refresh_img:
                activity.startPlaying();
                break;
            case R.id.back:
                activity.finish();
                break;
        }
    }
}
