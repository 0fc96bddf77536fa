// Stand-in for PLDroidPlayer 1.x com.pili.pldroid.player.common.Util (not served): only isUrlLocalFile.
package com.pili.pldroid.player.common;

import android.net.Uri;

public class Util {

    /** True for a path or a file:// address, false for a network stream. */
    public static boolean isUrlLocalFile(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return scheme == null || "file".equals(scheme);
    }
}
