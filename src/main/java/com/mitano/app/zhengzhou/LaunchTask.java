/*
 * Runnable that WelcomeActivity posts with a three-second delay; running it calls enterMain to
 * leave the welcome screen.
 */
package com.mitano.app.zhengzhou;

class LaunchTask implements Runnable {
    final WelcomeActivity welcomeActivity;

    LaunchTask(WelcomeActivity activity) {
        welcomeActivity = activity;
    }

    @Override
    public void run() {
        welcomeActivity.enterMain();
    }
}
