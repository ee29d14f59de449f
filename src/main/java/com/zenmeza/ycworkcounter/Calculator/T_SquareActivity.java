/*
 * Computes a square's area and perimeter from one side length and shows them in a result view,
 * recalculating after each change the field reports. onCreate binds the views, makes the title
 * bar's menu and back items close the screen, and registers the listener that calls countMethod.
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
 * 正方形面积、周长
 *
 *
 */
public class T_SquareActivity extends BaseActivity {

    private TitleBarView mIdTitleBar;
    private TextView mTvResult;
    private MyEditView mTvEditA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_square);

        // Placed after setContentView so the views exist, and before setEdit, which would
        // otherwise touch a null field.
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
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        mIdTitleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        mTvResult = (TextView) findViewById(R.id.tv_result);
        mTvEditA = (MyEditView) findViewById(R.id.tv_edit_a);
    }

    /**
     * 计算
     */
    private void countMethod() {
        String stringA = mTvEditA.getText().toString().trim();
        // A blank side returns early, keeping whatever result was shown last.
        if (TextUtils.isEmpty(stringA)) {
            return;
        }
        // The parsed value drives both branches below; only its remainder modulo 1 decides which
        // one formats the result.
        double doubleA = MathUtils.parseDouble(stringA);
        Double mianji_d;
        Double zhouchang_d;
        String mianji;
        String zhouchang;
        // A fractional side prints plain doubles: side 1.5 gives area 2.25 and perimeter 6.0.
        if (doubleA % 1 != 0) {
            mianji_d = doubleA*doubleA;
            mianji = mianji_d+"";
            zhouchang_d = doubleA*4;
            zhouchang = zhouchang_d+"";
        } else {
            // The + 0.0 widens the long result to double so it can box into Double, which a long
            // cannot do.
            mianji_d = (long)doubleA*(long)doubleA + 0.0;
            // Whole sides print without a decimal point: side 5 shows area 25 and perimeter 20.
            mianji = mianji_d.longValue()+"";
            zhouchang_d = (int)doubleA*4 + 0.0;
            zhouchang = zhouchang_d.intValue()+"";
        }
        mTvResult.setText("面积：" + mianji + "\n周长：" + zhouchang + "\n");
    }
}
