/*
 * Drives LoginActivity against the local server: form checks that stop before any request, a phone
 * and password login, and the QQ and Weibo logins. A successful login finishes with result code 10
 * and a "session" extra. It sets the static session and nickname in AppController and saves the
 * session to prefs only while remember is checked. setUp clears the session state and builds a
 * fresh screen. tearDown restores Tencent.loginResult, a static switch that the cancel test flips,
 * and server answers are polled with TestSupport.await.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.UserApi;

/** Login by phone and password, and QQ / Weibo login, against the account server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginTest {

	private Context app;
	private LoginActivity activity;

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		app = RuntimeEnvironment.getApplication();
		AppController.sessionToken = "";
		// Emptied in prefs as well, so that a session stored by an earlier test cannot make a
		// check pass.
		PrefsUtils.putConfig(app, "session", "");
		activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		// The field is static, so a cancel set in one test would otherwise carry into the next.
		Tencent.loginResult = Tencent.COMPLETE;
	}

	/**
	 * Local form checks answer at once with a toast; only input that passes reaches the server.
	 */
	private void login(String phone, String password) {
		((EditText) activity.findViewById(R.id.edit_phone_number)).setText(phone);
		((EditText) activity.findViewById(R.id.edit_password)).setText(password);
		activity.findViewById(R.id.button_login).performClick();
	}

	private void assertToast(int resId) {
		assertEquals(app.getString(resId), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void formChecksShowTheirMessages() {
		login("", "abc12345");
		assertToast(R.string.please_input_phone);
		// This number is rejected by the phone format check, which is a different message from the
		// empty-phone one.
		login("23800000001", "abc12345");
		assertToast(R.string.please_input_true_phone);
		login("13800000001", "");
		assertToast(R.string.please_input_pwd);
		// Three characters fail the password rule.
		login("13800000001", "abc");
		assertToast(R.string.register_password_hint);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void goodLoginStoresAndReturnsTheSession() throws Exception {
		login("13900000002", "zz2026pass");

		TestSupport.await(() -> activity.isFinishing());
		// 10 is the success result code that the user centre waits for.
		assertEquals(10, shadowOf(activity).getResultCode());
		String session = shadowOf(activity).getResultIntent().getStringExtra("session");
		assertTrue(UserApi.validSession(session));
		assertEquals(session, AppController.sessionToken);
		assertEquals("中原网友", AppController.nickname);
		assertEquals(session, PrefsUtils.getConfig(app, "session"));
		assertEquals("中原网友", PrefsUtils.getConfig(app, "nickname"));
	}

	@Test
	public void uncheckedRememberKeepsTheSessionOutOfPrefs() throws Exception {
		// An older stored session: with remember unchecked, the login must leave prefs empty
		// rather than keep or replace it.
		PrefsUtils.putConfig(app, "session", "older");
		((CheckBox) activity.findViewById(R.id.checkbox_remember_password)).setChecked(false);
		login("13900000002", "zz2026pass");

		TestSupport.await(() -> activity.isFinishing());
		assertTrue(UserApi.validSession(AppController.sessionToken));
		assertEquals("", PrefsUtils.getConfig(app, "session"));
	}

	@Test
	public void wrongPasswordShowsTheServerMessage() throws Exception {
		login("13900000002", "wrong-pass");

		TestSupport.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(activity.isFinishing());
		// A refused login leaves the static token empty.
		assertEquals("", AppController.sessionToken);
	}

	@Test
	public void qqLoginStoresTheSessionOnFirstAndLaterLogins() throws Exception {
		activity.findViewById(R.id.button_qq_login).performClick();
		TestSupport.await(() -> activity.isFinishing());
		String first = shadowOf(activity).getResultIntent().getStringExtra("session");
		assertTrue(UserApi.validSession(first));
		assertEquals(first, PrefsUtils.getConfig(app, "session"));

		// the same QQ account again: the server answers state "17", which logs in too
		LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
		again.findViewById(R.id.button_qq_login).performClick();
		TestSupport.await(() -> again.isFinishing());
		String second = shadowOf(again).getResultIntent().getStringExtra("session");
		assertTrue(UserApi.validSession(second));
		assertEquals(second, AppController.sessionToken);
		// The same QQ account maps to the same server account, so both sessions share a nickname.
		assertEquals(UserApi.nickname(first), UserApi.nickname(second));
	}

	@Test
	public void weiboLoginStoresTheSession() throws Exception {
		activity.findViewById(R.id.button_weibo_login).performClick();
		// the Weibo app hands its answer back under the SDK's SSO request code (the stand-in already
		// answered in authorize): the screen waits for the third-party login
		activity.onActivityResult(32973, Activity.RESULT_OK, new Intent().putExtra("access_token", "weibo-token"));
		// The Weibo result alone does not finish the screen; it finishes only after the server
		// login.
		assertFalse(activity.isFinishing());

		TestSupport.await(() -> activity.isFinishing());
		assertEquals(10, shadowOf(activity).getResultCode());
		String session = shadowOf(activity).getResultIntent().getStringExtra("session");
		assertTrue(UserApi.validSession(session));
		assertEquals(session, AppController.sessionToken);
		assertEquals(session, PrefsUtils.getConfig(app, "session"));
	}

	@Test
	public void cancelledQqLoginShowsItsMessage() {
		Tencent.loginResult = Tencent.CANCEL;
		activity.findViewById(R.id.button_qq_login).performClick();

		// A cancel is answered without any request, so the toast is checked without waiting.
		assertToast(R.string.authCancel);
		assertFalse(activity.isFinishing());
	}
}
