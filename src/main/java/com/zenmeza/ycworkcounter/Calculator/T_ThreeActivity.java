/*
 * Computes a triangle's area and perimeter from three side lengths, recalculating after a change
 * in any of the three fields. onCreate binds the views, makes the title bar's menu and back items
 * close the screen, and attaches a listener per field that calls countMethod. countMethod hands
 * the area to calculateArea, which checks the sides and then applies Heron's formula, and it sums
 * the sides for the perimeter.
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

/**
 * 三角形面积、周长
 *
 */
public class T_ThreeActivity extends BaseActivity {

    private TitleBarView mIdTitleBar;
    private TextView mTvResult;
    private MyEditView mTvEditA,mTvEditB,mTvEditC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_three);

        // Needs the layout from setContentView to find the views, and must run before setEdit
        // registers listeners on the fields it binds.
        initView();

        mIdTitleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {
                finish();
            }

            @Override
            public void onBackClick(View view) {
                finish();
            }
        });

        setEdit();
    }

    private void setEdit() {
        //输入框输入字符变化监听
        mTvEditA.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
            @Override
            public void change(String strValue) {
                countMethod();
            }

            @Override
            public void onclick(String strValue) {

            }
        });
        //输入框输入字符变化监听
        mTvEditB.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
            @Override
            public void change(String strValue) {
                countMethod();
            }

            @Override
            public void onclick(String strValue) {

            }
        });
        //输入框输入字符变化监听
        mTvEditC.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
            @Override
            public void change(String strValue) {
                countMethod();
            }

            @Override
            public void onclick(String strValue) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mTvResult = (TextView) findViewById(R.id.tv_result);
        mTvEditA = (MyEditView) findViewById(R.id.tv_edit_a);
        mTvEditB = (MyEditView) findViewById(R.id.tv_edit_b);
        mTvEditC = (MyEditView) findViewById(R.id.tv_edit_c);
    }

    /**
     * 计算
     */
    private void countMethod() {
        String stringA = mTvEditA.getText().toString().trim();
        String stringB = mTvEditB.getText().toString().trim();
        String stringC = mTvEditC.getText().toString().trim();
        // All three sides must be filled; otherwise the result view keeps its previous text.
        if (TextUtils.isEmpty(stringA) || TextUtils.isEmpty(stringB) || TextUtils.isEmpty(stringC)) {
            return;
        }
        double doubleA = MathUtils.parseDouble(stringA);
        double doubleB = MathUtils.parseDouble(stringB);
        double doubleC = MathUtils.parseDouble(stringC);
        Double zhouchang_d;
        String mianji;
        String zhouchang;
        // An invalid triangle makes calculateArea return -1, which appears as -1.0 in the area
        // text.
        mianji = calculateArea(doubleA,doubleB,doubleC)+"";
        // The perimeter is summed whether or not the sides are valid, so sides 1, 2, 3 show area
        // -1.0 beside perimeter 6.0.
        zhouchang_d = doubleA+doubleB+doubleC;
        zhouchang = zhouchang_d+"";

        mTvResult.setText("面积：" + mianji + "\n周长：" + zhouchang + "\n");
    }
    /**
     * 根据三条边计算三角形面积（海伦公式）
     * @param a 第一条边长
     * @param b 第二条边长
     * @param c 第三条边长
     * @return 三角形面积，若边长无效则返回 -1
     */
    public static double calculateArea(double a, double b, double c) {
        // 验证边长是否合法
        if (a <= 0 || b <= 0 || c <= 0) {
            // The message goes to standard output, not to the screen; the caller only sees the -1
            // return value.
            System.out.println("边长必须大于 0");
            return -1;
        }
        // Uses <= so degenerate sides are rejected too: 1, 2, 3 fails because 1 + 2 equals 3.
        if (a + b <= c || a + c <= b || b + c <= a) {
            System.out.println("无法构成三角形");
            return -1;
        }

        // 海伦公式计算面积
        double s = (a + b + c) / 2; // 半周长
        // With s as the half perimeter, sides 3, 4, 5 give s = 6 and sqrt(6 * 3 * 2 * 1) = 6.0.
        // The checks above keep every factor above zero.
        return Math.sqrt(s * (s - a) * (s - b) * (s - c));
    }
}
