/*
 * Runs the forgot-password screen against the local server: send a code for a known phone, then
 * submit a new password with that code. The code is read on the server side with UserApi.smsCode,
 * since no SMS arrives. The countdown that sending a code starts is shared across screens and
 * tests. So tearDown pauses the activity and stops the countdown with UserCountdown. The second
 * test shows this sharing: a code sent from RegisterActivity leaves this screen's send button
 * disabled.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.server.UserApi;

/** Forgot password (send code, new password with the code, back). */
@RunWith(RobolectricTestRunner.class)
public class UserFindPasswordTest {

	private Context app;
	/**
	 * Kept so that tearDown can pause the same activity that setUp built.
	 */
	private ActivityController<FindPasswordActivity> controller;
	private FindPasswordActivity activity;

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		app = RuntimeEnvironment.getApplication();
		controller = Robolectric.buildActivity(FindPasswordActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void tearDown() throws Exception {
		// Pauses the screen, then stops the shared countdown, so the next test starts with an
		// enabled send button.
		controller.pause();
		UserCountdown.stop();
	}

	/**
	 * Empty strings clear a field, so one call sets all three inputs to a known state.
	 */
	private void fill(String phone, String password, String code) {
		((EditText) activity.findViewById(R.id.fp_account_edit)).setText(phone);
		((EditText) activity.findViewById(R.id.fp_password_edit)).setText(password);
		((EditText) activity.findViewById(R.id.fp_verify_code_edit)).setText(code);
	}

	@Test
	public void codeThenNewPasswordResetsIt() throws Exception {
		fill("13800000001", "", "");
		activity.findViewById(R.id.fp_verify_code_button).performClick();
		// Sending runs in the background, so the test waits until the server holds a code for the
		// phone.
		TestSupport.await(() -> UserApi.smsCode("13800000001") != null);

		fill("13800000001", "found#2026", UserApi.smsCode("13800000001"));
		activity.findViewById(R.id.fp_submit_button).performClick();

		TestSupport.await(() -> activity.isFinishing());
		// On success the screen finishes with RESULT_OK for its caller.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
		assertEquals("found#2026", UserApi.password("13800000001"));
	}

	@Test
	public void aCodeSentFromRegisterHoldsTheButtonHereToo() throws Exception {
		ActivityController<RegisterActivity> register = Robolectric.buildActivity(RegisterActivity.class).setup();
		((EditText) register.get().findViewById(R.id.register_phone)).setText("13700000077");
		register.get().findViewById(R.id.btn_reg_code).performClick();
		TestSupport.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
		// Paused before the second screen is built, so only the countdown state links the two
		// screens.
		register.pause();

		Button send = Robolectric.buildActivity(FindPasswordActivity.class).setup().get().findViewById(R.id.fp_verify_code_button);
		assertFalse(send.isEnabled());
		// The button text shows the seconds left followed by the retry suffix.
		assertTrue(send.getText().toString().endsWith("s后重新获取"));
	}

	@Test
	public void checksAndRefusalsShowTheirMessagesAndBackCloses() throws Exception {
		fill("", "found2026", "123456");
		activity.findViewById(R.id.fp_submit_button).performClick();
		assertEquals(app.getString(R.string.please_input_phone), ShadowToast.getTextOfLatestToast());
		// "short" fails the local password rule before any request is sent.
		fill("13800000001", "short", "123456");
		activity.findViewById(R.id.fp_submit_button).performClick();
		assertEquals(app.getString(R.string.error_password_not_match), ShadowToast.getTextOfLatestToast());

		// a phone without an account gets no code
		fill("13100000009", "", "");
		activity.findViewById(R.id.fp_verify_code_button).performClick();
		TestSupport.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(activity.isFinishing());

		// register_top_cancel is this screen's back control.
		activity.findViewById(R.id.register_top_cancel).performClick();
		assertTrue(activity.isFinishing());
	}
}
