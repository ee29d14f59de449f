/*
 * Wraps an AChartEngine line chart that plots readings against the seconds since the first point.
 * The calls must come in order: setXYMultipleSeriesDataset, then setXYMultipleSeriesRenderer, then
 * getGraphicalView, and only then updateChart, which depends on the series and the view those
 * calls create.
 */
package com.brabevel.yylilghttestsdk.Core;

import android.content.Context;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * 照度曲线：横轴为测试开始后的秒数
 */
public class LuxNoiseChartline {
    private Context mContext;
    private XYSeries mSeries;
    private XYMultipleSeriesDataset mDataset;
    private XYMultipleSeriesRenderer mRenderer;
    private GraphicalView mView;
    private long mStartTime;

    public LuxNoiseChartline(Context context) {
        mContext = context;
    }

    public void setXYMultipleSeriesDataset(String curveTitle) {
        mSeries = new XYSeries(curveTitle);
        mDataset = new XYMultipleSeriesDataset();
        mDataset.addSeries(mSeries);
    }

    public void setXYMultipleSeriesRenderer(double maxY, String chartTitle, String xTitle, String yTitle) {
        mRenderer = new XYMultipleSeriesRenderer();
        mRenderer.setYAxisMax(maxY);
        mRenderer.setChartTitle(chartTitle);
        mRenderer.setXTitle(xTitle);
        mRenderer.setYTitle(yTitle);
    }

    public GraphicalView getGraphicalView() {
        // Each call builds a new chart view and replaces mView, so updateChart repaints only the
        // view returned most recently.
        mView = ChartFactory.getLineChartView(mContext, mDataset, mRenderer);
        return mView;
    }

    public void updateChart(float value) {
        // The first point fixes the time origin, so it plots at x = 0; a point added 2.5 s later
        // plots at x = 2.5.
        if (mSeries.getItemCount() == 0) {
            mStartTime = System.currentTimeMillis();
        }
        mSeries.add((System.currentTimeMillis() - mStartTime) / 1000.0, value);
        mView.repaint();
    }
}
