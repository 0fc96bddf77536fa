/*
 * Base activity for the app's screens. onCreate gets the PushAgent instance and enables push, and
 * context and activity point at this for subclasses, so subclasses must call super.onCreate before
 * using pushAgent.
 */
package com.mitano.app.zhengzhou.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.umeng.message.PushAgent;

// 添加推送
public class TokenActivity extends Activity {

	public PushAgent pushAgent;
	public Context context = this;

	protected Activity activity = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pushAgent = PushAgent.getInstance(this);
		pushAgent.enable();

		context = this;
		activity = this;
	}
}
