/*
 * Opens the detail screen for a tapped news row, passing the row's news id, category id and code
 * as intent extras.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

class ChinaNewsItemClickListener implements AdapterView.OnItemClickListener {
    final ChinaNewsActivity activity;

    ChinaNewsItemClickListener(ChinaNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String newsId = activity.newsList.get(position).getNewsid();
        String categoryId = activity.newsList.get(position).getCategoryId();
        String code = activity.newsList.get(position).getCode();
        // 记录newsid值
        if (!TextUtils.isEmpty(newsId)) {
            activity.saveNewsId(newsId);
            Intent intent = new Intent(activity.context, ChinaNewsDetailActivity.class);
            intent.putExtra("newsid", newsId);
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("code", code);
            activity.startActivity(intent);
        }
    }
}
