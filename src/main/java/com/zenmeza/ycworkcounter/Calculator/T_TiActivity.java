/*
 * Computes the area and perimeter of an isosceles trapezoid from its two parallel sides and its
 * height, recalculating after a change in any of the three fields. onCreate binds the views, makes
 * the title bar's menu and back items close the screen, and attaches a listener per field that
 * calls countMethod, which writes both values into the result view.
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
 * 梯形面积、周长
 * 等腰梯形
 *
 */
public class T_TiActivity extends BaseActivity {

    private TitleBarView mIdTitleBar;
    private TextView mTvResult;
    private MyEditView mTvEditA,mTvEditB,mTvEditH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_ti);

        // Has to follow setContentView so the lookups succeed, and must precede setEdit, whose
        // listeners are set on these fields.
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
        mTvEditH.setOnTextChangeListener(new MyEditView.OnTextChangeListener() {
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
        mTvEditH = (MyEditView) findViewById(R.id.tv_edit_h);
    }

    /**
     * 计算
     */
    private void countMethod() {
        String stringA = mTvEditA.getText().toString().trim();
        String stringB = mTvEditB.getText().toString().trim();
        String stringH = mTvEditH.getText().toString().trim();
        // The calculation waits until all three fields hold text; until then the last result
        // remains.
        if (TextUtils.isEmpty(stringA) || TextUtils.isEmpty(stringB) || TextUtils.isEmpty(stringH)) {
            return;
        }
        double doubleA = MathUtils.parseDouble(stringA);
        double doubleB = MathUtils.parseDouble(stringB);
        double doubleH = MathUtils.parseDouble(stringH);
        Double zhouchang_d;
        String mianji;
        String zhouchang;
        // Area is the mean of the two parallel sides times the height: sides 10 and 4 with height
        // 4 give 28.0, shown as Java's default double text.
        mianji = (doubleA+doubleB)*doubleH/2+"";
        // Each slanted side is the hypotenuse of the height and half the difference of the
        // parallel sides, and squaring makes their order irrelevant. For 10, 4 and height 4 that
        // side is sqrt(16 + 9) = 5, so the perimeter is 14 + 2 * 5 = 24.0.
        zhouchang_d = (doubleA+doubleB)+2*Math.sqrt(doubleH*doubleH+Math.pow((doubleA-doubleB)/2, 2));
        zhouchang = zhouchang_d+"";

        mTvResult.setText("面积：" + mianji + "\n周长：" + zhouchang + "\n");
    }
}
