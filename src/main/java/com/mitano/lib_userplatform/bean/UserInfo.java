/*
 * Plain holder of a user's profile strings, read through getters and partly written through
 * setters, with no behaviour beyond storing them.
 */
package com.mitano.lib_userplatform.bean;

/**
 * 用户信息
 */
public class UserInfo {

    /**
     * nickname, postCode and birthday have getters but no setters, so nothing in this class
     * assigns them and a new instance returns null for each.
     */
    private String nickname, headiconURL, postCode, birthday, sex, certificateType;

    public String getBirthday() {
        return birthday;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public String getHeadiconURL() {
        return headiconURL;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getSex() {
        return sex;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setHeadiconURL(String headiconURL) {
        this.headiconURL = headiconURL;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
