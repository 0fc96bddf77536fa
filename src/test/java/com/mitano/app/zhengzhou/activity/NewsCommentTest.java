/*
 * Covers the comment list and the comment editor against the stub server. The list pages by
 * drawing its last row, refreshes back to one page, and reports empty and failed loads. A post is
 * refused until a session token exists, and after that it appears first in the list. tearDown
 * clears the static session token so a login in one test cannot carry into the next.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import stub.server.StubServer;

/** Comments: the comment list (CommentListActivity) and writing one (EditCommentActivity). */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	/**
	 * NewsSupport.login writes the static AppController.sessionToken, so it is reset after each
	 * test.
	 */
	@After
	public void tearDown() {
		AppController.sessionToken = "";
	}

	/**
	 * Opens the list with id, title and url extras, and waits until the adapter exists before
	 * returning.
	 */
	static CommentListActivity list(String newsId) throws Exception {
		final CommentListActivity comments = NewsSupport.open(CommentListActivity.class, "id", newsId, "title", "t", "url", "u").get();
		TestSupport.await(() -> comments.adapter != null);
		return comments;
	}

	/**
	 * Builds the row through the adapter and reads one of its text views, so it works for
	 * positions that are not laid out.
	 */
	private static String rowText(CommentListActivity comments, int position, int id) {
		View row = comments.adapter.getView(position, null, comments.commentList);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void commentsArePagedNewestFirstAndRefresh() throws Exception {
		final CommentListActivity comments = list("3");
		assertEquals(comments.getString(R.string.title_activity_comment_list), NewsSupport.text(comments, R.id.category_name));
		// The first page holds 30 comments, newest first, so row 0 is the highest-numbered
		// comment. The item has 35 in all, which leaves 5 for page two.
		assertEquals(30, comments.comments.size());
		assertEquals("第35条评论", rowText(comments, 0, R.id.userComment));
		assertEquals("12月02日 10:34", rowText(comments, 0, R.id.commentTime));

		// Drawing the last row asks for the next page, which is appended.
		comments.adapter.getView(29, null, comments.commentList);
		TestSupport.await(() -> comments.comments.size() == 35);
		assertEquals("第1条评论", rowText(comments, 34, R.id.userComment));
		// Drawing row 34, the last row, asks for a third page. That page is empty, so the toast is
		// shown and the count stays at 35.
		comments.adapter.getView(34, null, comments.commentList);
		TestSupport.await(() -> NewsSupport.toasted(R.string.this_page_has_no_comment));
		assertEquals(35, comments.comments.size());

		PtrClassicFrameLayout frame = (PtrClassicFrameLayout) comments.findViewById(R.id.rotate_header_list_view_frame);
		// Refresh reloads only the first page, so the 35 comments drop back to 30.
		new CommentListRefreshRunnable(new CommentListRefreshListener(comments, frame)).run();
		TestSupport.await(() -> comments.comments.size() == 30);
	}

	@Test
	public void noCommentsOrAnErrorShowTheirMessageAndStopTheSpinner() throws Exception {
		// Opens with an id that has no comments, and without title or url extras. The toast is
		// shown and the spinner is hidden.
		CommentListActivity none = NewsSupport.open(CommentListActivity.class, "id", "no-comments").get();
		TestSupport.await(() -> NewsSupport.toasted(R.string.this_page_has_no_comment));
		assertEquals(View.GONE, none.progress.getVisibility());
		try {
			StubServer.stop();
			CommentListActivity failed = NewsSupport.open(CommentListActivity.class, "id", "3").get();
			TestSupport.await(() -> NewsSupport.toasted(R.string.load_failed));
			assertEquals(View.GONE, failed.progress.getVisibility());
		} finally {
			StubServer.start();
		}
	}

	@Test
	public void writtenCommentIsPostedAndShownInTheList() throws Exception {
		final EditCommentActivity edit = NewsSupport.open(EditCommentActivity.class, "id", "5", "title", "郑州图书馆延长开放时间",
				"url", "http://news.example/html/5.html").get();
		assertEquals(edit.getString(R.string.title_activity_edit_comment), NewsSupport.text(edit, R.id.category_name));

		// Empty content is rejected before any request; the toast is asserted without waiting.
		edit.findViewById(R.id.publish).performClick();
		assertTrue(NewsSupport.toasted(R.string.edit_content_empty));

		// Not logged in: the server refuses and the screen stays.
		((EditText) edit.findViewById(R.id.edit_content)).setText("开放时间延长真好");
		edit.findViewById(R.id.publish).performClick();
		TestSupport.await(() -> NewsSupport.toasted(R.string.comment_failed));
		assertFalse(edit.isFinishing());

		// Logging in sets the token on the same screen. The next publish succeeds and finishes the
		// editor.
		NewsSupport.login();
		edit.findViewById(R.id.publish).performClick();
		TestSupport.await(() -> NewsSupport.toasted(R.string.comment_success));
		assertTrue(edit.isFinishing());

		// A newly opened list for item 5 shows the posted comment in row 0 because the list is
		// newest first.
		CommentListActivity comments = list("5");
		assertEquals("开放时间延长真好", rowText(comments, 0, R.id.userComment));
		assertEquals("中原网友", rowText(comments, 0, R.id.userName));
	}
}
