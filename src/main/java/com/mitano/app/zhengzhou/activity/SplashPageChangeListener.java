package com.mitano.app.zhengzhou.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Of its callbacks, only onPageSelected does any work.
 */
class SplashPageChangeListener implements ViewPager.OnPageChangeListener {
    final SplashActivity activity;

    SplashPageChangeListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // The start button is shown only on the third page.
    @Override
    public void onPageSelected(int position) {
        // The dots follow swipes here and taps in SplashClickListener.
        this.activity.updateDots(position);
        if(position == 2) {
            this.activity.startButton.setVisibility(View.VISIBLE);
        }
        else {
            this.activity.startButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
