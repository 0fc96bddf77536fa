/*
 * Wraps session, device info and the already-normalized UserInfo. UserInfoUploader serializes this
 * whole object to JSON and encrypts it, so it travels as one encrypted param value.
 */
package com.mitano.lib_userplatform.bean;

/**
 * 上传用户信息
 */
public class UpLoadInfoBean {
    private PhoneInfo phoneInfo;
    private String session;
    private UserInfo userInfo;

    public PhoneInfo getPhoneInfo() {
        return phoneInfo;
    }

    public String getSession() {
        return session;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setPhoneInfo(PhoneInfo phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
