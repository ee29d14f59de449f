/*
 * Estimates floor-tile needs for a room from its width and height in metres, a tile size in
 * millimetres and a price per tile, recomputing the area, tile count and total cost on each edit.
 * Five edit fields share one kind of change handler that funnels into countMethod. countMethod
 * reads all five fields, stops while any is blank, and hands the numbers to calculateTiles. The
 * style button offers preset tile sizes, writes them into the tile fields and runs the same
 * recomputation. initView must run before setEdit, because setEdit registers listeners on the
 * views initView looks up.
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

public class ZhuanActivity extends BaseActivity implements View.OnClickListener {

    private TitleBarView mIdTitleBar;
    private MyEditView mTvEditWidth;
    private MyEditView mTvEditHeight;
    private LinearLayout mBtStyle;
    private MyEditView mTvZWidth;
    private MyEditView mTvZHeight;
    private MyEditView mTvEditPrice;
    private TextView mTvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_zhuan);
        initView();
        // Back and menu taps both close the screen; tapping the title does nothing.
        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }
        });
        setEdit();
    }

    private void setEdit() {
        // Each of the five fields gets an identical listener whose only job is to recompute on a
        // text change; onclick is left empty.
        mTvEditHeight.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
            @Override
            public void onclick(String content) {

            }

            @Override
            public void change(String content) {
                countMethod();
            }
        });
        mTvEditWidth.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
            @Override
            public void onclick(String content) {

            }

            @Override
            public void change(String content) {
                countMethod();
            }
        });
        mTvEditPrice.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
            @Override
            public void onclick(String content) {

            }

            @Override
            public void change(String content) {
                countMethod();
            }
        });
        mTvZWidth.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
            @Override
            public void onclick(String content) {

            }

            @Override
            public void change(String content) {
                countMethod();
            }
        });
        mTvZHeight.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
            @Override
            public void onclick(String content) {

            }

            @Override
            public void change(String content) {
                countMethod();
            }
        });
        // Default tile size 600×600 mm and price 50 are filled in after the listeners exist; the
        // room sizes start blank, so countMethod returns early until both are entered.
        mTvZWidth.setText("600");
        mTvZHeight.setText("600");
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
        mTvZWidth = (MyEditView) findViewById(R.id.tv_z_width);
        mTvZHeight = (MyEditView) findViewById(R.id.tv_z_height);
        mTvEditPrice = (MyEditView) findViewById(R.id.tv_edit_price);
        mTvResult = (TextView) findViewById(R.id.tv_result);
        mBtStyle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_style:
                // Presets are written width*height in millimetres, the unit calculateTiles expects
                // for tile sizes.
                final String[] strings = {
                        "300*300",
                        "300*600",
                        "600*600",
                        "800*800"
                };
                YYSDK.getInstance().showPopup(this, strings, null, v, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String name) {
                        // Each preset has exactly one '*', so the split always yields a width at
                        // index 0 and a height at index 1.
                        // split() takes a regular expression, and a bare '*' is a quantifier, so
                        // it has to be escaped.
                        String[] strings1 = strings[position].split("\\*");
                        mTvZWidth.setText(strings1[0]);
                        mTvZHeight.setText(strings1[1]);
                        // Recomputes once both tile fields hold the chosen preset.
                        countMethod();
                    }
                });
                break;
            default:
                break;
        }
    }

    private void countMethod() {
        String width = mTvEditWidth.getText().toString().trim();
        String height = mTvEditHeight.getText().toString().trim();
        String zWidht = mTvZWidth.getText().toString().trim();
        String zHeight = mTvZHeight.getText().toString().trim();
        String sPrice = mTvEditPrice.getText().toString().trim();

        // If any of the five fields is blank the method returns without touching mTvResult, so the
        // previously shown result stays.
        if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)
                || TextUtils.isEmpty(zWidht) || TextUtils.isEmpty(zHeight)
                || TextUtils.isEmpty(sPrice)) {
            return;
        }
        double d_width = MathUtils.parseDouble(width);
        double d_height = MathUtils.parseDouble(height);
        double d_zHeight = MathUtils.parseDouble(zHeight);
        double d_zWidth = MathUtils.parseDouble(zWidht);
        double d_price = MathUtils.parseDouble(sPrice);

        // Room width is measured against tile width and room height against tile height, so a
        // non-square tile's orientation matters: a 4.2 × 3.5 m room with 300*600 tiles gives
        // 4200/300 = 14 by 3500/600 = 5 (5.83 truncated), 70 tiles, while 600*300 gives 7 by 11
        // (11.67 truncated), 77 tiles. The division inside is done in double, so a zero tile size
        // does not throw.
        int count = calculateTiles(d_width, d_height, d_zWidth, d_zHeight);
        DecimalFormat format = new DecimalFormat("0.00");
        // Area is width × height in square metres shown with two decimals; 4.2 × 3.5 becomes
        // "14.70".
        String result = format.format(d_width * d_height);

        // Cost is the whole-tile count times the price, concatenated without formatting, so 70
        // tiles at 50 prints as 3500.0.
        double totalPrice = count * d_price;
        mTvResult.setText("房间面积：" + result + "平方米\n" +
                "地砖数量：" + count + "片\n" +
                "预计总价：" + totalPrice + "元\n");
    }

    /**
     * 计算拼铺地砖使用的地砖片数
     * @param areaLength 房间的长度，单位：米
     * @param areaWidth 房间的宽度，单位：米
     * @param tileLength 地砖的长度，单位：毫米
     * @param tileWidth 地砖的宽度，单位：毫米
     * @return 能够无缝拼铺的地砖数量
     */
    public static int calculateTiles(double areaLength, double areaWidth, double tileLength, double tileWidth) {
        // 计算长度方向能拼铺的地砖数
        long countByLength = (long) ((long) (areaLength * 1000) / tileLength);

        // 计算宽度方向能拼铺的地砖数
        long countByWidth = (long) ((long) (areaWidth * 1000) / tileWidth);

        // 计算总共能拼铺的地砖数
        // Each direction is truncated before multiplying, so partial rows are dropped. For
        // example, 3500 / 600 = 5.83 becomes 5.
        return (int) (countByLength * countByWidth);
    }
}
