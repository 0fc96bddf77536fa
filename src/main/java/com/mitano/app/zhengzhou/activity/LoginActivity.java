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
import com.android.volley.VolleyError;
import com.mitano.app.zhengzhou.R;
import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.mitano.app.zhengzhou.upload.Validator;
import com.mitano.lib_userplatform.api.LoginRequest;
import com.mitano.lib_userplatform.api.ThirdToLoginRequest;
import com.mitano.lib_userplatform.bean.LoginResponseCode;
import com.mitano.lib_userplatform.bean.ThirdToLoginResponseCode;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.UsersAPI;
import com.sina.weibo.sdk.openapi.models.User;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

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
		authInfo = new AuthInfo(context,"YOUR_WEIBO_APP_KEY","http://news-app.example/",
				"email,direct_messages_read,direct_messages_write,"
				+"friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
				+"follow_app_official_microblog,"
				+ "invitation_write");
	}
	
	final void thirdPartyLogin(String isEmail,String account,String thirdId,String thirdType){
		
		try {
			new ThirdToLoginRequest().send(activity, "zhengzhou",isEmail, account, thirdId, thirdType, thirdLoginListener, thirdLoginErrorListener);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}
	
	private View.OnClickListener clickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			switch (v.getId()) {
			case R.id.register_button:
				//注册
				startActivityForResult(new Intent(LoginActivity.this,RegisterActivity.class), 0);
				break;

			case R.id.forget_password:
				//忘记密码
				startActivity(new Intent(LoginActivity.this,ForgetPasswordActivity.class));
				break;
				
			case R.id.button_back:
				//返回按钮
				LoginActivity.this.finish();
				LoginActivity.this.onBackPressed();
				break;
			
			case R.id.button_login:
				//"登录"按钮
				login();
				break;
			
			case R.id.button_qq_login:
				//qq
				if((System.currentTimeMillis() - lastTime) > 1500){
					
					lastTime = System.currentTimeMillis();
					startQqLogin();
				}
				break;
				
			case R.id.button_weibo_login:
				if((System.currentTimeMillis() - lastTime) > 1500){
					
					lastTime = System.currentTimeMillis();
					startWeiboSso();
				}
				break;
			}
			
			return ;
		}
	};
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
		if(ssoHandler!=null)
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		//用户中心共享账号登录成功回调
		if (resultCode == RESULT_OK){
			String session = data.getExtras().getString("session");
			Intent dataIntent = new Intent();
			dataIntent.putExtra("session", session);
	    	setResult(10,dataIntent);
	    	finish();
		}
	}
	
	long lastTime = 0l;
	/**
	 * 新浪微博登录入口
	 */
	final void startWeiboSso() {
		
		ssoHandler = new SsoHandler(activity, authInfo);
		ssoHandler.authorize(new WeiboAuthListener() {

			@Override
			public void onWeiboException(WeiboException e) {
				
			}

			@Override
			public void onComplete(Bundle values) {

				accessToken = Oauth2AccessToken.parseAccessToken(values);
				if (accessToken.isSessionValid()) {

					new UsersAPI(context, "YOUR_WEIBO_APP_KEY", accessToken).show(Long.parseLong(accessToken.getUid()), weiboListener);
				}
			}

			@Override
			public void onCancel() {

			}
			
			
		});
	}
	
	RequestListener weiboListener = new RequestListener() {
		
		@Override
		public void onWeiboException(WeiboException e) {
			
		}
		
		@Override
		public void onComplete(String response) {
			
			try {
				
				User user = User.parse(response);
				if(!TextUtils.isEmpty(user.id)){
					
					username = user.screen_name;
					thirdPartyLogin("false", username, "2", accessToken.getUid());
				}
			} catch (Exception e) {
				
				e.printStackTrace();
			}
		}
	};
	
	String username = "";
	IUiListener qqListener = new IUiListener() {

        @Override
        public void onError(UiError error) {
        	
		}
        
        @Override
        public void onComplete(Object response) {
        	
        	try {
        		
        		JSONObject object = (JSONObject) response;
				if(object!=null){
					
					int ret = object.getInt("ret");
					if(ret==0){
						
						String openid = object.getString("openid");
				        String accessToke = object.getString("access_token");
				        String expires = object.getString("expires_in");
				        tencent.setAccessToken(accessToke,expires);
				        tencent.setOpenId(openid);
					}
				}
			} catch (Exception e) {
				
				e.printStackTrace();
			}
        }

        @Override
        public void onCancel() {
        	
        }
    };
	
	/**
	 * 腾讯QQ登录入口
	 */
	final void startQqLogin() {
		
        if (tencent.isSessionValid()){
        	
        	tencent.logout(this);
        }
        tencent.login(this, "all", new IUiListener() {
        		
        		@Override
        		public void onError(UiError error) {

				}
        		
        		@Override
        		public void onComplete(Object response) {

					try {
						
						JSONObject object = (JSONObject) response;
						if(object!=null){
							
							int ret = object.getInt("ret");
							if(ret==0){
								
								String openid = object.getString("openid");
						        String accessToken = object.getString("access_token");
						        String expires = object.getString("expires_in");
						        tencent.setAccessToken(accessToken,expires);
						        tencent.setOpenId(openid);
							}
						}
					} catch (Exception e) {
						
						e.printStackTrace();
					}
				}
				
				@Override
				public void onCancel() {
				}
        	});
    }
	
	/**
	 * 登录请求
	 */
	final void login() {
		
		String username = this.accountInput.getText().toString();
		String password = this.passwordInput.getText().toString();
		
		if (TextUtils.isEmpty(username)) {

			ToastUtil.show(context, R.string.login_username_null);
		} 
		else if (!Validator.isValidPhone(username)) {

			ToastUtil.show(LoginActivity.this, R.string.login_username_error);
		} 
		else if (TextUtils.isEmpty(password)) {

			ToastUtil.show(context, R.string.modify_password_hint);
		}  
		else if (!Validator.isValidPassword(password)) {

			ToastUtil.show(context, R.string.register_password_hint);
		}
		else{

			CheckBox rememberBox = (CheckBox) findViewById(R.id.checkbox_remember_password);
			try {
				new LoginRequest().send(activity, "zhengzhou", username, password, loginListener, loginErrorListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	private Response.Listener<ThirdToLoginResponseCode> thirdLoginListener = new Response.Listener<ThirdToLoginResponseCode>() {

		@Override
		public void onResponse(ThirdToLoginResponseCode response) {
			if(response!=null && TextUtils.equals("200", response.getResultCode())){
				
				Intent data = new Intent();
		    	data.putExtra("nickname",username);
		    	data.putExtra("status", true);
		    	setResult(10, data);
				LoginActivity.this.finish();
				LoginActivity.this.onBackPressed();
			}
		}
	};
	
	private Response.ErrorListener thirdLoginErrorListener = new Response.ErrorListener() {

		@Override
		public void onErrorResponse(VolleyError error) {
			
		}
	};
	
	private Response.Listener<LoginResponseCode> loginListener = new Response.Listener<LoginResponseCode>() {

		@Override
		public void onResponse(LoginResponseCode response) {

			if(response!=null && TextUtils.equals("200", response.getResultCode())){

				Intent data = new Intent();
		    	data.putExtra("nickname", response.getBody().getNickname());
		    	data.putExtra("status", true);
		    	setResult(10, data);
				LoginActivity.this.finish();
				LoginActivity.this.onBackPressed();
			}
		}
	};
	
	private Response.ErrorListener loginErrorListener = new Response.ErrorListener() {

		@Override
		public void onErrorResponse(VolleyError error) {
			
			error.printStackTrace();
		}
	};
}
