/*
 * Drives UserEventActivity against the server that setUp starts and checks the intents recorded by
 * Robolectric's shadow activity. openUserEvent stores a session, builds the activity from an
 * EventPageTest intent and waits until loading has settled. The tests then click the results and
 * post buttons. The post helper runs the post screen end to end and hands its result code back to
 * the event. That result is what starts the per-post draw checked in the second test.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.upload.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A user-entry event (UserEventActivity, ballot type 3): its text and prizes, "view results" and "post". */
@RunWith(RobolectricTestRunner.class)
public class EventUserEventTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	/**
	 * voteList is awaited because it is set only once the event's entries have arrived. When the
	 * event has prizes, loading also runs a draw whose toast comes later. The toast count taken
	 * before building lets the wait pass only on that toast, so a later toast assertion cannot
	 * pick up the load's message.
	 */
	static UserEventActivity openUserEvent(String ballotId, String session) throws Exception {
		PrefsUtils.putConfig(RuntimeEnvironment.getApplication(), "session", session);
		final int toasts = ShadowToast.shownToastCount();
		final UserEventActivity activity = Robolectric.buildActivity(UserEventActivity.class,
				EventPageTest.eventIntent(UserEventActivity.class, ballotId, true)).setup().get();
		TestSupport.await(() -> activity.voteList != null);
		if (activity.prizeList != null) {
			// the draw that loading runs answers with a message
			TestSupport.await(() -> ShadowToast.shownToastCount() > toasts);
		}
		return activity;
	}

	@Test
	public void showsTheEventAndOpensTheEntriesAndThePostScreen() throws Exception {
		// The nanoTime suffix gives each run its own session value.
		UserEventActivity activity = openUserEvent("3", "event-user-" + System.nanoTime());
		View screen = activity.getWindow().getDecorView();

		assertEquals(activity.getString(R.string.vote), EventPageTest.text(screen, R.id.title));
		assertEquals("晒晒我的郑州", EventPageTest.text(screen, R.id.vote_title));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.prize_title).getVisibility());
		// The expected text ends in a newline, so each prize line is written with its own line
		// break, even when there is only one prize.
		assertEquals("参与奖 郑州城市明信片 20位\n", EventPageTest.text(screen, R.id.prize_text));

		activity.findViewById(R.id.btn_ok).performClick();
		Intent feed = shadowOf(activity).getNextStartedActivity();
		assertEquals(FeedActivity.class.getName(), feed.getComponent().getClassName());
		// The entries travel to FeedActivity as a Serializable list; ballot 3 has 12 of them.
		assertEquals(12, ((List<?>) feed.getSerializableExtra("voteList")).size());
		assertEquals("3", feed.getStringExtra("ballotId"));

		activity.findViewById(R.id.postBtn).performClick();
		ShadowActivity.IntentForResult post = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(UserPostActivity.class.getName(), post.intent.getComponent().getClassName());
		// The post screen is started for a result with request code 111, which is the code post()
		// hands back through receiveResult.
		assertEquals(111, post.requestCode);
		assertEquals("3", post.intent.getStringExtra("ballotId"));
	}

	@Test
	public void aPostOpensThePageOfItsOwnDrawOnly() throws Exception {
		UserEventActivity activity = openUserEvent("6", "event-drawer-" + System.nanoTime());

		post(activity, "郑州的早晨");
		// The draw runs asynchronously after the post result arrives, so the test waits until some
		// activity has been recorded as started.
		TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent prize = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), prize.getComponent().getClassName());
		assertEquals(activity.webUrl, prize.getStringExtra("url"));
		assertTrue(prize.getStringExtra("url").startsWith("http://app.example/LuckyDraw.php?drawId="));

		// a second post's draw brings no page: nothing opens
		post(activity, "郑州的傍晚");
		// The awaited message is the refusal of a second draw; once it shows, no page has been
		// started.
		TestSupport.await(() -> "您已经抽过奖了".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/** Posts an entry from the post screen that the event opens, and hands its result back. */
	private static void post(UserEventActivity activity, String text) throws Exception {
		activity.findViewById(R.id.postBtn).performClick();
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		// The same start is also queued among plain started activities. Taking it off here leaves
		// that queue empty, so the later peek waits only for the draw's page.
		assertEquals(request.intent, shadowOf(activity).getNextStartedActivity());
		final UserPostActivity post = Robolectric.buildActivity(UserPostActivity.class, request.intent).setup().get();
		((EditText) post.findViewById(R.id.content)).setText(text);
		post.findViewById(R.id.submitBtn).performClick();
		// Finishing means submit has completed its request and set a result code, so reading the
		// code earlier could give the default.
		TestSupport.await(post::isFinishing);
		// receiveResult calls the event's onActivityResult with the post screen's code and no data
		// intent.
		shadowOf(activity).receiveResult(request.intent, shadowOf(post).getResultCode(), null);
	}

	@Test
	public void noEntriesAndNoLoginShowTheirMessages() throws Exception {
		// Ballot 5 is opened with a null session. The results button then shows the
		// too-few-entries message, the post button shows the login message, and neither starts a
		// screen.
		UserEventActivity activity = openUserEvent("5", null);

		activity.findViewById(R.id.btn_ok).performClick();
		assertEquals(activity.getString(R.string.msg_vote_threshold), ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.postBtn).performClick();
		assertEquals(activity.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
