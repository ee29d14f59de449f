// Stand-in for the chart library achartengine (not served): draws each series as a line from 0 to the
// larger of the renderer's y maximum and the highest point, over the series' x range.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class GraphicalView extends View {
    private static final int MARGIN = 60;
    private XYMultipleSeriesDataset mDataset;
    private XYMultipleSeriesRenderer mRenderer;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        mDataset = dataset;
        mRenderer = renderer;
        mPaint.setTextSize(28);
    }

    public void repaint() {
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - 2 * MARGIN, h = getHeight() - 2 * MARGIN;
        mPaint.setColor(Color.DKGRAY);
        canvas.drawText(mRenderer.getChartTitle(), MARGIN + w / 2, MARGIN / 2, mPaint);
        canvas.drawText(mRenderer.getYTitle(), 0, MARGIN - 10, mPaint);
        canvas.drawText(mRenderer.getXTitle(), MARGIN + w / 2, getHeight() - 10, mPaint);
        canvas.drawLine(MARGIN, MARGIN, MARGIN, MARGIN + h, mPaint);
        canvas.drawLine(MARGIN, MARGIN + h, MARGIN + w, MARGIN + h, mPaint);
        mPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        mPaint.setStrokeWidth(4);
        for (int s = 0; s < mDataset.getSeriesCount(); s++) {
            XYSeries series = mDataset.getSeriesAt(s);
            int n = series.getItemCount();
            if (n < 2) {
                continue;
            }
            // Unlike achartengine, the y axis here always starts at 0 and the renderer's maximum
            // can only raise the top. The library uses the renderer's set minimum and maximum and
            // fits unset ones to the data.
            double minX = series.getX(0), maxX = Math.max(series.getX(n - 1), minX + 1), maxY = mRenderer.getYAxisMax();
            for (int i = 0; i < n; i++) {
                maxY = Math.max(maxY, series.getY(i));
            }
            for (int i = 1; i < n; i++) {
                canvas.drawLine(MARGIN + (float) ((series.getX(i - 1) - minX) / (maxX - minX) * w),
                        MARGIN + h - (float) (series.getY(i - 1) / maxY * h),
                        MARGIN + (float) ((series.getX(i) - minX) / (maxX - minX) * w),
                        MARGIN + h - (float) (series.getY(i) / maxY * h), mPaint);
            }
        }
        mPaint.setStrokeWidth(0);
    }
}
