/*
 * Result bean that pairs the BaseResultBean fields with one UserInfo, which stays null until set.
 */
package com.mitano.lib_userplatform.bean;

public class UserInfoResponseCode extends BaseResultBean {

    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
