/*
 * Calls the account library's ChangeNickNameRequest directly against the server started by
 * TestSupport. The first test uses a valid session and checks that the server stores the new
 * nickname. The second uses an empty nickname and checks that the request is refused before
 * anything is sent.
 */
package com.mitano.lib_userplatform.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.lib_userplatform.bean.ChangeNickNameResponseCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import stub.server.UserApi;

/** Change nickname through the library's public ChangeNickNameRequest. */
@RunWith(RobolectricTestRunner.class)
public class UserChangeNickNameTest {

	private Activity activity;

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void changesTheNicknameOnTheServer() throws Exception {
		String session = UserApi.newSession("13500000004");
		// Set from the response listener and polled by TestSupport.await; the cast gives the
		// method reference its Response.Listener type.
		AtomicReference<ChangeNickNameResponseCode> answer = new AtomicReference<>();

		new ChangeNickNameRequest().send(activity, "zhengzhou", "金水河畔", session,
				(Response.Listener<ChangeNickNameResponseCode>) answer::set, error -> fail(String.valueOf(error)));

		TestSupport.await(() -> answer.get() != null);
		assertEquals("0", answer.get().getState());
		assertEquals("金水河畔", UserApi.nickname(session));
	}

	@Test
	public void anEmptyNicknameIsRefusedBeforeSending() {
		try {
			new ChangeNickNameRequest().send(activity, "zhengzhou", "", UserApi.newSession("13500000004"), null, null);
			// fail throws AssertionError, which is an Error rather than an Exception, so the catch
			// below cannot swallow it when send returns normally.
			fail("an empty nickname must be refused");
		} catch (Exception expected) {
			// the library checks nickName and session before it sends
		}
	}
}
