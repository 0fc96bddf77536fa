/*
 * Reuses each detail test's open() to reach the four detail screens, then drives their QQ listener
 * through the CANCEL and ERROR results and checks the toast each one shows. The share button id is
 * passed in because the five-years screen uses R.id.action_share instead of R.id.share.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.tencent.tauth.Tencent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The QQ share callbacks of each detail screen show the cancel and failure messages (success: the Share*DetailTest). */
@RunWith(RobolectricTestRunner.class)
public class ShareQQCallbackTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		ShareSupport.reset();
	}

	static void assertCancelAndFailure(Activity activity, int shareButton) {
		// Tencent.shareResult is static and decides which QQ callback the next share fires. It is
		// set before each tap and put back to COMPLETE at the end, which is also what reset gives
		// the next test.
		Tencent.shareResult = Tencent.CANCEL;
		ShareSupport.share(activity, shareButton, ShareSupport.QQ);
		assertEquals(activity.getString(R.string.share_cancel), ShadowToast.getTextOfLatestToast());
		Tencent.shareResult = Tencent.ERROR;
		ShareSupport.share(activity, shareButton, ShareSupport.QQ);
		assertEquals(activity.getString(R.string.share_fail), ShadowToast.getTextOfLatestToast());
		Tencent.shareResult = Tencent.COMPLETE;
	}

	@Test
	public void categoryPageShowsCancelAndFailure() {
		assertCancelAndFailure(ShareNewsDetailTest.open("1"), R.id.share);
	}

	@Test
	public void chinaNewsShowsCancelAndFailure() throws Exception {
		assertCancelAndFailure(ShareChinaNewsDetailTest.open(), R.id.share);
	}

	@Test
	public void todayNewsShowsCancelAndFailure() throws Exception {
		assertCancelAndFailure(ShareTodayNewsDetailTest.open(), R.id.share);
	}

	@Test
	public void fiveYearsItemShowsCancelAndFailure() throws Exception {
		assertCancelAndFailure(ShareFiveDetailTest.open(), R.id.action_share);
	}
}
