/*
 * Holds what an upload needs: URL, form parameters, file field name and callback. send hands the
 * request to an UploadTask only when NetworkUtils reports a network; otherwise it reports failure
 * straight to the callback.
 */
package com.mitano.app.zhengzhou.upload;

import android.content.Context;

import com.mitano.lib_userplatform.common.NetworkUtils;

import java.util.List;

import org.apache.http.NameValuePair;

public class NetworkRequest
{

    String url;

    List<NameValuePair> params;

    UploadCallback callback;

    /**
     * Starts as an empty string and is replaced by the constructor argument.
     */
    String fileFieldName = "";

    private Context context;

    public NetworkRequest(Context context, String url, List<NameValuePair> params, String fileFieldName, UploadCallback callback)
    {
        this.context = context;
        this.url = url;
        this.params = params;
        this.callback = callback;
        this.fileFieldName = fileFieldName;
    }

    public void send()
    {

        // Null and empty URLs are rejected with an exception, not reported through the callback.
        if (this.url == null || "".equals(this.url))
        {
            throw new IllegalArgumentException("please set URL");
        }

        if (NetworkUtils.isNetworkAvailable(context))
        {
            // 执行请求
            new UploadTask(this).execute(this.url);
        }
        else
        {
            if (this.callback != null)
            {
                // Without a network the request fails at once and no task is created; a null
                // callback means nothing is reported.
                this.callback.onFailure();
            }
        }
    }
}
