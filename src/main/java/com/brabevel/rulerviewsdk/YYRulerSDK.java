package com.brabevel.rulerviewsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class YYRulerSDK {

    private static final YYRulerSDK ourInstance = new YYRulerSDK();

    public static OnRulerChangeListener mOnRulerChangeListener;
    public static YYRulerSDK getInstance() {
        return ourInstance;
    }

    private YYRulerSDK() {
    }

    /**
     *
     * @param context 上下文
     * @param onRulerChangeListener 监听尺子改变的回调
     */
    public void start(Context context,OnRulerChangeListener onRulerChangeListener){
        // Kept in a public static field, reachable from anywhere; each call replaces the previous
        // listener.
        mOnRulerChangeListener = onRulerChangeListener;
        Intent intent = new Intent(context,YYRulerActivity.class);
        // Only an Activity context has an activity task, so starting from any other needs
        // FLAG_ACTIVITY_NEW_TASK.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 监听尺子改变
     */
    public interface OnRulerChangeListener{
        void onRulerChanged(String values,int kedu);
    }
}
