/*
 * Opens the five-years detail screen for item 3001 and waits for its title. It then checks the
 * share dialog behind R.id.action_share for QQ and both WeChat scenes. It also checks the separate
 * float_right_share button, which authorises through SsoHandler and then posts a Weibo status.
 * SsoHandler.result is a static field that keeps its value after a test ends, so tearDown puts it
 * back to COMPLETE after the cancel case changes it. ShareQQCallbackTest reuses open().
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.text.TextUtils;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sharing a five-years item (FiveDeatilZhengzhouActivity): QQ and WeChat from the share dialog, Weibo by authorise-then-post. */
@RunWith(RobolectricTestRunner.class)
public class ShareFiveDetailTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		ShareSupport.reset();
	}

	@After
	public void tearDown() {
		// Without this, the CANCEL set by cancelledWeiboAuthorisationPostsNothing would carry over
		// into any Weibo test that runs later.
		SsoHandler.result = SsoHandler.COMPLETE;
	}

	static FiveDeatilZhengzhouActivity open() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FiveDeatilZhengzhouActivity.class);
		intent.putExtra("newsid", "3001");
		final FiveDeatilZhengzhouActivity activity = Robolectric.buildActivity(FiveDeatilZhengzhouActivity.class, intent).setup().get();
		// Blocks until the title arrives from the server, so the shares below act on the loaded
		// item and not on an empty screen.
		TestSupport.await(() -> !TextUtils.isEmpty(activity.titleView.getText()));
		return activity;
	}

	@Test
	public void itemSharesToQQAndWeChat() throws Exception {
		FiveDeatilZhengzhouActivity activity = open();
		String title = "五年来郑州的交通变化";
		String url = "http://news-app.example/xinwen/3001.html";

		ShareSupport.share(activity, R.id.action_share, ShareSupport.QQ);
		ShareSupport.assertQQ(title, url, ShareNewsDetailTest.SLOGAN);
		// The success toast comes from the QQ completion callback, which fires because reset left
		// Tencent.shareResult at COMPLETE.
		assertEquals(activity.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
		// Each WeChat check pops the next started intent, so every WeChat share is asserted before
		// the next one queues another intent.
		ShareSupport.share(activity, R.id.action_share, ShareSupport.WECHAT);
		ShareSupport.assertWeChat(title, url, ShareNewsDetailTest.SLOGAN, SendMessageToWX.Req.WXSceneSession);
		ShareSupport.share(activity, R.id.action_share, ShareSupport.MOMENTS);
		ShareSupport.assertWeChat(title, url, ShareNewsDetailTest.SLOGAN, SendMessageToWX.Req.WXSceneTimeline);
	}

	@Test
	public void weiboAuthorisesThenPostsTheItem() throws Exception {
		FiveDeatilZhengzhouActivity activity = open();

		// This button skips the share dialog: it authorises first, with the default COMPLETE
		// result, and then sends the status request.
		activity.findViewById(R.id.float_right_share).performClick();

		assertEquals("https://api.weibo.com/2/statuses/update.json", AsyncWeiboRunner.lastUrl);
		// The status is the slogan, one space, then the item link; the title is not part of it.
		assertEquals(ShareNewsDetailTest.SLOGAN + " http://news-app.example/xinwen/3001.html", AsyncWeiboRunner.lastParams.get("status"));
		// The access token gained during authorisation must travel with the post.
		assertFalse(TextUtils.isEmpty(AsyncWeiboRunner.lastParams.get("access_token")));
		assertEquals("微博写入成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelledWeiboAuthorisationPostsNothing() throws Exception {
		// With authorisation cancelled, no post is made, so lastParams stays null as reset left
		// it.
		SsoHandler.result = SsoHandler.CANCEL;
		FiveDeatilZhengzhouActivity activity = open();

		activity.findViewById(R.id.float_right_share).performClick();

		assertNull(AsyncWeiboRunner.lastParams);
	}
}
