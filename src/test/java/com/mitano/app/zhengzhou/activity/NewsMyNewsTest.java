/*
 * Tests the my-news list, which shows events from the stub server in a swipe-refresh list with
 * load-more. It checks the row height, that load-more and refresh keep the event count and set
 * page to 2 and back to 1, and that each row opens the screen that matches its ballot type. It
 * also checks that a network error shows the message and ends the refresh spinner.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.bean.EventBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

/** My news (MyNewsListActivity): the event list from getVoteList; a row opens by its ballot type. */
@RunWith(RobolectricTestRunner.class)
public class NewsMyNewsTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	@Test
	public void eventsRefreshPageAndOpenByBallotType() throws Exception {
		final MyNewsListActivity news = NewsSupport.open(MyNewsListActivity.class, "categoryid", "5", "categoryname", "我的新闻").get();
		assertEquals("我的新闻", NewsSupport.text(news, R.id.category_name));
		TestSupport.await(() -> news.eventAdapter != null);
		assertFalse(news.refreshLayout.isRefreshing());
		int all = news.eventList.size();
		assertTrue(all > 0);
		TestSupport.await(() -> news.eventListView.getChildCount() > 0);
		// Rows are 120dp tall. The expected pixel height is 120 times the screen density, rounded.
		assertEquals(Math.round(120 * news.getResources().getDisplayMetrics().density), news.eventListView.getChildAt(0).getHeight());

		// Load-more moves to page 2 and ends the refresh. The event count stays the same as
		// before.
		news.loadMoreListener.onLoad();
		TestSupport.await(() -> news.page == 2 && !news.refreshLayout.isRefreshing());
		assertEquals(all, news.eventList.size());
		// Refresh goes back to page 1 and gives the same count again, so the list is replaced, not
		// appended.
		news.onRefresh();
		TestSupport.await(() -> news.page == 1 && news.eventList.size() == all);

		for (int i = 0; i < all; i++) {
			EventBean event = news.eventList.get(i);
			news.eventListView.performItemClick(null, i, i);
			Intent open = NewsSupport.next(news);
			String type = event.getBallotType();
			// Ballot type "3" opens UserEventActivity; every other type opens EventActivity. For
			// EventActivity, isVote is true only for type "1". Both screens receive the event,
			// which is matched here by ballot id.
			String expected = "3".equals(type) ? UserEventActivity.class.getName() : EventActivity.class.getName();
			assertEquals(expected, open.getComponent().getClassName());
			assertEquals(event.getBallotId(), ((EventBean) open.getSerializableExtra("event")).getBallotId());
			if (!"3".equals(type)) {
				assertEquals("1".equals(type), open.getBooleanExtra("isVote", false));
			}
		}
	}

	@Test
	public void networkErrorShowsTheMessageAndStopsTheSpinner() throws Exception {
		try {
			StubServer.stop();
			// Opens without a categoryid extra while the server is down.
			final MyNewsListActivity news = NewsSupport.open(MyNewsListActivity.class, "categoryname", "我的新闻").get();
			TestSupport.await(() -> NewsSupport.toasted(R.string.msg_data));
			assertFalse(news.refreshLayout.isRefreshing());
		} finally {
			StubServer.start();
		}
	}
}
