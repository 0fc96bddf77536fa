package com.mitano.app.zhengzhou.activity;

import android.database.Cursor;
import android.os.AsyncTask;

import com.mitano.app.zhengzhou.database.NewsStateHelper;

/**
 * Reads stored news ids off the UI thread and puts them in the activity's readIds.
 */
class LoadNewsIdsTask extends AsyncTask<String, String, Boolean> {
    final MessageActivity activity;

    LoadNewsIdsTask(MessageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Runs on the background thread, so it must not touch views.
        return loadNewsIds(params);
    }

    // Puts every stored news id in the activity's readIds, comma-separated.
    protected Boolean loadNewsIds(String... params) {
        Cursor cursor = null;
        try {
            // A new helper replaces readRecordDao on every run.
            this.activity.readRecordDao = new NewsStateHelper(this.activity.context);
            cursor = this.activity.readRecordDao.queryNews();
            String ids = "";
            while(true) {
                if(!cursor.moveToNext()) {
                    break;
                }

                String newsId = cursor.getString(cursor.getColumnIndex("newsid"));
                // Each id is followed by a comma, so ids 5 and 9 give "5,9,". An empty table
                // gives nothing.
                ids = ids + newsId + ",";
            }

            // readIds takes the whole string at once, in place of what an earlier run left.
            this.activity.readIds = ids;
            return Boolean.valueOf(true);
        }
        catch(Exception e) {
            e.printStackTrace();
            return Boolean.valueOf(false);
        }
        finally {
            // The cursor and helper are closed on the success and the error path alike.
            if(cursor != null) {
                cursor.close();
            }
            this.activity.readRecordDao.close();
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        this.handleLoadResult(result);
    }

    protected void handleLoadResult(Boolean result) {
        super.onPostExecute(result);
        // Redraws the list once the read ids are in, so a newly read title takes the read colour.
        if (this.activity.messageAdapter != null) {
            this.activity.messageAdapter.notifyDataSetChanged();
        }
    }
}
