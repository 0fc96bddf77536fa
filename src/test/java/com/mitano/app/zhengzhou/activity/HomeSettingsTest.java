/*
 * Tests SetingActivity against the server that setUp starts. The push switch reflects the stored
 * tagtoken and, when toggled, moves this device's registration id between the server's "1" and "0"
 * lists, storing "fail" or "success". Clear cache is confirmed through a dialog and then empties
 * both ACache and the read-news table. One test works directly on a small ACache directory, and
 * the last checks the about and back controls.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.widget.Switch;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.database.NewsStateHelper;
import com.mitano.app.zhengzhou.upload.ACache;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.umeng.message.PushAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stub.server.StartApi;

/** Settings: the push switch, clear cache, about and back. */
@RunWith(RobolectricTestRunner.class)
public class HomeSettingsTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	@Test
	public void pushSwitchShowsStoredStateAndSavesToken() throws Exception {
		PrefsUtils.putConfig(RuntimeEnvironment.getApplication(), "tagtoken", "success");
		SetingActivity settings = Robolectric.buildActivity(SetingActivity.class).setup().get();
		Switch push = (Switch) settings.findViewById(R.id.sw_push);
		assertTrue(push.isChecked());
		// The push registration id is what the server records, so the token lists are searched for
		// it.
		final String id = PushAgent.getInstance(settings).getRegistrationId();
		// The stored value is blanked so each wait below passes only once the toggle has written a
		// new value.
		PrefsUtils.putConfig(settings, "tagtoken", "");

		push.setChecked(false);
		TestSupport.await(() -> StartApi.tokens("1").contains(id) && "fail".equals(PrefsUtils.getConfig(settings, "tagtoken")));
		assertFalse(reopenedSwitch().isChecked());

		push.setChecked(true);
		TestSupport.await(() -> StartApi.tokens("0").contains(id) && "success".equals(PrefsUtils.getConfig(settings, "tagtoken")));
		// Turning push back on removes the id from the "1" list as well as adding it to "0".
		assertFalse(StartApi.tokens("1").contains(id));
		assertTrue(reopenedSwitch().isChecked());
	}

	/**
	 * A new activity reads the switch state from storage, which shows that the toggle was saved.
	 */
	private static Switch reopenedSwitch() {
		return (Switch) Robolectric.buildActivity(SetingActivity.class).setup().get().findViewById(R.id.sw_push);
	}

	@Test
	public void clearCacheAsksThenEmptiesCaches() {
		SetingActivity settings = Robolectric.buildActivity(SetingActivity.class).setup().get();
		ACache.getInstance(settings).putString("news", "cached");
		ContentValues read = new ContentValues();
		read.put("newsid", "42");
		new NewsStateHelper(settings).insertNews(read);

		settings.findViewById(R.id.tv_clean).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Confirming the dialog runs the clearing. The idle lets any posted work and the success
		// toast run before the checks.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertNull(ACache.getInstance(settings).getString("news"));
		Cursor cursor = new NewsStateHelper(settings).queryNews();
		assertEquals(0, cursor.getCount());
		cursor.close();
		assertEquals(settings.getString(R.string.clearSuccess), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void removedEntryAndOversizedValueLeaveTheCacheWorking() throws Exception {
		// The cache lives in its own "small" directory, so it shares no files with the app's main
		// cache.
		final ACache cache = ACache.get(new File(RuntimeEnvironment.getApplication().getCacheDir(), "small"), 10, 100);
		cache.putString("old", "12345");
		assertTrue(cache.remove("old"));
		assertNull(cache.getString("never"));
		// A value larger than the whole cache is still stored, without waiting on the removed or
		// never stored file.
		Thread put = new Thread(() -> cache.putString("big", "123456789012"));
		put.setDaemon(true);
		put.start();
		put.join(10000);
		assertFalse(put.isAlive());
		assertEquals("123456789012", cache.getString("big"));
	}

	@Test
	public void aboutOpensAndBackCloses() {
		SetingActivity settings = Robolectric.buildActivity(SetingActivity.class).setup().get();

		settings.findViewById(R.id.tv_exit).performClick();
		assertEquals(AboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

		settings.findViewById(R.id.back).performClick();
		assertTrue(settings.isFinishing());
	}
}
