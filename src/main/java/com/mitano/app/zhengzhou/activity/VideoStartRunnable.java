/*
 * Starts playback using the activity's videoUrl as read when the runnable runs, not when it is
 * built, so a URL stored after posting is the one played.
 */
package com.mitano.app.zhengzhou.activity;

class VideoStartRunnable implements Runnable {
    final VideoActivity activity;

    VideoStartRunnable(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public void run() {
        this.activity.videoView.setVideoPath(this.activity.videoUrl);
        this.activity.videoView.start();
    }
}
