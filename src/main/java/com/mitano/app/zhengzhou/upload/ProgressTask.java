/*
 * Runs every second on the AudioPlayer's Timer thread and asks ProgressHandler to update the
 * SeekBar.
 */
package com.mitano.app.zhengzhou.upload;

import java.util.TimerTask;

class ProgressTask extends TimerTask {
    final AudioPlayer player;

    ProgressTask(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        // Posts nothing while paused or while the user holds the bar, so a drag is not
        // overwritten.
        if (player.mediaPlayer != null && player.mediaPlayer.isPlaying() && !player.seekBar.isPressed()) {
            player.progressHandler.sendEmptyMessage(0);
        }
    }

}
