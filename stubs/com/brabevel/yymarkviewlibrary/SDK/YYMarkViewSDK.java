// Stand-in for the maker's yymarkviewlibrary (not in this repo, not served): opens YYMarkActivity to mark a bitmap.
package com.brabevel.yymarkviewlibrary.SDK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

public class YYMarkViewSDK {
    private static final YYMarkViewSDK ourInstance = new YYMarkViewSDK();
    static Bitmap sBitmap;
    static OnMarkListener sOnMarkListener;

    public static YYMarkViewSDK getInstance() {
        return ourInstance;
    }

    private YYMarkViewSDK() {
    }

    public void startMarkByBitmap(Context context, Bitmap bitmap, OnMarkListener onMarkListener) {
        sBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        sOnMarkListener = onMarkListener;
        Intent intent = new Intent(context, YYMarkActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public interface OnMarkListener {
        void result(boolean hasChanged, Bitmap bitmap);
    }
}
