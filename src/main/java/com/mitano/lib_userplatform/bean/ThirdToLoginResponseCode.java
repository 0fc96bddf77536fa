package com.mitano.lib_userplatform.bean;

/**
 * 第三方登录返回结果, 与登录返回结果相同
 */
public class ThirdToLoginResponseCode extends LoginResponseCode {
}
