/*
 * Guide screen that pages through three images in a ViewPager, with a row of dots marking the
 * current page. initPages builds one ImageView per entry in guideImages and sets up the pager and
 * dots. It routes dot and start-button clicks to SplashClickListener, and page changes reach
 * SplashPageChangeListener. selectPage moves the pager and updateDots moves the marked dot, and
 * both ignore out-of-range positions.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.adapter.SplashAdapter;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends TokenActivity {

    private ViewPager viewPager;
    // 三个Viewpager切换图片
    private static final int[] guideImages = new int[]{R.drawable.guidepage_1, R.drawable.guidepage_2,
            R.drawable.guidepage_3};
    private List<View> pages;
    private ImageView[] dots;
    /**
     * Index of the dot currently shown as disabled; kept within 0 to guideImages.length - 1.
     */
    private int currentIndex;
    Button startButton;

    private View.OnClickListener clickListener = new SplashClickListener(this);

    private void initPages() {
        startButton = (Button) findViewById(R.id.bt_enter);
        pages = new ArrayList<View>();
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < guideImages.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setImageResource(guideImages[i]);
            pages.add(iv);
        }
        viewPager = (ViewPager) findViewById(R.id.vp_guide);
        SplashAdapter mPagerAdapter = new SplashAdapter(pages);
        viewPager.setAdapter(mPagerAdapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
        initDots();
        startButton.setOnClickListener(clickListener);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new SplashPageChangeListener(this);

    final void selectPage(int postion) {
        // Out-of-range positions are ignored; with three images only 0, 1 and 2 move the pager.
        if (postion >= 0 && postion < guideImages.length) {
            // Set the View of the Page
            viewPager.setCurrentItem(postion);
        }
    }

    /**
     * The ll_guide layout must already hold at least as many child views as guideImages has
     * entries, since each dot is taken with getChildAt and used at once.
     */
    private void initDots() {
        LinearLayout dotsL = (LinearLayout) findViewById(R.id.ll_guide);
        dots = new ImageView[guideImages.length];
        for (int i = 0; i < guideImages.length; i++) {
            dots[i] = (ImageView) dotsL.getChildAt(i);
            dots[i].setEnabled(true); // Defaul is Normal
            dots[i].setOnClickListener(clickListener); // Bind the ClickListener
            // The tag carries the page index so one shared click listener can tell which dot was
            // tapped.
            dots[i].setTag(i); // Set index to the dots's tag
        }
        currentIndex = 0;
        // A disabled dot marks the current page, so page 0 starts marked.
        dots[currentIndex].setEnabled(false);
    }

    /**
     * 设置当前的引导页
     */
    final void updateDots(int position) {
        // Returns early on an out-of-range position or when that dot is already marked. Example:
        // currentIndex 0 and position 2 disables dot 2, re-enables dot 0 and sets currentIndex to
        // 2.
        if (position < 0 || position > guideImages.length - 1 || currentIndex == position) {
            return;
        }
        dots[position].setEnabled(false);
        dots[currentIndex].setEnabled(true);
        currentIndex = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initPages();
    }

}
