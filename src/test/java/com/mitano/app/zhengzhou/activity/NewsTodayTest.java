/*
 * Tests today's news list against the stub server. It checks the banner header and its height,
 * paging by drawing the last row until an empty page, refresh back to ten items, and that the
 * banner opens the five-years list. Read marks are stored by whole id. An empty first page and a
 * stopped server each end the spinner, and a list loaded once is shown again offline without the
 * banner. The helper open waits for both the adapter and the database before returning.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

/** Today's news (TodayNewsActivity): list, banner, paging, refresh, read marks, offline cache. */
@RunWith(RobolectricTestRunner.class)
public class NewsTodayTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	static ActivityController<TodayNewsActivity> open() throws Exception {
		final ActivityController<TodayNewsActivity> c = NewsSupport.open(TodayNewsActivity.class, "categoryid", "4", "categoryname", "今日郑州");
		// The adapter and database are created by separate steps, so the helper waits for both.
		TestSupport.await(() -> c.get().adapter != null && c.get().database != null);
		return c;
	}

	@Test
	public void listWithBannerPagesUntilEmptyAndRefreshes() throws Exception {
		final TodayNewsActivity news = open().get();
		// newsType becomes "0" once the first page has been handled, so tests wait for it before
		// checking the list.
		TestSupport.await(() -> "0".equals(news.newsType));
		assertEquals(10, news.newsList.size());
		// The banner is the single header view. Once its image is drawn and laid out, it is 160dp
		// tall.
		assertEquals(1, news.listView.getHeaderViewsCount());
		TestSupport.await(() -> news.topImageView.getDrawable() != null && !news.topImageView.isLayoutRequested());
		assertEquals(Math.round(160 * news.getResources().getDisplayMetrics().density), news.topImageView.getHeight());
		assertEquals(news.getString(R.string.today_news), NewsSupport.text(news, R.id.top_title));

		// Row 0 shows the date large: month 12 stays 12.
		View first = news.adapter.getView(0, null, news.listView);
		assertEquals("2026", ((TextView) first.findViewById(R.id.y_m_d_)).getText().toString());
		assertEquals("12月14日", ((TextView) first.findViewById(R.id.m_d_y_)).getText().toString());
		assertEquals("郑州地铁新线开通试运营", ((TextView) first.findViewById(R.id.title_)).getText().toString());
		View second = news.adapter.getView(1, null, news.listView);
		assertEquals("评论数:1", ((TextView) second.findViewById(R.id.news_comment_tv)).getText().toString());

		// Drawing the last row loads the next page, until a page comes back empty.
		news.adapter.getView(9, null, news.listView);
		TestSupport.await(() -> news.newsList.size() == 20);
		news.adapter.getView(19, null, news.listView);
		TestSupport.await(() -> news.newsList.size() == 23);
		// Pages of 10, 10 and 3 give 23 items. Drawing row 22 asks for a fourth page, which is
		// empty: no_more is shown and the count stays at 23.
		news.adapter.getView(22, null, news.listView);
		TestSupport.await(() -> NewsSupport.toasted(R.string.no_more));
		assertEquals(23, news.newsList.size());

		// Runs the refresh task directly, which reloads only the first page.
		new TodayNewsRefreshTask(new TodayNewsRefreshHandler(news)).run();
		TestSupport.await(() -> news.newsList.size() == 10);

		// The banner opens the five-years list with its title.
		news.topImageView.performClick();
		Intent five = NewsSupport.next(news);
		assertEquals(FiveZhengzhouActivity.class.getName(), five.getComponent().getClassName());
		assertEquals("我说郑州这五年", five.getStringExtra("listtitle"));
	}

	@Test
	public void openedItemIsMarkedReadByWholeId() throws Exception {
		ActivityController<TodayNewsActivity> c = open();
		final TodayNewsActivity news = c.get();
		TestSupport.await(() -> news.listView.getHeaderViewsCount() == 1);

		// List position 10 is the tenth item (id "10") below the banner.
		news.listView.performItemClick(null, 10, 0);
		Intent detail = NewsSupport.next(news);
		assertEquals(TodayNewsDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("10", detail.getStringExtra("newsid"));

		c.pause().resume();
		// readNewsIds is a string that holds each id followed by a comma, so "10," matches only
		// the id "10".
		TestSupport.await(() -> news.readNewsIds.contains("10,"));
		final int read = news.getResources().getColor(R.color.black_2);
		// Adapter positions do not count the banner, so adapter position 9 is item "10".
		TextView tenth = (TextView) news.adapter.getView(9, null, news.listView).findViewById(R.id.news_title_tv);
		assertEquals(read, tenth.getCurrentTextColor());
		// Id "1" is only a part of "10": it stays unread.
		TextView firstTitle = (TextView) news.adapter.getView(0, null, news.listView).findViewById(R.id.title_);
		assertNotEquals(read, firstTitle.getCurrentTextColor());
	}

	@Test
	public void anEmptyFirstPageSaysSoAndStopsTheSpinner() throws Exception {
		NewsSupport.withEmptyServerList("news", () -> {
			// Opens with no extras while the "news" seed list is empty. The first page is empty,
			// so no_more is shown and the spinner is hidden.
			TodayNewsActivity news = NewsSupport.open(TodayNewsActivity.class).get();
			TestSupport.await(() -> NewsSupport.toasted(R.string.no_more));
			assertEquals(View.GONE, news.progress.getVisibility());
			return null;
		});
	}

	@Test
	public void serverDownShowsErrorThenTheCachedList() throws Exception {
		try {
			StubServer.stop();
			TodayNewsActivity none = NewsSupport.open(TodayNewsActivity.class).get();
			// Nothing is cached yet, so the failed load shows server_error and hides the spinner.
			TestSupport.await(() -> NewsSupport.toasted(R.string.server_error));
			assertEquals(View.GONE, none.progress.getVisibility());

			StubServer.start();
			// With the server back, one load stores the first page for the offline open that
			// follows.
			open();

			StubServer.stop();
			final TodayNewsActivity offline = NewsSupport.open(TodayNewsActivity.class).get();
			TestSupport.await(() -> offline.adapter != null && offline.database != null);
			assertEquals(10, offline.newsList.size());
			// The cached list is shown without the banner, so there are no header views and the
			// spinner is hidden.
			assertEquals(0, offline.listView.getHeaderViewsCount());
			assertEquals(View.GONE, offline.progress.getVisibility());

			// Without the banner row, row 0 opens item 0.
			offline.listView.performItemClick(null, 0, 0);
			assertEquals("1", NewsSupport.next(offline).getStringExtra("newsid"));
			// The offline list cannot load more: it says so.
			offline.adapter.getView(9, null, offline.listView);
			assertTrue(NewsSupport.toasted(R.string.not_network));
		} finally {
			StubServer.start();
		}
	}
}
