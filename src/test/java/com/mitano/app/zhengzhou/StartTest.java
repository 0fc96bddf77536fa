/*
 * Covers the timed parts of start-up: AppController's set-up of the request queue and push
 * handler, the welcome screen's 3 s delay, the guide on a first start, home on later starts, and
 * the report of the push registration id. Looper time is advanced with idleFor, while the token
 * report runs on a real thread and so needs real waiting.
 */
package com.mitano.app.zhengzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.mitano.app.zhengzhou.activity.MainActivity;
import com.mitano.app.zhengzhou.activity.SplashActivity;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.mitano.library.VolleyInit.VolleyManager;
import com.umeng.message.PushAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stub.server.StartApi;

/** Start: AppController, the 3 s welcome screen, the first-start guide and the push token report. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private Context app;

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void firstStartOpensGuideAndReportsPushToken() throws Exception {
		// These hold before any activity is built, so this set-up happens when the application is
		// created.
		assertNotNull(VolleyManager.getInstance().getRequestQueue());
		assertTrue(PushAgent.getInstance(app).getMessageHandler() instanceof MessageHandler);

		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// At 2.9 s nothing has started; 200 ms more crosses 3 s, so the delay is pinned between
		// those two bounds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(welcome).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(welcome.isFinishing());
		// A first start is recorded as the string 1 under firstStart in zhengzhou_mark, which
		// laterStartOpensHome sets beforehand to skip the guide.
		assertEquals("1", app.getSharedPreferences("zhengzhou_mark", Context.MODE_PRIVATE).getString("firstStart", null));

		// SplashDelayThread waits 8 s of real time, then saves the registration id with action 0
		final String id = PushAgent.getInstance(app).getRegistrationId();
		// Seven real seconds plus up to 10 s of await cover the thread's wait with room left for
		// the request.
		Thread.sleep(7000);
		TestSupport.await(() -> "success".equals(PrefsUtils.getConfig(app, "tagtoken")));
		// The id must be listed under action 0 on the server, not only the local flag set to
		// success.
		assertTrue(StartApi.tokens("0").contains(id));
	}

	@Test
	public void laterStartOpensHome() throws Exception {
		// commit rather than apply writes the flag synchronously, so it is stored before the
		// welcome screen reads it.
		app.getSharedPreferences("zhengzhou_mark", Context.MODE_PRIVATE).edit().putString("firstStart", "1").commit();
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void noRegistrationIdReportsFail() throws Exception {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// tagtoken is set to success first, so the assertion shows reportToken overwriting it
		// rather than leaving a default.
		PrefsUtils.putConfig(app, "tagtoken", "success");
		PushAgent.getInstance(app).setRegistrationId("");

		welcome.reportToken();

		// An empty registration id must end with tagtoken set to fail.
		assertEquals("fail", PrefsUtils.getConfig(app, "tagtoken"));
	}
}
