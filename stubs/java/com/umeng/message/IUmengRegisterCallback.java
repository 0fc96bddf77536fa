/* Stand-in for the Umeng push SDK 2.x register callback. */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onRegistered(String registrationId);
}
