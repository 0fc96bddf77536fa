/*
 * Background thread started on first launch that waits eight seconds and then asks WelcomeActivity
 * to report the push registration id.
 */
package com.mitano.app.zhengzhou;

class SplashDelayThread extends Thread {
    final WelcomeActivity welcomeActivity;

    SplashDelayThread(WelcomeActivity activity) {
        welcomeActivity = activity;
    }

    @Override
    public void run() {
        try {
            // An interrupted sleep is only printed, and the report still runs.
            Thread.sleep(8000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        welcomeActivity .reportToken();
    }
}
