/*
 * Callback for dialog actions; CommentDialog's send button reports code 1 through it.
 */
package com.mitano.app.zhengzhou.dialog;

public interface ActivityDialogListener {

	public void onAction(int action);
}
