/*
 * Covers the change-password screen. The user centre blocks it without a login. ModifypwdActivity
 * checks the new password locally before sending it with the static session token. The tests find
 * two views by raw numeric id, so these constants must change if the generated ids change. Success
 * shows as the activity finishing and the server holding the new password, while a refused session
 * leaves the screen open with the server's text.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;

import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.UserApi;

/** Change password, reached from the user centre with a login. */
@RunWith(RobolectricTestRunner.class)
public class UserChangePasswordTest {

	/** The ids ModifypwdActivity looks up by number. */
	private static final int NEW_PASSWORD = 2131624128;
	private static final int SAVE = 2131624050;

	private Context app;

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		app = RuntimeEnvironment.getApplication();
		// Cleared so that a test starts without a login unless it sets one.
		AppController.sessionToken = "";
	}

	@Test
	public void needsALogin() {
		UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
		center.findViewById(R.id.btn_reset_password).performClick();

		assertEquals(app.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
		// The login check must stop the navigation, so no activity is started.
		assertNull(shadowOf(center).getNextStartedActivity());
	}

	@Test
	public void checksTheRuleThenChangesAndCloses() throws Exception {
		AppController.sessionToken = UserApi.newSession("13600000003");
		ModifypwdActivity activity = Robolectric.buildActivity(ModifypwdActivity.class).setup().get();
		EditText input = activity.findViewById(NEW_PASSWORD);

		// Empty input is refused with a toast before any request is sent.
		activity.findViewById(SAVE).performClick();
		assertEquals(app.getString(R.string.please_input_pwd), ShadowToast.getTextOfLatestToast());
		// A letters-only password fails the local rule and gets the password_hint toast.
		input.setText("lettersonly");
		activity.findViewById(SAVE).performClick();
		assertEquals(app.getString(R.string.password_hint), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// Letters and digits pass the local rule, so the request now goes to the server.
		input.setText("new2026pwd");
		activity.findViewById(SAVE).performClick();

		TestSupport.await(() -> activity.isFinishing());
		assertEquals("密码修改成功,请牢记新密码", ShadowToast.getTextOfLatestToast());
		assertEquals("new2026pwd", UserApi.password("13600000003"));
	}

	@Test
	public void anExpiredLoginShowsTheServerMessage() throws Exception {
		// A token the server does not know, answered with its login-expired message.
		AppController.sessionToken = "expired-session";
		ModifypwdActivity activity = Robolectric.buildActivity(ModifypwdActivity.class).setup().get();
		((EditText) activity.findViewById(NEW_PASSWORD)).setText("new2026pwd");
		activity.findViewById(SAVE).performClick();

		TestSupport.await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(activity.isFinishing());
	}
}
