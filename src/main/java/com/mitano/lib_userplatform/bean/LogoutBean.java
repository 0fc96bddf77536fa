/*
 * Pairs a session with the device's PhoneInfo; accessors are plain, with no checks, and unset
 * fields remain null.
 */
package com.mitano.lib_userplatform.bean;

public class LogoutBean {

    private String session;
    private PhoneInfo phoneInfo;

    public PhoneInfo getPhoneInfo() {
        return phoneInfo;
    }

    public String getSession() {
        return session;
    }

    public void setPhoneInfo(PhoneInfo phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public void setSession(String session) {
        this.session = session;
    }

}
