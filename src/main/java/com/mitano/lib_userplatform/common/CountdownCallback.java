/*
 * Countdown lifecycle hooks: one start, a tick per second carrying the seconds left, then finish.
 */
package com.mitano.lib_userplatform.common;

/**
 * 倒计时
 */
public interface CountdownCallback {
	void onFinish();

	void onTick(int i);

	void onStart();
}
