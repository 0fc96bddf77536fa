/*
 * Register request body: everything in LoginBean plus the verifyCode text.
 */
package com.mitano.lib_userplatform.bean;

public class RegisterBean extends LoginBean {

    private String verifyCode;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
