/*
 * Opens the H5 category screen with a categoryid extra. It checks that categories 1, 2 and 3 each
 * share their own title and page link, and that an unknown id sends nothing to any SDK. The tests
 * read the title and link right after setup without waiting on the server. SLOGAN is the summary
 * every target must receive; ShareFiveDetailTest also uses it, and ShareQQCallbackTest reuses
 * open().
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sharing an H5 category page (NewsDetailActivity): each category shares its own title and link. */
@RunWith(RobolectricTestRunner.class)
public class ShareNewsDetailTest {

	/**
	 * The same text appears as literal copies in the China and today news tests, so a change to
	 * the app's share text must be made in all three places.
	 */
	static final String SLOGAN = "《认识郑州》让您了解历史，现在，未来的郑州";

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		ShareSupport.reset();
	}

	static NewsDetailActivity open(String categoryId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class);
		intent.putExtra("categoryid", categoryId);
		intent.putExtra("categoryname", "认识郑州");
		return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
	}

	@Test
	public void historyPageSharesToAllFourTargets() {
		NewsDetailActivity activity = open("1");

		ShareSupport.assertAllChannels(activity, R.id.share, "历史郑州", "http://portal.example/h5/history/index.html", SLOGAN);
	}

	@Test
	public void futureAndNowPagesShareTheirOwnTitleAndLink() {
		// Each open() builds a new activity. Tencent.lastShareParams holds only the latest QQ
		// share, so each assertion follows its own share.
		ShareSupport.share(open("2"), R.id.share, ShareSupport.QQ);
		ShareSupport.assertQQ("将来郑州", "http://portal.example/h5/future/index.html", SLOGAN);

		ShareSupport.share(open("3"), R.id.share, ShareSupport.WECHAT);
		ShareSupport.assertWeChat("现在郑州", "http://portal.example/h5/now/index.html", SLOGAN, SendMessageToWX.Req.WXSceneSession);
	}

	@Test
	public void unknownCategorySharesNothing() {
		// An id outside 1 to 3: neither the QQ tap nor the Weibo tap may fill its static record,
		// and no activity may be started.
		NewsDetailActivity activity = open("9");

		ShareSupport.share(activity, R.id.share, ShareSupport.QQ);
		ShareSupport.share(activity, R.id.share, ShareSupport.WEIBO);

		assertNull(com.tencent.tauth.Tencent.lastShareParams);
		assertNull(WeiboShareSDK.lastRequest);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void weiboMissingShowsItsMessageAndSendsNothing() {
		// Set before open, so the screen treats Weibo as not installed from the start; reset turns
		// it back to true for the next test.
		WeiboShareSDK.installed = false;
		NewsDetailActivity activity = open("1");

		ShareSupport.share(activity, R.id.share, ShareSupport.WEIBO);

		assertNull(WeiboShareSDK.lastRequest);
		assertEquals("您的微博版本过低或没有安装", ShadowToast.getTextOfLatestToast());
	}
}
