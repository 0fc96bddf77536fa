/* Stand-in for the Tencent QQ Open SDK's result callback (the real SDK is not served): called members only. */
package com.tencent.tauth;

public interface IUiListener {

	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
