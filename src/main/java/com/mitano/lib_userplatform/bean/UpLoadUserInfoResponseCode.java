package com.mitano.lib_userplatform.bean;

/**
 * 上传用户信息返回实体bean
 */
public class UpLoadUserInfoResponseCode extends BaseResultBean {
}
