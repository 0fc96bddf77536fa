/*
 * Tests UserPostActivity, which posts an entry with a photo to ballot 6. The photo comes from the
 * camera or from the gallery, passes through Crop, and is then uploaded with the text. Afterwards
 * the entry is read back from the user event screen and the served image's size is compared with
 * the bytes uploaded. The config installs UserImageViewShadow, setUp registers UserMediaProvider
 * under the MediaStore authority, and each posting test uses a fresh session built from
 * System.nanoTime.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.bean.VoteBean;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.soundcloud.android.crop.Crop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import stub.server.StubServer;

/** Posting an entry with a photo (UserPostActivity) to a user event. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UserImageViewShadow.class)
public class EventPostTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		// Registered under MediaStore.AUTHORITY, so content URIs of that authority resolve to
		// UserMediaProvider during the test.
		Robolectric.setupContentProvider(UserMediaProvider.class, MediaStore.AUTHORITY);
	}

	private static UserPostActivity openPost(String session) {
		// The session is saved before the activity is built, since the screen decides at creation
		// whether it takes input; a null session gives the logged-out screen.
		PrefsUtils.putConfig(RuntimeEnvironment.getApplication(), "session", session);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPostActivity.class);
		intent.putExtra("ballotId", "6");
		return Robolectric.buildActivity(UserPostActivity.class, intent).setup().get();
	}

	/** Writes what the other app would have written to the output file and delivers its result. */
	private static void answer(Activity activity, ShadowActivity.IntentForResult request, Uri file, byte[] bytes, Intent data) throws Exception {
		// A null file skips the write, and only the result is delivered.
		if (file != null) {
			try (FileOutputStream out = new FileOutputStream(new File(file.getPath()))) {
				out.write(bytes);
			}
		}
		// Passing request.intent delivers the result to the request the activity actually made,
		// together with its request code.
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
	}

	@Test
	public void aPhotoFromTheCameraAndTheTextAreUploaded() throws Exception {
		final UserPostActivity activity = openPost("event-poster-" + System.nanoTime());
		assertEquals(activity.getString(R.string.publish), EventPageTest.text(activity.getWindow().getDecorView(), R.id.title));

		activity.findViewById(R.id.photoView).performClick();
		// In the choice dialog op_0 starts the camera, and op_1 starts the gallery.
		ShadowDialog.getLatestDialog().findViewById(R.id.op_0).performClick();
		ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(8448, camera.requestCode);
		// The camera writes to the file the activity names in EXTRA_OUTPUT, so answer writes the
		// PNG bytes there.
		Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		byte[] bytes = StubServer.png();
		answer(activity, camera, photo, bytes, new Intent());

		// A camera result leads straight to Crop, whose output goes to the same file.
		ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Crop.REQUEST_CROP, crop.requestCode);
		answer(activity, crop, photo, bytes, new Intent());
		// Once the cropped photo is in place, iconView is hidden.
		assertEquals(View.GONE, activity.findViewById(R.id.iconView).getVisibility());

		// The server must serve back exactly as many bytes as the PNG written, so the file reaches
		// the upload unchanged in size.
		assertEquals(bytes.length, submit(activity, "我和郑州 2026"));
	}

	@Test
	public void aPhotoFromTheGalleryIsCroppedAndUploaded() throws Exception {
		UserPostActivity activity = openPost("event-poster-" + System.nanoTime());
		// The picked file lives in the cache dir, and answer writes it before the result arrives,
		// as a gallery app would.
		File picked = new File(activity.getCacheDir(), "picked.png");
		byte[] bytes = StubServer.png();

		activity.findViewById(R.id.photoView).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.op_1).performClick();
		ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
		answer(activity, gallery, Uri.fromFile(picked), bytes, new Intent().setData(Uri.fromFile(picked)));

		ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Crop.REQUEST_CROP, crop.requestCode);
		// Crop takes the picked file as its input and, unlike the camera path, writes to a
		// separate output file named in the crop intent.
		assertEquals(Uri.fromFile(picked), crop.intent.getData());
		answer(activity, crop, (Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), bytes, new Intent());
		assertEquals(bytes.length, submit(activity, "老照片"));
	}

	@Test
	public void aTurnedPhotoThatCannotBeReadIsLeftAndFreesTheScreen() throws Exception {
		final UserPostActivity activity = openPost("event-poster-" + System.nanoTime());
		activity.findViewById(R.id.photoView).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.op_0).performClick();
		ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
		Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		answer(activity, camera, photo, StubServer.png(), new Intent());

		// A WebP file whose EXIF says "turn by 90 degrees" but that holds no image, which a device
		// does not decode.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		byte[] turned = {'R', 'I', 'F', 'F', 38, 0, 0, 0, 'W', 'E', 'B', 'P', 'E', 'X', 'I', 'F', 26, 0, 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
				0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
		// Delivers the crop result with bytes that, with invalid data disallowed, cannot be
		// decoded into a bitmap.
		answer(activity, shadowOf(activity).getNextStartedActivityForResult(), photo, turned, new Intent());
		// The loading dialog opens while the photo is processed and must close again once the
		// unreadable photo is given up.
		assertTrue(activity.loadingDialog.isShowing());
		TestSupport.await(() -> !activity.loadingDialog.isShowing());
		// The file must still hold exactly the delivered bytes, so the unreadable photo is left as
		// it was and not turned or rewritten.
		assertArrayEquals(turned, Files.readAllBytes(new File(photo.getPath()).toPath()));
	}

	/** Submits the text; returns the size of the photo the server then serves for the new entry. */
	private static int submit(final UserPostActivity activity, String text) throws Exception {
		((EditText) activity.findViewById(R.id.content)).setText(text);
		activity.findViewById(R.id.submitBtn).performClick();
		// Submitting shows the loading dialog until the upload answers.
		assertTrue(activity.loadingDialog.isShowing());
		// isFinishing becoming true marks the end of the upload.
		TestSupport.await(activity::isFinishing);
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		// RESULT_OK tells the screen that opened this one that an entry was posted.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertFalse(activity.loadingDialog.isShowing());

		UserEventActivity event = EventUserEventTest.openUserEvent("6", "event-reader");
		// The new entry is expected last in the event's list.
		VoteBean entry = event.voteList.get(event.voteList.size() - 1);
		assertEquals(text, entry.getSubject());
		// getContentLength gives the size of the served image, which the callers compare with the
		// bytes they wrote.
		return ((HttpURLConnection) new URL(entry.getImgurl()).openConnection()).getContentLength();
	}

	@Test
	public void emptyTextAndNoNetworkSendNothing() throws Exception {
		UserPostActivity activity = openPost("event-poster-" + System.nanoTime());

		activity.findViewById(R.id.submitBtn).performClick();
		// Empty text is refused with a toast before anything is sent.
		assertEquals(activity.getString(R.string.please_pic_des), ShadowToast.getTextOfLatestToast());

		ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the second tap must neither show the dialog nor finish the
		// screen, and it adds no toast, so the count stays at the one from the empty text.
		shadowOf(network).setActiveNetworkInfo(null);
		((EditText) activity.findViewById(R.id.content)).setText("没有网络");
		activity.findViewById(R.id.submitBtn).performClick();
		assertFalse(activity.loadingDialog.isShowing());
		assertFalse(activity.isFinishing());
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void withoutLoginTheScreenTakesNoInput() throws Exception {
		UserPostActivity activity = openPost(null);

		// With no session the submit button and the photo view get no click listeners at all.
		assertFalse(activity.findViewById(R.id.submitBtn).hasOnClickListeners());
		assertFalse(activity.findViewById(R.id.photoView).hasOnClickListeners());
	}
}
