/*
 * Receives the outcome QQShareHelper forwards from a share: completion, error or cancel.
 */
package com.share.qq;

import com.tencent.tauth.UiError;

/**
 * QQ分享结果回调
 */
public interface SdkCallback {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
