/*
 * Opens the China news detail screen with a news id, category id and code, then waits for the
 * title to load from the test server. Then it checks that QQ, WeChat chat, WeChat Moments and
 * Weibo each receive the item's title, link and slogan. ShareQQCallbackTest reuses the static
 * open(), so its extras and its wait must stay in step with the screen.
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

/** Sharing a China news item (ChinaNewsDetailActivity): its shown title, its link and the slogan. */
@RunWith(RobolectricTestRunner.class)
public class ShareChinaNewsDetailTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		// Clears the static SDK records left by an earlier test, so the assertions read only what
		// this test sent.
		ShareSupport.reset();
	}

	static ChinaNewsDetailActivity open() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChinaNewsDetailActivity.class);
		intent.putExtra("newsid", "1");
		intent.putExtra("categoryId", "1");
		intent.putExtra("code", "news");
		final ChinaNewsDetailActivity activity = Robolectric.buildActivity(ChinaNewsDetailActivity.class, intent).setup().get();
		TestSupport.await(() -> !TextUtils.isEmpty(activity.titleView.getText()));
		return activity;
	}

	@Test
	public void newsItemSharesToAllFourTargets() throws Exception {
		ShareSupport.assertAllChannels(open(), R.id.share, "两会郑州声音", "http://news.example/navigate/1.html",
				"《认识郑州》让您了解历史，现在，未来的郑州");
	}
}
