/*
 * Receives an upload's outcome: the response text on success, or a bare failure.
 */
package com.mitano.app.zhengzhou.upload;

public interface UploadCallback {
	abstract void onSuccess(String response);

	abstract void onFailure();
}
