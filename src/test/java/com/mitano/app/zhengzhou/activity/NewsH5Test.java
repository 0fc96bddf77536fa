/*
 * Checks the H5 category page. Each known category id loads its own portal URL into the WebView
 * and an unknown id loads nothing. A stop and return must keep the WebView's back history. With no
 * network, no URL is loaded, the message is shown and the spinner is hidden.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** H5 category pages (NewsDetailActivity, categoryid 1, 2, 3). */
@RunWith(RobolectricTestRunner.class)
public class NewsH5Test {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	/**
	 * Opens the page with the category id and name, checks the shown name, and returns the last
	 * URL given to the WebView, or null if none was loaded.
	 */
	private static String shown(String categoryId, String name) {
		NewsDetailActivity page = NewsSupport.open(NewsDetailActivity.class, "categoryid", categoryId, "categoryname", name).get();
		assertEquals(name, NewsSupport.text(page, R.id.category_name));
		return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
	}

	@Test
	public void eachCategoryLoadsItsPage() {
		assertEquals("http://portal.example/h5/history/index.html", shown("1", "历史郑州"));
		assertEquals("http://portal.example/h5/future/index.html", shown("2", "未来郑州"));
		assertEquals("http://portal.example/h5/now/index.html", shown("3", "现在郑州"));
		// An id outside 1 to 3 loads no URL.
		assertNull(shown("9", "其他"));
	}

	@Test
	public void aStopAndReturnKeepsThePagesBackWalks() {
		ActivityController<NewsDetailActivity> c = NewsSupport.open(NewsDetailActivity.class, "categoryid", "1", "categoryname", "历史郑州");
		WebView web = (WebView) c.get().findViewById(R.id.webView);
		// the history page, then a link followed from it
		shadowOf(web).pushEntryToHistory("http://portal.example/h5/history/index.html");
		shadowOf(web).pushEntryToHistory("http://portal.example/h5/now/index.html");
		c.pause().stop().restart().start().resume();
		assertTrue(web.canGoBack());
	}

	@Test
	public void noNetworkShowsTheMessage() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network means no connection. The page then shows msg_data, hides the
		// spinner, and never loads a URL.
		shadowOf(cm).setActiveNetworkInfo(null);
		NewsDetailActivity page = NewsSupport.open(NewsDetailActivity.class, "categoryid", "1", "categoryname", "历史郑州").get();
		assertTrue(NewsSupport.toasted(R.string.msg_data));
		assertEquals(View.GONE, page.progressView.getVisibility());
		assertNull(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
	}
}
