/*
 * Draws a semicircular protractor gauge with ticks from 0 to 180 degrees, two draggable red
 * handles joined to the centre by a polyline, and a readout of the angle between them. onDraw
 * recomputes the radius and centre from the view size on every pass and stores them in fields. On
 * the first pass it also places the handles just outside the arc at 180 and 90 degrees.
 * onTouchEvent reads those fields, picks the handle nearest an ACTION_DOWN and projects each
 * ACTION_MOVE onto the arc, then calls invalidate, so every touch event leads to a redraw. Each
 * redraw derives the sweep angle from the two handle positions and passes it to the registered
 * listener.
 */
package com.brabevel.yyangleviewsdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class YYAngleView extends View {
    private static final String TAG = "YYAngleView";
    private Paint bgPaint;
    private Paint centerPaint;
    private Paint linePaint;
    private Paint paintText;

    private Paint paintMove;//外部圆圈

    /**
     * False until the first onDraw places the handles; after that, handle positions come only from
     * touch input.
     */
    private boolean mIsFirstDraw;

    /**
     * Written by each onDraw and read by onTouchEvent, so touch handling uses the geometry of the
     * most recent draw and sees zeros before the first one.
     */
    private float mRadius;
    private float mCenterX;
    private float mCenterY;

    /**
     * Set true by checkChose when a press lands near a handle, and cleared on ACTION_DOWN and
     * ACTION_UP.
     */
    private boolean mIsMove;//按钮是否可以移动
    /**
     * 0 means no handle, 1 the handle at pointX0/pointY0 and 2 the one at pointX1/pointY1; onDraw
     * also uses it to pick which handle gets the dashed ring.
     */
    private int mMoveType;//按钮类型


    /**
     * Handle centres in view pixels; the angle they make at the arc centre is the reported sweep.
     */
    protected float pointX0;
    protected float pointY0;
    protected float pointX1;
    protected float pointY1;
    protected Context context;

    /**
     * Called from onDraw with the whole-degree sweep on every redraw, so it can receive the same
     * value many times in a row.
     */
    public OnAngleChangeListener mOnAngleChangeListener;

    public void setOnAngleChangeListener(OnAngleChangeListener onAngleChangeListener) {
        this.mOnAngleChangeListener = onAngleChangeListener;
    }

    public interface OnAngleChangeListener{
        public void onAngleChange(float angle);
    }


    public YYAngleView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public YYAngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    /**
     * 画笔的颜色为白色
     */
    protected final int PAINT_COLOR_WHITE = 0xFFFFFFFF;

    /**
     * 画笔样式为描边
     */
    protected final Paint.Style PAINT_STYLE_STROKE = Paint.Style.STROKE;

    /**
     * 画笔样式为填充
     */
    protected final Paint.Style PAINT_STYLE_FILL = Paint.Style.FILL;

    /**
     * 背景画笔透明度
     */
    protected final int BACKGROUND_PAINT_ALPHA = 60;

    /**
     * 背景画笔线条宽度
     */
    protected final int PAINT_STROKE_WIDTH = 3;

    /**
     * 抗锯齿
     */
    protected final boolean ANTIALIAS_TRUE = true;

    /**
     * 底部字体大小
     */
    protected final int FONT_PAINT_TEXT_SIZE = 20;

    /**
     * 画笔
     */
    protected Paint paint;

    /**
     * 底部字体画笔
     */
    protected Paint fontPaint;

    /**
     * 底部文字与弧线的间距
     */
    protected int interval = 0;

    /**
     * 底部文字的高度
     */
    protected int textHeight = 0;

    /**
     * 路径
     */
    protected Path path;

    /**
     * 绘制仪表盘扫过角度
     */
    protected int sweepAngle = 90;

    /**
     * Builds all paints once; onDraw only reads them, apart from changing bgPaint's stroke width.
     */
    protected void init(){

        bgPaint = new Paint();
        bgPaint.setStyle(PAINT_STYLE_STROKE);
        bgPaint.setColor(PAINT_COLOR_WHITE);
        bgPaint.setAntiAlias(ANTIALIAS_TRUE);
        bgPaint.setAlpha(BACKGROUND_PAINT_ALPHA);

        centerPaint = new Paint();
        centerPaint.setStyle(PAINT_STYLE_FILL);
        centerPaint.setColor(Color.RED);
        centerPaint.setAntiAlias(true);
        centerPaint.setAlpha(190);

        linePaint = new Paint();
        linePaint.setStyle(PAINT_STYLE_STROKE);
        linePaint.setColor(Color.RED);
        linePaint.setStrokeWidth(2);
        linePaint.setAntiAlias(true);

        paintText = new Paint();
        paintText.setTextSize(50);
        paintText.setAntiAlias(true);
        paintText.setColor(Color.WHITE);
        paintText.setStrokeWidth(10);
        paintText.setStyle(Paint.Style.FILL);
        paintText.setStrokeCap(Paint.Cap.ROUND);

        paint = new Paint();
        path = new Path();
        paint.setColor(PAINT_COLOR_WHITE);
        paint.setStyle(PAINT_STYLE_STROKE);
        paint.setStrokeWidth(PAINT_STROKE_WIDTH);
        paint.setAntiAlias(ANTIALIAS_TRUE);

        paintMove = new Paint();
        paintMove.setColor(Color.RED);
        paintMove.setAntiAlias(true);
        paintMove.setStrokeWidth(5);
        paintMove.setAlpha(120);
        paintMove.setStyle(Paint.Style.STROKE);
        paintMove.setStrokeCap(Paint.Cap.ROUND);
        // Dashes of 5 pixels drawn and 10 pixels gap, used for the ring around the handle being
        // dragged.
        PathEffect effect = new DashPathEffect(new float[]{5,10}, 0);
        paintMove.setPathEffect(effect);

        // 底部文字画笔
        fontPaint = new TextPaint();
        // 底部字体颜色
        fontPaint.setColor(PAINT_COLOR_WHITE);
        // 底部字体大小
        fontPaint.setTextSize(FONT_PAINT_TEXT_SIZE);
        // 底部字体画笔样式
        fontPaint.setStyle(PAINT_STYLE_FILL);
        // 底部字体抗锯齿
        fontPaint.setAntiAlias(ANTIALIAS_TRUE);
        // 获取底部字体的相应度量
        Paint.FontMetrics fontMetrics = fontPaint.getFontMetrics();
        // 底部字体高度的计算
        textHeight = (int)(fontMetrics.descent - fontMetrics.ascent);
        // 底部文字与弧线间距
        // 4dp 转换为像素
        interval = (int)(context.getResources().getDisplayMetrics().density * 4 + 0.5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is the view shrunk to 90% and centred in it.
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float w1 = getWidth() * 0.9f;
        float h1 = getHeight() * 0.9f;
        RectF oval = new RectF();

        oval.set(centerX - w1 / 2, centerY - h1 / 2, centerX + w1 / 2, centerY + h1 / 2);

        // The radius is limited by both the height and half the width so the half-disc fits, and
        // the flat edge sits at 90% of the view height. For a 400×300 view the oval is 360×270, so
        // mRadius is min(270, 180) = 180 and the centre is (200, 270).
        mRadius = Math.min(oval.height(), oval.width() / 2);
        mCenterX = getWidth() / 2f;
        mCenterY = oval.height();

        //刻度子轮廓半径计算
        float deltaR = mRadius / 14;

        final Path arcPath = new Path();
        arcPath.moveTo(mCenterX, mCenterY - mRadius); //顶端位置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0 以后才支持
            arcPath.arcTo(mCenterX - mRadius, mCenterY - mRadius, mCenterX + mRadius, mCenterY + mRadius, -180, 180, true);
        }

        //1. 绘制圆弧
        bgPaint.setStyle(PAINT_STYLE_STROKE);
        // The arc has radius stroke and stroke width stroke, so it paints a band from stroke/2 to
        // 1.5×stroke from the centre, which is a third of mRadius out to mRadius; with mRadius 180
        // that is 60 to 180.
        int stroke = (int)(mRadius * 2 / 3);
        bgPaint.setStrokeWidth(stroke);
        canvas.drawArc(new RectF(mCenterX - stroke,mCenterY - stroke,mCenterX + stroke,mCenterY + stroke), -180, 180, false, bgPaint);
        canvas.save();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0 以后才支持
            canvas.clipOutRect(0, mCenterY, getWidth(), getHeight()); //截掉下部矩形
        }
        canvas.restore();

        //2. 绘制角度刻度
        for(float i = 0; i <= 180; i++){
            float innerR = mRadius, outER = mRadius;
            boolean hasDrawDegree = false;//是否已经绘制了角度数字
            boolean hasDrawHLine = false;//是否绘制了一个半径的直线
            // Tick length depends on the angle: deltaR (mRadius/14) for plain degrees, 1.5 deltaR
            // at multiples of 5 and 2.5 deltaR at multiples of 10. Only 0 and 180 also get a
            // baseline line.
            if ((i % 5) == 0) { //绘制稍微长一些的刻度
                outER = mRadius - deltaR * 1.5f;
                if ((i % 10) == 0) {
                    hasDrawDegree = true;//整十的刻度写数字
                    outER = mRadius - deltaR * 2.5f;
                    if (i % 180 == 0) {
                        hasDrawHLine = true; //每平角度画一条线
                    }
                }
            } else { //绘制短的刻度
                outER = mRadius - deltaR;
            }

            //刻度外层点
            float x = mCenterX + innerR * (float)Math.cos(i * Math.PI / 180);
            // Sine is subtracted because screen y grows downward, so 0 degrees is right of the
            // centre, 90 is straight up and 180 is to the left.
            float y = mCenterY - innerR * (float)Math.sin(i * Math.PI / 180);
            //刻度超出圆弧部分点
            float inX = mCenterX + outER * (float)Math.cos(i * Math.PI / 180);
            float inY = mCenterY - outER * (float)Math.sin(i * Math.PI / 180);
            canvas.drawLine(x, y, inX, inY, paint);

            String degree = ((int)i +"°");
            float degreeLength = fontPaint.measureText(degree);// 获取角度文字的宽度
            float fontHeight = fontPaint.descent() - fontPaint.ascent();
            if (hasDrawHLine) {  // 每 180 度画一根指示线
                // The baseline lines stop one font height short of the label radius, so they end
                // before the 0° and 180° text.
                float hX = mCenterX + (innerR - (innerR - outER) * 1.5f - fontHeight) * (float)Math.cos(i * Math.PI / 180);
                float hY = mCenterY - (innerR - (innerR - outER) * 1.5f - fontHeight) * (float)Math.sin(i * Math.PI / 180);
                canvas.drawLine(mCenterX,mCenterY, hX, hY, paint);
            }
            if (hasDrawDegree) { //画数字
                // Labels sit at mRadius minus 3.75 deltaR, which is 1.5 times the long tick length
                // in from the rim.
                float degX = mCenterX + (innerR - (innerR - outER) * 1.5f) * (float)Math.cos(i * Math.PI / 180);
                float degY = mCenterY - (innerR - (innerR - outER) * 1.5f) * (float)Math.sin(i * Math.PI / 180);
                // The point is pushed outward by half the text width horizontally and half the
                // font height vertically; drawText then subtracts half the width and adds half the
                // height, so the label lands roughly centred on that point.
                float degOffsetX = degreeLength/2 * (float)Math.cos(i * Math.PI / 180);
                float degOffsetY = fontHeight/2 * (float)Math.sin(i * Math.PI / 180);
                degX += degOffsetX;
                degY -= degOffsetY;
                canvas.save();
                // Rotating by 90 - i keeps each label along the arc's tangent: upright at 90° and
                // a quarter turn clockwise at 0°. restore undoes the rotation before the next
                // tick.
                canvas.rotate(90 - i, degX, degY);
                // 绘制底部文字
                canvas.drawText(degree,degX - degreeLength/2,degY + fontHeight/2, fontPaint);//90-i就是顺时针旋转90度就是初始默认位置，rotate依次回到0度位置。
                canvas.restore();
            }
        }

        // For the 400×300 example the handles start at (10, 270) and (200, 80), 10 pixels outside
        // the arc, which gives an initial sweep of 90.
        if(!mIsFirstDraw){
            mIsFirstDraw = true;//第一次画的时候使指针位于直径最左侧和最上方
            pointX0 = mCenterX - mRadius - 10;
            pointY0 = mCenterY;

            pointX1 = mCenterX;
            pointY1 = mCenterY - mRadius - 10;
        }

        //画中心圆
        canvas.drawCircle(mCenterX,mCenterY,dp2px(context,10),centerPaint);

        //自定义圆心
        arcPath.reset();
        canvas.drawCircle(pointX0,pointY0,dp2px(context,10),centerPaint);


        canvas.drawCircle(pointX1,pointY1,dp2px(context,10),centerPaint);

        Path path1 = new Path();
        path1.moveTo(pointX0, pointY0);
        path1.lineTo(mCenterX, mCenterY);
        path1.lineTo(pointX1, pointY1);


        canvas.drawPath(path1,linePaint);


        // Only the handle being dragged gets the dashed ring of 25dp.
        if(mIsMove){
            switch (mMoveType) {
                case 1:
                    canvas.drawCircle(pointX0,pointY0,dp2px(context,25),paintMove);
                    break;
                case 2:
                    canvas.drawCircle(pointX1,pointY1,dp2px(context,25),paintMove);
                    break;
            }
        }

        // getAngle works in screen coordinates where y points down, so negating it gives the usual
        // counter-clockwise angle. Handles stay at or above the baseline, so the result runs from
        // 0 to 180, and the sign checks fold -180 to 180. For the left start handle the vector
        // (-190, 0) gives atan2 = 180, which is negated to -180 and then folded to 180.
        double angle0 = getAngle(mCenterX,mCenterY,pointX0,pointY0)*-1;
        double angle1 = getAngle(mCenterX,mCenterY,pointX1,pointY1)*-1;
        if(angle0 < 0){
            angle0 = angle0*-1;
        }
        if(angle1 < 0){
            angle1 = angle1*-1;
        }
        //排除边界值变化
        if(angle0 < 0.1){
            angle0 =0;
        }
        if(angle1 < 0.1){
            angle1 =0;
        }

        sweepAngle = 0;
        // The sweep is the absolute difference truncated toward zero, so 180 and 89.7 give 90,
        // whichever side each handle is on.
        if(angle0 > angle1){
            sweepAngle = (int) (angle0-angle1);
        }else{
            sweepAngle = (int) (angle1-angle0);
        }

        if(mOnAngleChangeListener != null){
            mOnAngleChangeListener.onAngleChange(sweepAngle);
        }

        // The readout box is centred horizontally on the arc centre, twice the text height above
        // the baseline, and twice the text's width and height in size.
        String degreeText = (sweepAngle +"°");
        int width = getTextWidth(paintText, degreeText);
        int height = getTextHeight(paintText, degreeText);


        int textLeft = (int) (mCenterX);
        int textBottom = (int) (mCenterY - height*2);
        Rect rect = new Rect(textLeft - width,textBottom-height,textLeft + width,textBottom+height);

        // The corner radii are a quarter of the text width.
        int rx = width / 4, ry = width / 4;
        // Below this platform version the box is skipped, but the text is still drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){//5.0以后才支持
            canvas.drawRoundRect(rect.left,rect.top,rect.right,rect.bottom,rx,ry,centerPaint);
        }

        // The baseline is half the text height below textBottom, so the text sits roughly centred
        // in the box.
        canvas.drawText((sweepAngle +"°"),textLeft - width/2,textBottom + height/2,paintText);
    }




    /**
     * 得到文本宽
     */
    public static int getTextWidth(Paint paint, String str) {
        // Returns 0 for null or empty strings. Otherwise each character width is rounded up before
        // summing, so the total can be a few pixels wider than the measured string.
        int iRet = 0;
        if (str != null && !("").equals(str)) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }
    /**
     * 得到文本高
     */
    public static int getTextHeight(Paint paint, String str) {
        // str must be non-null because its length is read directly. The height is that of the
        // tight glyph bounds, not the font's full line height.
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are truncated to whole pixels before use.
        int eventX = (int) event.getX();
        int eventY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new press drops any earlier selection before checkChose decides again.
                mIsMove = false;
                checkChose(eventX,eventY);
                break;

            case MotionEvent.ACTION_MOVE:
                if(mIsMove){
                    double[] points;
                    // Touches below the baseline are moved onto it, so a handle can reach the flat
                    // edge but never the lower half.
                    if(eventY >= mCenterY){
                        eventY = (int) mCenterY;
                    }
                    // At the centre itself there is no direction to project along: the handle stays.
                    if (distance((int) mCenterX, (int) mCenterY, eventX, eventY) == 0) {
                        break;
                    }
                    // Both cases project the touch onto the arc, so a dragged handle sits exactly
                    // at mRadius instead of the 10 pixel offset it starts with.
                    switch (mMoveType) {
                        case 1:
                            points = findPoint(mCenterX,mCenterY,eventX,eventY,mRadius);
                            pointX0= (float) points[0];
                            pointY0 = (float) points[1];
                            break;
                        case 2:
                            points = findPoint(mCenterX, mCenterY,eventX,eventY,mRadius);
                            pointX1 = (float) points[0];
                            pointY1 = (float) points[1];
                            break;
                    }

                }
                break;

            case MotionEvent.ACTION_UP:

                mIsMove = false;
                mMoveType = 0;
                break;
        }

        // Every event redraws, even one that changed nothing, and so notifies the listener.
        // Returning true keeps the gesture's later events coming to this view.
        invalidate();
        return true;
    }


    /**
     * The pick-up distance is in raw pixels, not scaled by density, unlike the handle circles
     * sized through dp2px.
     */
    int touchRadius = 80;
    /**
     * Both handle positions are truncated to ints before the distances are measured.
     */
    private boolean checkChose(int eventX,int eventY){
        double distance1 = distance(eventX, eventY, (int) pointX0,(int) pointY0);
        double distance2 = distance(eventX, eventY,  (int)pointX1, (int)pointY1);
        mMoveType = 0;
        // The nearer handle wins, and only within touchRadius pixels. On equal distances the second
        // handle is chosen, and a touch far from both leaves mMoveType at 0.
        if(distance1 < distance2){
            if(distance1 <= touchRadius ){
                mMoveType = 1;
                mIsMove = true;
            }
        }else{
            if(distance2 <= touchRadius ){
                mMoveType = 2;
                mIsMove = true;
            }
        }
        return mIsMove;
    }

    /**
     * 返回两点之间的距离
     */
    private double distance(int x1, int y1, int x2, int y2) {
        // The squares are summed in int arithmetic before the square root is taken.
        return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    /**
     * 求圆心与touch点连线上、距圆心为半径的点
     *
     * @param cx 圆形坐标x
     * @param cy 圆形坐标y
     * @param x  touch点坐标x
     * @param y  touch点坐标y
     * @param r  圆形半径
     * @return 该点的坐标 {x, y}
     */
    private double[] findPoint(double cx, double cy, double x, double y, double r) {
        double[] point = new double[2];
        // Scales the centre-to-touch vector to length r. Example: centre (200, 270), touch (200,
        // 170) and r 180 give distance 100, scale 1.8 and the point (200, 90). The distance uses
        // int-truncated coordinates, and onTouchEvent checks that same truncated distance for zero
        // first, so a call from there never divides by zero.
        double scale = r / distance((int) cx, (int) cy, (int) x, (int) y);
        point[0] = cx + (x - cx) * scale;
        point[1] = cy + (y - cy) * scale;
        return point;
    }


    //获取两点连线向量的角度
    private float getAngle(float startX, float startY, float endX, float endY) {
        PointF v1 = new PointF();
        v1.x = endX - startX;
        v1.y = endY - startY;

        // atan2 returns -180 to 180 degrees measured from the positive x axis, with positive
        // angles below the centre because screen y points down.
        return (float) Math.toDegrees(Math.atan2(v1.y, v1.x));
    }


    private int dp2px(Context context, float dpValue) {
        final float dm = context.getResources().getDisplayMetrics().density;
        // Rounds half up: 10dp at density 2.75 is 27.5 pixels, plus 0.5, truncated to 28.
        return (int) (dpValue * dm + 0.5f);
    }
}
