/*
 * Keeps the main screen's three page indicators in step with the ViewPager. The selected page
 * index is saved to pageIndex, and exactly one of tabImage1 to tabImage3 gets the selected
 * drawable. The two scroll callbacks do nothing, so the indicators change only when a page becomes
 * selected.
 */
package com.mitano.app.zhengzhou.activity;

import android.support.v4.view.ViewPager;

import com.mitano.app.zhengzhou.R;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.pageIndex = position;

        if (activity.pageIndex == 0) {
            activity.tabImage1.setBackgroundResource(R.drawable.page_indicator_selected);
            activity.tabImage2.setBackgroundResource(R.drawable.page_indicator_unselected);
            activity.tabImage3.setBackgroundResource(R.drawable.page_indicator_unselected);
        } else if (activity.pageIndex == 1) {
            activity.tabImage1.setBackgroundResource(R.drawable.page_indicator_unselected);
            activity.tabImage2.setBackgroundResource(R.drawable.page_indicator_selected);
            activity.tabImage3.setBackgroundResource(R.drawable.page_indicator_unselected);
        } else {
            // This branch runs for every position other than 0 and 1, so position 2, or any higher
            // one, lights the third indicator.
            activity.tabImage1.setBackgroundResource(R.drawable.page_indicator_unselected);
            activity.tabImage2.setBackgroundResource(R.drawable.page_indicator_unselected);
            activity.tabImage3.setBackgroundResource(R.drawable.page_indicator_selected);
        }
    }
}
