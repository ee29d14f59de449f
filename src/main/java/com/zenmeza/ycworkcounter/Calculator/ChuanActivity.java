/*
 * Estimates curtain fabric. The user enters window width and height in metres, a size in
 * millimetres that the width is divided by, and a price per metre. The result shows the area, the
 * total fabric length and the cost. Each edit box and the preset popup call countMethod, which
 * waits until all four fields are filled. calculateTiles gives the number of pieces across the
 * width, and each piece is counted at the window height.
 */
package com.zenmeza.ycworkcounter.Calculator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmeza.ycworkcounter.Activity.BaseActivity;
import com.zenmeza.ycworkcounter.R;
import com.zenmeza.ycworkcounter.Util.MathUtils;
import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;
import com.brabevel.yyviewsdklibrary.View.MyEditView;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.brabevel.yyviewsdklibrary.YYSDK;

import java.text.DecimalFormat;

public class ChuanActivity extends BaseActivity implements View.OnClickListener {
    private TitleBarView mIdTitleBar;
    private MyEditView mTvEditWidth;
    private MyEditView mTvEditHeight;
    private LinearLayout mBtStyle;
    /**
     * This is the millimetre size the window width is divided by; it defaults to 500 and can be
     * picked from the popup presets.
     */
    private MyEditView mTvZHeight;
    private MyEditView mTvEditPrice;
    private TextView mTvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_chuan);
        initView();

        // Back and menu both close the screen, and a title tap does nothing.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onTitleClick(View v) {

            }
            @Override
            public void onMenuClick(View v) {
                finish();
            }
            @Override
            public void onBackClick(View v) {
                finish();
            }
        });

        setEdit();
    }

    private void setEdit() {
        mTvEditHeight.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
            @Override
            public void onclick(String s) {

            }

            @Override
            public void change(String s) {
                countMethod();
            }
        });
        mTvEditWidth.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
            @Override
            public void onclick(String s) {

            }

            @Override
            public void change(String s) {
                countMethod();
            }
        });
        mTvEditPrice.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
            @Override
            public void onclick(String s) {

            }

            @Override
            public void change(String s) {
                countMethod();
            }
        });
        mTvZHeight.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
            @Override
            public void onclick(String s) {

            }

            @Override
            public void change(String s) {
                countMethod();
            }
        });

        // The defaults are set after the listeners are attached, and nothing is computed until the
        // width and height are entered too.
        mTvZHeight.setText("500");
        mTvEditPrice.setText("50");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mTvEditWidth = (MyEditView) findViewById(R.id.tv_edit_width);
        mTvEditHeight = (MyEditView) findViewById(R.id.tv_edit_height);
        mBtStyle = (LinearLayout) findViewById(R.id.bt_style);
        mTvZHeight = (MyEditView) findViewById(R.id.tv_z_height);
        mTvEditPrice = (MyEditView) findViewById(R.id.tv_edit_price);
        mTvResult = (TextView) findViewById(R.id.tv_result);
        mBtStyle.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_style:
                // Each preset is a single millimetre size, written straight into the size field.
                final String[] strings = {"500", "1000", "1500","2000"};
                YYSDK.getInstance().showPopup(this, strings, null, v, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String s) {
                        mTvZHeight.setText(strings[position]);

                        // Recomputes directly, so the result follows the chosen size whether or
                        // not setText fires the change listener.
                        countMethod();
                    }
                });
                break;
        }
    }


    private void countMethod() {
        String width = mTvEditWidth.getText().toString().trim();
        String height = mTvEditHeight.getText().toString().trim();
        String zHeightText = mTvZHeight.getText().toString().trim();
        String price = mTvEditPrice.getText().toString().trim();

        // Any blank field stops the calculation and leaves the previous result on screen.
        if (TextUtils.isEmpty(width)) {
            return;
        }
        if (TextUtils.isEmpty(height)) {
            return;
        }
        if (TextUtils.isEmpty(zHeightText)) {
            return;
        }
        if (TextUtils.isEmpty(price)) {
            return;
        }

        double w = MathUtils.parseDouble(width);
        double h = MathUtils.parseDouble(height);
        double zh = MathUtils.parseDouble(zHeightText);
        double p = MathUtils.parseDouble(price);

        // Only the width is split into pieces; the height comes in afterwards as the length of
        // each piece.
        int count = calculateTiles(w, zh);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        double area = w * h;
        // Fabric length is pieces times window height. Example: a 3 m width with size 500 gives 6
        // pieces, a 2.6 m height makes 15.60 m, and a price of 50 gives a total of 780.00.
        double leng = count * h;
        double totlePrice=leng * p;
        mTvResult.setText("窗帘面积：" + decimalFormat.format(area) + "平方米\n" +
                "窗帘米数：" + decimalFormat.format(leng) + "米\n" +
                "预计总价：" +decimalFormat.format(totlePrice) + "元\n");
    }


    /**
     * Converts metres to millimetres and truncates to whole pieces: 3.2 m at 500 gives 3200/500 =
     * 6.4, which is counted as 6.
     */
    public static int calculateTiles(double w, double zh) {
        // 将米转换为毫米
        w = w * 1000;
        // 计算数量
        long count = (long) ((long) w / zh);
        return (int) count;
    }

}
