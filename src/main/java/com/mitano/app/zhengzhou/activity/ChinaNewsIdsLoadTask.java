package com.mitano.app.zhengzhou.activity;

import android.database.Cursor;
import android.os.AsyncTask;

import com.mitano.app.zhengzhou.database.NewsStateHelper;

class ChinaNewsIdsLoadTask extends AsyncTask<String, Boolean, Boolean> {
    final ChinaNewsActivity activity;

    ChinaNewsIdsLoadTask(ChinaNewsActivity chinaNewsActivity) {
        this.activity = chinaNewsActivity;
    }

    /**
     * Runs on the AsyncTask worker thread, so it must not touch views.
     */
    protected Boolean loadNewsIds(String... strArr) {
        Cursor queryNews = null;
        try {
            this.activity.newsStateHelper = new NewsStateHelper(this.activity.context);
            queryNews = this.activity.newsStateHelper.queryNews();
            String ids = "";
            while (queryNews.moveToNext()) {
                // Appends each row's newsid plus a comma, e.g. ids 12 and 34 give "12,34,".
                ids = new StringBuilder(ids).append(queryNews.getString(queryNews.getColumnIndex("newsid"))).append(",").toString();
            }
            // readNewsIds takes the whole string at once, in place of what an earlier run left.
            this.activity.readNewsIds = ids;
            return Boolean.valueOf(true);
        } catch (Exception e) {
            e.printStackTrace();
            return Boolean.valueOf(false);
        } finally {
            // The cursor and helper are closed whether the loop finishes or a step throws.
            if (queryNews != null) {
                queryNews.close();
            }
            this.activity.newsStateHelper.close();
        }
    }

    protected void handleLoadResult(Boolean bool) {
        // The Boolean result is not acted on.
        super.onPostExecute(bool);
        // Redraw so rows read since the list was drawn take the read colour.
        if (this.activity.adapter != null) {
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected Boolean doInBackground(String... strArr) {
        return loadNewsIds(strArr);
    }

    @Override
    protected void onPostExecute(Boolean bool) {
        handleLoadResult(bool);
    }
}
