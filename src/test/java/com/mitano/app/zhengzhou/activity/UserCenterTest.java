/*
 * Checks the user centre against the local server. With a session it fetches the profile and shows
 * the nickname; with none, its buttons send the user to login. Each test first sets or clears the
 * static session state in AppController and prefs, because the activity reads it when created. The
 * profile load runs in the background, so tests poll the name view with TestSupport.await before
 * relying on it. Logout is checked on both sides: the server no longer accepts the session, and
 * the local token and stored session are emptied.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.dialog.PhotoChooserDialog;
import com.mitano.app.zhengzhou.upload.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.UserApi;

/** The user centre (profile from getUserInfo, its buttons) and logout. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

	private Context app;

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		app = RuntimeEnvironment.getApplication();
		// The AppController fields are static and survive from one test to the next, so they are
		// reset here.
		AppController.sessionToken = "";
		AppController.nickname = "";
	}

	private UserCenterActivity open() {
		// Builds the launch intent with a category id and name, as the screen is normally opened.
		Intent intent = new Intent(app, UserCenterActivity.class)
				.putExtra("categoryid", "6").putExtra("categoryname", app.getString(R.string.user_center));
		return Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
	}

	private static String text(UserCenterActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void withASessionShowsTheProfileAndReachesItsScreens() throws Exception {
		AppController.sessionToken = UserApi.newSession("13900000002");
		UserCenterActivity activity = open();

		// The nickname comes from the server's profile answer, and the activity also stores it in
		// prefs.
		TestSupport.await(() -> "中原网友".equals(text(activity, R.id.name)));
		assertEquals("中原网友", PrefsUtils.getConfig(app, "nickname"));
		// With a session the account row shows the account label, unlike the unknown-account label
		// checked after logout.
		assertEquals(app.getString(R.string.account), text(activity, R.id.account));

		ShadowActivity shadow = shadowOf(activity);
		// Each click starts one activity, and getNextStartedActivity takes them in order, so the
		// checks must follow the clicks.
		activity.findViewById(R.id.share).performClick();
		assertEquals(SetingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.account).performClick();
		assertEquals(MessageActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.btn_reset_password).performClick();
		assertEquals(ModifypwdActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.avatar).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// With a session the avatar opens the photo chooser instead of a login toast.
		assertTrue(dialog instanceof PhotoChooserDialog && dialog.isShowing());
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutASessionItsButtonsLeadToLogin() throws Exception {
		UserCenterActivity activity = open();
		ShadowActivity shadow = shadowOf(activity);

		activity.findViewById(R.id.avatar).performClick();
		assertEquals(app.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
		// Without a session btn_ok starts login for a result, here under request code 100.
		activity.findViewById(R.id.btn_ok).performClick();
		ShadowActivity.IntentForResult login = shadow.getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(100, login.requestCode);

		// the login screen answers 10 with the session: the profile is loaded
		AppController.sessionToken = UserApi.newSession("13900000002");
		// LoginActivity reports success with result code 10 and a session extra, which should
		// trigger the profile load.
		shadow.receiveResult(login.intent, 10, new Intent().putExtra("session", AppController.sessionToken));
		TestSupport.await(() -> "中原网友".equals(text(activity, R.id.name)));
	}

	@Test
	public void logoutEndsTheSessionAndShowsLoggedOutLabels() throws Exception {
		String session = UserApi.newSession("13900000002");
		AppController.sessionToken = session;
		// Also stored in prefs so that logout can be seen clearing it.
		PrefsUtils.putConfig(app, "session", session);
		UserCenterActivity activity = open();
		TestSupport.await(() -> "中原网友".equals(text(activity, R.id.name)));

		// With a session btn_ok acts as the logout button.
		activity.findViewById(R.id.btn_ok).performClick();

		TestSupport.await(() -> app.getString(R.string.user_logout).equals(text(activity, R.id.name)));
		// The server must have ended the session, not only the client forgetting it.
		assertFalse(UserApi.validSession(session));
		assertEquals("", AppController.sessionToken);
		assertEquals("", PrefsUtils.getConfig(app, "session"));
		assertEquals(app.getString(R.string.account_unknown), text(activity, R.id.account));
	}
}
