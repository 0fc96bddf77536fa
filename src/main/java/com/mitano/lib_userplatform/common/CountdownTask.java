/*
 * Each timer run sends start when the count is still full. It then either sends a tick and
 * decrements, or, once the count is 0, sends finish and cancels the timer.
 */
package com.mitano.lib_userplatform.common;

import java.util.TimerTask;

// timer消息
class CountdownTask extends TimerTask {
	final CountdownManager manager;

	CountdownTask(CountdownManager countdownManager) {
		manager = countdownManager;
	}

	@Override
	public void run() {
		if (CountdownManager.remainingSeconds == manager.totalSeconds) {
			CountdownManager.handler.sendEmptyMessage(3);
		}
		if (CountdownManager.remainingSeconds == 0) {
			CountdownManager.handler.sendEmptyMessage(2);
			manager.timer.cancel();
		} else {
			CountdownManager.handler.sendEmptyMessage(1);
			--CountdownManager.remainingSeconds;
		}

	}

}
