/*
 * Handles the choice made in the share dialog on the detail screen. First the activity's content
 * is stripped of a fixed style block, paragraph tags and two HTML entities, then normalized,
 * encoded and cut to a short preview. The type then picks QQ, WeChat chat, WeChat Moments or the
 * share utility, each given the title, target URL and intro text.
 */
package com.mitano.app.zhengzhou.activity;

import android.util.Log;

import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.dialog.CollectListener;
import com.mitano.app.zhengzhou.upload.BitmapUtil;
import com.mitano.app.zhengzhou.upload.TextEncoder;
import com.mitano.app.zhengzhou.upload.WeChatShare;
import com.share.qq.QQShareHelper;

class ShareOptionListener implements CollectListener {

	final FiveDeatilZhengzhouActivity activity;

	ShareOptionListener(FiveDeatilZhengzhouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCollectAction(int type) {
		// Each replace is an exact literal match, so a style block that differs by even one
		// character is left in.
		activity.content = activity.content.replace(
				"<style type=\"text/css\">img{max-width: 100%; width:auto; height: auto;}body{font-size:110%;line-height:150%}</style>", "");
		activity.content = activity.content.replace("<p>", "");
		activity.content = activity.content.replace("</p>", "");
		activity.content = activity.content.replace("&nbsp;", "");
		activity.content = activity.content.replace("&quot;", "");
		activity.content = TextEncoder.normalize(activity.content);
		activity.content = TextEncoder.encode(activity.content);
		// Cut to at most 30 characters. A 45-character string keeps its first 30, while a
		// 12-character one stays whole, because Math.min keeps the end index in range.
		activity.content = activity.content.substring(0, Math.min(30, activity.content.length()));
		Log.e("content", activity.content);
		switch (type) {
			case 0:// qq
				new QQShareHelper(activity.activity, "YOUR_QQ_APP_ID").shareToQQ(activity.title, activity.targetUrl, activity.introTitle,
						"http://share.example/data/pic/vote/20150901/c1619670-27b3-4e0f-ab93-98bf77aa970e.png",
						activity.getResources().getString(R.string.app_name), activity.qqShareCallback);
				break;
			case 2:// 微信
				// Cases 2 and 3 differ only in the last flag: false for a chat and true for
				// Moments.
				WeChatShare.share(activity.activity, activity.targetUrl, activity.title, activity.introTitle,
						BitmapUtil.drawableToBitmap(activity.getResources().getDrawable(R.drawable.icon_share_url)), false);
				break;
			case 3:// 微信朋友圈
				WeChatShare.share(activity.activity, activity.targetUrl, activity.title, activity.introTitle,
						BitmapUtil.drawableToBitmap(activity.getResources().getDrawable(R.drawable.icon_share_url)), true);
				break;
			case 4:
				activity.shareUtil.shareWebsite(activity.title, activity.introTitle, activity.targetUrl, activity.introTitle,
						BitmapUtil.drawableToBitmap(activity.getResources().getDrawable(R.drawable.icon_share_url)));
				break;
			// Type 1 and any other unlisted value share nothing, though the content has already
			// been rewritten.
			default:
				break;
		}

	}

}
