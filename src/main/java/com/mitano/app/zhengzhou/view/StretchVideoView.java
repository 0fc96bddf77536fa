/*
 * Shows a VideoView that fills the space its parent offers instead of keeping the video's aspect
 * ratio.
 */
package com.mitano.app.zhengzhou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class StretchVideoView extends VideoView{

    public StretchVideoView(Context context) {
        super(context);
    }
    public StretchVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public StretchVideoView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a default of 0, getDefaultSize takes the spec's size for EXACTLY and AT_MOST and
        // gives 0 for UNSPECIFIED, replacing the size super.onMeasure picked.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
