/*
 * Drives the handlers registered on the push agent directly with a built UMessage, with no server
 * involved. The tests check the toast for a custom message, the custom notification layout for
 * builder id 1, and the toast for a custom click action. Every test uses the same title, text and
 * custom content, and only builder_id varies.
 */
package com.mitano.app.zhengzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Push messages: the handlers AppController registers with the push agent. */
@RunWith(RobolectricTestRunner.class)
public class StartPushTest {

	private Context app;
	private PushAgent agent;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// PushAgent.getInstance gives the agent the application set up, so the handlers read from
		// it are the app's own.
		agent = PushAgent.getInstance(app);
	}

	private static UMessage message(int builderId) {
		UMessage msg = new UMessage();
		msg.title = "郑州快讯";
		msg.text = "今晚有雨";
		msg.custom = "自定义内容";
		// builder_id chooses the notification style: 1 expects the custom layout, and the other
		// tests pass 0.
		msg.builder_id = builderId;
		return msg;
	}

	@Test
	public void customMessageShowsItsText() {
		agent.getMessageHandler().dealWithCustomMessage(app, message(0));
		// Idled so that any toast posted to the main looper has been shown before the check.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("自定义内容", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void builderOneUsesCustomLayout() {
		Notification notification = agent.getMessageHandler().getNotification(app, message(1));

		assertEquals(R.layout.notification_view, notification.contentView.getLayoutId());
		// apply inflates the RemoteViews into real views so the filled-in texts and icons can be
		// read back.
		View view = notification.contentView.apply(app, null);
		assertEquals("郑州快讯", ((TextView) view.findViewById(R.id.notification_title)).getText().toString());
		assertEquals("今晚有雨", ((TextView) view.findViewById(R.id.notification_text)).getText().toString());
		// Both icons must have a drawable set, not merely be present in the layout.
		assertNotNull(((ImageView) view.findViewById(R.id.notification_small_icon)).getDrawable());
		assertNotNull(((ImageView) view.findViewById(R.id.notification_large_icon)).getDrawable());
	}

	@Test
	public void customActionClickShowsItsText() {
		agent.getNotificationClickHandler().dealWithCustomAction(app, message(0));

		assertEquals("自定义内容", ShadowToast.getTextOfLatestToast());
	}
}
