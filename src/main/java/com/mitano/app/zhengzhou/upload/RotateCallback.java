/*
 * Receives whether an image rotation succeeded and the image's path.
 */
package com.mitano.app.zhengzhou.upload;

public interface RotateCallback
{
    public void onRotated(boolean state, String fileName);
}
