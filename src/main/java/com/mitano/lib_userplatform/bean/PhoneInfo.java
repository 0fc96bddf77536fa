/*
 * Snapshots device details once, at construction, from DeviceUtils and the given Activity. The
 * platform is always "Android" and the SDK version is stored as a string. The class exposes no
 * getters.
 */
package com.mitano.lib_userplatform.bean;

import android.app.Activity;

import com.mitano.lib_userplatform.common.DeviceUtils;

/**
 * 手机信息
 */
public class PhoneInfo {
    private String identification, model, version, networkType, resolution,
            platform;

    public PhoneInfo(Activity activity) {
        this.identification = DeviceUtils.getDeviceId();
        this.platform = "Android";
        this.model = DeviceUtils.getDeviceModel(activity);
        this.version = String
                .valueOf(DeviceUtils.getSdkVersion(activity));
        this.networkType = DeviceUtils.getNetworkType(activity);
        this.resolution = DeviceUtils.getResolution(activity);
    }

}
