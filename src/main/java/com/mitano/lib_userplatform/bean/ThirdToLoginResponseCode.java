package com.mitano.lib_userplatform.bean;

public class ThirdToLoginResponseCode extends BaseResultBean {

    private String session;

    private String nickname;

    private String headiconUrl;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadiconUrl() {
        return headiconUrl;
    }

    public void setHeadiconUrl(String headiconUrl) {
        this.headiconUrl = headiconUrl;
    }
}
