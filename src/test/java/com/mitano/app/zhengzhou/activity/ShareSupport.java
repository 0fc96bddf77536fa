/*
 * Collects the steps every share test repeats. It clears the static SDK records, taps a screen's
 * share button and then one of four targets in the dialog, and compares what each SDK received
 * with an expected title, link and summary. QQ data is read from Tencent.lastShareParams, WeChat
 * data from the next activity intent started on the application, and Weibo data from
 * WeiboShareSDK.lastRequest. Each share must therefore be checked before the next one overwrites
 * or queues its data.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.mitano.app.zhengzhou.R;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.Tencent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers for the Share* tests: open a screen's share dialog, pick a target, read what reached each SDK. */
final class ShareSupport {

	/**
	 * The four targets are the dialog's image views in this order; tests pass these ids as the
	 * target argument of share.
	 */
	static final int QQ = R.id.share_image_1;
	static final int WEIBO = R.id.share_image_2;
	static final int WECHAT = R.id.share_image_3;
	static final int MOMENTS = R.id.share_image_4;

	private ShareSupport() {
	}

	/** Puts the SDK stand-ins back to their plain answers. */
	static void reset() {
		Tencent.shareResult = Tencent.COMPLETE;
		Tencent.lastShareParams = null;
		WeiboShareSDK.installed = true;
		WeiboShareSDK.lastRequest = null;
		AsyncWeiboRunner.lastParams = null;
		// Drops queued intents, so assertWeChat cannot pick up one started by an earlier test.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		// Forgets earlier toasts, so getTextOfLatestToast reflects only the current test.
		ShadowToast.reset();
	}

	/** Taps the screen's share button, then the target in the share dialog. */
	static void share(Activity activity, int shareButton, int target) {
		activity.findViewById(shareButton).performClick();
		// Takes the dialog opened by the tap above; if the screen showed none, the test fails here
		// instead of with a null pointer on the target lookup.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		dialog.findViewById(target).performClick();
		// Runs the main-looper work posted by the tap, so SDK callbacks and toasts have happened
		// before the caller asserts.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	static void assertQQ(String title, String url, String summary) {
		Bundle params = Tencent.lastShareParams;
		assertNotNull("nothing reached QQ", params);
		assertEquals(title, params.getString(QQShare.SHARE_TO_QQ_TITLE));
		assertEquals(url, params.getString(QQShare.SHARE_TO_QQ_TARGET_URL));
		assertEquals(summary, params.getString(QQShare.SHARE_TO_QQ_SUMMARY));
		// The app name sent to QQ must equal the running application's app_name string.
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name),
				params.getString(QQShare.SHARE_TO_QQ_APP_NAME));
	}

	/** The request the WeChat SDK handed to the WeChat app. */
	static void assertWeChat(String title, String url, String summary, int scene) {
		// getNextStartedActivity removes the intent it returns, so a second call for the same
		// share finds nothing and fails.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("nothing reached WeChat", intent);
		assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
		// Rebuilds the request from the intent extras, so the check covers what was handed to the
		// WeChat package.
		SendMessageToWX.Req req = new SendMessageToWX.Req(intent.getExtras());
		assertEquals(title, req.message.title);
		assertEquals(summary, req.message.description);
		assertEquals(url, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
		assertEquals(scene, req.scene);
	}

	static void assertWeibo(String title, String url, String summary) {
		assertNotNull("nothing reached Weibo", WeiboShareSDK.lastRequest);
		WebpageObject page = WeiboShareSDK.lastRequest.multiMessage.mediaObject;
		assertEquals(title, page.title);
		assertEquals(url, page.actionUrl);
		assertEquals(summary, page.description);
		// Weibo is the only target whose thumbnail bytes must be present.
		assertNotNull(page.thumbData);
	}

	/** Shares to all four targets and checks each. */
	static void assertAllChannels(Activity activity, int shareButton, String title, String url, String summary) {
		// The QQ success toast is checked right after the QQ share, before later shares can show a
		// newer toast; Weibo runs last.
		share(activity, shareButton, QQ);
		assertQQ(title, url, summary);
		assertEquals(activity.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
		share(activity, shareButton, WECHAT);
		assertWeChat(title, url, summary, SendMessageToWX.Req.WXSceneSession);
		share(activity, shareButton, MOMENTS);
		assertWeChat(title, url, summary, SendMessageToWX.Req.WXSceneTimeline);
		share(activity, shareButton, WEIBO);
		assertWeibo(title, url, summary);
	}
}
