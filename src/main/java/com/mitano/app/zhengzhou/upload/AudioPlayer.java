/*
 * Streams audio from a URL with MediaPlayer and keeps a SeekBar in step with it. A Timer runs
 * ProgressTask every second; ProgressTask posts to ProgressHandler, which moves the bar on the
 * handler's thread. play and resume reset the player, prepare it asynchronously and hand start and
 * seek to SeekOnPreparedListener. stop saves the position so resume can continue from it. The
 * context must be a MediaPlayerActivity, because completion is reported by casting to it.
 */
package com.mitano.app.zhengzhou.upload;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.widget.SeekBar;

import com.mitano.app.zhengzhou.activity.MediaPlayerActivity;

import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayer implements
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener {
    /**
     * Created with Handler's no-argument constructor, so it is bound to the looper of the thread
     * that builds the AudioPlayer.
     */
    Handler progressHandler = new ProgressHandler(this);
    private Timer timer = new Timer();
    SeekBar seekBar;

    public MediaPlayer mediaPlayer;
    /**
     * Set by stop and by getCurrentTimeText, and consumed and zeroed by resume.
     */
    public int pausedPosition;
    public boolean paused;
    public String url;
    private Context context;

    TimerTask progressTask = new ProgressTask(this);


    public AudioPlayer(String url, SeekBar mSeekBar, Context context) {
        this.seekBar = mSeekBar;
        this.url = url;
        this.context = context;
        try {

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
        } catch (Exception e) {
            Log.e("mediaPlayer", "error", e);
        }

        // Runs the first progress check at once and then every 1000 ms until release cancels the
        // timer.
        timer.schedule(progressTask, 0, 1000);

    }

    private void prepareAndSeek(int pos) {
        try {
            // reset is needed because stop leaves the player in a state that cannot be restarted
            // without a new prepare.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync(); //prepare自动播放
            // Replaces the onPrepared listener set in the constructor; SeekOnPreparedListener
            // starts playback and then seeks to pos.
            mediaPlayer.setOnPreparedListener(new SeekOnPreparedListener(this, pos));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String getCurrentTimeText() {

        String timetext = "";

        // When not playing, the result is an empty string and pausedPosition stays as it was.
        if (mediaPlayer.isPlaying()) {

            pausedPosition = mediaPlayer.getCurrentPosition();


            // Formats the millisecond position as a timestamp with pattern mm:ss, so no hour part
            // is shown.
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");

            timetext = sdf.format(pausedPosition); //获得当前播放时间
        }
        Log.e("AA1", timetext + "");

        return timetext;

    }


    public String getDurationText() {

        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");

        // 时长为毫秒值，按时间戳格式化为 mm:ss
        int duration = mediaPlayer.getDuration();

        return sdf.format(duration);
    }

    /*
        执行播放
     */
    public void resume() {
        // Does nothing unless a position above 0 was saved. Zeroing it afterwards makes a second
        // call do nothing until the position is saved again.
        if (pausedPosition > 0) {
            prepareAndSeek(pausedPosition);
            pausedPosition = 0;
        }
    }

    public void play() {

        // Always starts from the beginning, because SeekOnPreparedListener skips seeking when the
        // position is 0.
        prepareAndSeek(0);

    }

    /**
     * 暂停
     */
    public void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            Log.e("mediaPlayer", "stop()");
            pausedPosition = mediaPlayer.getCurrentPosition();
            // After stop the player must be prepared again, which is why resume goes through
            // prepareAndSeek and not start.
            mediaPlayer.stop(); //暂停之前保存播放位置，以备恢复
        }
    }

    public void release() {
        // Cancelling the timer first stops ProgressTask from touching the player after it is
        // released.
        timer.cancel();
        if (mediaPlayer != null) {
            Log.e("mediaPlayer", "release");
            mediaPlayer.release();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int bufferingProgress) {
        // bufferingProgress is a percentage and is written directly as the bar's secondary
        // progress.
        seekBar.setSecondaryProgress(bufferingProgress); //缓冲更新， 更新seekBar的第二进度
        Log.e(seekBar.getMax() * mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration() + "% play", bufferingProgress + "% buffer");
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.e("mediaPlayer", "onCompletion");
    ((MediaPlayerActivity)context).resetPlayback();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e("mediaPlayer", "OnError - Error code: " + what + " Extra code: " + extra);
        // Returning false marks the error as unhandled, and MediaPlayer then calls onCompletion,
        // which resets the activity's playback.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {

        mediaPlayer.start();
        Log.e("mediaPlayer", "onPrepared");
    }
}
