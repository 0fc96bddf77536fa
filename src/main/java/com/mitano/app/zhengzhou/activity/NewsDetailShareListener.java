/*
 * Carries out the target picked in the share dialog for the current news page. The type code picks
 * the channel: 0 is QQ, 1 does nothing, 2 and 3 are WeChat with the last flag false and true, and
 * 4 is Weibo. Within each channel the activity's categoryId picks title and link: "1" history, "2"
 * future, "3" now. The checks are separate ifs, but categoryId can match only one of them, so at
 * most one share runs; any other categoryId or type shares nothing.
 */
package com.mitano.app.zhengzhou.activity;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.dialog.CollectListener;
import com.mitano.app.zhengzhou.upload.BitmapUtil;
import com.mitano.app.zhengzhou.upload.WeChatShare;
import com.share.qq.QQShareHelper;

class NewsDetailShareListener implements CollectListener {
    final NewsDetailActivity activity;

    NewsDetailShareListener(NewsDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCollectAction(int type) {
        switch(type) {
            case 0: {
                // A new QQ helper is built on each press, and its result goes to the activity's
                // qqShareCallback.
                QQShareHelper qqShare = new QQShareHelper(this.activity.activity, "YOUR_QQ_APP_ID");
                // The constant comes first in each comparison, so a null categoryId just fails
                // every check.
                if("1".equals(this.activity.categoryId)) {
                    // QQ shares carry the share text, a fixed image link and the app name from
                    // resources.
                    qqShare.shareToQQ("历史郑州", this.activity.historyUrl, this.activity.shareText, "http://news.example/data/pic/vote/20150901/c1619670-27b3-4e0f-ab93-98bf77aa970e.png", this.activity.getResources().getString(R.string.app_name), this.activity.qqShareCallback);
                }

                if("2".equals(this.activity.categoryId)) {
                    qqShare.shareToQQ("将来郑州", this.activity.futureUrl, this.activity.shareText, "http://news.example/data/pic/vote/20150901/c1619670-27b3-4e0f-ab93-98bf77aa970e.png", this.activity.getResources().getString(R.string.app_name), this.activity.qqShareCallback);
                }

                if("3".equals(this.activity.categoryId)) {
                    qqShare.shareToQQ("现在郑州", this.activity.nowUrl, this.activity.shareText, "http://news.example/data/pic/vote/20150901/c1619670-27b3-4e0f-ab93-98bf77aa970e.png", this.activity.getResources().getString(R.string.app_name), this.activity.qqShareCallback);
                }

                break;
            }
            // Type 1 is accepted but has no action.
            case 1: {
                break;
            }
            // Types 2 and 3 make the same WeChat call and differ only in the final boolean, false
            // here and true below.
            case 2: {
                if("1".equals(this.activity.categoryId)) {
                    // The launcher icon is converted to a bitmap on each share and used as the
                    // image.
                    WeChatShare.share(this.activity.activity, this.activity.historyUrl, "历史郑州", this.activity.shareText, BitmapUtil.drawableToBitmap(this.activity.getResources().getDrawable(R.mipmap.ic_launcher)), false);
                }

                if("2".equals(this.activity.categoryId)) {
                    WeChatShare.share(this.activity.activity, this.activity.futureUrl, "将来郑州", this.activity.shareText, BitmapUtil.drawableToBitmap(this.activity.getResources().getDrawable(R.mipmap.ic_launcher)), false);
                }

                if("3".equals(this.activity.categoryId)) {
                    WeChatShare.share(this.activity.activity, this.activity.nowUrl, "现在郑州", this.activity.shareText, BitmapUtil.drawableToBitmap(this.activity.getResources().getDrawable(R.mipmap.ic_launcher)), false);
                }

                break;
            }
            case 3: {
                if("1".equals(this.activity.categoryId)) {
                    WeChatShare.share(this.activity.activity, this.activity.historyUrl, "历史郑州", this.activity.shareText, BitmapUtil.drawableToBitmap(this.activity.getResources().getDrawable(R.mipmap.ic_launcher)), true);
                }

                if("2".equals(this.activity.categoryId)) {
                    WeChatShare.share(this.activity.activity, this.activity.futureUrl, "将来郑州", this.activity.shareText, BitmapUtil.drawableToBitmap(this.activity.getResources().getDrawable(R.mipmap.ic_launcher)), true);
                }

                if("3".equals(this.activity.categoryId)) {
                    WeChatShare.share(this.activity.activity, this.activity.nowUrl, "现在郑州", this.activity.shareText, BitmapUtil.drawableToBitmap(this.activity.getResources().getDrawable(R.mipmap.ic_launcher)), true);
                }

                break;
            }
            // Weibo gets the share text twice, as the second and fourth argument, with the link
            // between them and the icon bitmap last.
            case 4: {
                if("1".equals(this.activity.categoryId)) {
                    this.activity.weiboUtil.shareWebsite("历史郑州", this.activity.shareText, this.activity.historyUrl, this.activity.shareText, BitmapUtil.drawableToBitmap(this.activity.getResources().getDrawable(R.mipmap.ic_launcher)));
                }

                if("2".equals(this.activity.categoryId)) {
                    this.activity.weiboUtil.shareWebsite("将来郑州", this.activity.shareText, this.activity.futureUrl, this.activity.shareText, BitmapUtil.drawableToBitmap(this.activity.getResources().getDrawable(R.mipmap.ic_launcher)));
                }

                if("3".equals(this.activity.categoryId)) {
                    this.activity.weiboUtil.shareWebsite("现在郑州", this.activity.shareText, this.activity.nowUrl, this.activity.shareText, BitmapUtil.drawableToBitmap(this.activity.getResources().getDrawable(R.mipmap.ic_launcher)));
                }
            }
        }
    }
}
