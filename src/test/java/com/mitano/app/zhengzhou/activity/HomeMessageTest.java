/*
 * Tests MessageActivity against the server that setUp starts. Before building the screen, one read
 * record is written through NewsStateHelper. The test waits for the adapter, the read-record DAO
 * and two group rows, then opens the first message. The title's text colour and the last row of
 * the read table both show it was marked read. The second message is left unread.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.database.NewsStateHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Message list: messages from getInfoList; an opened message is marked read and greys out. */
@RunWith(RobolectricTestRunner.class)
public class HomeMessageTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	@Test
	public void openedMessageIsMarkedRead() throws Exception {
		// a read title that holds an unread one leaves that one unread
		ContentValues older = new ContentValues();
		older.put("newsid", "欢迎使用郑州客户端2.0");
		new NewsStateHelper(RuntimeEnvironment.getApplication()).insertNews(older);
		final MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
		// The list is looked up by its numeric resource id.
		final ExpandableListView list = (ExpandableListView) messages.findViewById(2131624105);
		assertEquals(messages.getString(R.string.message), ((TextView) messages.findViewById(R.id.category_name)).getText().toString());
		// All three are awaited because the adapter and the DAO are set up asynchronously, and the
		// rows exist only once the list has been laid out.
		TestSupport.await(() -> messages.messageAdapter != null && messages.readRecordDao != null && list.getChildCount() == 2);
		assertEquals("系统维护通知", messages.messageAdapter.getGroup(0));
		assertEquals("本周六凌晨2点至4点系统维护。", messages.messageAdapter.getChild(0, 0));

		// The first click expands group 0. The second click on the same row follows, and the read
		// colour is awaited after it.
		list.performItemClick(list.getChildAt(0), 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(list.isGroupExpanded(0));
		list.performItemClick(list.getChildAt(0), 0, 0);

		// black_2 is the colour a read title is given, so the unread second title must differ from
		// it.
		final int read = messages.getResources().getColor(R.color.black_2);
		TestSupport.await(() -> title(list, 0).getCurrentTextColor() == read);
		assertTrue(title(list, 1).getCurrentTextColor() != read);
		// The opened title is the last row, after the record inserted before the screen was built.
		Cursor cursor = messages.readRecordDao.queryNews();
		assertTrue(cursor.moveToLast());
		assertEquals("系统维护通知", cursor.getString(cursor.getColumnIndex("newsid")));
		cursor.close();
	}

	private static TextView title(ExpandableListView list, int row) {
		return (TextView) list.getChildAt(row).findViewById(R.id.item_title_tv);
	}

	@Test
	public void backCloses() {
		MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
		messages.findViewById(R.id.back).performClick();
		assertTrue(messages.isFinishing());
	}
}
