/*
 * Draws a light-level dial. A grey 270-degree track is overlaid with an amber arc whose length is
 * proportional to the value, up to 1000 lux, and the value is shown as text in the centre.
 * setRealTimeValue stores the value and schedules a redraw.
 */
package com.brabevel.yylilghttestsdk.Core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 照度表盘：270 度的弧，满刻度 1000 lux，显示当前值
 */
public class LuxNoiseboardView extends View {
    private static final int MAX_VALUE = 1000;
    private int mValue;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LuxNoiseboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(24);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(64);
    }

    public void setRealTimeValue(int value) {
        mValue = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dial is a square, 40 px smaller than the shorter side and centred, so the 24 px
        // stroke stays inside the view.
        float size = Math.min(getWidth(), getHeight()) - 40;
        RectF oval = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.LTGRAY);
        // Starting at 135 degrees (clockwise from three o'clock) and sweeping 270 degrees leaves
        // the gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, mPaint);
        mPaint.setColor(Color.rgb(0xFF, 0xB3, 0x00));
        // Values above 1000 are capped at a full sweep; 250 lux gives 270 × 250 / 1000 = 67.5
        // degrees.
        canvas.drawArc(oval, 135, 270f * Math.min(mValue, MAX_VALUE) / MAX_VALUE, false, mPaint);
        // The paint is switched back to FILL so the text is not drawn as outlines.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawText(mValue + " lux", getWidth() / 2, getHeight() / 2, mPaint);
    }
}
