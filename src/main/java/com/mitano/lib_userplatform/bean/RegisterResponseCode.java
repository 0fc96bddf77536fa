/*
 * Result bean for registration that adds a session string to the fields inherited from
 * BaseResultBean.
 */
package com.mitano.lib_userplatform.bean;

public class RegisterResponseCode extends BaseResultBean {

    private String session;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
