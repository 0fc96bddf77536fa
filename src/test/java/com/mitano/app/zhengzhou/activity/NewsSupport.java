/*
 * Shared helpers for the news screen tests. They open an activity with string extras and run it to
 * resumed, look up toasts and started intents through Robolectric shadows, log in by creating a
 * stub-server session, draw list rows through the adapter, and empty one of the stub news server's
 * seed lists for the length of a block.
 */
package com.mitano.app.zhengzhou.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.app.zhengzhou.AppController;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import stub.server.UserApi;

/** Helpers for the News* tests: starting a screen with extras, toasts, started screens, a logged-in user. */
final class NewsSupport {

	private NewsSupport() {
	}

	/** Builds the activity with the given extras (name, value pairs) and runs it to resumed. */
	static <T extends Activity> ActivityController<T> open(Class<T> type, String... extras) {
		// Extras come in name, value pairs, so their count must be even; an odd count throws at
		// extras[i + 1]. setup() runs the activity through create, start and resume.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return Robolectric.buildActivity(type, intent).setup();
	}

	/**
	 * ShadowToast.showedToast matches any toast shown so far in the test, not only the latest one.
	 * That lets callers poll for it.
	 */
	static boolean toasted(int text) {
		return ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(text));
	}

	/** The next activity that the screen started, or null. */
	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Opens a session for a seeded account and hands it to the app, as a login does. */
	static String login() {
		AppController.sessionToken = UserApi.newSession("13900000002");
		return AppController.sessionToken;
	}

	/** Draws row position of the list's adapter, as the list does when the row scrolls into view. */
	static View row(ListView list, int position) {
		ListAdapter adapter = list.getAdapter();
		// Passes null as convertView, so a new row is always inflated.
		return adapter.getView(position, null, list);
	}

	/** Runs the body while the news server holds nothing under one of its seed lists (news, channels). */
	static void withEmptyServerList(String name, Callable<?> body) throws Exception {
		// Calls the static no-argument state() on the stub NewsApi by reflection and swaps the
		// named field. A Map field gets an empty HashMap and anything else gets an empty
		// ArrayList. finally puts the original back even if the body throws, so later tests see
		// the seeded data.
		Method state = Class.forName("stub.server.NewsApi").getDeclaredMethod("state");
		state.setAccessible(true);
		Object data = state.invoke(null);
		Field list = data.getClass().getDeclaredField(name);
		list.setAccessible(true);
		Object kept = list.get(data);
		list.set(data, kept instanceof Map ? new HashMap<>() : new ArrayList<>());
		try {
			body.call();
		} finally {
			list.set(data, kept);
		}
	}

	/**
	 * The view with this id must be a TextView or the cast fails.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
