/*
 * Drives the register screen through Robolectric against the server started by TestSupport. Each
 * test fills the phone, password and code fields and clicks the send-code or register button. It
 * then reads the latest toast, the button state, the activity result and the server's records
 * through UserApi. Steps that wait on the server poll with TestSupport.await, while input checks
 * are asserted straight after the click because they must toast without any request.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.upload.PrefsUtils;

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

/** Register with an SMS code (send code, 60 s countdown, checks, server refusals). */
@RunWith(RobolectricTestRunner.class)
public class UserRegisterTest {

	private Context app;
	private ActivityController<RegisterActivity> controller;
	private RegisterActivity activity;

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		app = RuntimeEnvironment.getApplication();
		// Cleared so that a session left by another test cannot make the later comparison with
		// AppController.sessionToken pass on its own.
		AppController.sessionToken = "";
		controller = Robolectric.buildActivity(RegisterActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void tearDown() throws Exception {
		controller.pause();
		UserCountdown.stop();
	}

	/**
	 * Always sets all three fields, so an empty argument clears whatever a previous call typed;
	 * the check cases depend on this.
	 */
	private void fill(String phone, String password, String code) {
		((EditText) activity.findViewById(R.id.register_phone)).setText(phone);
		((EditText) activity.findViewById(R.id.register_password)).setText(password);
		((EditText) activity.findViewById(R.id.register_code)).setText(code);
	}

	/**
	 * Only the most recent toast is compared, so a click that shows no toast leaves the previous
	 * message in place and fails here, because the expected messages differ from step to step.
	 */
	private void assertToast(int resId) {
		assertEquals(app.getString(resId), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sendCodeCountsDownThenRegisterStoresTheSession() throws Exception {
		Button send = activity.findViewById(R.id.btn_reg_code);
		fill("13700000005", "", "");
		send.performClick();

		// The toast appears only once the server has answered the send request, so it is polled
		// for rather than asserted at once.
		TestSupport.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
		// Reads the code the server issued for this number, so the test can register with it
		// without an SMS.
		String code = UserApi.smsCode("13700000005");
		assertEquals(6, code.length());
		TestSupport.await(() -> send.getText().toString().endsWith("s后重新获取"));
		assertFalse(send.isEnabled());
		// Strips the suffix to get the remaining seconds, so a label of 58 followed by the suffix
		// gives 58; a value above 50 shows the countdown started from 60 and has only just begun.
		int shown = Integer.parseInt(send.getText().toString().replace("s后重新获取", ""));
		assertTrue(shown > 50 && shown <= 60);

		fill("13700000005", "reg2026pwd", code);
		activity.findViewById(R.id.btn_register).performClick();

		// The activity finishes only after the server accepts the registration, so waiting on
		// isFinishing covers the whole round trip.
		TestSupport.await(() -> activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// The same session must reach the caller's result intent, the app-wide token and the saved
		// preferences, and must be one the server recognises.
		String session = shadowOf(activity).getResultIntent().getStringExtra("session");
		assertTrue(UserApi.validSession(session));
		assertEquals(session, AppController.sessionToken);
		assertEquals(session, PrefsUtils.getConfig(app, "session"));
		assertEquals("reg2026pwd", UserApi.password("13700000005"));
	}

	@Test
	public void checksShowTheirMessages() {
		// Send-code checks come first: an empty phone, then a seven-digit one.
		fill("", "", "");
		activity.findViewById(R.id.btn_reg_code).performClick();
		assertEquals(app.getString(R.string.inputUsername), ShadowToast.getTextOfLatestToast());
		fill("1370000", "", "");
		activity.findViewById(R.id.btn_reg_code).performClick();
		assertEquals(app.getString(R.string.please_input_correct_phone_number), ShadowToast.getTextOfLatestToast());

		// Each case fills the fields before the one under test correctly and breaks only that
		// field, in this order: phone missing, phone too short, password missing, password of
		// letters only, and code missing.
		fill("", "reg2026pwd", "123456");
		activity.findViewById(R.id.btn_register).performClick();
		assertToast(R.string.please_input_phone);
		fill("1370000", "reg2026pwd", "123456");
		activity.findViewById(R.id.btn_register).performClick();
		assertToast(R.string.please_input_true_phone);
		fill("13700000006", "", "123456");
		activity.findViewById(R.id.btn_register).performClick();
		assertToast(R.string.please_input_pwd);
		fill("13700000006", "onlyletters", "123456");
		activity.findViewById(R.id.btn_register).performClick();
		assertToast(R.string.password_hint);
		fill("13700000006", "reg2026pwd", "");
		activity.findViewById(R.id.btn_register).performClick();
		assertEquals(app.getString(R.string.please_input_authcode), ShadowToast.getTextOfLatestToast());
		// The server holds no code for this number and the screen stays open, so none of the
		// refused clicks went through.
		assertNull(UserApi.smsCode("13700000006"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void serverRefusalsShowTheirMessages() throws Exception {
		// The test expects the server to refuse a code for this number as already registered.
		fill("13800000001", "", "");
		activity.findViewById(R.id.btn_reg_code).performClick();
		TestSupport.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

		// 000000 was never issued for this number, so the server is expected to answer with the
		// wrong-code message.
		fill("13700000007", "reg2026pwd", "000000");
		activity.findViewById(R.id.btn_register).performClick();
		TestSupport.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(activity.isFinishing());
		// No stored password shows that the refused registration created no account.
		assertNull(UserApi.password("13700000007"));
	}
}
