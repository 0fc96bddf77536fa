/*
 * Exercises the tape player screen, which loads the tape list from the server and marks the first
 * tape selected. It then plays, pauses, restarts, seeks and finally releases a MediaPlayer in
 * response to taps and to activity lifecycle changes. Playback runs on Robolectric's
 * ShadowMediaPlayer with main-looper time advanced by hand, so each step idles the looper before
 * reading the player state. The long test builds on its own earlier steps, so their order matters.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.bean.MediaPlayerData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import stub.server.StubServer;

/** 历年获奖节目回顾 (MediaPlayerActivity): the tapes from getWinningTapeList and their playback. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTapeTest {

	/**
	 * icon() compares the play button's drawable source id with these raw resource ids, so they
	 * must follow the app's generated ids.
	 */
	private static final int PLAY_ICON = 0x7f030034;
	private static final int PAUSE_ICON = 0x7f03002f;

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	private static int icon(MediaPlayerActivity activity) {
		// Returns the resource id the button's current drawable was created from, which tells
		// whether the play or the pause icon is shown.
		return shadowOf(((ImageView) activity.findViewById(R.id.play_ib)).getDrawable()).getCreatedFromResId();
	}

	private static void idleFor(long ms) {
		// Advances the main looper by the given time and runs playback callbacks and posted work
		// due in that span; idleFor(0) runs only what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void tapesListFirstSelectedAndPlayPauseSeekAndScreenPause() throws Exception {
		ActivityController<MediaPlayerActivity> controller = Robolectric.buildActivity(MediaPlayerActivity.class).setup();
		final MediaPlayerActivity activity = controller.get();
		TestSupport.await(() -> activity.tapeAdapter != null);
		assertEquals(3, activity.tapeAdapter.getCount());
		assertTrue(activity.tapeBean.getData().get(0).isSelected());
		assertEquals("2013年一等奖：黄河之声", activity.titleText.getText().toString());
		// The served placeholder audio of tape n lasts n seconds.
		int n = 1;
		for (MediaPlayerData tape : activity.tapeBean.getData()) {
			// Registered before any tape plays, so the shadow player knows each source's duration.
			// With n starting at 1, the second tape lasts 2000 ms, which the progress and end
			// checks below rely on.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tape.getUrl()), new ShadowMediaPlayer.MediaInfo(1000 * n++, 0));
		}

		// Tapping the second tape selects and plays it.
		activity.tapeListView.performItemClick(null, 1, 1);
		idleFor(0);
		assertTrue(activity.player.mediaPlayer.isPlaying());
		assertEquals(DataSource.toDataSource(activity.tapeBean.getData().get(1).getUrl()), shadowOf(activity.player.mediaPlayer).getDataSource());
		assertEquals("2014年一等奖：绿城故事", activity.titleText.getText().toString());
		assertFalse(activity.tapeBean.getData().get(0).isSelected());
		assertEquals(PAUSE_ICON, icon(activity));

		// Play/pause toggles.
		activity.findViewById(R.id.play_ib).performClick();
		assertFalse(activity.player.mediaPlayer.isPlaying());
		assertEquals(PLAY_ICON, icon(activity));
		activity.findViewById(R.id.play_ib).performClick();
		assertTrue(activity.player.mediaPlayer.isPlaying());
		// Restart plays the tape again from the start.
		idleFor(500);
		// After 500 ms of play, restart must bring the position back to 0 and keep playing.
		activity.findViewById(R.id.refresh_img).performClick();
		idleFor(0);
		assertTrue(activity.player.mediaPlayer.isPlaying());
		assertEquals(0, activity.player.mediaPlayer.getCurrentPosition());

		// The bar follows playback (1 s of 2 s), and a drag seeks on release.
		final SeekBar bar = activity.findViewById(2131624097);
		// One second into the two-second tape, progress is 1000 / 2000 of a 0 to 100 bar, that is
		// 50.
		idleFor(1000);
		TestSupport.await(() -> bar.getProgress() == 50);
		assertEquals("00:01", activity.positionText.getText().toString());
		SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
		// Progress 25 on the same bar gives 25 / 100 × 2000 ms = 500 ms; the seek is applied only
		// when the drag ends.
		drag.onProgressChanged(bar, 25, true);
		drag.onStopTrackingTouch(bar);
		idleFor(0);
		assertEquals(500, activity.player.mediaPlayer.getCurrentPosition());

		// Leaving the screen stops playback; coming back resumes where it was.
		controller.pause().stop();
		assertFalse(activity.player.mediaPlayer.isPlaying());
		controller.restart().resume();
		idleFor(0);
		assertTrue(activity.player.mediaPlayer.isPlaying());
		assertEquals(500, activity.player.mediaPlayer.getCurrentPosition());

		// Playing to the end shows the play icon again.
		idleFor(2000);
		assertFalse(activity.player.mediaPlayer.isPlaying());
		assertEquals(PLAY_ICON, icon(activity));

		// Closing the screen releases the stopped player.
		controller.pause().stop().destroy();
		// END is the shadow player's state after release(), so destroy must release the player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.player.mediaPlayer).getState());
	}

	@Test
	public void networkErrorShowsItsMessage() throws Exception {
		StubServer.stop();
		try {
			final MediaPlayerActivity activity = Robolectric.buildActivity(MediaPlayerActivity.class).setup().get();
			// This screen reports a failed list request with not_network, not msg_data.
			TestSupport.await(() -> ShadowToast.showedToast(activity.getString(R.string.not_network)));
			assertEquals(null, activity.tapeAdapter);
		} finally {
			StubServer.start();
		}
	}
}
