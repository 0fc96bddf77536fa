/*
 * Stand-in for the Umeng push SDK 2.x agent: no push service here. enable() registers the device
 * (a generated registration id, or one set with setRegistrationId) and calls the register callback.
 */
package com.umeng.message;

import android.content.Context;

import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;
    private String registrationId = "";
    private boolean registered;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private IUmengRegisterCallback registerCallback;
    private IUmengUnregisterCallback unregisterCallback;

    private PushAgent(Context context) {
        this.context = context;
    }

    /** One agent per application. */
    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new PushAgent(app);
        }
        return instance;
    }

    /** Registers the device, once, and tells the register callback. */
    public void enable() {
        if (!registered) {
            registered = true;
            if (registrationId.isEmpty()) {
                registrationId = UUID.randomUUID().toString().replace("-", "");
            }
            if (registerCallback != null) {
                registerCallback.onRegistered(registrationId);
            }
        }
    }

    /** The id given at registration; empty before enable() unless one was set. */
    public String getRegistrationId() {
        return registrationId;
    }

    /** Sets the device's registration id (empty: the device has none). */
    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setRegisterCallback(IUmengRegisterCallback callback) {
        registerCallback = callback;
    }

    /**
     * Kept but never called in this stub, while the Umeng SDK calls it once the device is
     * unregistered.
     */
    public void setUnregisterCallback(IUmengUnregisterCallback callback) {
        unregisterCallback = callback;
    }
}
