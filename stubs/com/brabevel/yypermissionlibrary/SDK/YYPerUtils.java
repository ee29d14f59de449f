// Stand-in for the maker's yypermissionlibrary (not in this repo, not served): a runtime permission check,
// and when it is missing, the reason shown first and then the system request (YYPerActivity).
package com.brabevel.yypermissionlibrary.SDK;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

public class YYPerUtils {
    static OnPerListener sOnPerListener;

    public static void cameraThree(Context context, String reason, OnPerListener onPerListener) {
        request(context, reason, onPerListener, Manifest.permission.CAMERA);
    }

    /**
     * Pictures: READ_MEDIA_IMAGES from Android 13; before it read storage, and up to Android 10 write storage too.
     */
    public static void sdMIThree(Context context, String reason, OnPerListener onPerListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            request(context, reason, onPerListener, Manifest.permission.READ_MEDIA_IMAGES);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            request(context, reason, onPerListener, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            request(context, reason, onPerListener, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private static void request(Context context, String reason, OnPerListener onPerListener, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onPerListener.result(true, "已授权");
            return;
        }
        sOnPerListener = onPerListener;
        Intent intent = new Intent(context, YYPerActivity.class);
        intent.putExtra("reason", reason);
        intent.putExtra("permissions", permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
