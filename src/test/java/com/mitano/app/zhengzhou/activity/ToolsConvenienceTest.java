/*
 * Checks the convenience tools grid, which loads its entries from the test server, and the detail
 * screen a grid tap opens. The detail screen shows the tool's name and loads its page URL in a
 * WebView. The first test follows one tool from grid cell to detail, through an in-page link and
 * back navigation, to closing. The others cover a page load error and a stopped server. The
 * network test stops the shared StubServer, so it restarts it in finally; otherwise later tests
 * would have no server.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stub.server.StubServer;

/** 便民工具 (ConvenienceToolActivity): the grid from toolList, a tool's page and its back history. */
@RunWith(RobolectricTestRunner.class)
public class ToolsConvenienceTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	@Test
	public void gridListsToolsAndAToolOpensItsPage() throws Exception {
		final ConvenienceToolActivity activity = Robolectric.buildActivity(ConvenienceToolActivity.class).setup().get();
		// The adapter exists only after the tool list arrives, so a non-null adapter marks the end
		// of loading.
		TestSupport.await(() -> activity.adapter != null);
		assertEquals(3, activity.adapter.getCount());
		assertEquals(View.GONE, activity.progress.getVisibility());
		View cell = activity.adapter.getView(2, null, activity.toolGrid);
		assertEquals("郑州住房公积..", ((TextView) cell.findViewById(R.id.tool_title)).getText().toString());
		assertEquals("http://app.example/tools/icon/3.png", ((NetworkImageView) cell.findViewById(R.id.tool_img)).getImageURL());

		// The tap starts the detail screen with the tool's name and page URL as toolname and
		// toolurl extras. pageLoadErrorShowsItsMessage shows that these two extras are enough to
		// build that screen.
		activity.toolGrid.performItemClick(cell, 2, 2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("郑州住房公积..", intent.getStringExtra("toolname"));
		assertEquals("http://api.example/tools/page/3", intent.getStringExtra("toolurl"));

		ConvenienceToolDetailActivity detail = Robolectric.buildActivity(ConvenienceToolDetailActivity.class, intent).setup().get();
		assertEquals("郑州住房公积..", ((TextView) detail.findViewById(R.id.category_name)).getText().toString());
		ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.event_webView));
		assertEquals("http://api.example/tools/page/3", web.getLastLoadedUrl());

		// A link followed inside the page loads in this WebView, and back steps back to the page before.
		web.performSuccessfulPageLoadClientCallbacks();
		web.getWebViewClient().shouldOverrideUrlLoading((WebView) detail.findViewById(R.id.event_webView), "http://api.example/tools/page/1");
		// Runs any load posted from shouldOverrideUrlLoading before the last loaded URL is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("http://api.example/tools/page/1", web.getLastLoadedUrl());
		// The spinner is hidden once the page-finished callback from the successful load has run.
		assertEquals(View.GONE, detail.progress.getVisibility());
		// canGoBack is set by hand. Back then calls goBack once and keeps the screen open; only
		// the close button finishes it.
		web.setCanGoBack(true);
		assertTrue(detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(detail.isFinishing());

		detail.findViewById(R.id.close_button).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void pageLoadErrorShowsItsMessage() throws Exception {
		Intent intent = new Intent().putExtra("toolname", "公交查询").putExtra("toolurl", "http://api.example/tools/page/9");
		ConvenienceToolDetailActivity detail = Robolectric.buildActivity(ConvenienceToolDetailActivity.class, intent).setup().get();
		WebView view = detail.findViewById(R.id.event_webView);
		shadowOf(view).getWebViewClient().onReceivedError(view, -2, "no page", "http://api.example/tools/page/9");
		assertEquals(detail.getString(R.string.msg_data), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void networkErrorShowsItsMessageAndLeavesTheGridEmpty() throws Exception {
		// Stopping the shared server makes the list request fail; the finally block restarts it
		// even when an assertion fails.
		StubServer.stop();
		try {
			final ConvenienceToolActivity activity = Robolectric.buildActivity(ConvenienceToolActivity.class).setup().get();
			TestSupport.await(() -> ShadowToast.showedToast(activity.getString(R.string.msg_data)));
			assertEquals(null, activity.adapter);
			// On failure no adapter is built and the spinner stays visible.
			assertEquals(View.VISIBLE, activity.progress.getVisibility());
		} finally {
			StubServer.start();
		}
	}
}
