package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.ImageDecoder;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.bean.VoteBean;
import com.mitano.app.zhengzhou.upload.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import stub.server.StubServer;

/** Posting an entry with a photo (UserPostActivity) to a user event. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EventPostTest.FileImageDecoder.class)
public class EventPostTest {

	/** The device's media scanner, which the platform asks for a content Uri of the camera's output file; here it keeps the file Uri. */
	public static class MediaScanner extends ContentProvider {
		@Override
		public Bundle call(String method, String arg, Bundle in) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** Robolectric's image decoder lacks the SDK 35 form of nCreate(FileDescriptor) that ImageView.setImageURI reaches. */
	@Implements(ImageDecoder.class)
	public static class FileImageDecoder extends ShadowImageDecoder {
		@Implementation
		protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) throws IOException {
			return nCreate(fd, preferAnimation, src);
		}
	}

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
	}

	private static UserPostActivity openPost(String session) {
		PrefsUtils.putConfig(RuntimeEnvironment.getApplication(), "session", session);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPostActivity.class);
		intent.putExtra("ballotId", "6");
		return Robolectric.buildActivity(UserPostActivity.class, intent).setup().get();
	}

	/** Writes what the other app would have written to the output file and delivers its result. */
	private static void answer(Activity activity, ShadowActivity.IntentForResult request, Uri file, byte[] bytes, Intent data) throws Exception {
		if (file != null) {
			try (FileOutputStream out = new FileOutputStream(new File(file.getPath()))) {
				out.write(bytes);
			}
		}
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
	}

	@Test
	public void aPhotoFromTheCameraAndTheTextAreUploaded() throws Exception {
		final UserPostActivity activity = openPost("event-poster-" + System.nanoTime());
		assertEquals(activity.getString(R.string.publish), EventPageTest.text(activity.getWindow().getDecorView(), R.id.title));

		activity.findViewById(R.id.photoView).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.op_0).performClick();
		ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(8448, camera.requestCode);
		Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		byte[] bytes = StubServer.png();
		answer(activity, camera, photo, bytes, new Intent());

		ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(6709, crop.requestCode);
		answer(activity, crop, photo, bytes, new Intent());
		assertEquals(View.GONE, activity.findViewById(R.id.iconView).getVisibility());

		((EditText) activity.findViewById(R.id.content)).setText("我和郑州 2026");
		activity.findViewById(R.id.submitBtn).performClick();
		assertTrue(activity.loadingDialog.isShowing());
		TestSupport.await(activity::isFinishing);
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertFalse(activity.loadingDialog.isShowing());

		UserEventActivity event = EventUserEventTest.openUserEvent("6", "event-reader");
		VoteBean entry = event.voteList.get(event.voteList.size() - 1);
		assertEquals("我和郑州 2026", entry.getSubject());
		HttpURLConnection image = (HttpURLConnection) new URL(entry.getImgurl()).openConnection();
		assertEquals(bytes.length, image.getContentLength());
	}

	@Test
	public void emptyTextAndNoNetworkSendNothing() throws Exception {
		UserPostActivity activity = openPost("event-poster-" + System.nanoTime());

		activity.findViewById(R.id.submitBtn).performClick();
		assertEquals(activity.getString(R.string.please_pic_des), ShadowToast.getTextOfLatestToast());

		ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(network).setActiveNetworkInfo(null);
		((EditText) activity.findViewById(R.id.content)).setText("没有网络");
		activity.findViewById(R.id.submitBtn).performClick();
		assertFalse(activity.loadingDialog.isShowing());
		assertFalse(activity.isFinishing());
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void withoutLoginTheScreenStaysEmpty() throws Exception {
		UserPostActivity activity = openPost(null);

		activity.findViewById(R.id.submitBtn).performClick();
		assertEquals(0, ShadowToast.shownToastCount());
	}
}
