/*
 * Estimates floor tiles for a room. The user enters room width and height in metres, a tile size
 * in millimetres and a price per tile, and the result view shows the area, tile count and total
 * cost. Every edit box, and the preset-size popup, calls countMethod. countMethod does nothing
 * until all five fields are non-empty, then parses them and hands the counting to calculateTiles.
 * The tile fields start at 900 by 90 with a price of 25.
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

public class BanActivity extends BaseActivity implements View.OnClickListener {
    private TitleBarView mIdTitleBar;
    private MyEditView mTvEditWidth;
    private MyEditView mTvEditHeight;
    private LinearLayout mBtStyle;
    /**
     * Tile width and height are in millimetres, compared with room sizes that calculateTiles
     * scales by 1000.
     */
    private MyEditView mTvZWidth;
    private MyEditView mTvZHeight;
    private MyEditView mTvEditPrice;
    private TextView mTvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_ban);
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

        // This must run after initView, because it attaches listeners to the views found there.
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
        mTvZWidth.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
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

        // The defaults are set after the listeners are attached, and countMethod still returns
        // early until the room width and height are entered as well.
        mTvZWidth.setText("900");
        mTvZHeight.setText("90");
        mTvEditPrice.setText("25");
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
        mTvZWidth = (MyEditView) findViewById(R.id.tv_z_width);
        mTvZHeight = (MyEditView) findViewById(R.id.tv_z_height);
        mTvEditPrice = (MyEditView) findViewById(R.id.tv_edit_price);
        mTvResult = (TextView) findViewById(R.id.tv_result);
        // Tapping the style row opens the preset tile-size popup handled in onClick.
        mBtStyle.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_style:
                // Each preset is width*height in millimetres and is split on the star when chosen.
                final String[] strings = {  "900*90", "750*90","1200*90","750*60"};

                YYSDK.getInstance().showPopup(this, strings, null, v, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String s) {
                        // The star is escaped because split takes a regular expression, so
                        // "900*90" gives "900" and "90".
                        String[] split = strings[position].split("\\*");
                        mTvZWidth.setText(split[0]);
                        mTvZHeight.setText(split[1]);

                        // Recomputes directly, so the result follows the new size whether or not
                        // setText fires the change listeners.
                        countMethod();
                    }
                });
                break;
        }
    }


    private void countMethod() {
        String width = mTvEditWidth.getText().toString().trim();
        String height = mTvEditHeight.getText().toString().trim();
        String zWidthText = mTvZWidth.getText().toString().trim();
        String zHeightText = mTvZHeight.getText().toString().trim();
        String price = mTvEditPrice.getText().toString().trim();

        // Any blank field stops the calculation and leaves the previous result text on screen.
        if (TextUtils.isEmpty(width)) {
            return;
        }
        if (TextUtils.isEmpty(height)) {
            return;
        }
        if (TextUtils.isEmpty(zWidthText)) {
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
        double zw = MathUtils.parseDouble(zWidthText);
        double zh = MathUtils.parseDouble(zHeightText);
        double p = MathUtils.parseDouble(price);

        // The room stays in metres here and the tile size in millimetres, because calculateTiles
        // does the unit scaling itself.
        int count = calculateTiles(w, h, zw, zh);
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        double area = h * w;
        // The area is formatted to two decimals, but the total is count * p concatenated as a
        // plain double, so 120 tiles at 25 shows 3000.0.
        mTvResult.setText("房间面积：" + decimalFormat.format(area) + "平方米\n" +
                "地砖数量：" + count + "片\n" +
                "预计总价：" + count * p + "元\n");
    }


    /**
     * Converts the room to millimetres, counts whole tiles along each side, and multiplies the two
     * counts. Example: 3.6 m by 2.7 m with 900 by 90 tiles gives 3600/900 = 4 and 2700/90 = 30, so
     * 120 tiles. A width of 3.7 m still gives 4 across, because the leftover 100 mm is dropped.
     */
    public static int calculateTiles(double w, double h, double zw, double zh) {
        // 将米转换为毫米
        w = w * 1000;
        // Dividing the long millimetre length by the double tile size happens in double, and the
        // outer long cast then truncates it to whole tiles per side.
        h = h * 1000;
        // 计算地砖的数量
        long count = (long) ((long) w / zw) * (long) ((long) h / zh);
        // 返回地砖数量
        return (int) count;
    }

}
