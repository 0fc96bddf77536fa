/*
 * Tests the avatar change in the user centre from start to finish. Tapping the avatar opens a
 * chooser dialog, and the chosen option starts the camera or gallery for a result. The test then
 * writes a JPEG where the activity asked for it and feeds the result back. After that the activity
 * starts the crop screen and, once crop returns, uploads. setUp starts the local server, registers
 * a content provider under the media store authority and fixes a request code on AppController.
 * cameraThenCrop is shared by three tests and returns the exact bytes the server must end up with,
 * and background results are polled with TestSupport.await.
 */
package com.mitano.app.zhengzhou.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.provider.MediaStore;

import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.TestSupport;
import com.mitano.app.zhengzhou.upload.ImageRotateTask;
import com.soundcloud.android.crop.Crop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import stub.server.UserApi;

/** Change avatar (chooser, camera or gallery, crop, multipart upload, reload) and UploadPhotoActivity's chooser. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UserImageViewShadow.class)
public class UserAvatarTest {

	/**
	 * The application context, reused for strings, the cache dir and the connectivity service.
	 */
	private Context app;

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		app = RuntimeEnvironment.getApplication();
		// A fixed value for the static pick-image request code, which the activities read from
		// AppController.
		AppController.pickImageRequestCode = 8449;
		// Registered so that calls against the media store authority reach UserMediaProvider
		// inside the test process.
		Robolectric.setupContentProvider(UserMediaProvider.class, MediaStore.AUTHORITY);
	}

	/** What the camera or the crop screen writes: a small JPEG. */
	private static byte[] writeJpeg(File file, int color) throws Exception {
		// A 16x16 bitmap of one colour, so the camera shot and the crop output differ in bytes
		// when given different colours.
		Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		// The output path the activity chose may point into a directory that does not exist yet.
		file.getParentFile().mkdirs();
		try (FileOutputStream f = new FileOutputStream(file)) {
			f.write(out.toByteArray());
		}
		return out.toByteArray();
	}

	/**
	 * Clicks the option with the given view id in the dialog shown last, which is the chooser
	 * opened by the preceding click.
	 */
	private static void choose(int option) {
		ShadowDialog.getLatestDialog().findViewById(option).performClick();
	}

	/** Takes a photo from the user centre's chooser and crops it; returns the cropped file's bytes. */
	private static byte[] cameraThenCrop(UserCenterActivity activity, boolean rotated) throws Exception {
		ShadowActivity shadow = shadowOf(activity);
		activity.findViewById(R.id.avatar).performClick();
		// op_0 is the camera option; op_1, used below, is the gallery.
		choose(R.id.op_0);

		ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		// The activity chooses the output file, so the test writes the photo there, since no
		// camera app runs.
		Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		writeJpeg(new File(photo.getPath()), 0xFF3366CC);
		// A null data intent is passed, so the activity must rely on the output Uri it set itself.
		shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);

		ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
		assertEquals(Crop.REQUEST_CROP, crop.requestCode);
		// Crop reads from and writes to the same file, so the next write replaces the camera
		// photo.
		assertEquals(photo, crop.intent.getData());
		assertEquals(photo, crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		byte[] cropped = writeJpeg(new File(photo.getPath()), 0xFFCC3333);
		// Tagging the cropped JPEG as rotated 90 degrees sends the activity through its rotate
		// step first. The expected bytes are read again because saving the tag rewrites the file.
		if (rotated) {
			ExifInterface exif = new ExifInterface(photo.getPath());
			exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
			exif.saveAttributes();
			cropped = Files.readAllBytes(new File(photo.getPath()).toPath());
		}
		// The crop result carries the output Uri in the extra the activity reads, and this starts
		// the upload.
		shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, photo));
		return cropped;
	}

	@Test
	public void cameraThenCropUploadsTheAvatarAndReloads() throws Exception {
		String session = UserApi.newSession("13500000004");
		AppController.sessionToken = session;
		UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class).setup().get();

		byte[] cropped = cameraThenCrop(activity, false);

		// This toast is the server's profile-updated message, so seeing it means the upload
		// request completed.
		TestSupport.await(() -> "资料修改成功".equals(ShadowToast.getTextOfLatestToast()));
		// The server must hold exactly the cropped bytes, not the camera photo.
		assertArrayEquals(cropped, UserApi.avatar(session));
		// After the upload the profile is reloaded, and the new avatar URL is published into
		// AppController.
		TestSupport.await(() -> AppController.headIconUrl.contains("/userapi/avatar/"));
		assertEquals(AppController.headIconUrl, activity.avatarView.getImageURL());
	}

	@Test
	public void aRotatedPhotoIsTurnedUnderAProgressDialog() throws Exception {
		AppController.sessionToken = UserApi.newSession("13500000004");
		UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class).setup().get();

		cameraThenCrop(activity, true);

		// Checked before any waiting, because rotation runs in the background with the dialog
		// shown right after the crop result.
		assertTrue(activity.progressDialog.isShowing());
		TestSupport.await(() -> !activity.progressDialog.isShowing());
		// Once the dialog closes, the file on disk must report zero degrees, so the rotation was
		// applied and the tag cleared.
		assertEquals(0, new ImageRotateTask(null).getRotationDegrees(activity.photoUri.getPath()));
		TestSupport.await(() -> "资料修改成功".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void offlineUploadShowsTheNetworkError() throws Exception {
		AppController.sessionToken = UserApi.newSession("13500000004");
		UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the activity must refuse before sending anything, so the toast is
		// checked without waiting.
		shadowOf(connectivity).setActiveNetworkInfo(null);

		cameraThenCrop(activity, false);

		assertEquals(app.getString(R.string.network_error_retry), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void galleryPhotoGoesToCrop() throws Exception {
		AppController.sessionToken = UserApi.newSession("13500000004");
		UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(activity);
		activity.findViewById(R.id.avatar).performClick();
		choose(R.id.op_1);

		ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
		assertEquals("image/jpeg", gallery.intent.getType());
		File picked = new File(app.getCacheDir(), "picked.jpg");
		writeJpeg(picked, 0xFF33AA33);
		shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

		ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
		assertEquals(Crop.REQUEST_CROP, crop.requestCode);
		assertEquals(Uri.fromFile(picked), crop.intent.getData());
		// Unlike the camera path, the gallery path sends crop output to a separate .jpg file, not
		// the picked file itself.
		Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertTrue(output.getPath().endsWith(".jpg"));
	}

	@Test
	public void uploadPhotoScreenChooserLeadsToTheCameraOrTheGallery() {
		UploadPhotoActivity activity = Robolectric.buildActivity(UploadPhotoActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(activity);

		// This screen's chooser starts plain activities, not activities for a result, so
		// getNextStartedActivity is used.
		activity.findViewById(R.id.select_photo_clip).performClick();
		choose(R.id.op_0);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadow.getNextStartedActivity().getAction());
		activity.findViewById(R.id.select_photo_clip).performClick();
		choose(R.id.op_1);
		assertEquals(Intent.ACTION_GET_CONTENT, shadow.getNextStartedActivity().getAction());
	}
}
