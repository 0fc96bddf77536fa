/*
 * Drives the two web screens in Robolectric. Each screen is built with a "url" extra, and the
 * shadow WebView reports back what it was told to load. The chat test also runs the WebView
 * client's callbacks: a finished page load, an in-page link that must load in place, and a failed
 * load that must raise a toast. The plain-page test checks that its back button finishes it and
 * that an empty "url" finishes it during setup.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The chat page (ChatZhentzhouActivity) and the plain web page (WebActivity), each loading its "url". */
@RunWith(RobolectricTestRunner.class)
public class ToolsWebPageTest {

	/**
	 * Nothing is fetched, because the shadow WebView only records the addresses it is asked to
	 * load.
	 */
	private static final String PAGE = "http://api.example/tools/page/1";

	@Test
	public void chatLoadsItsUrlAndBackCloses() {
		ChatZhentzhouActivity chat = Robolectric.buildActivity(ChatZhentzhouActivity.class,
				new Intent().putExtra("url", PAGE)).setup().get();
		assertEquals(chat.getString(R.string.title_activity_chat_zhengzhou),
				((TextView) chat.findViewById(R.id.txtv_title_text)).getText().toString());
		WebView view = chat.findViewById(R.id.webView);
		ShadowWebView web = shadowOf(view);
		assertEquals(PAGE, web.getLastLoadedUrl());
		assertTrue(view.getSettings().getJavaScriptEnabled());
		// Runs the page-started and page-finished callbacks, which must hide the screen's progress
		// indicator as checked below.
		web.performSuccessfulPageLoadClientCallbacks();
		// Handing the client a new link checks that the screen loads it in its own WebView.
		web.getWebViewClient().shouldOverrideUrlLoading(view, PAGE + "?next");
		// Drains the main looper so that any load the client posted has run before the last loaded
		// URL is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(PAGE + "?next", web.getLastLoadedUrl());
		assertEquals(View.GONE, chat.progress.getVisibility());
		// An error code and description are passed in, and the client must answer with the
		// data-error toast.
		web.getWebViewClient().onReceivedError(view, -2, "no page", PAGE);
		assertEquals(chat.getString(R.string.msg_data), ShadowToast.getTextOfLatestToast());

		chat.findViewById(R.id.img_back_btn).performClick();
		assertTrue(chat.isFinishing());
	}

	@Test
	public void webPageLoadsItsUrlAndAnEmptyUrlCloses() {
		WebActivity page = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", PAGE)).setup().get();
		assertEquals(PAGE, shadowOf((WebView) page.findViewById(R.id.web_webview)).getLastLoadedUrl());
		assertFalse(page.isFinishing());
		page.findViewById(R.id.back).performClick();
		assertTrue(page.isFinishing());

		// With an empty "url" the screen finishes during setup instead of showing a page.
		WebActivity empty = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("url", "")).setup().get();
		assertTrue(empty.isFinishing());
	}
}
