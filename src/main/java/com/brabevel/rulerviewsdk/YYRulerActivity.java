/*
 * Shows the ruler view full screen with no title or status bar, and finishes when the back image
 * is tapped. The ruler's line position (a float under "lineX") and scale value (an int under
 * "kedu") are written to the saved-state bundle and put back into the view on restore, so a
 * recreated activity shows the ruler where the user left it.
 */
package com.brabevel.rulerviewsdk;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * 尺子模块activity
 */

public class YYRulerActivity extends AppCompatActivity{

    private ImageView mIdBack;
    private YYRulerView mYYRulerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {//onCreate在系统重建的时候也会触发
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//清楚标题，必须放到setcontentView之前
        if(getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//清楚状态栏
        setContentView(R.layout._yy_activity_ruler);
        // Must follow setContentView: before it, both lookups return null and the listener call
        // below throws.
        initView();
        mIdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        //恢复尺子的位置和刻度
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so the view has already been looked up; a key missing from the
        // bundle reads back as 0.
        if(mYYRulerView != null){
            mYYRulerView.setLineX(savedInstanceState.getFloat("lineX"));
            mYYRulerView.setKedu(savedInstanceState.getInt("kedu"));
        }
    }

    /**
     * @param outState 存储尺子的当前位置
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if(mYYRulerView != null){
            // These keys must match the ones read in onRestoreInstanceState.
            outState.putFloat("lineX",mYYRulerView.getLineX());
            outState.putInt("kedu",mYYRulerView.getKedu());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * 初始化视图
     */
    private void initView(){
        mYYRulerView = (YYRulerView) findViewById(R.id.id_ruler_view);
        mIdBack = (ImageView) findViewById(R.id.id_back);
    }

}
