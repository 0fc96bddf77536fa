/*
 * Reads each row returned by the helper's news query on a background thread and appends its
 * newsid, followed by a comma, to the activity's listTitle.
 */
package com.mitano.app.zhengzhou.activity;

import android.database.Cursor;
import android.os.AsyncTask;

import com.mitano.app.zhengzhou.database.NewsStateHelper;

class QueryNewsIdsTask extends AsyncTask<String, Integer, Boolean> {

	final FiveZhengzhouActivity activity;

	QueryNewsIdsTask(FiveZhengzhouActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(String... params) {
		boolean success = false;
		NewsStateHelper helper = new NewsStateHelper(activity.context);
		Cursor cursor = null;
		try {
			cursor = helper.queryNews();
			while (cursor.moveToNext()) {
				String newsId = cursor.getString(cursor.getColumnIndex("newsid"));
				// Ids 5 and 9 append "5,9,". Earlier contents of listTitle are kept, so running
				// the task twice repeats the ids.
				activity.listTitle += newsId + ",";
			}
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The cursor and helper are closed whether the loop finishes or a step throws.
			if (cursor != null) {
				cursor.close();
			}
			helper.close();
		}
		// True only when the whole cursor was read. Any exception returns false, and onPostExecute
		// does nothing with the value beyond calling super.
		return success;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
	}
}
