/*
 * Signs the user in by phone and password, or through QQ or Weibo. LoginClickListener handles the
 * clicks and can call login, startQqLogin and startWeiboSso. Third-party logins end in
 * thirdPartyLogin, which sends the provider, token, nickname and avatar URL to the user platform.
 * onActivityResult forwards results to the Weibo SSO handler. When another screen returns a
 * shared-account session, it passes that session back to the caller and closes.
 */
package com.mitano.app.zhengzhou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.Response;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.mitano.app.zhengzhou.upload.Validator;
import com.mitano.lib_userplatform.api.LoginRequest;
import com.mitano.lib_userplatform.api.ThirdToLoginRequest;
import com.mitano.lib_userplatform.bean.LoginResponseCode;
import com.mitano.lib_userplatform.bean.ThirdToLoginResponseCode;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.net.RequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class LoginActivity extends TokenActivity{

	private EditText accountInput;
	private EditText passwordInput;
	private Button loginButton;
	private ImageView qqLoginButton;
	private ImageView weiboLoginButton;
	
	Tencent tencent;
	
	private SsoHandler ssoHandler;
	private AuthInfo authInfo;
	Oauth2AccessToken accessToken;
	
	private void initThirdParty(){
		
		tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
		// AuthInfo holds the Weibo app key, the redirect URL and the requested permission scopes
		// as one comma-separated string.
		authInfo = new AuthInfo(context,"YOUR_WEIBO_APP_KEY","http://news-app.example/",
				"email,direct_messages_read,direct_messages_write,"
				+"friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
				+"follow_app_official_microblog,"
				+ "invitation_write");
	}
	
	final void thirdPartyLogin(String from,String token,String nickname,String headiconUrl){
		
		try {
			// "zhengzhou" identifies this app to the user platform, as in the password login.
			// Exceptions from send are only printed.
			new ThirdToLoginRequest().send(activity, "zhengzhou",from, token, nickname, headiconUrl, thirdLoginListener, thirdLoginErrorListener);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}
	
	private View.OnClickListener clickListener = new LoginClickListener(this);
	View rootView;
	private void bindClickListeners() {
		
		this.findViewById(R.id.button_back).setOnClickListener(clickListener);
		this.findViewById(R.id.register_button).setOnClickListener(clickListener);
	}
	
	private void initViews() {
		
		this.findViewById(R.id.forget_password).setOnClickListener(clickListener);
		
		//接受焦点
		accountInput = (EditText) findViewById(R.id.edit_phone_number);
		accountInput.setFocusable(true);
		accountInput.setFocusableInTouchMode(true);
		accountInput.requestFocus();
		passwordInput = (EditText) findViewById(R.id.edit_password);
		loginButton = (Button) findViewById(R.id.button_login);
		loginButton.setOnClickListener(clickListener);
		
		qqLoginButton = (ImageView) findViewById(R.id.button_qq_login);
		weiboLoginButton = (ImageView) findViewById(R.id.button_weibo_login);
		qqLoginButton.setOnClickListener(clickListener);
		weiboLoginButton.setOnClickListener(clickListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		rootView = findViewById(android.R.id.content);
		
		bindClickListeners();
		initViews();
		initThirdParty();
	}

	/**
	 * 微博授权回调（重要）
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// ssoHandler exists only after startWeiboSso has run, so other results skip this call.
		if(ssoHandler!=null)
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		//用户中心共享账号登录成功回调
		if (requestCode == 1 && resultCode == RESULT_OK){
			String session = data.getExtras().getString("session");
			Intent dataIntent = new Intent();
			dataIntent.putExtra("session", session);
	    	setResult(10,dataIntent);
	    	finish();
		}
	}
	
	long weiboUid = 0l;
	/**
	 * 新浪微博登录入口
	 */
	final void startWeiboSso() {
		
		// Each attempt gets a new handler, kept in the field so onActivityResult can deliver the
		// SSO result to it.
		ssoHandler = new SsoHandler(activity, authInfo);
		ssoHandler.authorize(new WeiboAuthCallback(this));
	}
	
	RequestListener weiboListener = new WeiboUserRequestListener(this);
	
	String qqOpenId = "";
	IUiListener qqListener = new QQUserInfoListener(this);
	
	/**
	 * 腾讯QQ登录入口
	 */
	final void startQqLogin() {
		
        // An existing QQ session is logged out first, so every attempt goes through a fresh login.
        if (tencent.isSessionValid()){
        	
        	tencent.logout(this);
        }
        tencent.login(this, "all", new QQLoginListener(this));
    }
	
	/**
	 * 登录请求
	 */
	final void login() {
		
		String username = this.accountInput.getText().toString();
		String password = this.passwordInput.getText().toString();
		
		// Checks run in order and stop at the first failure: empty phone, invalid phone, empty
		// password, invalid password.
		if (TextUtils.isEmpty(username)) {

			ToastUtil.show(context, R.string.please_input_phone);
		} 
		else if (!Validator.isValidPhone(username)) {

			ToastUtil.show(LoginActivity.this, R.string.please_input_true_phone);
		} 
		else if (TextUtils.isEmpty(password)) {

			ToastUtil.show(context, R.string.please_input_pwd);
		}  
		else if (!Validator.isValidPassword(password)) {

			ToastUtil.show(context, R.string.register_password_hint);
		}
		else{

			CheckBox rememberBox = (CheckBox) findViewById(R.id.checkbox_remember_password);
			try {
				// Results go to LoginSuccessListener or LoginErrorListener. Exceptions from
				// building or sending the request are only printed.
				new LoginRequest().send(activity, "zhengzhou", username, password, loginListener, loginErrorListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	private Response.Listener<ThirdToLoginResponseCode> thirdLoginListener = new ThirdLoginResponseListener(this);
	
	private Response.ErrorListener thirdLoginErrorListener = new ThirdLoginErrorListener(this);
	
	private Response.Listener<LoginResponseCode> loginListener = new LoginSuccessListener(this);
	
	private Response.ErrorListener loginErrorListener = new LoginErrorListener(this);
}
