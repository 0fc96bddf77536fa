/*
 * Shared state and message fields for user platform replies; the response code classes extend it
 * and add fields only where they need them.
 */
package com.mitano.lib_userplatform.bean;

/**
 * 返回结果基类
 */
public class BaseResultBean {

    private String state, message;

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(String state) {
        this.state = state;
    }
}
