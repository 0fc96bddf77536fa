/*
 * Runs the channel picked in the share dialog for ChinaNewsDetailActivity. First it strips a fixed
 * style block, paragraph tags and two HTML entities from the activity's content. It then passes
 * the text through TextEncoder.normalize twice and cuts it to at most 30 characters, writing each
 * step back to the activity. Finally the int picks the target: 0 uses QQShareHelper with
 * sdkCallback, 2 and 3 call WeChatShare with false and true, and 4 uses weiboUtil.
 */
package com.mitano.app.zhengzhou.activity;

import android.util.Log;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.dialog.CollectListener;
import com.mitano.app.zhengzhou.upload.BitmapUtil;
import com.mitano.app.zhengzhou.upload.TextEncoder;
import com.mitano.app.zhengzhou.upload.WeChatShare;
import com.share.qq.QQShareHelper;

class ShareChannelListener implements CollectListener {
    final ChinaNewsDetailActivity activity;

    ShareChannelListener(ChinaNewsDetailActivity chinaNewsDetailActivity) {
        this.activity = chinaNewsDetailActivity;
    }

    @Override
    public void onCollectAction(int i) {
        this.activity.content = this.activity.content.replace("<style type=\"text/css\">img{max-width: 100%; width:auto; height: auto;}body{font-size:110%;line-height:150%}</style>", "");
        this.activity.content = this.activity.content.replace("<p>", "");
        this.activity.content = this.activity.content.replace("</p>", "");
        this.activity.content = this.activity.content.replace("&nbsp;", "");
        this.activity.content = this.activity.content.replace("&quot;", "");
        this.activity.content = TextEncoder.normalize(this.activity.content);
        this.activity.content = TextEncoder.normalize(this.activity.content);
        // Math.min keeps substring in range: a 12-character text stays whole, while a 50-character
        // one keeps only its first 30.
        this.activity.content = this.activity.content.substring(0, Math.min(30, this.activity.content.length()));
        Log.e("content", this.activity.content);
        // Only 0, 2, 3 and 4 share anything; 1 and every other value fall to default and do
        // nothing after the content has been trimmed.
        switch (i) {
            case 0:
                new QQShareHelper(this.activity.activity, "YOUR_QQ_APP_ID").shareToQQ(this.activity.title, this.activity.targetUrl, this.activity.slogan, "http://portal.example/data/pic/vote/20150901/c1619670-27b3-4e0f-ab93-98bf77aa970e.png", this.activity.getResources().getString(R.string.app_name), this.activity.sdkCallback);
                break;
            case 2:
                // The bitmap is built fresh from the img_zz drawable on each share, and cases 3
                // and 4 do the same.
                WeChatShare.share(this.activity.activity, this.activity.targetUrl, this.activity.title, this.activity.slogan, BitmapUtil.drawableToBitmap(this.activity.getResources().getDrawable(R.drawable.img_zz)), false);
                break;
            case 3:
                WeChatShare.share(this.activity.activity, this.activity.targetUrl, this.activity.title, this.activity.slogan, BitmapUtil.drawableToBitmap(this.activity.getResources().getDrawable(R.drawable.img_zz)), true);
                break;
            case 4:
                this.activity.weiboUtil.shareWebsite(this.activity.title, this.activity.slogan, this.activity.targetUrl, this.activity.slogan, BitmapUtil.drawableToBitmap(this.activity.getResources().getDrawable(R.drawable.img_zz)));
                break;
            default:
                break;
        }
    }
}
