/*
 * Callback that ShareDialog uses to report which share option was tapped, as an int code.
 */
package com.mitano.app.zhengzhou.dialog;

public interface CollectListener {

	public void onCollectAction(int action);
}
