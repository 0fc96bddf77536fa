/*
 * Tests EventActivity against the server for several ballot ids: a vote ballot with header, prizes
 * and vote buttons, paging that stops at an empty page, a display-only ballot, a finished ballot
 * in both modes, and a network failure. The static helpers build the intent from an EventBean and
 * the isVote flag, open the screen and wait for its adapter, and read texts from views.
 * EventFeedTest and EventPostTest reuse the text helper.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.bean.EventBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.server.StubServer;

/** The event page (EventActivity): a ballot's header and items, display-only ballots, finished ballots. */
@RunWith(RobolectricTestRunner.class)
public class EventPageTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	/**
	 * Only ballotId is set on the EventBean, and isVote chooses between the vote mode and the
	 * display-only mode.
	 */
	static Intent eventIntent(Class<?> screen, String ballotId, boolean isVote) {
		EventBean event = new EventBean();
		event.setBallotId(ballotId);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		intent.putExtra("event", event);
		intent.putExtra("isVote", isVote);
		return intent;
	}

	static EventActivity openEvent(String ballotId, boolean isVote) throws Exception {
		final EventActivity activity = Robolectric.buildActivity(EventActivity.class,
				eventIntent(EventActivity.class, ballotId, isVote)).setup().get();
		// adapter stays null until the ballot data has been handled, so its creation marks the end
		// of loading.
		TestSupport.await(() -> activity.adapter != null);
		return activity;
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void voteBallotShowsHeaderPrizesAndItemsWithVoteButtons() throws Exception {
		EventActivity activity = openEvent("1", true);

		assertEquals(activity.getString(R.string.vote_activity), text(activity.getWindow().getDecorView(), R.id.category_name));
		// Position 0 of the list's own adapter is the header, while activity.adapter holds only
		// the items.
		View header = activity.listView.getAdapter().getView(0, null, activity.listView);
		assertEquals("最美郑州街景评选", text(header, R.id.vote_title));
		assertEquals(View.VISIBLE, header.findViewById(R.id.vote_prize_text).getVisibility());
		// Each prize is one line ending in a newline, the last one included.
		assertEquals("一等奖 郑州城市纪念册 2位\n二等奖 地铁纪念卡 5位\n", text(header, R.id.vote_prize_text));
		// Ballot 1 has four items.
		assertEquals(4, activity.adapter.getCount());
		View row = activity.adapter.getView(1, null, activity.listView);
		// Rows number items from 1, so index 1 is shown as No.2.
		assertEquals("No.2 如意湖", text(row, R.id.title_tv));
		assertEquals("郑东新区如意湖", text(row, R.id.vote_content_tv));
		assertEquals(View.VISIBLE, row.findViewById(R.id.vote_btn).getVisibility());
		// After loading, the loading view is hidden and refreshing is cleared.
		assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
		assertFalse(activity.refreshLayout.isRefreshing());
	}

	@Test
	public void moreStopsAtAnEmptyPage() throws Exception {
		final EventActivity activity = openEvent("3", true);
		// Row 9 is the last of the first ten, so asking for its view loads the next page and
		// brings the count to 12.
		activity.adapter.getView(9, null, activity.listView);
		TestSupport.await(() -> activity.adapter.getCount() == 12);
		final int[] redraws = {0};
		// The observer counts data-set changes from this point on.
		activity.adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				redraws[0]++;
			}
		});

		activity.refreshLayout.setRefreshing(true);
		activity.adapter.getView(11, null, activity.listView);
		// The refresh flag clearing marks that the request for the next page has finished.
		TestSupport.await(() -> !activity.refreshLayout.isRefreshing());
		// An empty page must leave the list untouched, so no change is reported at all.
		assertEquals(0, redraws[0]);
	}

	@Test
	public void displayOnlyBallotHidesVoteButtonsAndPrizes() throws Exception {
		EventActivity activity = openEvent("2", false);

		assertEquals(activity.getString(R.string.propaganda_activity), text(activity.getWindow().getDecorView(), R.id.category_name));
		View header = activity.listView.getAdapter().getView(0, null, activity.listView);
		// Display-only ballots hide the prize text in the header.
		assertEquals(View.GONE, header.findViewById(R.id.vote_prize_text).getVisibility());
		View row = activity.adapter.getView(0, null, activity.listView);
		assertEquals(View.GONE, row.findViewById(R.id.vote_btn).getVisibility());
		// Display-only rows also hide the numbered title.
		assertEquals(View.GONE, row.findViewById(R.id.title_tv).getVisibility());
		assertEquals("礼让斑马线", text(row, R.id.vote_content_tv));
	}

	@Test
	public void finishedVoteSaysSoAndOpensTheResults() throws Exception {
		EventActivity activity = openEvent("4", true);

		// Ballot 4 is finished; in vote mode the screen shows this message, opens
		// VoteResultActivity with two items, one prize and the ballot id, and closes.
		assertEquals(activity.getString(R.string.activity_finish), ShadowToast.getTextOfLatestToast());
		Intent results = shadowOf(activity).getNextStartedActivity();
		assertEquals(VoteResultActivity.class.getName(), results.getComponent().getClassName());
		assertEquals(2, ((List<?>) results.getSerializableExtra("voteList")).size());
		assertEquals(1, ((List<?>) results.getSerializableExtra("prizeList")).size());
		assertEquals("4", results.getStringExtra("ballotId"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void finishedBallotOnlyShownStaysOpen() throws Exception {
		EventActivity activity = openEvent("4", false);

		assertEquals(activity.getString(R.string.activity_finish), ShadowToast.getTextOfLatestToast());
		// In display-only mode the same ballot only shows the message, and the screen stays open.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void networkFailureShowsItsMessage() throws Exception {
		// The server is stopped so the request fails, and the finally block restarts it so later
		// tests find it running.
		StubServer.stop();
		try {
			EventActivity activity = Robolectric.buildActivity(EventActivity.class,
					eventIntent(EventActivity.class, "1", true)).setup().get();
			TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
			// The failure is reported with the msg_data string as a toast.
			assertEquals(activity.getString(R.string.msg_data), ShadowToast.getTextOfLatestToast());
			// After a failure no adapter is created.
			assertNull(activity.adapter);
		} finally {
			StubServer.start();
		}
	}
}
