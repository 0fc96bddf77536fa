/*
 * Replaces ImageView.setImageURI in tests that list this shadow: the URI's path is decoded with
 * BitmapFactory and set as a bitmap, so only URIs with a file path yield an image.
 */
package com.mitano.app.zhengzhou.activity;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;

/**
 * Test shadow: Robolectric's ImageDecoder can't open a file descriptor on SDK 35, so a file:// image is
 * read with BitmapFactory, as ImageView did before ImageDecoder.
 */
@Implements(ImageView.class)
public class UserImageViewShadow extends ShadowView {

	@RealObject
	private ImageView view;

	@Implementation
	protected void setImageURI(Uri uri) {
		// decodeFile returns null for a path it cannot decode, so the view is then given a null
		// bitmap.
		view.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
	}
}
