/*
 * Tests MainActivity against the server that setUp starts, building and idling it before each
 * test. The helpers read a view's text, move the pager, click a view and return the intent it
 * started, and read which drawable a dot was created from. The tests cover the date and the day or
 * night temperature, the three event slots chosen by ballot type, the page dots, and the intent
 * extras each tile sends.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.bean.EventBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Home screen: date, weather, the three pages with their dots, the event slots and the tiles. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private MainActivity home;

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	/**
	 * The pager is looked up by its numeric resource id, and idling lets the page-change handling
	 * update the dots.
	 */
	private void showPage(int page) {
		((ViewPager) home.findViewById(2131624071)).setCurrentItem(page, false);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Intent tap(int id) {
		home.findViewById(id).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	/**
	 * Returns the resource id the dot's background was created from, which is compared with the
	 * selected and unselected indicator drawables.
	 */
	private int dot(int id) {
		return shadowOf(home.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void eveningShowsTheNightTemperature() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		// A zone where it is now between 21:00 and 22:00.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (45 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)) % 24));
		try {
			// The activity is rebuilt because the one from setUp was created under the old zone.
			home = Robolectric.buildActivity(MainActivity.class).setup().get();
			TestSupport.await(() -> home.findViewById(2131624078).getVisibility() == View.VISIBLE);
			assertEquals("温度:3℃", text(2131624078));
		} finally {
			// The default zone is process-wide, so it is restored even if the assertion fails.
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void homeShowsDateWeatherEventsAndFollowsSwipes() throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("M月d日 EEEE", Locale.CHINA);
		// The date is expected in GMT+8 with Chinese month and weekday names, whatever the test
		// machine's zone.
		format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		assertEquals(format.format(new Date()), text(2131624077));

		TestSupport.await(() -> home.findViewById(2131624078).getVisibility() == View.VISIBLE
				&& text(2131624123).length() > 0);
		// getHours uses the default zone: after 19:00 the night temperature 3 is expected,
		// otherwise the day temperature 12.
		assertEquals("温度:" + (new Date().getHours() > 19 ? "3" : "12") + "℃", text(2131624078));
		assertEquals("http://city-portal.example/upload/ballot/top1.png",
				((NetworkImageView) home.findViewById(2131624113)).getImageURL());
		assertEquals("投票", text(2131624114));
		assertEquals("宣传", text(2131624117));
		assertEquals("征集", text(2131624120));
		assertEquals("投票", text(2131624123));

		showPage(1);
		assertEquals(R.drawable.page_indicator_unselected, dot(2131624074));
		assertEquals(R.drawable.page_indicator_selected, dot(2131624075));
		showPage(2);
		assertEquals(R.drawable.page_indicator_selected, dot(2131624076));
		assertEquals(R.drawable.page_indicator_unselected, dot(2131624075));
	}

	@Test
	public void eventSlotOpensEventByBallotType() throws Exception {
		// The last slot's text appears only after the events have loaded, so all three slots are
		// filled before they are tapped.
		TestSupport.await(() -> home.eventList != null && text(2131624123).length() > 0);

		Intent vote = tap(R.id.first_event_ll);
		assertEquals(EventActivity.class.getName(), vote.getComponent().getClassName());
		assertEquals("1", ((EventBean) vote.getSerializableExtra("event")).getBallotId());
		assertTrue(vote.getBooleanExtra("isVote", false));

		Intent show = tap(R.id.second_event_ll);
		assertEquals(EventActivity.class.getName(), show.getComponent().getClassName());
		// Defaulting to true makes a missing extra fail, so the second slot must send false.
		assertFalse(show.getBooleanExtra("isVote", true));

		Intent user = tap(R.id.third_event_ll);
		assertEquals(UserEventActivity.class.getName(), user.getComponent().getClassName());
		assertEquals("3", ((EventBean) user.getSerializableExtra("event")).getBallotId());
	}

	/**
	 * A null name skips the category name check, which the tiles opening ChinaNewsActivity with
	 * strKey are not held to.
	 */
	private void assertOpens(int id, Class<? extends Activity> screen, String key, String value, String name) {
		Intent intent = tap(id);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertEquals(value, intent.getStringExtra(key));
		if (name != null) {
			assertEquals(name, intent.getStringExtra("categoryname"));
		}
	}

	@Test
	public void tilesOpenTheirScreens() {
		assertEquals(KnowledgeActivity.class.getName(), tap(2131624070).getComponent().getClassName());
		assertOpens(2131624081, TodayNewsActivity.class, "categoryid", "4", home.getString(R.string.today_zhengzhou));
		assertOpens(2131624083, ChinaNewsActivity.class, "strKey", "22", null);
		assertOpens(2131624086, NewsDetailActivity.class, "categoryid", "1", home.getString(R.string.history_zhengzhou));
		assertOpens(2131624090, NewsDetailActivity.class, "categoryid", "2", home.getString(R.string.future_zhengzhou));
		assertOpens(2131624088, NewsDetailActivity.class, "categoryid", "3", home.getString(R.string.now_zhengzhou));
		// Tiles on the later pages are reached only after the pager has moved there.
		showPage(1);
		assertOpens(2131624107, ChinaNewsActivity.class, "strKey", "6", null);
		assertOpens(2131624108, MyNewsListActivity.class, "categoryid", "5", home.getString(R.string.vote_activity));
		assertOpens(2131624110, MediaPlayerActivity.class, "categoryid", "7", "历年获奖节目回顾");
		showPage(2);
		assertOpens(2131624124, UserCenterActivity.class, "categoryid", "6", home.getString(R.string.user_center));
		assertOpens(2131624125, ConvenienceToolActivity.class, "categoryid", "7", home.getString(R.string.convenienceTool));
		assertOpens(2131624126, ChatZhentzhouActivity.class, "categoryid", "8", home.getString(R.string.chatzhengzhou));
	}
}
