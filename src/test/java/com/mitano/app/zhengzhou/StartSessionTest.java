/*
 * Checks how WelcomeActivity handles a session saved in preferences. A session the server accepts
 * is copied, together with the saved nickname and head icon URL, into AppController's static
 * fields. A rejected session clears all three saved preferences instead. setUp empties the static
 * fields first, since they can keep values from an earlier test in the same process.
 */
package com.mitano.app.zhengzhou;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.mitano.app.zhengzhou.upload.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Saved login at start: the stored session is validated with the account server (AES). */
@RunWith(RobolectricTestRunner.class)
public class StartSessionTest {

	private Context app;

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		app = RuntimeEnvironment.getApplication();
		AppController.sessionToken = "";
		AppController.nickname = "";
		AppController.headIconUrl = "";
		// Nickname and head icon are saved for both tests, so the outcome depends only on the
		// session value each test stores.
		PrefsUtils.putConfig(app, "nickname", "小郑");
		PrefsUtils.putConfig(app, "headiconurl", "http://images.example/head/9.png");
	}

	@Test
	public void validSessionFillsLogin() throws Exception {
		PrefsUtils.putConfig(app, "session", "sid20261215a1");

		// Building the activity starts the check, and its answer arrives asynchronously, which is
		// why the test waits.
		Robolectric.buildActivity(WelcomeActivity.class).setup();

		// Acceptance shows as the session token reaching AppController, after which nickname and
		// head icon must match the saved preferences.
		TestSupport.await(() -> "sid20261215a1".equals(AppController.sessionToken));
		assertEquals("小郑", AppController.nickname);
		assertEquals("http://images.example/head/9.png", AppController.headIconUrl);
	}

	@Test
	public void rejectedSessionClearsLogin() throws Exception {
		PrefsUtils.putConfig(app, "session", "sid-expired");

		Robolectric.buildActivity(WelcomeActivity.class).setup();

		// A rejection shows as the saved session becoming empty, and the nickname and head icon
		// must then be empty too.
		TestSupport.await(() -> "".equals(PrefsUtils.getConfig(app, "session")));
		assertEquals("", PrefsUtils.getConfig(app, "nickname"));
		assertEquals("", PrefsUtils.getConfig(app, "headiconurl"));
	}
}
