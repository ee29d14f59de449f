/*
 * Computes an ellipse's area and an approximate perimeter from its two semi-axes, recalculating
 * after a change in either field. onCreate binds the views, makes the title bar's menu and back
 * items close the screen, and attaches a listener per field that calls countMethod to refresh the
 * result view.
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

public class T_TuoActivity extends BaseActivity {

    private TitleBarView mIdTitleBar;
    private TextView mTvResult;
    private MyEditView mTvEditA,mTvEditB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_tuo);

        // Runs after setContentView so the views can be found, and before setEdit, which registers
        // listeners on them.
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
        // Both semi-axes must be present; blank input leaves the previous result showing.
        if (TextUtils.isEmpty(stringA) || TextUtils.isEmpty(stringB)) {
            return;
        }
        double doubleA = MathUtils.parseDouble(stringA);
        double doubleB = MathUtils.parseDouble(stringB);
        DecimalFormat df = new DecimalFormat("0.00");
        // Area is pi times both semi-axes, appended as unrounded double text: 1 and 1 give
        // 3.141592653589793.
        String mj = doubleA*Math.PI*doubleB+"";
        double h = (doubleA+doubleB);
        // cc is three times the squared ratio of the axis difference to the axis sum. Equal axes
        // make it 0, and when both axes are 0 the ratio is 0/0, so the result reads NaN.
        double cc=3*Math.pow(((doubleA-doubleB)/h),2);
        // Ramanujan's approximation for the perimeter; with cc at 0 it reduces to pi times twice
        // the radius, so 1 and 1 give 6.283185307179586.
        String zc = h*Math.PI*(1+cc/(10+Math.sqrt(4-cc)))+"";
        mTvResult.setText("面积：" + mj + "\n周长：" + zc + "\n");
    }
}
