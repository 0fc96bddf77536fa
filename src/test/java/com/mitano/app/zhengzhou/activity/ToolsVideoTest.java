/*
 * Launches the video screen under a chosen active network and checks the toast it shows for Wi-Fi,
 * mobile and no network. It also drives the channel tab that sets videoUrl and starts playback,
 * the play and pause buttons, and the overlay that enters landscape full screen. The back key must
 * leave full screen before it finishes the activity. A separate test checks that an error after
 * the stream ends restarts playback after a delay, unless the activity has been destroyed.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.mitano.app.zhengzhou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** 视频 (VideoActivity): channel tabs, play and pause, full screen, and the network messages. */
@RunWith(RobolectricTestRunner.class)
public class ToolsVideoTest {

	private static VideoActivity open(NetworkInfo network) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The network is set before setup because the screen shows its network toast while it
		// opens.
		shadowOf(manager).setActiveNetworkInfo(network);
		return Robolectric.buildActivity(VideoActivity.class).setup().get();
	}

	private static NetworkInfo network(int type) {
		// A connected, available NetworkInfo of the given type with subtype 0.
		return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
	}

	private static boolean back(VideoActivity activity) {
		// Returns what onKeyDown returns; true means the screen handled the key itself.
		return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void tabsSwitchTheStreamPlayPauseAndFullScreen() {
		VideoActivity activity = open(network(ConnectivityManager.TYPE_WIFI));
		// On Wi-Fi the screen shows no toast at all.
		assertEquals(0, ShadowToast.shownToastCount());
		assertEquals(activity.getString(R.string.text_seg_control_all), activity.tabAll.getText().toString());

		activity.findViewById(R.id.segControlTwo_video).performClick();
		assertEquals("http://media.example/video/sjcgb/index.m3u8", activity.videoUrl);
		assertEquals(activity.getString(R.string.channel_video), activity.tabVideo.getText().toString());
		// Switching to the video channel also changes the label of the all tab.
		assertEquals(activity.getString(R.string.text_seg_control_all2), activity.tabAll.getText().toString());
		assertTrue(activity.videoView.isPlaying());
		assertEquals(View.GONE, activity.coverView.getVisibility());

		activity.findViewById(R.id.suspend).performClick();
		assertFalse(activity.videoView.isPlaying());
		assertEquals(View.VISIBLE, activity.playButton.getVisibility());
		assertEquals(View.GONE, activity.pauseButton.getVisibility());
		activity.findViewById(R.id.playBtn).performClick();
		assertTrue(activity.videoView.isPlaying());
		assertEquals(View.VISIBLE, activity.pauseButton.getVisibility());

		activity.findViewById(R.id.videoOverlay).performClick();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertEquals(View.GONE, activity.findViewById(R.id.container).getVisibility());
		// The first back leaves full screen, restores the container and returns true without
		// finishing; the second back finishes.
		assertTrue(back(activity));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.container).getVisibility());
		assertFalse(activity.isFinishing());
		back(activity);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void endedStreamStartsAgainUnlessTheScreenCloses() {
		ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
		VideoActivity activity = controller.get();
		activity.findViewById(R.id.segControlTwo_video).performClick();
		// The stream ends, then the player reports end of file.
		activity.videoView.pause();
		// Both handlers are called directly with a null player, so they must not depend on that
		// argument.
		activity.onCompletion(null);
		assertTrue(activity.onError(null, -10000, -541478725));
		// After 3000 ms of looper time, the restart posted by onError has run and the stream plays
		// again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertTrue(activity.videoView.isPlaying());

		activity.videoView.pause();
		assertTrue(activity.onError(null, -10000, -541478725));
		// Destroying the screen before the delay passes must stop the restart, so even 4000 ms
		// later nothing plays.
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
		assertFalse(activity.videoView.isPlaying());
	}

	@Test
	public void mobileAndMissingNetworkShowTheirMessages() {
		VideoActivity mobile = open(network(ConnectivityManager.TYPE_MOBILE));
		assertEquals(mobile.getString(R.string.mobileNetwork_msg), ShadowToast.getTextOfLatestToast());
		// open(null) leaves no active network. Each check reads the latest toast, so it must
		// follow its own open.
		VideoActivity offline = open(null);
		assertEquals(offline.getString(R.string.msg_nonetwork), ShadowToast.getTextOfLatestToast());
	}
}
