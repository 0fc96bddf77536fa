/*
 * Turns a choice made in the share dialog into a call to one share target. It first cuts the
 * detail activity's HTML news content down to a short plain-text excerpt, writing each step back
 * into newsContent, and then switches on the chosen type: 0 goes to QQShareHelper, 2 and 3 go to
 * WeChatShare with a final flag of false and true, and 4 goes to the activity's weiboUtil. Any
 * other type, 1 included, only rewrites newsContent.
 */
package com.mitano.app.zhengzhou.activity;

import android.util.Log;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.dialog.CollectListener;
import com.mitano.app.zhengzhou.upload.BitmapUtil;
import com.mitano.app.zhengzhou.upload.TextEncoder;
import com.mitano.app.zhengzhou.upload.WeChatShare;
import com.share.qq.QQShareHelper;

class ShareDialogListener implements CollectListener {
    final TodayNewsDetailActivity activity;

    ShareDialogListener(TodayNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCollectAction(int type) {
        // Removes the injected style tag, paragraph tags and the &nbsp; and &quot; entities; these
        // are exact string matches, so a style tag written with different spacing stays in the
        // text.
        activity.newsContent = activity.newsContent.replace(
                "<style type=\"text/css\">img{max-width: 100%; width:auto; height: auto;}body{font-size:110%;line-height:150%}</style>",
                "");
        activity.newsContent = activity.newsContent.replace("<p>", "");
        activity.newsContent = activity.newsContent.replace("</p>", "");
        activity.newsContent = activity.newsContent.replace("&nbsp;", "");
        activity.newsContent = activity.newsContent.replace("&quot;", "");
        // Normalized twice with TextEncoder before the length cut.
        activity.newsContent = TextEncoder
                .normalize(activity.newsContent);
        activity.newsContent = TextEncoder
                .normalize(activity.newsContent);
        // Keeps at most the first 30 characters, and Math.min avoids an exception on shorter text:
        // 12 characters are kept whole. Because newsContent itself is overwritten, a second share
        // cuts an already cut string.
        activity.newsContent = activity.newsContent.substring(0,
                Math.min(30, activity.newsContent.length()));
        Log.e("content", activity.newsContent);
        // The excerpt is only logged; the share calls below pass defaultText and newsTitle, not
        // newsContent.
        switch (type) {
            case 0:// 手机qq
                new QQShareHelper(
                        activity.activity, "YOUR_QQ_APP_ID").shareToQQ(activity.newsTitle,
                        activity.newsUrl,
                        activity.defaultText,
                        "http://news.example/data/pic/vote/20150901/c1619670-27b3-4e0f-ab93-98bf77aa970e.png",
                        activity.getResources().getString(R.string.app_name),
                        activity.sdkCallback);
                break;
            case 2:
                WeChatShare.share(activity.activity,
                        activity.newsUrl, activity.newsTitle,
                        activity.defaultText, BitmapUtil.drawableToBitmap(activity.getResources()
                                .getDrawable(R.mipmap.ic_launcher)), false);
                break;
            case 3:
                WeChatShare.share(activity.activity,
                        activity.newsUrl, activity.newsTitle,
                        activity.defaultText, BitmapUtil.drawableToBitmap(activity.getResources()
                                .getDrawable(R.mipmap.ic_launcher)), true);
                break;
            case 4:
                activity.weiboUtil.shareWebsite(
                        activity.newsTitle,
                        activity.defaultText, activity.newsUrl, activity.defaultText, BitmapUtil.drawableToBitmap(activity.getResources()
                                .getDrawable(R.mipmap.ic_launcher)));
                break;
        }
    }
}
