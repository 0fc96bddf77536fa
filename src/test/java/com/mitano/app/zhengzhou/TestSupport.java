/*
 * Static helpers only, and the private constructor keeps the class from being instantiated.
 */
package com.mitano.app.zhengzhou;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import stub.server.StubServer;

/** Test helpers: the server stand-in started once per JVM, and waiting for Volley answers on the main looper. */
public final class TestSupport {

	private TestSupport() {
	}

	public static void startServer() throws Exception {
		// StubServer.start is called from every setUp and after a stop, so repeated calls must
		// leave one running server.
		StubServer.start();
	}

	/** Idles the main looper until the condition holds, for at most 10 s. */
	public static void await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Each round idles the looper so queued responses are delivered, then checks the
			// condition, then sleeps 20 ms so network threads can progress; the deadline is tested
			// only after the condition, so a condition met in the last round still passes.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met within 10 s");
			}
			Thread.sleep(20);
		}
	}
}
