/*
 * Walks SplashActivity's guide pager. Each dot in ll_guide is disabled while its page is current.
 * The enter button is visible only on the third page. Dot clicks and setCurrentItem both go
 * through the pager's page-change handling, which updates the dots and the button, and enter
 * starts MainActivity and finishes the guide.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.mitano.app.zhengzhou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Guide: three pages with dots, a tapped dot turns the page, the enter button on the last page. */
@RunWith(RobolectricTestRunner.class)
public class HomeGuideTest {

	@Test
	public void dotsTurnPagesAndEnterOpensHome() {
		SplashActivity guide = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Runs work posted during startup so the pager, dots and button are in their first state
		// before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_guide);
		LinearLayout dots = (LinearLayout) guide.findViewById(R.id.ll_guide);
		View enter = guide.findViewById(R.id.bt_enter);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(View.GONE, enter.getVisibility());
		assertFalse(dots.getChildAt(0).isEnabled());

		// Tapping the third dot moves the pager to page 2. The looper is idled so the page change
		// is handled.
		dots.getChildAt(2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, pager.getCurrentItem());
		assertFalse(dots.getChildAt(2).isEnabled());
		assertTrue(dots.getChildAt(0).isEnabled());
		assertEquals(View.VISIBLE, enter.getVisibility());

		// With smooth scroll off, the page changes at once, so the dots and button can be checked
		// without idling.
		pager.setCurrentItem(1, false);
		assertEquals(View.GONE, enter.getVisibility());
		assertFalse(dots.getChildAt(1).isEnabled());

		pager.setCurrentItem(2, false);
		enter.performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}
}
