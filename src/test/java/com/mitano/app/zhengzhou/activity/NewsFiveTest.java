/*
 * Exercises the five-years list and its detail against the stub server. The list pages until the
 * server returns an empty page. Opening an item marks it read, and the mark still shows in a list
 * opened afterwards. The detail shows the article and its comment count, sends guests to login,
 * posts a comment through a dialog, and opens the comment list where that comment comes first.
 * tearDown clears the static session token set by login.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.database.DataSetObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The five-years list (FiveZhengzhouActivity) and detail (FiveDeatilZhengzhouActivity). */
@RunWith(RobolectricTestRunner.class)
public class NewsFiveTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	@After
	public void tearDown() {
		AppController.sessionToken = "";
	}

	/**
	 * Draws the row through the ListView's own adapter, so it works for positions not on screen.
	 */
	private static TextView title(FiveZhengzhouActivity list, int position) {
		return (TextView) NewsSupport.row(list.listView, position).findViewById(R.id.newsTitle);
	}

	@Test
	public void listPagesToItsEndAndOpensAnItemMarkedRead() throws Exception {
		final FiveZhengzhouActivity list = NewsSupport.open(FiveZhengzhouActivity.class, "listtitle", "我说郑州这五年").get();
		assertEquals("我说郑州这五年", NewsSupport.text(list, R.id.float_center_title));
		TestSupport.await(() -> list.adapter.getCount() == 10);
		assertEquals("五年来郑州的交通变化", title(list, 0).getText().toString());

		// The counter is held in an array so the anonymous observer can change it. Each finished
		// page load notifies once, and that includes the empty page.
		final int[] answers = {0};
		list.adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				answers[0]++;
			}
		});
		// The last row asks for page 2 (two items), then page 3, which is empty and ends the list.
		title(list, 9);
		TestSupport.await(() -> answers[0] == 1);
		assertEquals(12, list.adapter.getCount());
		title(list, 11);
		TestSupport.await(() -> answers[0] == 2);
		title(list, 11);
		assertEquals(3, list.page);
		assertEquals(12, list.adapter.getCount());

		// Clicking position 1 opens the second item, id "3002". Rebuilding its row now gives the
		// gray read colour, while row 0 does not.
		list.listView.performItemClick(NewsSupport.row(list.listView, 1), 1, 1);
		Intent open = NewsSupport.next(list);
		assertEquals(FiveDeatilZhengzhouActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("3002", open.getStringExtra("newsid"));
		int gray = list.getResources().getColor(R.color.gray);
		assertEquals(gray, title(list, 1).getCurrentTextColor());
		assertNotEquals(gray, title(list, 0).getCurrentTextColor());

		// A list opened later shows the same item as read.
		final FiveZhengzhouActivity again = NewsSupport.open(FiveZhengzhouActivity.class, "listtitle", "我说郑州这五年").get();
		TestSupport.await(() -> again.adapter.getCount() == 10 && title(again, 1).getCurrentTextColor() == gray);
	}

	@Test
	public void detailShowsContentCountsCommentsAndOpensTheList() throws Exception {
		// Builds the detail directly with only a newsid extra.
		Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FiveDeatilZhengzhouActivity.class);
		intent.putExtra("newsid", "3001");
		final FiveDeatilZhengzhouActivity detail = Robolectric.buildActivity(FiveDeatilZhengzhouActivity.class, intent).setup().get();
		TestSupport.await(() -> detail.titleView.getText().length() > 0 && detail.commentView.getText().length() > 0);
		assertEquals("五年来郑州的交通变化", detail.titleView.getText().toString());
		assertEquals("郑州这五年", detail.sourceView.getText().toString());
		assertEquals("我说郑州这五年", NewsSupport.text(detail, R.id.float_center_title));
		String before = detail.commentView.getText().toString();
		assertTrue(before.startsWith("查看评论"));

		// With no session the comment button starts the login screen instead of opening the
		// dialog.
		detail.findViewById(R.id.comment).performClick();
		assertEquals(LoginActivity.class.getName(), NewsSupport.next(detail).getComponent().getClassName());

		NewsSupport.login();
		detail.findViewById(R.id.comment).performClick();
		// After login the button opens a dialog. Sending it empty gives the null-comment toast at
		// once; sending text posts it.
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.comment_send).performClick();
		assertTrue(NewsSupport.toasted(R.string.news_detail_comment_null));
		((EditText) dialog.findViewById(R.id.comment_edit)).setText("这五年变化真大");
		dialog.findViewById(R.id.comment_send).performClick();
		TestSupport.await(() -> NewsSupport.toasted(R.string.comment_success));

		// The count view opens the comment list for this id. A list built from that intent has the
		// new comment first.
		detail.commentView.performClick();
		Intent list = NewsSupport.next(detail);
		assertEquals(CommentListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("3001", list.getStringExtra("id"));
		final CommentListActivity comments = Robolectric.buildActivity(CommentListActivity.class, list).setup().get();
		TestSupport.await(() -> comments.adapter != null);
		assertEquals("这五年变化真大", comments.comments.get(0).getContent());
	}
}
