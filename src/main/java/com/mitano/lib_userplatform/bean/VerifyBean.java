/*
 * Mutable holder for a verification request's type, phone number and PhoneInfo; every field starts
 * null and changes only through its setter, which checks nothing.
 */
package com.mitano.lib_userplatform.bean;

public class VerifyBean {

    private String type;

    private String phoneNumber;

    private PhoneInfo phoneInfo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public PhoneInfo getPhoneInfo() {
        return phoneInfo;
    }

    public void setPhoneInfo(PhoneInfo phoneInfo) {
        this.phoneInfo = phoneInfo;
    }
}
