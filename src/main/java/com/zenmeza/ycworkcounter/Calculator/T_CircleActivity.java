/*
 * Computes a circle's area and circumference from one typed value and shows both in a result view,
 * recalculating whenever the field reports a change. onCreate inflates the layout, binds the views
 * in initView, makes the title bar's menu and back items close the screen, then attaches the edit
 * listener that calls countMethod.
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

public class T_CircleActivity extends BaseActivity {

    private TitleBarView mIdTitleBar;
    private TextView mTvResult;
    private MyEditView mTvEditA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_circle);

        // Must follow setContentView, since the views are looked up in the inflated layout, and
        // must come before the listener setup, which dereferences the bound fields.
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
        // Treats the entry as a radius; blank input returns early and leaves the previous result
        // text on screen.
        String stringA = mTvEditA.getText().toString().trim();
        if (TextUtils.isEmpty(stringA)) {
            return;
        }
        double doubleA = MathUtils.parseDouble(stringA);
        // Both values round to two decimals: radius 2 gives area 12.566... and circumference
        // 12.566..., each shown as 12.57.
        DecimalFormat df = new DecimalFormat("0.00");
        String mj = df.format(Math.PI*doubleA*doubleA);
        String zc = df.format(2*doubleA*Math.PI);
        mTvResult.setText("面积：" + mj + "\n周长：" + zc + "\n");
    }
}
