/*
 * Application subclass that, once per process before any activity starts, initializes the shared
 * Volley manager and wires the push agent to this package's message, notification-click, register
 * and unregister handlers. Its public static fields carry login state and callbacks that other
 * classes read and write without an instance.
 */
package com.mitano.app.zhengzhou;

import android.app.Application;
import android.content.Context;

import com.mitano.library.VolleyInit.VolleyManager;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.IUmengUnregisterCallback;
import com.umeng.message.PushAgent;

/**
 * 应用主控类
 * 
 */
public class AppController extends Application {
	public static int pickImageRequestCode = 8449;
	/**
	 * Filled from stored prefs by SessionValidateListener when the saved session is accepted;
	 * stays empty otherwise.
	 */
	public static String sessionToken = "";
	public static String nickname = "";
	public static String headIconUrl = "";
	private static final String TAG = AppController.class.getName();

	private PushAgent pushAgent;
	/**
	 * Assigned in initPush and kept static so code outside this class can reach the same instance
	 * handed to the push agent.
	 */
	public static IUmengRegisterCallback registerCallback;
	public static IUmengUnregisterCallback unregisterCallback;
	/**
	 * Empty until setKnowledgeKeyword is called; initPush never sets it.
	 */
	private String knowledgeKeyword = "";

	/**
	 * 初始化volley
	 * @param context
	 */
	public static void initVolley(Context context) {
		// Passes the application context so the singleton never holds on to a short-lived Activity
		// given as the argument.
		VolleyManager.getInstance().init(context.getApplicationContext());
	}

	/**
	 * 初始化推送
	 */
    private void initPush() {
        pushAgent = PushAgent.getInstance(this);

	    // 消息处理
	    MessageHandler messageHandler = new MessageHandler(AppController.this);
	    pushAgent.setMessageHandler(messageHandler);

	    // 点击通知处理
	    NotificationClickHandler notificationClickHandler = new NotificationClickHandler(AppController.this);
	    pushAgent.setNotificationClickHandler(notificationClickHandler);

	    // token注册
        registerCallback = new RegisterCallback(AppController.this);
	    pushAgent.setRegisterCallback(registerCallback);

	    // 注销平台
        unregisterCallback = new UnregisterCallback(AppController.this);
	    pushAgent.setUnregisterCallback(unregisterCallback);
    }

	public String getKnowledgeKeyword() {
		return knowledgeKeyword;
	}

	public void setKnowledgeKeyword(String knowledgeKeyword) {
		this.knowledgeKeyword = knowledgeKeyword;
	}

	@Override
	public void onCreate() {
		super.onCreate();
        initVolley(this);
        initPush();
	}
}
