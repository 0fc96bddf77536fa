/*
 * Holds one multipart upload: the URL, name/value parameters, the marker that makes a parameter a
 * file, the response bean type and the callback. execute hands it to UploadTask, or reports
 * failure at once when there is no network.
 */
package com.mitano.lib_userplatform.common;

import android.content.Context;

import java.util.List;

import org.apache.http.NameValuePair;

public class MultipartRequest {

	String url;
	List<NameValuePair> params;
	/**
	 * Any parameter whose name contains this marker is sent as a file; an empty marker matches
	 * every name.
	 */
	String fileKeyMarker = "";
	Context context;
	ResultCallback callback;
	Class<?> responseType;
	
	
	public MultipartRequest(Context context, String url,
			List<NameValuePair> params, String fileKeyMarker, Class<?> responseType,ResultCallback callback) {
		this.context = context;
		this.url = url;
		this.params = params;
		this.callback = callback;
		this.fileKeyMarker = fileKeyMarker;
		this.responseType = responseType;
	}

	public void execute() {
		if (url == null || "".equals(url)) {
			throw new IllegalArgumentException("please set URL");
		}

		if (NetworkUtils.isNetworkAvailable(context)) {
			UploadTask uploadTask = new UploadTask(this);
			uploadTask.execute(url);
		} else {
			if (callback != null) callback.onFailure();
		}
	}

}
