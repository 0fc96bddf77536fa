/*
 * Tests today's news detail screen against the stub server. It checks the title, source, date,
 * comment count and HTML body; that the count opens the comment list; and that the item can be
 * shown again with the server stopped. Commenting requires login, rejects empty and overlong text,
 * and raises the count after a resume. When the session has ended, the server's message is shown
 * and the dialog stays open. The helper open waits until both the title and the comment count are
 * filled, and tearDown clears the static session token.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/** Today's news detail (TodayNewsDetailActivity): content, comment count, offline copy, comments. */
@RunWith(RobolectricTestRunner.class)
public class NewsTodayDetailTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	@After
	public void tearDown() {
		AppController.sessionToken = "";
	}

	static ActivityController<TodayNewsDetailActivity> open(String newsId) throws Exception {
		final ActivityController<TodayNewsDetailActivity> c = NewsSupport.open(TodayNewsDetailActivity.class, "newsid", newsId);
		// Both fields are filled by separate loads, so the helper waits for the pair before tests
		// read them.
		TestSupport.await(() -> c.get().commentView.getText().length() > 0 && c.get().titleView.getText().length() > 0);
		return c;
	}

	@Test
	public void detailWithCountIsKeptForOfflineReading() throws Exception {
		TodayNewsDetailActivity detail = open("2").get();
		assertEquals("二七商圈改造完成", detail.titleView.getText().toString());
		assertEquals("2026-11-28 10:15:00", detail.dateView.getText().toString());
		assertEquals("郑州日报", detail.sourceView.getText().toString());
		assertEquals("查看评论1条", detail.commentView.getText().toString());
		// The body goes through loadDataWithBaseURL. It contains the title and an image tag with
		// an absolute media URL.
		String page = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
		assertTrue(page.contains("二七商圈改造完成"));
		assertTrue(page.contains("src=\"http://media.example/newspic/2.png\""));

		// The count opens the comment list of this item.
		detail.commentView.performClick();
		Intent list = NewsSupport.next(detail);
		assertEquals(CommentListActivity.class.getName(), list.getComponent().getClassName());
		// The list also receives this item's page URL as the url extra.
		assertEquals("2", list.getStringExtra("id"));
		assertEquals("http://news.example/html/2.html", list.getStringExtra("url"));

		try {
			// Offline, the same id is shown from the stored copy. A hidden share button is the
			// sign that this copy is being shown, and its title and source match the online load.
			StubServer.stop();
			final TodayNewsDetailActivity offline = NewsSupport.open(TodayNewsDetailActivity.class, "newsid", "2").get();
			TestSupport.await(() -> offline.findViewById(R.id.share).getVisibility() == View.GONE);
			assertEquals("二七商圈改造完成", offline.titleView.getText().toString());
			assertEquals("郑州日报", offline.sourceView.getText().toString());
		} finally {
			StubServer.start();
		}
	}

	@Test
	public void commentNeedsLoginTextAndLengthThenIsStored() throws Exception {
		ActivityController<TodayNewsDetailActivity> c = open("4");
		final TodayNewsDetailActivity detail = c.get();
		String before = detail.commentView.getText().toString();

		// With no session the comment button opens the login screen instead of the dialog.
		detail.findViewById(R.id.comment).performClick();
		assertEquals(LoginActivity.class.getName(), NewsSupport.next(detail).getComponent().getClassName());

		NewsSupport.login();
		detail.findViewById(R.id.comment).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		EditText input = (EditText) dialog.findViewById(R.id.comment_edit);

		// An empty text gives comment_decode_empty. The next text is 31 characters and gives
		// comment_input_hint, so the limit is below 31.
		dialog.findViewById(R.id.comment_send).performClick();
		assertTrue(NewsSupport.toasted(R.string.comment_decode_empty));
		input.setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
		dialog.findViewById(R.id.comment_send).performClick();
		assertTrue(NewsSupport.toasted(R.string.comment_input_hint));

		input.setText("地铁很方便");
		dialog.findViewById(R.id.comment_send).performClick();
		TestSupport.await(() -> NewsSupport.toasted(R.string.submit_comment_succeed));
		// A successful post closes the dialog.
		assertFalse(dialog.isShowing());

		// The count is reloaded on resume. Stripping non-digits from "查看评论1条" gives 1, so the new
		// text must read "查看评论2条".
		c.pause().resume();
		TestSupport.await(() -> !detail.commentView.getText().toString().equals(before));
		int n = Integer.parseInt(before.replaceAll("\\D", ""));
		assertEquals("查看评论" + (n + 1) + "条", detail.commentView.getText().toString());
	}

	@Test
	public void postingWithAnEndedSessionShowsTheServersMessage() throws Exception {
		TodayNewsDetailActivity detail = open("4").get();
		// The stub server refuses a token it did not issue. Its own message is shown and the
		// dialog stays open.
		AppController.sessionToken = "ended-session";
		detail.findViewById(R.id.comment).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.comment_edit)).setText("好");
		dialog.findViewById(R.id.comment_send).performClick();
		TestSupport.await(() -> org.robolectric.shadows.ShadowToast.showedToast("请先登录"));
		assertTrue(dialog.isShowing());
	}
}
