/*
 * Plays one fixed .m3u8 stream in a VideoView under a row of seven category tabs, with a cover
 * image, play and pause buttons and a fullscreen toggle. Clicks go to VideoClickListener. The
 * activity listens to the player itself: the loading bar follows preparation, buffering info and
 * errors. A matching stream error after playback has completed schedules a restart, and the delay
 * grows by 200 ms each time. On pause the position is recorded, and on resume playback seeks back
 * only when the source is not a stream.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.NetworkHelper;
import com.mitano.app.zhengzhou.upload.ScreenUtils;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.pili.pldroid.player.common.Util;
import com.pili.pldroid.player.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 视频列表
 */
public class VideoActivity extends TokenActivity implements
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnPreparedListener {

    VideoView videoView;

    /**
     * selectTab restyles all seven tabs from its own list, so a new tab must be added both here
     * and to that list.
     */
    TextView tabAll,tabNews,tabVideo, tabPhoto, tabLive, tabSpecial, tabOther;

    ImageView coverView;
    ProgressBar loadingBar;

    String videoUrl = "";

    ImageView playButton, pauseButton;
    private RelativeLayout overlayLayout;
    private Display display;
    /**
     * Fraction of the screen height the player takes when leaving fullscreen, set to 0.75 in
     * initViews.
     */
    private float aspectRatio;

    private void initViews() {
        tabAll = (TextView)findViewById(R.id.segControlZero_all);
        tabNews = (TextView)findViewById(R.id.segControlOne_news);
        tabVideo = (TextView)findViewById(R.id.segControlTwo_video);
        tabPhoto = (TextView)findViewById(R.id.segControlThree_photo);
        tabLive = (TextView)findViewById(R.id.segControlFour_live);
        tabSpecial = (TextView)findViewById(R.id.segControlFive_special);
        tabOther = (TextView)findViewById(R.id.segControlSix_other);

        headerLayout = (RelativeLayout) findViewById(R.id.viewPort);

        overlayLayout = (RelativeLayout) findViewById(R.id.videoOverlay);
        overlayLayout.setOnClickListener(clickListener);

        // Example: on a screen ScreenUtils reports as 1080 by 1920, the windowed player becomes
        // 1080 by 1440, since 1920 times 0.75 is 1440.
        aspectRatio = 0.75f;

        // 切换Tab
        tabAll.setBackgroundColor(getResources().getColor(R.color.blue_bg));
        // tabAll starts in the selected style, blue with 90 px left padding, which matches what
        // selectTab gives the chosen tab.
        tabAll.setText(R.string.text_seg_control_all);
        tabAll.setPadding(90, 0, 0, 0);

        videoUrl = "http://video.portal.example/video/xwgb/index.m3u8";

        playButton = (ImageView) findViewById(R.id.playBtn);
        coverView = (ImageView)findViewById(R.id.coverView);
        loadingBar = (ProgressBar)findViewById(R.id.loadingBar);

        pauseButton = (ImageView) findViewById(R.id.suspend);

        playButton.setOnClickListener(clickListener);
        pauseButton.setOnClickListener(clickListener);
        coverView.setOnClickListener(clickListener);

        tabAll.setOnClickListener(clickListener);
        tabNews.setOnClickListener(clickListener);
        tabVideo.setOnClickListener(clickListener);
        tabPhoto.setOnClickListener(clickListener);
        tabLive.setOnClickListener(clickListener);
        tabSpecial.setOnClickListener(clickListener);
        tabOther.setOnClickListener(clickListener);

        videoView = (VideoView)findViewById(R.id.video_view);
        videoView.setOnClickListener(clickListener);

        // display is fetched here and again in onCreate.
        display = getWindowManager().getDefaultDisplay();

    }

    /**
     * The chosen tab gets the blue background, the given label and 90 px padding. Every other tab
     * goes back to pink, 130 px padding and its default string; for tabAll that string is
     * text_seg_control_all2, not the text_seg_control_all set in initViews. The loading bar is
     * hidden as well.
     */
    final void selectTab(TextView text, String label) {
        List<TextView> list = new ArrayList<>();
        list.add(tabAll);
        list.add(tabNews);
        list.add(tabVideo);
        list.add(tabPhoto);
        list.add(tabLive);
        list.add(tabSpecial);
        list.add(tabOther);

        loadingBar.setVisibility(View.GONE);

        for(TextView item : list) {
            if(item.equals(text)) {
                item.setBackgroundColor(getResources().getColor(R.color.blue_bg));
                item.setText(label);
                item.setPadding(90, 0, 0, 0);
            } else {
                item.setBackgroundColor(getResources().getColor(R.color.pink_bg));

                item.setPadding(130, 0, 0, 0);
                if(item.equals(tabAll)) {
                    tabAll.setText(R.string.text_seg_control_all2);
                }
                if(item.equals(tabNews)) {
                    tabNews.setText(R.string.text_seg_control_news);
                }
                if(item.equals(tabVideo)) {
                    tabVideo.setText(R.string.text_seg_control_video);
                }
                if(item.equals(tabPhoto)) {
                    tabPhoto.setText(R.string.text_seg_control_photo);
                }
                if(item.equals(tabLive)) {
                    tabLive.setText(R.string.text_seg_control_live);
                }
                if(item.equals(tabSpecial)) {
                    tabSpecial.setText(R.string.text_seg_control_special);
                }
                if(item.equals(tabOther)) {
                    tabOther.setText(R.string.text_seg_control_other);
                }
            }
        }
    }

    /**
     * True while in landscape fullscreen; toggleFullscreen flips it, and onKeyDown reads it to
     * decide what Back does.
     */
    private boolean fullscreen = false;

    /**
     * Captured in onCreate before setContentView; toggleFullscreen needs it to be non-null.
     */
    private Window window;

    private RelativeLayout headerLayout;
    private View titleBar;

    private void initTitle() {

        titleBar = findViewById(R.id.container);

        TextView titleTxt = findViewById(R.id.title);
        titleTxt.setText(R.string.title_activity_video);

        //设置返回按钮事件
        findViewById(R.id.back).setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new VideoClickListener(this);

    final void toggleFullscreen() {
        if(!fullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 横屏
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // MATCH_PARENT in both directions plus alignment to all four edges makes the player
            // fill the screen once the header and title bar are hidden.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            videoView.setLayoutParams(params);

            playButton.setBackgroundResource(R.drawable.playback_button_collapse);
            headerLayout.setVisibility(View.GONE);
            titleBar.setVisibility(View.GONE);
            fullscreen = true;

            View layout = findViewById(R.id.mainView);
            layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // 恢复窗口大小
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Value 0 with the fullscreen mask clears only that flag, which brings the status bar
            // back.
            window.setFlags(0,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(this),
                    (int) (ScreenUtils.getScreenHeight(this) * aspectRatio));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            videoView.setLayoutParams(params);

            playButton.setBackgroundResource(R.drawable.playback_button_expand);
            headerLayout.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.VISIBLE);
            fullscreen = false;

            // The main view returns to a fixed 230 dp height converted by ScreenUtils, while
            // entering fullscreen stretches it to the parent.
            int height = ScreenUtils.dp2px(this.context, 230.0F);

            View mainView = findViewById(R.id.mainView);
            mainView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    private long lastPosition = 0;
    /**
     * Computed in setupPlayer from videoUrl; onResume seeks back only when this is false.
     */
    private boolean isStream = false;

    /**
     * Set by onCompletion and never cleared afterwards. From then on, a matching stream error
     * leads to a restart instead of only hiding the loader.
     */
    private boolean completed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        window = getWindow();

        setContentView(R.layout.activity_videos);

        initTitle();
        initViews();

        display = getWindowManager().getDefaultDisplay();

        if (NetworkHelper.isMobileNetwork(this)) {
            ToastUtil.show(context, R.string.mobileNetwork_msg);
        }

        if (!NetworkHelper.isNetworkConnected(context)) {
            // 未检测到网络
            ToastUtil.show(context, R.string.msg_nonetwork);
        }

        // Runs last because it needs the videoView and videoUrl that initViews sets.
        setupPlayer();
    }

    private void setupPlayer() {
        videoView.setOnErrorListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnInfoListener(this);
        videoView.setOnPreparedListener(this);

        videoView.requestFocus();
        isStream = !Util.isUrlLocalFile(videoUrl);
    }

    /**
     * Delay in ms before an automatic restart. It grows by 200 per scheduled restart and resets to
     * 3000 in onResume and onPrepared. Example: three failures in a row wait 3000, 3200 and then
     * 3400 ms.
     */
    private int retryDelay = 3000;

    final void playVideo() {
        // 播放视频
        videoView.setBackgroundResource(0);
        videoView = (VideoView)findViewById(R.id.video_view);
        // Pausing and stopping before setVideoPath make every call start the stream from scratch,
        // whatever state the player was in. The loading bar shown below stays until onPrepared, a
        // buffering-end info or a handled error hides it.
        videoView.pause();
        videoView.stopPlayback();
        coverView.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        videoView.setVideoPath(videoUrl);
        videoView.start();
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            // Saved for onResume, which uses it only for non-stream sources.
            lastPosition = videoView.getCurrentPosition();
            videoView.pause();
        }

        super.onPause();

        // While paused, the screen is allowed to turn off.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();

        retryDelay = 3000;

        if (videoView != null && !isStream) {
            // A saved position of 0 means there is nothing to restore, so playback is not
            // restarted.
            if( lastPosition != 0 ){

                videoView.seekTo(lastPosition);
                videoView.start();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (videoView != null) {
            // Any pending restart is removed first so it cannot fire after the player has been
            // stopped.
            videoView.removeCallbacks(restartRunnable);
            videoView.stopPlayback();
        }
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public boolean onError(IMediaPlayer mp, int errorCode, int extra) {
        // Every path returns true, so every error is reported as handled. Order matters: before
        // completion, extra -541478725 is caught by the first test, so the restart branch sees it
        // only once completed is true.
        if(errorCode == -10000) {
            // 播放流错误
            if(extra == -2 || (!completed && extra == -541478725)) {
                if(loadingBar != null) {
                    loadingBar.setVisibility(View.GONE);
                }
                return true;
            }
            if(completed && extra == -541478725) {
                // 重新开始播放
                videoView.removeCallbacks(restartRunnable);
                // A new runnable replaces the pending one, so repeated errors keep at most one
                // restart queued, each waiting longer than the last.
                restartRunnable = new VideoStartRunnable(this);
                videoView.postDelayed(restartRunnable, retryDelay);
                retryDelay += 200;
            } else {
                // 播放错误
                if(extra == -875574520) {
                    if(loadingBar != null) {
                        loadingBar.setVisibility(View.GONE);
                    }
                    return true;
                }
                if(extra == -5) {
                    if(loadingBar != null) {
                        loadingBar.setVisibility(View.GONE);
                    }
                    return true;
                }
            }
        }
        return true;
    }

    private Runnable restartRunnable;

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // 播放完成，显示缩略图和播放控件

        loadingBar.setVisibility(View.GONE);

        // This also makes later -541478725 errors schedule a restart; see the completed field.
        completed = true;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        // Returns true for every info code; only 701 and 702 change the loading bar, and both
        // null-check it.
        if (what == 701) {
            // 开始缓冲，显示缓冲对话框
            if(loadingBar != null) {
                loadingBar.setVisibility(View.VISIBLE);
            }
        } else if ( what == 702) {
            // 结束缓冲，影藏缓存ing对话框
            if(loadingBar != null) {
                loadingBar.setVisibility(View.GONE);
            }
        }

        return true;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        loadingBar.setVisibility(View.GONE);
        // A successful prepare resets the growing retry delay to its starting value.
        retryDelay = 3000;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //隐藏播放界面等
            if(fullscreen) {
                toggleFullscreen();
                return true;
            } else {
                // 清除Video
                if (event.getRepeatCount() == 0) {
                    videoView.setBackgroundResource(R.color.black);
                }

                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
