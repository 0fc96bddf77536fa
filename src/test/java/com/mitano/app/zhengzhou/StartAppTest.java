/*
 * Robolectric walk-through of the start sequence that asserts only that the home screen is reached
 * and otherwise prints what it finds. The main looper is idled to let the welcome timer fire, and
 * the started intent is followed through the guide when it appears. TestSupport.await then waits
 * for the home screen's data before texts are read through findViewById with the numeric ids as
 * they stand.
 */
package com.mitano.app.zhengzhou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitano.app.zhengzhou.activity.MainActivity;
import com.mitano.app.zhengzhou.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app from AppController and WelcomeActivity through the 3 s welcome screen (and, on a
 * first start, the guide's enter button) to the home screen, against the server stand-in, and prints what
 * the home screen shows. Run with: mvn -o -q test -Dtest=StartAppTest
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

	@Test
	public void startToHomeScreen() throws Exception {
		// Started first so that any request made while the activities set up finds the server
		// running.
		TestSupport.startServer();
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		System.out.println("Welcome screen shown (AppController started); waiting 3 s");
		// Idling the main looper for 3 s of looper time fires the welcome screen's delayed start
		// without any real wait.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(welcome).getNextStartedActivity();

		// Which screen follows depends on whether a first start has been recorded, so both paths
		// are accepted here.
		if (SplashActivity.class.getName().equals(next.getComponent().getClassName())) {
			System.out.println("First start: guide shown");
			SplashActivity guide = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
			((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2, false);
			// Page index 2 is made current first, because the enter button is tapped on the
			// guide's last page.
			System.out.println("Guide's last page: tapping \"" + ((TextView) guide.findViewById(R.id.bt_enter)).getText() + "\"");
			guide.findViewById(R.id.bt_enter).performClick();
			next = shadowOf(guide).getNextStartedActivity();
		}
		// Both paths must end at MainActivity; any other next screen fails the test.
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		final MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Printing waits until the one view is visible and the other holds text, so the screen
		// shows loaded data rather than empty views.
		TestSupport.await(() -> home.findViewById(2131624078).getVisibility() == View.VISIBLE
				&& text(home, 2131624123).length() > 0);

		System.out.println("Home screen:");
		System.out.println("  date:        " + text(home, 2131624077));
		System.out.println("  temperature: " + text(home, 2131624078));
		System.out.println("  search:      " + text(home, 2131624070));
		System.out.println("  events:      " + text(home, 2131624114) + " | " + text(home, 2131624117) + " | "
				+ text(home, 2131624120) + " | " + text(home, 2131624123));
		ViewPager pager = (ViewPager) home.findViewById(2131624071);
		// Each page is made current and the looper idled, so that page's views exist before they
		// are searched.
		for (int page = 0; page < pager.getAdapter().getCount(); page++) {
			pager.setCurrentItem(page, false);
			shadowOf(Looper.getMainLooper()).idle();
			List<String> tiles = new ArrayList<String>();
			// The id for each page only locates a view whose parent is then searched; the array
			// has three entries, so the loop relies on the adapter having at most three pages.
			tiles(home.findViewById(new int[] {2131624081, 2131624107, 2131624124}[page]).getParent(), tiles);
			System.out.println("  page " + (page + 1) + " tiles: " + String.join(" | ", tiles));
		}
	}

	/**
	 * Casts without checking, so the id must belong to a TextView on the current screen.
	 */
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The texts of the clickable text views (the tiles) of a page. */
	private static void tiles(Object view, List<String> into) {
		// A clickable TextView is collected and not descended into, a non-clickable one is
		// skipped, and a ViewGroup is walked in child index order.
		if (view instanceof TextView && ((View) view).hasOnClickListeners()) {
			into.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				tiles(((ViewGroup) view).getChildAt(i), into);
			}
		}
	}
}
