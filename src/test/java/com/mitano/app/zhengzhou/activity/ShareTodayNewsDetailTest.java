/*
 * Opens the today's news detail screen for news id 1 and waits until its title is loaded. It then
 * checks all four share targets against the item's title, link and the common slogan.
 * ShareQQCallbackTest reuses open().
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sharing a today's news item (TodayNewsDetailActivity): its shown title, its link and the default text. */
@RunWith(RobolectricTestRunner.class)
public class ShareTodayNewsDetailTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		ShareSupport.reset();
	}

	static TodayNewsDetailActivity open() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TodayNewsDetailActivity.class);
		intent.putExtra("newsid", "1");
		final TodayNewsDetailActivity activity = Robolectric.buildActivity(TodayNewsDetailActivity.class, intent).setup().get();
		// Blocks until the title is non-empty, so the shares below act on the loaded item.
		TestSupport.await(() -> !TextUtils.isEmpty(activity.titleView.getText()));
		return activity;
	}

	@Test
	public void newsItemSharesToAllFourTargets() throws Exception {
		ShareSupport.assertAllChannels(open(), R.id.share, "郑州地铁新线开通试运营", "http://news.example/html/1.html",
				"《认识郑州》让您了解历史，现在，未来的郑州");
	}
}
