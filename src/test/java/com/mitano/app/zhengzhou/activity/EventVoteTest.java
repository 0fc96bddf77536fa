/*
 * Tests voting on EventActivity for ballot 1. Each test logs in as a new user, opens the event
 * through EventPageTest.openEvent and clicks an item's vote button, building the row from the
 * adapter. vote() checks that the loading view shows while the request runs and is hidden once the
 * results intent starts. That intent is then used to build VoteResultActivity, whose list and
 * follow-up draw page are checked. tearDown clears the static token so the next test starts logged
 * out.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.bean.VoteBean;
import com.mitano.app.zhengzhou.upload.PrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.server.StubServer;

/** Voting for an item on the event page, the results it opens and the lucky draw that follows. */
@RunWith(RobolectricTestRunner.class)
public class EventVoteTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	@After
	public void tearDown() {
		AppController.sessionToken = "";
	}

	/**
	 * Keeps the static token and the stored session in step. An empty user means logged out, as
	 * the last test uses.
	 */
	private static void login(String user) {
		AppController.sessionToken = user;
		PrefsUtils.putConfig(RuntimeEnvironment.getApplication(), "session", user);
	}

	/** Clicks the vote button of item index and returns the results screen's intent it opens. */
	private static Intent vote(final EventActivity activity, int index) throws Exception {
		// The row comes fresh from adapter.getView, so the click reaches the row's own listener
		// without any layout pass.
		activity.adapter.getView(index, null, activity.listView).findViewById(R.id.vote_btn).performClick();
		// This is checked right after the click and before the response is awaited, while the
		// request is still pending.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_view).getVisibility());
		TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void voteIsCountedAndTheResultsRunTheLuckyDraw() throws Exception {
		login("event-voter-" + System.nanoTime());
		EventActivity activity = EventPageTest.openEvent("1", true);
		// Item 1's count before voting, so a count of 5 makes the toast and the results bar expect
		// 6.
		int before = Integer.parseInt(activity.votes.get(1).getTotalpoint());

		Intent intent = vote(activity, 1);
		assertEquals("投票成功，如意湖现有" + (before + 1) + "票", ShadowToast.getTextOfLatestToast());
		assertEquals(VoteResultActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(intent.getBooleanExtra("voteResult", false));
		assertEquals("1", intent.getStringExtra("ballotId"));

		final VoteResultActivity results = Robolectric.buildActivity(VoteResultActivity.class, intent).setup().get();
		ListView list = results.findViewById(R.id.result_list);
		// One header row plus one row for each of the four items.
		assertEquals(1 + 4, list.getAdapter().getCount());
		View header = list.getAdapter().getView(0, null, list);
		assertEquals("最美郑州街景评选", EventPageTest.text(header, R.id.vote_title));
		// Position 2 is item 1, because the header takes position 0.
		View bar = list.getAdapter().getView(2, null, list);
		assertEquals("如意湖", EventPageTest.text(bar, R.id.vote_title));
		assertEquals((before + 1) + "票", EventPageTest.text(bar, R.id.vote_num));
		ProgressBar progress = bar.findViewById(R.id.vote_progress);
		int highest = 0;
		for (VoteBean item : (List<VoteBean>) intent.getSerializableExtra("voteList")) {
			highest = Math.max(highest, Integer.parseInt(item.getTotalpoint()));
		}
		assertEquals(before + 1, progress.getProgress());
		// The bar's maximum is the highest count plus 10. With a highest count of 30 the max is
		// 40, and progress is the voted item's new count.
		assertEquals(highest + 10, progress.getMax());

		// The lucky draw starts on its own after the results screen opens, with no click.
		TestSupport.await(() -> shadowOf(results).peekNextStartedActivity() != null);
		Intent prize = shadowOf(results).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), prize.getComponent().getClassName());
		assertTrue(prize.getStringExtra("url").startsWith("http://app.example/LuckyDraw.php?drawId="));
	}

	@Test
	public void aRefusedVoteCountsNothingAndDrawsNothing() throws Exception {
		login("event-voter-" + System.nanoTime());
		EventActivity activity = EventPageTest.openEvent("1", true);
		// The first vote counts. The second vote by the same user below is refused.
		vote(activity, 0);
		int counted = Integer.parseInt(activity.votes.get(0).getTotalpoint());

		Intent intent = vote(activity, 0);
		assertEquals("您已经投过票了", ShadowToast.getTextOfLatestToast());
		// Defaulting to true makes a missing extra fail this check.
		assertFalse(intent.getBooleanExtra("voteResult", true));
		assertEquals(counted, Integer.parseInt(((List<VoteBean>) intent.getSerializableExtra("voteList")).get(0).getTotalpoint()));

		VoteResultActivity results = Robolectric.buildActivity(VoteResultActivity.class, intent).setup().get();
		// There is no event to wait for, so the main looper is run for one second before checking
		// that no draw page started.
		long end = System.currentTimeMillis() + 1000;
		while (System.currentTimeMillis() < end) {
			shadowOf(results.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertNull(shadowOf(results).getNextStartedActivity());
	}

	@Test
	public void aVoteThatCannotBeSentLeavesTheListFree() throws Exception {
		login("event-voter-" + System.nanoTime());
		EventActivity activity = EventPageTest.openEvent("1", true);
		try {
			// The server is stopped only around the click, and finally restarts it even when the
			// wait fails, so later tests still have it.
			StubServer.stop();
			activity.adapter.getView(0, null, activity.listView).findViewById(R.id.vote_btn).performClick();
			TestSupport.await(() -> "数据加载失败，请稍后再试！".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			StubServer.start();
		}
		// After the failure the loading view is hidden again, so the list is not left blocked.
		assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
	}

	@Test
	public void votingWithoutLoginAsksToLogIn() throws Exception {
		login("");
		EventActivity activity = EventPageTest.openEvent("1", true);

		// Without a session nothing is sent, so the message and the hidden loading view can be
		// checked at once without waiting.
		activity.adapter.getView(0, null, activity.listView).findViewById(R.id.vote_btn).performClick();
		assertEquals("请登录后再投票", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
