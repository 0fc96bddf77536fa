package com.mitano.app.zhengzhou.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.content.Intent;

import java.io.File;

/**
 * Test stand-in for the phone's media provider: Android hands a camera intent's file:// output to
 * MediaStore.scanFile for apps targeting SDK < 30; this answers with the file's own Uri.
 */
public class UserMediaProvider extends ContentProvider {

	@Override
	public boolean onCreate() {
		// There is nothing to set up, and true reports a successful start.
		return true;
	}

	@Override
	public Bundle call(String method, String arg, Bundle extras) {
		Bundle out = new Bundle();
		// The method name is ignored: every call is answered by turning the path in arg back into
		// a file Uri.
		out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
		return out;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// A null cursor means a query gets no rows.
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
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
