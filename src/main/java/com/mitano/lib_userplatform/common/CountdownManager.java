/*
 * Runs a single app-wide 60-second countdown on a Timer and shares its state through static
 * fields, so every screen sees the same remaining time. start begins it only when idle,
 * CountdownTask decrements it, and CountdownHandler broadcasts the events to listeners.
 */
package com.mitano.lib_userplatform.common;

import android.os.Handler;

import java.util.Timer;
import java.util.Vector;

public class CountdownManager {

	int totalSeconds = 60;
	Timer timer;

	private static volatile CountdownManager instance = null;

	static volatile int remainingSeconds = 0;
	/**
	 * Handler() binds to the looper of the thread that first loads this class, so that thread must
	 * have one.
	 */
	static Handler handler = new CountdownHandler();
	static Vector<CountdownCallback> listeners = new Vector<CountdownCallback>();

	private CountdownManager() {
	}

	public static CountdownManager getInstance() {
		if (instance == null) {
			synchronized (CountdownManager.class) {
				if (instance == null) {
					instance = new CountdownManager();
				}
			}
		}
		return instance;
	}

	public CountdownManager start(long delay, long period) {
		// Calls made while a countdown is running are ignored, so repeated starts never add a
		// second timer.
		if (remainingSeconds == 0) {
			remainingSeconds = totalSeconds;
			timer = new Timer();
			// With start(100, 1000), the 60th run, at about 59.1 s, brings the count to 0 and
			// isRunning turns false; the 61st run sends finish.
			timer.schedule(new CountdownTask(this), delay, period);
		}
		return this;

	}

	public CountdownManager addListener(CountdownCallback c) {
		if (!listeners.contains(c)) {
			listeners.add(c);
		}
		return this;
	}

	public CountdownManager removeListener(CountdownCallback c) {
		if (listeners.contains(c)) {
			listeners.remove(c);
		}
		return this;
	}

	public boolean isRunning() {
		return remainingSeconds > 0;
	}

	public int getRemainingSeconds() {
		return remainingSeconds;
	}
}
