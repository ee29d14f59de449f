/*
 * Computes a rectangle's area and perimeter from two side lengths, recalculating after a change in
 * either field. onCreate binds the views, makes the title bar's menu and back items close the
 * screen, and attaches a listener to each field that calls countMethod. countMethod picks between
 * whole-number and decimal output so that integer sides print without a trailing .0.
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
 * 矩形面积、周长
 *
 */
public class T_RectActivity extends BaseActivity {

    private TitleBarView mIdTitleBar;
    private TextView mTvResult;
    private MyEditView mTvEditA,mTvEditB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_rect);

        // Must run after setContentView so findViewById resolves the inflated views, and before
        // setEdit, which registers listeners on those fields.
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
    }

    /**
     * 计算
     */
    private void countMethod() {
        String stringA = mTvEditA.getText().toString().trim();
        String stringB = mTvEditB.getText().toString().trim();
        // Both sides are needed; while either is blank the method returns and the old result
        // stays.
        if (TextUtils.isEmpty(stringA) || TextUtils.isEmpty(stringB)) {
            return;
        }
        double doubleA = MathUtils.parseDouble(stringA);
        double doubleB = MathUtils.parseDouble(stringB);

        Double mianji_d;
        Double zhouchang_d;
        String mianji;
        String zhouchang;
        // Any fractional part in either side selects plain double output: sides 2.5 and 4 show
        // area 10.0 and perimeter 13.0.
        if (doubleA % 1 != 0 || doubleB % 1 != 0) {
            mianji_d = (doubleA*doubleB);
            // String concatenation yields Java's default double text, which switches to exponent
            // form for large values such as 1.0E7.
            mianji = mianji_d+"";
            zhouchang_d = (doubleA+doubleB)*2;
            zhouchang = zhouchang_d+"";
        } else {
            // Adding 0.0 turns the long product into a double so it can box into Double. Assigning
            // a long straight to Double does not compile.
            mianji_d = (long)doubleA*(long)doubleB + 0.0;
            // longValue() drops the fraction again so the text has no decimal point.
            mianji = mianji_d.longValue()+"";
            // Integer branch: sides 3 and 4 give area 12 and perimeter 14, with no decimal point.
            // A value such as -3 also has a zero remainder, so it takes this branch too.
            zhouchang_d = ((int)doubleA+(int)doubleB)*2 + 0.0;
            zhouchang = zhouchang_d.intValue()+"";
        }

        mTvResult.setText("面积：" + mianji + "\n周长：" + zhouchang + "\n");
    }
}
