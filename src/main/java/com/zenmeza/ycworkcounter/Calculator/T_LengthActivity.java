/*
 * Computes a rhombus's area and perimeter from its two diagonals, recalculating after a change in
 * either field. onCreate binds the views, makes the title bar's menu and back items close the
 * screen, and attaches one listener per field. Each listener calls countMethod, which reads both
 * fields and writes the result view.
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

/**
 * 菱形面积
 *
 */
public class T_LengthActivity extends BaseActivity {

    private TitleBarView mIdTitleBar;
    private TextView mTvResult;
    private MyEditView mTvEditA,mTvEditB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_leng);

        // Runs after setContentView so the lookups find the inflated views, and before setEdit,
        // which uses the bound fields.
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
        // No result is computed until both diagonals are filled in; the last shown text stays
        // until then.
        if (TextUtils.isEmpty(stringA) || TextUtils.isEmpty(stringB)) {
            return;
        }
        double doubleA = MathUtils.parseDouble(stringA);
        double doubleB = MathUtils.parseDouble(stringB);

        DecimalFormat df = new DecimalFormat("0.00");
        // Area is half the product of the diagonals, formatted to two decimals: diagonals 6 and 8
        // give 24.00.
        String mj = df.format(doubleA*doubleB/2);

        // calculateRhombusPerimeter treats half of each diagonal as the legs of a right triangle
        // whose hypotenuse is a side: diagonals 6 and 8 give side 5 and perimeter 20.0, appended
        // unformatted as Java's default double text.
        String zc = calculateRhombusPerimeter(doubleA,doubleB)+"";

        mTvResult.setText("面积：" + mj + "\n周长：" + zc + "\n");
    }
    /**
     * 计算菱形周长
     * @param d1 第一条对角线长度
     * @param d2 第二条对角线长度
     * @return   菱形周长
     */
    public  double calculateRhombusPerimeter(double d1, double d2) {
        // 计算边长（斜边）：√(d1²/4 + d2²/4)
        double sideLength = Math.sqrt(Math.pow(d1 / 2, 2) + Math.pow(d2 / 2, 2));

        // 周长 = 4 × 边长
        return 4 * sideLength;
    }
}
