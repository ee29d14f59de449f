/*
 * Light meter screen that records illuminance readings, plots them and reports a summary when a
 * run ends. LuxRecorder is built with this activity's handler and delivers readings as messages
 * with what 0 and the value as text. The handler parses each reading, feeds the chart, shows the
 * truncated value on the dial, and keeps the nonzero truncated values of the current run in
 * degreeList. startMethod toggles between starting and stopping according to is_start. It is
 * called by the button and once automatically a second after creation. Stopping sorts the list and
 * shows its minimum, maximum and truncated average.
 */
package com.brabevel.yylilghttestsdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brabevel.yylilghttestsdk.Core.LuxNoiseChartline;
import com.brabevel.yylilghttestsdk.Core.LuxNoiseboardView;
import com.brabevel.yylilghttestsdk.Core.LuxRecorder;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.achartengine.GraphicalView;

public class YYLuxTestActivity extends AppCompatActivity {
    /**
     * Last parsed reading; 0 when the recorder reports "-Infinity".
     */
    private float degree = 0; //照度值
    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always shows it.
     */
    private long firstTime;
    /**
     * True when the next startMethod call begins a run, and false while recording.
     */
    private boolean is_start = true;
    private Button mBtStart;
    private LuxRecorder media;
    private TextView mTextVip;
    private TitleBarView mIdTitleBar;
    private LuxNoiseboardView mLuxNoiseboardView;
    private LinearLayout mChart;
    private TextView mTitleTextview;
    private LinearLayout mImageLoca;

    /**
     * Nonzero whole readings of the current run; cleared when a run starts and sorted when it
     * stops.
     */
    List<Integer> degreeList = new ArrayList<Integer>();

    //照度图表
    private LinearLayout mLeftTemperatureCurve;
    private LuxNoiseChartline mChartline;
    private GraphicalView mView;



    /**
     * Created without a Looper argument, so messages are handled on the thread that builds the
     * activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == 0) {
                String reading = msg.obj.toString();
                // Float.parseFloat would turn this text into negative infinity, so it is mapped to
                // 0 before it reaches the chart.
                if ("-Infinity".equals(reading)) {
                    degree = 0;
                } else {
                    degree = Float.parseFloat(reading);
                }
                mChartline.updateChart(degree); //照射度
                // dd is the reading truncated rather than rounded: 256.7 gives 256, 42.9 gives 42,
                // and 1000 gives 1000.
                Integer dd = (int) degree;
                // Zero readings are still plotted and shown on the dial but are kept out of the
                // statistics.
                if(dd!=0){
                    degreeList.add(dd);
                }


                if (mLuxNoiseboardView != null) {
                    mLuxNoiseboardView.setRealTimeValue(dd);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._yy_activity_lux_test);
        initView();

        // Needs the handler above; initView must already have run because startMethod uses the
        // views.
        media = new LuxRecorder(this, handler);
        mBtStart.setText("开始测试");

        //添加chart view
        setChartLineView();

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });

        mBtStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMethod();
            }
        });

        // Starts a run one second after creation. If the button was tapped within that second,
        // this call instead stops the run the tap began.
        mBtStart.postDelayed(new Runnable() {

            @Override
            public void run() {
                startMethod();
            }
        }, 1000);

    }

    private void startMethod() {
        // The chart stays hidden until the first start or stop.
        if(!mChart.isShown()){
            mChart.setVisibility(View.VISIBLE);
        }
        if (is_start) {
            degreeList.clear();
            mBtStart.setText("停止测试");
            media.startRecord();
            is_start = false;
        } else {
            float m=0;
            // After sorting, index 0 holds the minimum and the last index holds the maximum.
            Collections.sort(degreeList);
            for(int i=0;i<degreeList.size();i++ ){
                m+=degreeList.get(i);
            }
            // With no nonzero readings the summary text is left unchanged.
            if(degreeList.size()>0){
                // The average is shown truncated: readings 10 and 11 give 10.5, displayed as 10.
                m=m/degreeList.size();
                mTextVip.setText("最小值："+degreeList.get(0)+"，最大值："+String.valueOf(degreeList.get(degreeList.size()-1))+"，平均值："+String.valueOf(((int)m)));
            }
            mBtStart.setText("开始测试");
            media.stopRecord();
            is_start = true;
        }
    }

    //设置chart view
    private void setChartLineView() {
        mChartline = new LuxNoiseChartline(this);
        mChartline.setXYMultipleSeriesDataset("照度图");
        mChartline.setXYMultipleSeriesRenderer(1000, "照度图", "时间（S）", "照度数值");

        mView = mChartline.getGraphicalView();
        mLeftTemperatureCurve.addView(mView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onBackPressed() {
        // A second press within 3000 ms of the toast closes the screen; a later press restarts the
        // window.
        if (System.currentTimeMillis() - firstTime < 3000) {
            finish();
        } else {
            firstTime = System.currentTimeMillis();
            Toast.makeText(this, "连续按两次退出程序", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onDestroy() {
        // The recorder is stopped here whether or not a run is in progress.
        media.stopRecord();
        super.onDestroy();
    }

    /**
     * Binds the view fields; onCreate calls it before anything else touches them.
     */
    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mTextVip = (TextView) findViewById(R.id.text_vip);
        mLuxNoiseboardView = (LuxNoiseboardView) findViewById(R.id.noiseboardView);
        mBtStart = (Button) findViewById(R.id.bt_start);
        mImageLoca = (LinearLayout) findViewById(R.id.image_loca);
        mLeftTemperatureCurve = (LinearLayout) findViewById(R.id.left_temperature_curve);
        mChart = (LinearLayout) findViewById(R.id.chart);
    }
}
