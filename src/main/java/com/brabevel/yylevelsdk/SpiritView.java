/*
 * Custom view that draws a level dial: a background bitmap, a white centre dot with a red cross,
 * and a bubble bitmap at bubbleX/bubbleY. Both bitmaps stay null until the first global layout
 * with a nonzero size. At that point the layout listener removes itself, and initFirstView scales
 * the bubble to 100 px wide and the background to the view width. LevelActivity reads the bitmap
 * sizes to compute a position and passes it to setBubbleXY. That method pulls the position back
 * onto a circle of half the view width around (mWidth/2, mWidth/2) and posts a redraw.
 */
package com.brabevel.yylevelsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

//水平仪
public class SpiritView extends View {
    /**
     * Package-private so LevelActivity can read the bitmap sizes; null until initFirstView runs.
     */
    Bitmap bubble; //水泡
    Bitmap bg; //背景图
    /**
     * Top-left corner of the bubble in view pixels; 0 until setBubbleXY is first called.
     */
    public int bubbleX; // 泡泡当前x轴位置
    public int bubbleY; //泡泡当前y轴位置

    private Paint paintRed = new Paint(); //红色画笔
    private Paint paintCenter = new Paint(); //白色圆圈
    /**
     * Recorded on the first nonzero layout; the drawing uses mWidth for both centre coordinates.
     */
    private int mWidth, mHeight; //控件宽、高

    public SpiritView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //画笔颜色
        paintRed = new Paint();
        paintRed.setColor(Color.RED);
        //设置画笔空心,非实心
        paintRed.setStyle(Paint.Style.STROKE);
        //线宽
        paintRed.setStrokeWidth(5);
        paintRed.setAntiAlias(true);

        //中心白色圆点颜色
        paintCenter = new Paint();
        paintCenter.setColor(Color.parseColor("#FFFFFF"));
        paintCenter.setStyle(Paint.Style.FILL);
        paintCenter.setAntiAlias(true);

        // 获取控件尺寸，准备背景图
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mWidth = getMeasuredWidth();
                mHeight = getMeasuredHeight();

                // Layouts with a zero size are skipped, so the listener stays attached until a
                // real size arrives.
                if (mWidth != 0 && mHeight != 0) {
                    // removeOnGlobalLayoutListener exists from API 16; older releases only have
                    // the removeGlobalOnLayoutListener name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    // Runs at most once, because the listener has already been removed.
                    initFirstView();
                }
            }
        });
    }

    /**
     * 初始化其他位置图片，只能执行一次
     */
    private void initFirstView() {
        // 准备水泡
        bubble = BitmapFactory.decodeResource(getResources(),  R.drawable._level_bubble);
        // The bubble is 100 px wide, and its height follows the image's aspect ratio.
        bubble = zoomImg(bubble, 100); //缩放比例
        // 背景图片
        bg = BitmapFactory.decodeResource(getResources(), R.drawable._level_bg);
        // The background fills the view width, and its height scales by the same factor.
        bg = zoomImg(bg, mWidth);//缩放比例
    }

    /** 缩放图片 **/
    public static Bitmap zoomImg(Bitmap bm, int newWidth) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();

        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        // The width factor is reused for the height to keep the aspect ratio: a 200x150 image
        // zoomed to 100 gets 0.5 and becomes 100x75.
        float scaleHeight = scaleWidth;

        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //水平仪背景
        canvas.drawBitmap(bg, 0, 0, null);
        //中心白色圆点
        canvas.drawCircle(mWidth / 2, mWidth / 2, 50, paintCenter);
        //中心横线
        canvas.drawLine(mWidth / 2 - 30, mWidth / 2 , mWidth / 2 + 30, mWidth / 2, paintRed);
        // 中心竖线
        canvas.drawLine(mWidth / 2, mWidth / 2 - 30, mWidth / 2, mWidth / 2 + 30, paintRed);
        // The bubble is drawn last, so it sits above the centre marker.
        canvas.drawBitmap(bubble, bubbleX, bubbleY, null);
    }

    /**
     * 设置水泡位置，限制在表盘圆内
     */
    public void setBubbleXY(int x, int y){
        // The clamp applies to the bubble's top-left corner, using a radius of half the view width
        // around the dial centre, which onDraw puts at (mWidth/2, mWidth/2). Example: centre
        // (500,500) and point (1000,1000) give distance 707 and scale 0.707, so the corner moves
        // to (853,853).
        double[] center = findPoint(mWidth / 2, mWidth / 2, x, y, mWidth / 2);
        // The clamped coordinates are truncated to whole pixels.
        bubbleX = (int)center[0];
        bubbleY = (int)center[1];
        // postInvalidate queues the redraw and can be called from a thread other than the UI
        // thread.
        postInvalidate();
    }

    /**
     * 计算两点之间的距离
     */
    private double distance(int x1, int y1, int x2, int y2) {
        // Differences and squares are in int; the coordinates were truncated by the caller.
        int disX = x1 - x2;
        int disY = y1 - y2;
        return Math.sqrt(disX * disX + disY * disY);
    }

    /**
     * 根据两点的坐标值，取出相距的长度在一条线的点的坐标
     */
    private double[] findPoint(double centX, double centY, double touchX, double touchY, double radius) {

        double distance = distance((int)centX, (int)centY, (int)touchX, (int)touchY);

        //在半径之内时取原位置，否则取该方向上半径处的点
        if (radius > distance) {
            // A point strictly inside the radius is returned unchanged. At exactly the radius the
            // scale below is 1, which gives the same point.
            return new double[]{touchX, touchY};
        }
        double scale = radius / distance;
        return new double[]{centX + (touchX - centX) * scale, centY + (touchY - centY) * scale};
    }

}
