/*
 * Reply type for the session check: SessionValidator names this class as the GsonRequest response
 * type handed to its listener. Every field is a string, including state, so callers compare text
 * rather than numbers. Beside state and message it carries a token plus from, nickname and
 * headiconUrl.
 */
package com.mitano.lib_userplatform.bean;

public class ValidatorSessionResponseCode {

    private String state, token, message, from, nickname, headiconUrl;

    public String getFrom() {
        return from;
    }

    public String getHeadiconUrl() {
        return headiconUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getNickname() {
        return nickname;
    }

    public String getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setHeadiconUrl(String headiconUrl) {
        this.headiconUrl = headiconUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
