/*
 * Performs a multipart POST in the background and turns the reply into a result bean for the
 * request's callback on the main thread. postRequest builds the body, requires HTTP 200, then
 * decrypts, decodes and parses the text with JsonUtil. Any failure along the way ends as a null
 * result, which onResult reports as onFailure.
 */
package com.mitano.lib_userplatform.common;

import android.os.AsyncTask;
import android.util.Log;

import com.mitano.lib_userplatform.bean.BaseResultBean;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

class UploadTask extends AsyncTask<String, Void, BaseResultBean> {
	final MultipartRequest request;

	UploadTask(MultipartRequest request) {
		this.request = request;
	}

	protected BaseResultBean postRequest(String... urls) {
		HttpParams httpParams = new BasicHttpParams();
		httpParams.setParameter("charset", HTTP.UTF_8);
		// The connect timeout is 10 s and the read timeout 20 s; a timeout surfaces as an
		// IOException and yields null.
		HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
		HttpConnectionParams.setSoTimeout(httpParams, 20000);
		HttpClient client = new DefaultHttpClient(httpParams);
		HttpPost post = new HttpPost(request.url);
		post.addHeader("charset", HTTP.UTF_8);
		HttpResponse response;
		BaseResultBean baseResultBean = null;
		try {
			MultipartEntity entity = new MultipartEntity();
			int count = request.params.size();
			for (int i = 0; i < count; i++) {
				// 名称含文件标记的参数按图片文件上传
				if (request.params.get(i).getName().contains(request.fileKeyMarker)) {
					// The value is taken as a local file path and always labeled image/jpeg,
					// whatever the file holds.
					File mfile = new File(request.params.get(i).getValue());
					FileBody filebody = new FileBody(mfile, "image/jpeg");
					entity.addPart(request.params.get(i).getName(), filebody);
				} else {
					entity.addPart(
							request.params.get(i).getName(),
							new StringBody(request.params.get(i).getValue(), Charset
									.forName(HTTP.UTF_8)));
				}
			}
			post.setEntity(entity);
			response = client.execute(post);
			// Any status other than 200 returns null without reading the body.
			if (response.getStatusLine().getStatusCode() != 200) {
				return null;
			}

			String json = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);

			try {
				// A null from decrypt, or an exception from either step, leaves json null.
				// fromJson then returns null, so the callback gets onFailure.
				json = AesCrypto.decrypt(json, request.context);
				json = ResponseDecoder.decode(json);
			} catch (Exception e) {
				e.printStackTrace();
				json = null;
			}

			boolean isHtml = false;
			if (json != null) {
				if (json.contains("<HTML>")) {
					isHtml = true;
				}
			}

			if (isHtml) {
			}

			baseResultBean = JsonUtil.fromJson(json, request.responseType);
			Log.e("baseResultBean", "" + baseResultBean);

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on every path, including the early return for a non-200 status, releasing the
			// client's connections.
			client.getConnectionManager().shutdown();
		}
		return baseResultBean;

	}

	/**
	 * Called from onPostExecute on the main thread, so callbacks may touch views.
	 */
	protected void onResult(BaseResultBean result) {
		super.onPostExecute(result);
		Log.e("baseResultBean", "" + (result == null ? null : result.getMessage()));
		if (result == null) {
			if (request.callback != null) request.callback.onFailure();
		} else {
			if (request.callback != null) request.callback.onSuccess(result);
		}
	}

	@Override
	protected BaseResultBean doInBackground(String... params) {
		return postRequest(params);
	}

	@Override
	protected void onPostExecute(BaseResultBean result) {
		onResult(result);
	}
}
