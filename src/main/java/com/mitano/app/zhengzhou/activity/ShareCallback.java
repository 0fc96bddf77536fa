/*
 * Holds a reference to the detail activity for the share SDK listener. It overrides no methods.
 */
package com.mitano.app.zhengzhou.activity;

import com.share.qq.SdkListener;

class ShareCallback implements SdkListener {

    final FiveDeatilZhengzhouActivity activity;

    ShareCallback(FiveDeatilZhengzhouActivity activity) {
        this.activity = activity;
    }

}
