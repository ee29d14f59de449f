/*
 * The home screen has three tab labels above one content area. Each tab click finds the tab's
 * index and swaps the matching fragment into fl_content, and that tab is marked selected. Because
 * the activity makes the status bar transparent, each fragment adds its own top padding.
 */
package com.zenmeza.ycworkcounter.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.brabevel.yylevelsdk.YYLevlStateBarUtil;
import com.zenmeza.ycworkcounter.Fragment.CalculatorFragment;
import com.zenmeza.ycworkcounter.Fragment.SettingFragment;
import com.zenmeza.ycworkcounter.Fragment.ToolFragment;
import com.zenmeza.ycworkcounter.R;

/**
 * 首页：计算器、工具箱、设置三个标签
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private Fragment[] mFragments;
    private TextView[] mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //状态栏透明，各页面自己留出状态栏高度
        YYLevlStateBarUtil.immersive(this);
        // The fragments are created once and reused on every switch; their order must match mTabs.
        mFragments = new Fragment[]{new CalculatorFragment(this), new ToolFragment(this), new SettingFragment(this)};
        mTabs = new TextView[]{(TextView) findViewById(R.id.tab_calculator), (TextView) findViewById(R.id.tab_tool),
                (TextView) findViewById(R.id.tab_setting)};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        // The first tab (calculator) is shown on start.
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            // Compares by identity against the three tab views.
            if (v == mTabs[i]) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        for (int i = 0; i < mTabs.length; i++) {
            // Exactly one tab is selected at a time, so a selector background or text colour can
            // show the current tab.
            mTabs[i].setSelected(i == index);
        }
        // replace removes whatever fragment was in fl_content, so only one tab's view exists at a
        // time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, mFragments[index]).commit();
    }
}
