/*
 * Ends an image post upload in UserPostActivity. Both outcomes close the loading dialog. On
 * success the reply is parsed as JSON and its message shown, and a "success" status returns
 * RESULT_OK and finishes the screen.
 */
package com.mitano.app.zhengzhou.activity;

import android.app.Activity;

import com.mitano.app.zhengzhou.upload.ToastUtil;
import com.mitano.app.zhengzhou.upload.UploadCallback;

import org.json.JSONException;
import org.json.JSONObject;

class UserPostUploadListener implements UploadCallback {
    final UserPostActivity activity;

    UserPostUploadListener(UserPostActivity userPostActivity) {
        this.activity = userPostActivity;
    }

    @Override
    public void onFailure() {
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String str) {
        // The dialog is dismissed before parsing, so a malformed reply, which throws a
        // JSONException that is only printed, still closes it and leaves the screen open.
        this.activity.loadingDialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(str);
            ToastUtil.show(this.activity.context, jSONObject.getString("message"));
            if ("success".equals(jSONObject.getString("status"))) {
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
