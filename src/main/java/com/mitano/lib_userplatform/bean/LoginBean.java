/*
 * Login request body: a phone number, a password and a PhoneInfo object. RegisterBean extends it
 * with a verification code.
 */
package com.mitano.lib_userplatform.bean;

public class LoginBean {

    private String phoneNumber;

    private String password;

    /**
     * PhoneInfo is a separate type, and this field stays null unless it is set.
     */
    private PhoneInfo phoneInfo;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public PhoneInfo getPhoneInfo() {
        return phoneInfo;
    }

    public void setPhoneInfo(PhoneInfo phoneInfo) {
        this.phoneInfo = phoneInfo;
    }
}
