/*
 * Draws a millimetre ruler that starts at the view's left edge, with the tick spacing taken from
 * the screen's horizontal density, plus a red line with a reading beside it. A touch moves the
 * line to the finger and rounds its x position to whole millimetres. Only when that number changes
 * does it report the "x.ycm" text and the count to the static listener in YYRulerSDK. mLineX and
 * mKedu are set independently, so setKedu alone leaves the line where it is.
 */
package com.brabevel.rulerviewsdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 尺子：从屏幕左边起按真实毫米画刻度（DisplayMetrics.xdpi），拖动红线读数
 */
public class YYRulerView extends View {
    /**
     * Pixels per real millimetre (25.4 mm per inch); for example, an xdpi of 254 gives 10 px
     * between ticks.
     */
    private float mPxPerMm;
    private float mLineX;
    private int mKedu;//红线处的读数，单位毫米
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YYRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPxPerMm = getResources().getDisplayMetrics().xdpi / 25.4f;
        mPaint.setTextSize(36);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFFFF59D);
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(2);
        // One tick per millimetre, drawn until the next tick would fall past the right edge.
        for (int mm = 0; mm * mPxPerMm <= getWidth(); mm++) {
            float x = mm * mPxPerMm;
            // Ticks are 80 px at each whole centimetre, 55 px at each half centimetre and 30 px
            // otherwise.
            float length = mm % 10 == 0 ? 80 : (mm % 5 == 0 ? 55 : 30);
            canvas.drawLine(x, 0, x, length, mPaint);
            if (mm % 10 == 0) {
                // The labels are in centimetres, so the tick at mm 30 is labelled "3", just below
                // its long tick.
                canvas.drawText(String.valueOf(mm / 10), x + 4, length + 36, mPaint);
            }
        }
        mPaint.setColor(Color.RED);
        mPaint.setStrokeWidth(4);
        canvas.drawLine(mLineX, 0, mLineX, getHeight(), mPaint);
        canvas.drawText(getText(), mLineX + 12, getHeight() / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        setLineX(event.getX());
        // Rounds to the nearest millimetre: a touch 34.6 mm from the left reads 35.
        int kedu = Math.round(event.getX() / mPxPerMm);
        if (kedu != mKedu) {
            mKedu = kedu;
            if (YYRulerSDK.mOnRulerChangeListener != null) {
                YYRulerSDK.mOnRulerChangeListener.onRulerChanged(getText(), mKedu);
            }
        }
        return true;
    }

    private String getText() {
        // Splits the millimetres into centimetres and one decimal digit, so 35 becomes "3.5cm" and
        // 7 becomes "0.7cm".
        return mKedu / 10 + "." + mKedu % 10 + "cm";
    }

    public float getLineX() {
        return mLineX;
    }

    public void setLineX(float lineX) {
        mLineX = lineX;
        invalidate();
    }

    public int getKedu() {
        return mKedu;
    }

    public void setKedu(int kedu) {
        mKedu = kedu;
        invalidate();
    }
}
