// Stand-in for the PLDroidPlayer 1.x VideoView renderer (not served): a plain SurfaceView that keeps
// the play state, position and listeners and reports "prepared" after setVideoPath. It decodes and
// fetches nothing.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoView extends SurfaceView {

    /**
     * These listeners are stored but never called in this stub, while the real player calls them
     * on end, error and info events.
     */
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private IMediaPlayer.OnPreparedListener onPreparedListener;

    private String path;
    private boolean playing;
    private long position;
    private long startedAt;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setVideoPath(final String videoPath) {
        path = videoPath;
        position = 0;
        post(new Runnable() {
            @Override
            public void run() {
                if (videoPath != null && videoPath.equals(path) && onPreparedListener != null) {
                    // The prepared listener gets null here, unlike PLDroidPlayer, which passes its
                    // player.
                    onPreparedListener.onPrepared(null);
                }
            }
        });
    }

    public void start() {
        if (path != null && !playing) {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    public void stopPlayback() {
        pause();
        path = null;
        position = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        return playing ? position + SystemClock.uptimeMillis() - startedAt : position;
    }

    public void seekTo(long msec) {
        position = msec;
        startedAt = SystemClock.uptimeMillis();
    }
}
