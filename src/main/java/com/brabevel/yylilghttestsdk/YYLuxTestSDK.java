package com.brabevel.yylilghttestsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class YYLuxTestSDK {

    /**
     * Created eagerly when the class loads; every caller shares this one instance.
     */
    private static final YYLuxTestSDK ourInstance = new YYLuxTestSDK();

    public static final String TAG = "YYLuxTestSDK";

    // 声明一个存储的List
    public static List<String> mSvgList = new ArrayList<String>();

    public static YYLuxTestSDK getInstance() {
        return ourInstance;
    }

    private YYLuxTestSDK() {

    }

    /**
     * 跳转到照度测试页面
     */
    public void start(Context mContext) {
        Intent intent = new Intent(mContext, YYLuxTestActivity.class);
        // Starting an activity from a context that is no Activity requires FLAG_ACTIVITY_NEW_TASK.
        // Activity contexts start it in their own task.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }


}
