/*
 * Lists past award-winning programs fetched from the server and plays the chosen one through a
 * single AudioPlayer. onCreate builds the player first, then the title bar and list, and then
 * queues the list request. Playback methods copy the public mediaUrl into player.url before each
 * play. Whether audio is playing, paused or not started is read from MediaPlayer.isPlaying
 * together with player.paused. The equalizer icon's frame animation is started and stopped in step
 * with playback, and the lifecycle callbacks stop, resume and release the player.
 */
package com.mitano.app.zhengzhou.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.MediaPlayerAdapter;
import com.mitano.app.zhengzhou.bean.MediaPlayerBean;
import com.mitano.app.zhengzhou.upload.AudioPlayer;
import com.mitano.library.VolleyInit.VolleyManager;
import com.mitano.library.request.GsonRequest;

/***
 * 歷年獲獎節目回顧列表頁
 */
public class MediaPlayerActivity extends TokenActivity {

    ListView tapeListView;

    public TextView titleText;

    /**
     * Starts empty. startPlaying and togglePlayPause copy it into player.url on every call, so
     * setting it takes effect on the next play.
     */
    public String mediaUrl = "";

    MediaPlayerBean tapeBean; // 節目列表

    MediaPlayerAdapter tapeAdapter;

    private ImageView playButton, replayButton;
    private TextView durationText;

    private ImageView equalizerIcon;

    private SeekBar progressBar;

    AudioPlayer player;

    TextView positionText;

    /**
     * Like the other listener fields, this is created by a field initializer before onCreate, so
     * it exists when the init methods attach it.
     */
    private Response.Listener<MediaPlayerBean> tapeListListener = new MediaPlayerListResponseListener(this);

    private Response.ErrorListener tapeListErrorListener = new MediaPlayerErrorListener(this);

    int selectedTapeIndex = 0;

    private void initViews() {
        titleText = (TextView) findViewById(2131624093);

        tapeListView = (ListView) findViewById(2131624021);
        tapeListView.setOnItemClickListener(itemClickListener);
    }

    private AdapterView.OnItemClickListener itemClickListener = new MediaPlayerItemClickListener(this);

    private void loadTapeList() {
        // 獲獎節目列表
        String url = "http://portal.example/getWinningTapeList";

        GsonRequest<MediaPlayerBean> request = new GsonRequest<MediaPlayerBean>(Request.Method.POST, url, null,
                MediaPlayerBean.class, tapeListListener, tapeListErrorListener);

        VolleyManager.getInstance().addToRequestQueue(request);
    }

    private void initTitleBar() {
        TextView title = (TextView) findViewById(R.id.category_name);
        title.setText("历年获奖节目回顾");

        findViewById(R.id.back).setOnClickListener(clickListener);
    }

    /**
     * One listener serves the back, play and replay views.
     */
    private View.OnClickListener clickListener = new MediaPlayerClickListener(this);

    /**
     * Must run before any playback method, since they all use player, playButton and
     * equalizerIcon. The player is built here with mediaUrl, which is still empty at this point.
     */
    private void initPlayer() {
        playButton = (ImageView) findViewById(R.id.play_ib);
        replayButton = (ImageView) findViewById(R.id.refresh_img);

        equalizerIcon = (ImageView) findViewById(2131624103);

        positionText = (TextView) findViewById(2131624094);
        durationText = (TextView) findViewById(2131624095);

        playButton.setOnClickListener(clickListener);
        replayButton.setOnClickListener(clickListener);

        progressBar = (SeekBar) findViewById(2131624097);
        progressBar.setOnSeekBarChangeListener(new MediaPlayerSeekBarListener(this));
        player = new AudioPlayer(mediaUrl, progressBar, context);

        // 胶片动画
        AnimationDrawable frameAnimation = (AnimationDrawable) equalizerIcon.getDrawable();
        if (frameAnimation != null) {
            frameAnimation.stop();
        }
    }

    /**
     * 开始播放
     */
    final void startPlaying() {
        player.url = mediaUrl;
        playButton.setImageResource(2130903087);

        // 胶片动画
        AnimationDrawable frameAnimation = (AnimationDrawable) equalizerIcon.getDrawable();
        if (frameAnimation != null) {
            frameAnimation.start();
        }

        player.play();

        // 获取时长
        String duration = player.getDurationText();
        durationText.setText("/" + duration);
    }

    /**
     * 播放与暂停切换
     */
    final void togglePlayPause() {
        player.url = mediaUrl;
        if (player.mediaPlayer.isPlaying()) {
            playButton.setImageResource(2130903092);
            player.mediaPlayer.pause();
            player.paused = true;
            Log.e("media", "暂停了");


            // 胶片动画
            AnimationDrawable frameAnimation = (AnimationDrawable) equalizerIcon.getDrawable();
            if (frameAnimation != null) {
                frameAnimation.stop();
            }
        } else {
            if (player.paused) {
                player.mediaPlayer.start();
                Log.e("media", "继续播放");
                player.paused = false;
            } else {
                player.play();

                // 获取时长
                String duration = player.getDurationText();
                durationText.setText("/" + duration);
                Log.e("media", "开始播放");
            }
            playButton.setImageResource(2130903087);

            // 胶片动画
            AnimationDrawable frameAnimation = (AnimationDrawable) equalizerIcon.getDrawable();
            if (frameAnimation != null) {
                frameAnimation.start();
            }

        }
    }

    /**
     * Rewinds to 0 and shows the idle icon but leaves player.paused as it is, so the next toggle
     * either resumes or calls play() depending on that flag.
     */
    public void resetPlayback() {

        // 胶片动画
        AnimationDrawable frameAnimation = (AnimationDrawable) equalizerIcon.getDrawable();
        if (frameAnimation != null) {
            frameAnimation.stop();
        }

        // 把当前播放位置设为0
        player.mediaPlayer.seekTo(0);
        playButton.setImageResource(2130903092);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130968622);

        initPlayer();

        initTitleBar();

        initViews();

        loadTapeList();
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, so the player is gone by the time the activity finishes
        // tearing down.
        player.release();
        Log.i("MediaPlayerActivity", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Log.i("MediaPlayerActivity", "onPause");
        // Stops playback every time the activity loses the foreground.
        player.stop();
        super.onPause();
    }

    @Override
    protected void onRestart() {
        Log.i("MediaPlayerActivity", "onRestart");
        // onRestart runs only after onStop, so a pause that is not followed by a stop never
        // reaches this resume.
        player.resume();
        super.onRestart();
    }

    @Override
    public void onResume() {
        Log.i("MediaPlayerActivity", "onResume");
        super.onResume();
    }

    @Override
    protected void onStart() {
        Log.i("MediaPlayerActivity", "onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        Log.i("MediaPlayerActivity", "onStop");
        super.onStop();
    }
}
