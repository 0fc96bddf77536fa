/*
 * Shows the banner image returned for the news list header. It reads only the first data entry,
 * stores that entry's click status and list title in the activity for TopImageClickListener,
 * URL-decodes the image address and loads it into topImageView through glideManager. It then sets
 * the click listener on the image.
 */
package com.mitano.app.zhengzhou.activity;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.bean.TopImageBean;
import com.mitano.app.zhengzhou.bean.TopImageData;
import com.mitano.app.zhengzhou.upload.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class TopImageListener implements Response.Listener {
    final TodayNewsActivity activity;

    TopImageListener(TodayNewsActivity activity) {
        this.activity = activity;
    }

    public void showTopImage(TopImageBean tib) {

        LogUtils.logDebug("getClickStatus=" + tib.getData().get(0).getClickStatus());
        LogUtils.logDebug("getImgUrl" + "=" + tib.getData().get(0).getImgUrl());
        LogUtils.logDebug("getListTitle" + "=" + tib.getData().get(0).getListTitle());

        activity.newsType = tib.getData().get(0).getClickStatus();
        activity.bannerListTitle = tib.getData().get(0).getListTitle();
        String url;
        try {
            // The image address arrives URL-encoded; if UTF-8 decoding were unsupported, url falls
            // back to an empty string and that empty string is what gets loaded.
            url = URLDecoder.decode(tib.getData().get(0).getImgUrl(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            url = "";
        }

        LogUtils.logDebug("url=" + url);
        activity.glideManager.load(url).into(activity.topImageView);
        // The click listener reads newsType and bannerListTitle when tapped, so the latest banner response
        // decides where a tap goes.
        activity.topImageView.setOnClickListener(new TopImageClickListener(this));
    }

    @Override
    public void onResponse(Object response) {
        showTopImage((TopImageBean) response);
    }
}
