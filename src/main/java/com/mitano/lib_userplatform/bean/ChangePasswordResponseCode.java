/*
 * Password change reply, carrying only the inherited state and message.
 */
package com.mitano.lib_userplatform.bean;

public class ChangePasswordResponseCode extends BaseResultBean {
}
