/*
 * Turns seek bar progress into a playback position, and seeks only when the user lets go of the
 * thumb.
 */
package com.mitano.app.zhengzhou.activity;

import android.widget.SeekBar;

class MediaPlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MediaPlayerActivity activity;
    /**
     * The last computed position, carried from onProgressChanged to onStopTrackingTouch.
     */
    int seekPosition;

    MediaPlayerSeekBarListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Example: a duration of 200000 with progress 25 of max 100 gives 200000*25/100 = 50000.
     * Multiplying before dividing keeps integer division from rounding progress down to zero.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 想办法获得seek的position
        seekPosition = (activity.player.mediaPlayer.getDuration() * progress) / seekBar.getMax();
        String str = activity.player.getCurrentTimeText();
        activity.positionText.setText(str);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.player.mediaPlayer.seekTo(seekPosition);
    }
}
