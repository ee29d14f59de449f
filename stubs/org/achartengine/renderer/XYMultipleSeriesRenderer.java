// Stand-in for the chart library achartengine (not served): titles and the y range of a chart.
package org.achartengine.renderer;

public class XYMultipleSeriesRenderer {
    private String mChartTitle = "", mXTitle = "", mYTitle = "";
    /**
     * Defaults to 0 here, while achartengine fits an unset y maximum to the data.
     */
    private double mYAxisMax;

    public String getChartTitle() {
        return mChartTitle;
    }

    public void setChartTitle(String chartTitle) {
        mChartTitle = chartTitle;
    }

    public String getXTitle() {
        return mXTitle;
    }

    public void setXTitle(String xTitle) {
        mXTitle = xTitle;
    }

    public String getYTitle() {
        return mYTitle;
    }

    public void setYTitle(String yTitle) {
        mYTitle = yTitle;
    }

    public double getYAxisMax() {
        return mYAxisMax;
    }

    public void setYAxisMax(double yAxisMax) {
        mYAxisMax = yAxisMax;
    }
}
