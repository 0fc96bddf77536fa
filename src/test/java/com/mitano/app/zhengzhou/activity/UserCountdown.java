/*
 * Resets CountdownManager's shared countdown through reflection: it cancels the singleton's Timer
 * if one is running, then sets the static seconds-left field to zero so a later send-code button
 * starts enabled.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.lib_userplatform.common.CountdownManager;

import java.lang.reflect.Field;
import java.util.Timer;

/** Test helper: stops the library's shared 60 s send-code countdown so the next test may send a code. */
final class UserCountdown {

	private UserCountdown() {
	}

	static void stop() throws Exception {
		CountdownManager manager = CountdownManager.getInstance();
		Field timer = CountdownManager.class.getDeclaredField("timer");
		timer.setAccessible(true);
		// The timer field is null when no code was sent during the test.
		if (timer.get(manager) != null) {
			((Timer) timer.get(manager)).cancel();
		}
		Field remaining = CountdownManager.class.getDeclaredField("remainingSeconds");
		remaining.setAccessible(true);
		// The null receiver works because the field is static.
		remaining.setInt(null, 0);
	}
}
