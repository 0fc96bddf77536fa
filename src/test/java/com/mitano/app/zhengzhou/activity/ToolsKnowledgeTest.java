/*
 * Drives the knowledge search screen: type a keyword into searchInput, tap search, wait for the
 * server's matches to fill the adapter, and open a match in the detail screen. The detail screen
 * shows the match's title and its HTML content. Further tests cover an empty keyword, a search
 * with no match, clearing the box, a keyword kept across visits, a stopped server, and a detail
 * screen opened without extras. search() returns right after the tap, so callers wait on the
 * adapter themselves.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** 认识郑州 (KnowledgeActivity): keyword search against getKeyWordQT, the result detail, clear and back. */
@RunWith(RobolectricTestRunner.class)
public class ToolsKnowledgeTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	private static KnowledgeActivity search(String keyword) throws Exception {
		final KnowledgeActivity activity = Robolectric.buildActivity(KnowledgeActivity.class).setup().get();
		activity.searchInput.setText(keyword);
		activity.findViewById(R.id.button_search).performClick();
		return activity;
	}

	@Test
	public void keywordListsMatchesAndAResultOpensItsDetail() throws Exception {
		final KnowledgeActivity activity = search("绿城");
		TestSupport.await(() -> activity.adapter != null);
		assertEquals(2, activity.adapter.getCount());
		assertEquals(View.GONE, activity.loadingView.getVisibility());
		View row = activity.adapter.getView(1, null, activity.resultList);
		assertEquals("郑州为什么叫绿城？", ((TextView) row.findViewById(2131624210)).getText().toString());

		activity.resultList.performItemClick(row, 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Only the target class is checked here; building the detail screen from the same intent
		// shows that the title and content were passed.
		assertEquals(KnowledgeDetailActivity.class.getName(), intent.getComponent().getClassName());

		KnowledgeDetailActivity detail = Robolectric.buildActivity(KnowledgeDetailActivity.class, intent).setup().get();
		assertEquals("郑州为什么叫绿城？", ((TextView) detail.findViewById(R.id.zhengzhou_detail_title)).getText().toString());
		// The content is loaded as markup with loadDataWithBaseURL, so the check looks for a word
		// inside that data.
		assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.zhengzhou_detail_content))
				.getLastLoadDataWithBaseURL().data.contains("法桐"));
		assertEquals(View.GONE, detail.findViewById(R.id.loading).getVisibility());
	}

	@Test
	public void emptyKeywordShowsItsMessageAndSendsNothing() throws Exception {
		KnowledgeActivity activity = search("");
		// An empty keyword stops at this toast; the loading view stays hidden, so no request was
		// started.
		assertEquals(activity.getString(R.string.please_input_keyword), ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
	}

	@Test
	public void noMatchEmptiesTheListAndShowsNoResult() throws Exception {
		final KnowledgeActivity activity = search("少林");
		// The first keyword gives one match. The second gives none, and the list must then be
		// emptied, not left holding the old row.
		TestSupport.await(() -> activity.adapter != null && activity.adapter.getCount() == 1);
		activity.searchInput.setText("上海");
		activity.findViewById(R.id.button_search).performClick();
		TestSupport.await(() -> activity.adapter.getCount() == 0);
		assertEquals(activity.getString(R.string.msg_empty_knowledge), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clearEmptiesTheBoxAndKeepsTheResults() throws Exception {
		final KnowledgeActivity activity = search("少林");
		TestSupport.await(() -> activity.adapter != null);
		// Clear empties only the input box; the list keeps its adapter and its single row.
		activity.findViewById(R.id.clear_button).performClick();
		assertEquals("", activity.searchInput.getText().toString());
		assertEquals(1, activity.resultList.getAdapter().getCount());
	}

	@Test
	public void backKeepsTheKeywordAndTheNextVisitSearchesIt() throws Exception {
		KnowledgeActivity first = Robolectric.buildActivity(KnowledgeActivity.class).setup().get();
		first.searchInput.setText("二七");
		// No search is tapped: the back button alone must store the typed keyword.
		first.findViewById(R.id.float_left_back).performClick();
		assertTrue(first.isFinishing());

		final KnowledgeActivity second = Robolectric.buildActivity(KnowledgeActivity.class).setup().get();
		// The new screen has an empty box, yet it searches on its own with the stored keyword, so
		// its first result matches that keyword.
		TestSupport.await(() -> second.adapter != null);
		assertEquals("二七纪念塔建于哪一年？", second.knowledge.getData().get(0).getqTitle());
	}

	@Test
	public void networkErrorHidesTheSpinnerAndShowsItsMessage() throws Exception {
		StubServer.stop();
		try {
			final KnowledgeActivity activity = search("郑州");
			TestSupport.await(() -> ShadowToast.showedToast(activity.getString(R.string.msg_data)));
			// On failure this screen hides its spinner, unlike the convenience grid, which leaves
			// its spinner visible.
			assertEquals(View.GONE, activity.loadingView.getVisibility());
			assertEquals(null, activity.adapter);
		} finally {
			StubServer.start();
		}
	}

	@Test
	public void detailWithoutTitleOrContentShowsNoData() throws Exception {
		// Built with no intent extras, so there is neither a title nor content; the screen shows
		// msg_empty and keeps the loading view visible.
		KnowledgeDetailActivity detail = Robolectric.buildActivity(KnowledgeDetailActivity.class).setup().get();
		assertEquals(detail.getString(R.string.msg_empty), ShadowToast.getTextOfLatestToast());
		assertFalse(detail.findViewById(R.id.loading).getVisibility() == View.GONE);
	}
}
