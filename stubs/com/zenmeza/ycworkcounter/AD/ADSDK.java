// Ad stand-in: the ad service is not rebuilt. showAD shows no ad and reports at once; isNetworkConnected is a
// real check; HOST points at the agreement pages that ship with the app (src/main/assets).
package com.zenmeza.ycworkcounter.AD;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ADSDK {
    public static final String HOST = "file:///android_asset";
    public static boolean mIsGDT = false;
    private static final ADSDK ourInstance = new ADSDK();

    public static ADSDK getInstance() {
        return ourInstance;
    }

    private ADSDK() {
    }

    public boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    public void showAD(Context context, boolean isFull, OnADFinishListener onADFinishListener) {
        onADFinishListener.result(false);
    }

    public interface OnADFinishListener {
        void result(boolean success);
    }
}
