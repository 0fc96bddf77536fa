/*
 * A plain View that draws a fixed three-quarter ring in a set blue, with the stroke width read
 * from a dimension resource; nothing here animates it.
 */
package com.mitano.app.zhengzhou.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.mitano.app.zhengzhou.R;

/**
 * 圆形加载进度
 */
public class CircularProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(0x33, 0x99, 0xff));
        paint.setStrokeWidth(getResources().getDimension(R.dimen.circular_default_border_width));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc is inset by the stroke width so that the stroke, which is centered on the path,
        // stays inside the view.
        float inset = paint.getStrokeWidth();
        // This drawArc overload, which takes plain float bounds, needs API 21 or later.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, 0, 270, false, paint);
    }
}
