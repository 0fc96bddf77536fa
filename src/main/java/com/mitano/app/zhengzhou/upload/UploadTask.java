/*
 * Sends a NetworkRequest's fields as a multipart HTTP POST on a background thread and hands the
 * reply to the request's callback. doInBackground calls upload, which builds the entity, posts it
 * to request.url and reads the body as UTF-8 text. onPostExecute passes that string to
 * notifyResult, which calls onSuccess for any body and onFailure for null.
 */
package com.mitano.app.zhengzhou.upload;

import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

class UploadTask extends AsyncTask {
	final NetworkRequest request;

	UploadTask(NetworkRequest request) {
		this.request = request;
	}

	protected String upload(String... params) {
		/* 设置http连接参数 */
		HttpParams httpParameters = new BasicHttpParams();
		httpParameters.setParameter("charset", "UTF-8");
		// Connect timeout of 10 s and read timeout of 20 s; going past either throws an
		// IOException, so the result is null and the callback gets onFailure.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
		HttpConnectionParams.setSoTimeout(httpParameters, 20000);

		String result = null;
		HttpClient httpClient = new DefaultHttpClient(httpParameters);
		HttpPost httpPost = new HttpPost(request.url);
		HttpResponse httpResponse;
		try {
			MultipartEntity mutipartContent = new MultipartEntity();
			int count = request.params.size();
			for (int i = 0; i < count; i++) {
				// A field whose name contains request.fileFieldName is sent as a file: its value is
				// taken as a local path and labelled image/jpeg whatever the file holds. Other
				// fields go as UTF-8 text. Fields with the same name become separate parts, in
				// list order.
				if (request.params.get(i).getName()
						.contains(request.fileFieldName)) {
					File file = new File(request.params.get(i).getValue());
					mutipartContent.addPart(request.params.get(i).getName(),
							new FileBody(file, "image/jpeg"));
				} else {
					mutipartContent.addPart(request.params.get(i).getName(),
							new StringBody(request.params.get(i).getValue(),
									Charset.forName("UTF-8")));
				}
			}
			httpPost.setEntity(mutipartContent);

			httpResponse = httpClient.execute(httpPost);
			int statusCode = httpResponse.getStatusLine().getStatusCode();
			// Because the body is read whatever the status, a 500 reply with a body still reaches
			// onSuccess.
			if (statusCode != HttpStatus.SC_OK) {
				// 非200状态码同样读取返回内容
			}
			result = EntityUtils
					.toString(httpResponse.getEntity(), "UTF-8");

		} catch (IOException e) {
			// Any IOException, such as a timeout, a refused connection or an upload file that
			// cannot be opened, ends as null.
			result = null;
			e.printStackTrace();
		} finally {
			// A new client is built on every call and shut down here on both paths, so no
			// connection outlives the request.
			httpClient.getConnectionManager().shutdown();
		}
		return result;
	}

	/**
	 * A null callback drops the result without notice.
	 */
	protected void notifyResult(String result) {
		super.onPostExecute(result);
		if (result == null) {
			if (request.callback != null)
				request.callback.onFailure();
		} else {
			if (request.callback != null)
				request.callback.onSuccess(result);
		}
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// The arguments given to execute are copied into a String[], and any element that is not a
		// String throws ArrayStoreException.
		return upload(java.util.Arrays.copyOf(params, params.length, String[].class));
	}

	@Override
	protected void onPostExecute(Object result) {
		// onPostExecute runs on the UI thread, so both callback methods run there too.
		notifyResult((String) result);
	}
}
