/*
 * Opens FeedActivity for ballot 3, either with an empty vote list in the intent or through the
 * user event screen's ok button, and checks paging against the server. Loading is triggered the
 * way the list does it: onRefresh loads the first page, and asking the adapter for the last row's
 * view loads the next.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.volley.toolbox.NetworkImageView;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.bean.VoteBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The feed of a user event's entries (FeedActivity): refresh and more. */
@RunWith(RobolectricTestRunner.class)
public class EventFeedTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	@Test
	public void refreshShowsTheFirstPageAndMoreAddsTheNext() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedActivity.class);
		// An empty voteList makes the first refresh load the whole first page from the server.
		intent.putExtra("voteList", new ArrayList<VoteBean>());
		intent.putExtra("ballotId", "3");
		final FeedActivity activity = Robolectric.buildActivity(FeedActivity.class, intent).setup().get();
		assertEquals(activity.getString(R.string.feed_title), EventPageTest.text(activity.getWindow().getDecorView(), R.id.category_name));

		// Refreshing is set by hand so that its clearing marks the end of the load.
		activity.refreshLayout.setRefreshing(true);
		activity.onRefresh();
		// The first page holds 10 entries, so row 9 is the last one.
		TestSupport.await(() -> activity.adapter.getCount() == 10);
		assertFalse(activity.refreshLayout.isRefreshing());
		View row = activity.adapter.getView(0, null, null);
		assertEquals("雨后的中原福塔", EventPageTest.text(row, R.id.vote_content_tv));
		assertEquals("http://vote.app.example/upload/vote/301.jpg", ((NetworkImageView) row.findViewById(R.id.vote_iv)).getImageURL());
		// Feed rows hide the vote button.
		assertEquals(View.GONE, row.findViewById(R.id.vote_btn).getVisibility());

		// Asking for the view of row 9, the last loaded row, requests page 2, which adds two
		// entries for a total of 12.
		activity.adapter.getView(9, null, null);
		TestSupport.await(() -> activity.adapter.getCount() == 12);
		assertEquals("二砂文创园", activity.votes.get(11).getSubject());
		// page has advanced to 2 once the second page has been added.
		assertEquals(2, activity.page);
	}

	@Test
	public void theWholeListHandedOnIsNotListedAgain() throws Exception {
		UserEventActivity event = EventUserEventTest.openUserEvent("3", "event-reader");
		// The ok button hands the event's full list of 12 to FeedActivity in the started intent.
		event.findViewById(R.id.btn_ok).performClick();
		final FeedActivity activity = Robolectric.buildActivity(FeedActivity.class, shadowOf(event).getNextStartedActivity()).setup().get();
		assertEquals(12, activity.adapter.getCount());

		activity.refreshLayout.setRefreshing(true);
		activity.adapter.getView(11, null, null);
		// The load that follows row 11 finishes with the count still at 12, so entries already
		// listed are not added again.
		TestSupport.await(() -> !activity.refreshLayout.isRefreshing());
		assertEquals(12, activity.adapter.getCount());
	}
}
