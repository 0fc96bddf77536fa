/*
 * Builds AboutActivity with no extras, checks that its title bar shows the about string, and
 * checks that the back image finishes it.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mitano.app.zhengzhou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About: the about page and its back button. */
@RunWith(RobolectricTestRunner.class)
public class HomeAboutTest {

	@Test
	public void showsAboutAndBackCloses() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals(about.getString(R.string.about),
				((TextView) about.findViewById(R.id.txtv_title_text)).getText().toString());

		about.findViewById(R.id.img_back_btn).performClick();
		// isFinishing turns true as soon as finish() is called, so no looper idle is needed here.
		assertTrue(about.isFinishing());
	}
}
