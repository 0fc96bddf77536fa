/*
 * Tests each screen's handling of a network failure. setUp stops StubServer and tearDown restarts
 * it so later classes are not affected. Each test builds one screen and waits for the message or
 * stored state that its error listener leaves.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Switch;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.WelcomeActivity;
import com.mitano.app.zhengzhou.upload.PrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Network errors (server stand-in stopped): each screen's error listener and its message. */
@RunWith(RobolectricTestRunner.class)
public class HomeOfflineTest {

	private Context app;

	@Before
	public void setUp() {
		StubServer.stop();
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() throws Exception {
		StubServer.start();
	}

	/**
	 * Checks every toast shown, not only the latest, because the home screen raises two error
	 * messages in an order the test does not fix.
	 */
	private boolean toasted(int text) {
		return ShadowToast.showedToast(app.getString(text));
	}

	@Test
	public void homeShowsWeatherAndEventErrors() throws Exception {
		Robolectric.buildActivity(MainActivity.class).setup();

		TestSupport.await(() -> toasted(R.string.get_weather_fail) && toasted(R.string.not_network));
	}

	@Test
	public void pushSwitchErrorStoresFailAndShowsMessage() throws Exception {
		// Storing success makes the switch start on, so unchecking it sends a request, which fails
		// here.
		PrefsUtils.putConfig(app, "tagtoken", "success");
		SetingActivity settings = Robolectric.buildActivity(SetingActivity.class).setup().get();

		((Switch) settings.findViewById(R.id.sw_push)).setChecked(false);

		TestSupport.await(() -> toasted(R.string.msg_data));
		// A failed request stores "fail" as well as showing the message.
		assertEquals("fail", PrefsUtils.getConfig(app, "tagtoken"));
	}

	@Test
	public void messageListShowsNetworkError() throws Exception {
		Robolectric.buildActivity(MessageActivity.class).setup();

		TestSupport.await(() -> toasted(R.string.not_network));
	}

	@Test
	public void savedLoginIsClearedWhenValidationFails() throws Exception {
		// The saved session is checked when WelcomeActivity starts. When that check fails, both
		// the session and the nickname are cleared.
		PrefsUtils.putConfig(app, "session", "sid20261215a1");

		Robolectric.buildActivity(WelcomeActivity.class).setup();

		TestSupport.await(() -> "".equals(PrefsUtils.getConfig(app, "session")));
		assertTrue(PrefsUtils.getConfig(app, "nickname").isEmpty());
	}
}
