/*
 * The Application keeps a static reference to itself, initialises YYSDK at startup and keeps a
 * list of open activities. Activities add and remove themselves; exit finishes every one that is
 * still listed.
 */
package com.zenmeza.ycworkcounter.AD;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.brabevel.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

public class MyApp extends Application {
    /**
     * Set only in onCreate, so getInstance and getContext return null before the Application has
     * been created.
     */
    private static MyApp mInstance;
    //打开的页面，exit时全部关闭
    private List<Activity> mActivityList = new ArrayList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        YYSDK.getInstance().init(this);
    }

    public static Context getContext() {
        return mInstance;
    }

    public static MyApp getInstance() {
        return mInstance;
    }

    public void addActivity(Activity activity) {
        mActivityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * 退出APP：关闭所有页面
     */
    public void exit() {
        // Loops over a copy, so a removeActivity call during the loop cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<Activity>(mActivityList)) {
            activity.finish();
        }
        mActivityList.clear();
    }
}
