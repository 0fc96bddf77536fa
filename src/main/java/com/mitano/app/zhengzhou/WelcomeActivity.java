/*
 * Launch screen: onCreate posts LaunchTask for three seconds later and meanwhile checks any stored
 * session through a Volley request whose listeners update prefs and AppController. On the first
 * run enterMain also starts SplashDelayThread, which after eight more seconds uploads the push
 * registration id; the upload's listeners record the outcome as "success" or "fail" under
 * "tagtoken". The listener objects are fields built with this activity, so each callback keeps a
 * reference to it.
 */
package com.mitano.app.zhengzhou;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.mitano.app.zhengzhou.activity.MainActivity;
import com.mitano.app.zhengzhou.activity.SplashActivity;
import com.mitano.app.zhengzhou.activity.TokenActivity;
import com.mitano.app.zhengzhou.bean.MessageTokenBean;
import com.mitano.app.zhengzhou.upload.PrefsUtils;
import com.mitano.lib_userplatform.api.ValidatorSessionRequest;
import com.mitano.lib_userplatform.bean.ValidatorSessionResponseCode;
import com.mitano.library.VolleyInit.VolleyManager;
import com.mitano.library.request.GsonRequest;

/**
 * @ClassName: WelcomeActivity
 * @Description: 启动页面
 */
public class WelcomeActivity extends TokenActivity {
    /** 初始化配置 */
    private SharedPreferences prefs;

    /** 验证存在的session */
    private void restoreSession() {
        String session = PrefsUtils.getConfig(getApplicationContext(), "session");
        // Without a stored session no request is made and the AppController login statics keep
        // their empty defaults.
        if (!TextUtils.isEmpty(session)) {
            validateSession(session);
        }
    }

    /**
     * Runs from LaunchTask three seconds after onCreate and finishes. It opens MainActivity, except
     * on the first start, when no "firstStart" mark is stored: then it writes the mark, opens the
     * guide (SplashActivity) and starts SplashDelayThread to report the push token.
     */
    final void enterMain() {
        prefs = getSharedPreferences("zhengzhou_mark", MODE_PRIVATE);
        String object = prefs.getString("firstStart", null);
        if (!TextUtils.isEmpty(object)){
            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            finish();
        }else{
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("firstStart","1");
            // commit writes synchronously, so the mark is on disk before the guide screen opens.
            editor.commit();
            startActivity(new Intent(WelcomeActivity.this, SplashActivity.class));
            finish();
            // Started after finish(); the thread keeps this activity and still calls reportToken
            // on it eight seconds later.
            SplashDelayThread wait = new SplashDelayThread(this);
            wait.start();
        }
    }

    private Listener<ValidatorSessionResponseCode> sessionListener = new SessionValidateListener(this);

    private ErrorListener sessionErrorListener = new SessionErrorListener(this);

    public void validateSession(String session) {
        ValidatorSessionRequest userRequest = null;
        try {
            userRequest = new ValidatorSessionRequest();
            userRequest.send(this, "zhengzhou", session, sessionListener, sessionErrorListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Listener<MessageTokenBean> tokenListener = new TokenResponseListener(this);

    private ErrorListener tokenErrorListener = new TokenErrorListener(this);

    private void saveToken(String token){
        String url= "http://news.example/saveToken?";
        String typeParam = "type=" +2;
        String actionParam = "action="+"0";
        String tokenParam = "token=" +token;
        // For a registration id "abc" the URL ends "?action=0&token=abc&type=2"; no params map is
        // given, so everything travels in the query string.
        url += actionParam + "&" + tokenParam + "&" + typeParam;

        GsonRequest<MessageTokenBean> request = new GsonRequest<MessageTokenBean>(Request.Method.POST, url,
                null, MessageTokenBean.class,tokenListener,tokenErrorListener);
        VolleyManager.getInstance().addToRequestQueue(request);
    }

    final void reportToken() {
        String token = pushAgent.getRegistrationId();
        // Writes "fail" before sending, so "tagtoken" reads "fail" unless a later success response
        // overwrites it; an empty registration id sends nothing and leaves it so.
        PrefsUtils.putConfig(context, "tagtoken", "fail");
        System.out.println("token1="+token);
        if (!TextUtils.isEmpty(token)) {
            saveToken(token);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // LaunchTask runs on this thread's looper after 3000 ms; the session check below is
        // asynchronous, so its response may land before or after enterMain.
        new Handler().postDelayed(new LaunchTask(this), 3000);
        restoreSession();
    }


}
