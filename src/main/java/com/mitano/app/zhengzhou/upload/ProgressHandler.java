/*
 * Runs on the AudioPlayer's handler thread and turns the player's position into a SeekBar position
 * scaled to the bar's maximum.
 */
package com.mitano.app.zhengzhou.upload;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
    final AudioPlayer player;

    ProgressHandler(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        int position = player.mediaPlayer.getCurrentPosition();
        int duration = player.mediaPlayer.getDuration();
        // Skipped while the duration is not known (0 or less), which also avoids dividing by zero.
        if (duration > 0) {
            // Example: bar max 100, position 30,000 ms and duration 120,000 ms give 25.
            long pos = player.seekBar.getMax() * position / duration;
            player.seekBar.setProgress((int) pos);
        }
    }

}
