/*
 * Mutable holder for a nickname change: the session, the new nick name and the device's PhoneInfo,
 * each set and read through plain accessors with no checks, so unset fields stay null.
 */
package com.mitano.lib_userplatform.bean;

public class ChangeNickNameBean {
    private PhoneInfo phoneInfo;
    private String session;
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public PhoneInfo getPhoneInfo() {
        return phoneInfo;
    }

    public String getSession() {
        return session;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoneInfo(PhoneInfo phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public void setSession(String session) {
        this.session = session;
    }

}
