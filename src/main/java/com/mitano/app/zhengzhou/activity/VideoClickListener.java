/*
 * Routes every click on the video screen to VideoActivity. Suspend pauses playback and swaps the
 * play and pause buttons; the play button and cover start playback; the overlay and video view
 * toggle fullscreen. Each segment tab selects itself, stores its stream URL in videoUrl and plays
 * it, and back sets the video view background and finishes.
 */
package com.mitano.app.zhengzhou.activity;

import android.view.View;

import com.mitano.app.zhengzhou.R;

class VideoClickListener implements View.OnClickListener {
    final VideoActivity activity;

    VideoClickListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public void onClick(View view) {
        // Ids not listed fall to default and are ignored.
        switch (view.getId()) {
            case R.id.suspend:
                // The null and isPlaying checks guard only the pause; the buttons are swapped even
                // when nothing was playing.
                if (this.activity.videoView != null && this.activity.videoView.isPlaying()) {
                    this.activity.videoView.pause();
                }
                this.activity.playButton.setVisibility(View.VISIBLE);
                this.activity.pauseButton.setVisibility(View.GONE);
                break;
            // Through fall-through, two ids share this case and two share the next.
            case R.id.playBtn:
            case R.id.coverView:
                this.activity.playVideo();
                break;
            case R.id.videoOverlay:
            case R.id.video_view:
                this.activity.toggleFullscreen();
                break;
            case R.id.segControlZero_all:
                // Each tab case keeps this order: highlight the tab, store the stream URL, then
                // play. That way playVideo() runs after videoUrl holds the new stream, which is
                // where VideoStartRunnable reads it.
                this.activity.selectTab(this.activity.tabAll, this.activity.getString(R.string.text_seg_control_all));
                this.activity.videoUrl = "http://media.example/video/xwgb/index.m3u8";
                this.activity.playVideo();
                break;
            case R.id.segControlTwo_video:
                this.activity.selectTab(this.activity.tabVideo, this.activity.getString(R.string.channel_video));
                this.activity.videoUrl = "http://media.example/video/sjcgb/index.m3u8";
                this.activity.playVideo();
                break;
            case R.id.segControlOne_news:
                this.activity.selectTab(this.activity.tabNews, this.activity.getString(R.string.channel_news));
                this.activity.videoUrl = "http://file.qlteacher.com/upload/cz2010/medias/1008/09/234305331.mp3";
                this.activity.playVideo();
                break;
            case R.id.segControlThree_photo:
                this.activity.selectTab(this.activity.tabPhoto, this.activity.getString(R.string.channel_photo));
                this.activity.videoUrl = "http://media.example/video/qcgb/index.m3u8";
                this.activity.playVideo();
                break;
            case R.id.segControlFour_live:
                this.activity.selectTab(this.activity.tabLive, this.activity.getString(R.string.channel_hl));
                this.activity.videoUrl = "http://media.example/video/hlgb/index.m3u8";
                this.activity.playVideo();
                break;
            case R.id.segControlFive_special:
                this.activity.selectTab(this.activity.tabSpecial, this.activity.getString(R.string.channel_special));
                this.activity.videoUrl = "http://203.0.113.10:5080/hls/c64024e7cd451ac19613345704f985fa.m3u8";
                this.activity.playVideo();
                break;
            case R.id.segControlSix_other:
                this.activity.selectTab(this.activity.tabOther, this.activity.getString(R.string.channel_other));
                this.activity.videoUrl = "http://203.0.113.10:5080/hls/b119789b6fd4f2cb86a59cb0addf7776.m3u8";
                this.activity.playVideo();
                break;
            case R.id.back:
                this.activity.videoView.setBackgroundResource(R.drawable.flat_title_bg);
                this.activity.finish();
                break;
            default:
                break;
        }
    }
}
