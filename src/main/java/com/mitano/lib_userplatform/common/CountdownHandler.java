/*
 * Delivers countdown events from the timer thread to every registered listener on the handler's
 * looper thread. Message code 3 means start, 1 means tick and 2 means finish.
 */
package com.mitano.lib_userplatform.common;

import android.os.Handler;
import android.os.Message;

// 事件分发
final class CountdownHandler extends Handler {

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		int i;
		switch (msg.what) {
		case 1:
			for (i = 0; i < CountdownManager.listeners.size(); i++) {
				// Reads remainingSeconds when the message is handled, which can already be one
				// lower than when the task sent it.
				CountdownManager.listeners.get(i).onTick(
						CountdownManager.remainingSeconds);
			}
			break;
		case 2:
			for (i = 0; i < CountdownManager.listeners.size(); i++) {
				CountdownManager.listeners.get(i).onFinish();
			}
			break;
		case 3:
			for (i = 0; i < CountdownManager.listeners.size(); i++) {
				CountdownManager.listeners.get(i).onStart();
			}
			break;
		}

	}
}
