// Stand-in for the maker's yymarkviewlibrary (not in this repo, not served): shows the bitmap, draws red strokes
// on it by touch; 保存 returns the marked bitmap, 返回 returns it unmarked.
package com.brabevel.yymarkviewlibrary.SDK;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class YYMarkActivity extends Activity {
    private Bitmap mBitmap;
    private boolean mHasChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBitmap = YYMarkViewSDK.sBitmap;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        root.addView(bar);
        addButton(bar, "返回", false);
        addButton(bar, "保存", true);
        root.addView(new MarkView(this), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void addButton(LinearLayout bar, String text, final boolean save) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishMark(save && mHasChanged);
            }
        });
        bar.addView(button);
    }

    @Override
    public void onBackPressed() {
        finishMark(false);
    }

    private void finishMark(boolean hasChanged) {
        finish();
        YYMarkViewSDK.sOnMarkListener.result(hasChanged, mBitmap);
    }

    private class MarkView extends View {
        private Canvas mCanvas = new Canvas(mBitmap);
        private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float mScale, mLeft, mTop, mLastX, mLastY;

        MarkView(Context context) {
            super(context);
            mPaint.setColor(Color.RED);
            mPaint.setStrokeWidth(Math.max(mBitmap.getWidth(), mBitmap.getHeight()) / 100f + 2);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            mScale = Math.min((float) w / mBitmap.getWidth(), (float) h / mBitmap.getHeight());
            mLeft = (w - mBitmap.getWidth() * mScale) / 2;
            mTop = (h - mBitmap.getHeight() * mScale) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.translate(mLeft, mTop);
            canvas.scale(mScale, mScale);
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = (event.getX() - mLeft) / mScale;
            float y = (event.getY() - mTop) / mScale;
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                mCanvas.drawLine(mLastX, mLastY, x, y, mPaint);
                mHasChanged = true;
                invalidate();
            }
            mLastX = x;
            mLastY = y;
            return true;
        }
    }
}
