/*
 * Changes the signed-in user's password from a single input field. Back and submit share one click
 * listener that holds this activity. submitNewPassword checks the input locally and only then
 * sends a ChangePasswordRequest carrying the current session token. The outcome is delivered to
 * the change-password listener pair, which is built with this activity.
 */
package com.mitano.app.zhengzhou.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.AppController;
import com.mitano.app.zhengzhou.R;
import com.mitano.lib_userplatform.api.ChangePasswordRequest;
import com.mitano.lib_userplatform.bean.ChangePasswordResponseCode;
import com.mitano.lib_userplatform.common.MessageUtil;
import com.mitano.lib_userplatform.common.Validator;

/***
 * 修改密码
 */
public class ModifypwdActivity extends TokenActivity {
	private EditText passwordInput;

	private Button submitButton;

	private View.OnClickListener clickListener = new ModifyPwdClickListener(this);

	/**
	 * 初始化各视图参数
	 */
	private void initViews() {
		findViewById(R.id.ll_top_back).setOnClickListener(clickListener);
		passwordInput = (EditText) findViewById(2131624128);
		submitButton = (Button) findViewById(2131624050);
		submitButton.setOnClickListener(clickListener);
	}

	// 改變密碼
	private Response.Listener<ChangePasswordResponseCode> passwordChangeListener = new ChangePasswordListener(this);

	private Response.ErrorListener passwordChangeErrorListener = new ChangePasswordErrorListener(this);

	/**
	 * 提交修改密碼請求
	 */
	final void submitNewPassword() {
		String password = passwordInput.getText().toString();

		if (TextUtils.isEmpty(password)) {
			MessageUtil.show(context, R.string.please_input_pwd);
		} else if (!Validator.isAlphanumericPassword(password)) {
			MessageUtil.show(context, R.string.password_hint);
		} else {
			try {
				ChangePasswordRequest passwordRequest = new ChangePasswordRequest();
				// AppController.sessionToken is read at the moment of sending, so it must already
				// hold a token.
				passwordRequest.send(activity, "zhengzhou", password, AppController.sessionToken, passwordChangeListener, passwordChangeErrorListener);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(2130968627);

		initViews();
	}
}
