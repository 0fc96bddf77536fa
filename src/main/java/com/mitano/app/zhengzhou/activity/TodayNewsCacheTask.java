package com.mitano.app.zhengzhou.activity;

import android.database.Cursor;
import android.os.AsyncTask;

import com.mitano.app.zhengzhou.database.NewsStateHelper;

/**
 * Runs the database read off the main thread.
 */
class TodayNewsCacheTask extends
        AsyncTask<String, Integer, Boolean> {
    final TodayNewsActivity activity;

    TodayNewsCacheTask(TodayNewsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        Cursor c = null;
        try {//把数据库中的 newsid 拼接到 readNewsIds

            activity.database = new NewsStateHelper(
                    activity.context);
            c = activity.database
                    .queryNews();
            String ids = "";
            while (c.moveToNext()) {
                String id = c.getString(c
                        .getColumnIndex("newsid"));
                // Ids 12 and 34 give "12,34," with a trailing comma. readNewsIds takes the whole
                // string at once, in place of what it held, so a second run repeats nothing.
                ids += id + ",";
            }
            activity.readNewsIds = ids;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // The cursor and helper are closed whether the loop finishes or a step throws.
            if (c != null) {
                c.close();
            }
            activity.database.close();
        }

        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // False only means an exception was printed.
        super.onPostExecute(result);
        // Redraw so rows read since the list was drawn take the read colour.
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
