package com.share.qq;

/**
 * 分享监听(无回调方法)
 */
public interface SdkListener {
}
