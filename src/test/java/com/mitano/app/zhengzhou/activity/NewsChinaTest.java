/*
 * Drives the China news list against the stub server for two channel keys, covering paging by
 * drawing the last row, refresh, read marks after a return, the detail screen, offline reuse of
 * each channel's cache, and the spinner stopping on an empty or unreachable server. Every test
 * starts the server in setUp. The helper open hands back the controller only once the activity has
 * both its adapter and its state helper, so tests can read the list and later drive pause and
 * resume. Tests that stop the server start it again in finally, so a failing assertion cannot
 * leave later tests without it.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import stub.server.StubServer;

/** China news (ChinaNewsActivity "22" culture, "6" news) and its detail (ChinaNewsDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class NewsChinaTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	/**
	 * The channel key travels as the "strKey" extra. The controller is returned, not the activity,
	 * so a test can later run pause and resume on the same screen.
	 */
	static ActivityController<ChinaNewsActivity> open(String key) throws Exception {
		final ActivityController<ChinaNewsActivity> c = NewsSupport.open(ChinaNewsActivity.class, "strKey", key);
		TestSupport.await(() -> c.get().adapter != null && c.get().newsStateHelper != null);
		return c;
	}

	/**
	 * Builds a fresh row through the adapter, so it works for any position whether or not the
	 * ListView has laid it out.
	 */
	private static TextView title(ChinaNewsActivity news, int position) {
		return (TextView) news.adapter.getView(position, null, news.listView).findViewById(R.id.newsTitle);
	}

	/**
	 * Reads the child the ListView has actually laid out, so it only sees a colour change after
	 * the list redraws. The argument is a child index, not an adapter position.
	 */
	private static TextView shown(ChinaNewsActivity news, int position) {
		return (TextView) news.listView.getChildAt(position).findViewById(R.id.newsTitle);
	}

	@Test
	public void cultureListPagesMarksReadAndOpensTheDetail() throws Exception {
		ActivityController<ChinaNewsActivity> c = open("22");
		final ChinaNewsActivity news = c.get();
		assertEquals(news.getString(R.string.china_wenhua), NewsSupport.text(news, R.id.txtv_title_text));
		assertEquals(10, news.newsList.size());
		assertEquals("豫剧名家进社区", title(news, 0).getText().toString());

		// Row 9 is the last of the first ten, and drawing it asks for the next page, which brings
		// two more items. Drawing row 11 then asks for a page that comes back empty, so msg_empty
		// is shown and the size stays at 12.
		news.adapter.getView(9, null, news.listView);
		TestSupport.await(() -> news.newsList.size() == 12);
		news.adapter.getView(11, null, news.listView);
		TestSupport.await(() -> NewsSupport.toasted(R.string.msg_empty));
		assertEquals(12, news.newsList.size());

		PtrClassicFrameLayout frame = (PtrClassicFrameLayout) news.findViewById(R.id.rotate_header_list_view_frame);
		// Runs the refresh directly instead of through a pull gesture. Refresh reloads page one,
		// so the 12 items are replaced by the first 10.
		new ChinaNewsRefreshRunnable(new ChinaNewsRefreshListener(news, frame)).run();
		TestSupport.await(() -> news.newsList.size() == 10);

		// Clicks position 1 with no row view. The started intent carries that item's id and the
		// channel code.
		news.listView.performItemClick(null, 1, 0);
		Intent open = NewsSupport.next(news);
		assertEquals(ChinaNewsDetailActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("102", open.getStringExtra("newsid"));
		assertEquals("wenhua", open.getStringExtra("code"));

		// the read ids arrive after the return's redraw: the list is drawn again when they do
		CountDownLatch held = new CountDownLatch(1);
		// AsyncTask.execute uses the serial executor, so this task, parked on the latch, holds
		// back AsyncTask work queued after it until countDown. That forces the read ids to come in
		// only after the resume's redraw has run.
		AsyncTask.execute(() -> {
			try {
				held.await();
			} catch (InterruptedException e) {
				// Restores the interrupt flag that await cleared, so the interrupt is not lost.
				Thread.currentThread().interrupt();
			}
		});
		c.pause().resume();
		// Idles the main looper while the latch is still held, so the redraw from resume happens
		// before any read ids are known.
		shadowOf(Looper.getMainLooper()).idle();
		held.countDown();
		final int gray = news.getResources().getColor(R.color.gray);
		// Only item 1 was opened, so it alone turns gray once the later redraw happens; item 0
		// keeps its colour.
		TestSupport.await(() -> shown(news, 1).getCurrentTextColor() == gray);
		assertNotEquals(gray, shown(news, 0).getCurrentTextColor());

		// Builds the detail from the very intent the list started, so it receives the same newsid
		// and code extras.
		final ChinaNewsDetailActivity detail = Robolectric.buildActivity(ChinaNewsDetailActivity.class, open).setup().get();
		TestSupport.await(() -> detail.titleView.getText().length() > 0);
		assertEquals("郑州非遗展演", detail.titleView.getText().toString());
		assertEquals("文化博特", detail.sourceView.getText().toString());
		assertEquals(detail.getString(R.string.title_activity_wenhuabote), NewsSupport.text(detail, R.id.category_name));
		// The body is delivered through loadDataWithBaseURL, so the check looks for the article
		// text inside the data that was passed.
		String html = shadowOf((WebView) detail.findViewById(R.id.event_webView)).getLastLoadDataWithBaseURL().data;
		assertNotEquals(-1, html.indexOf("郑州非遗展演正文"));
	}

	@Test
	public void eachChannelIsCachedForOffline() throws Exception {
		// Opening "22" first leaves that channel cached, so later, with the server stopped, each
		// channel can be shown from its own copy.
		open("22");
		ChinaNewsActivity news = open("6").get();
		assertEquals(news.getString(R.string.china_news), NewsSupport.text(news, R.id.txtv_title_text));
		assertEquals("两会郑州声音", title(news, 0).getText().toString());
		try {
			StubServer.stop();
			final ChinaNewsActivity offline = NewsSupport.open(ChinaNewsActivity.class, "strKey", "6").get();
			TestSupport.await(() -> offline.adapter != null);
			assertEquals(10, offline.newsList.size());
			assertEquals("两会郑州声音", title(offline, 0).getText().toString());
			// Offline, drawing the last row does not fetch. The toast is checked without waiting,
			// so it is shown synchronously.
			offline.adapter.getView(9, null, offline.listView);
			assertEquals(true, NewsSupport.toasted(R.string.include_none_btn));

			final ChinaNewsActivity culture = NewsSupport.open(ChinaNewsActivity.class, "strKey", "22").get();
			TestSupport.await(() -> culture.adapter != null);
			assertEquals("豫剧名家进社区", title(culture, 0).getText().toString());
		} finally {
			StubServer.start();
		}
	}

	@Test
	public void anEmptyChannelOrNoServerStopsTheSpinner() throws Exception {
		// Empties the stub's "channels" seed list while the body runs, which gives an empty first
		// page. The original list is put back afterwards.
		NewsSupport.withEmptyServerList("channels", () -> {
			ChinaNewsActivity empty = NewsSupport.open(ChinaNewsActivity.class, "strKey", "22").get();
			TestSupport.await(() -> NewsSupport.toasted(R.string.msg_empty));
			assertEquals(View.GONE, empty.progressView.getVisibility());
			return null;
		});
		try {
			// With no server the load fails: server_error is shown and the progress view is still
			// hidden.
			StubServer.stop();
			ChinaNewsActivity none = NewsSupport.open(ChinaNewsActivity.class, "strKey", "22").get();
			TestSupport.await(() -> NewsSupport.toasted(R.string.server_error));
			assertEquals(View.GONE, none.progressView.getVisibility());
		} finally {
			StubServer.start();
		}
	}
}
