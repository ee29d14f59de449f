/*
 * Estimates paint. Width and height in metres give an area, a coverage figure divides that area
 * into litres, and the price per litre gives the cost. Each of the four edit boxes calls
 * countMethod on change, and countMethod waits until every field has text. Coverage defaults to
 * 8.6 and price to 50 when the screen starts.
 */
package com.zenmeza.ycworkcounter.Calculator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenmeza.ycworkcounter.Activity.BaseActivity;
import com.zenmeza.ycworkcounter.R;
import com.zenmeza.ycworkcounter.Util.MathUtils;
import com.brabevel.yyviewsdklibrary.View.MyEditView;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import java.text.DecimalFormat;

public class QiActivity extends BaseActivity {
    private TitleBarView mIdTitleBar;
    private MyEditView mTvEditWidth;
    private MyEditView mTvEditHeight;
    /**
     * This is the area covered by one litre, in square metres, so dividing the room area by it
     * gives litres.
     */
    private MyEditView mTvZWidth;
    private MyEditView mTvEditPrice;
    private TextView mTvResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_qi);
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
        mTvZWidth.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
            @Override
            public void onclick(String s) {

            }

            @Override
            public void change(String s) {
                countMethod();
            }
        });

        // The defaults are set after the listeners are attached, and no result appears until the
        // width and height are entered as well.
        mTvZWidth.setText("8.6");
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
        mTvZWidth = (MyEditView) findViewById(R.id.tv_z_width);
        mTvEditPrice = (MyEditView) findViewById(R.id.tv_edit_price);
        mTvResult = (TextView) findViewById(R.id.tv_result);
    }




    private void countMethod() {
        String width = mTvEditWidth.getText().toString().trim();
        String height = mTvEditHeight.getText().toString().trim();
        String zWidthText = mTvZWidth.getText().toString().trim();
        String price = mTvEditPrice.getText().toString().trim();

        // Any blank field stops the calculation and leaves the previous result on screen.
        if (TextUtils.isEmpty(width)) {
            return;
        }
        if (TextUtils.isEmpty(height)) {
            return;
        }
        if (TextUtils.isEmpty(zWidthText)) {
            return;
        }
        if (TextUtils.isEmpty(price)) {
            return;
        }

        double w = MathUtils.parseDouble(width);
        double h = MathUtils.parseDouble(height);
        double zw = MathUtils.parseDouble(zWidthText);
        double p = MathUtils.parseDouble(price);

        // The area is computed once and reused for both the displayed value and the litre count.
        double areaSize = w*h;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String area = decimalFormat.format(areaSize);
        // Example: 4 m by 3 m is 12 square metres, and 12 / 8.6 is about 1.395 litres, shown as
        // 1.40. The price uses the unrounded litres, so at 50 the total shows 69.77, not 1.40 * 50
        // = 70.00.
        double litre = areaSize / zw;
        String totlePrice=decimalFormat.format(litre * p);
        String totlelitre=decimalFormat.format(litre);
        mTvResult.setText("房间面积：" + area + "平方米\n" +
                "油漆数量：" + totlelitre + "升\n" +
                "预计总价：" + totlePrice + "元\n");
    }


    /**
     * Counts whole tiles on a grid after converting metres to millimetres, using integer division
     * on each side. Example: 3.6 m by 2.7 m with sizes 900 and 90 gives 4 * 30 = 120.
     */
    public static int calculateTiles(double w, double h, int lw, int lh) {
        // 将米转换为毫米
        w = w * 1000;
        // The cast applies to w before the division, so (long) w / lw is integer division of
        // millimetres by an int size, which drops any remainder.
        h = h * 1000;
        // 计算地砖的数量
        long count = (long) w / lw * ((long) h / lh);
        // 返回地砖数量
        return (int) count;
    }

}
