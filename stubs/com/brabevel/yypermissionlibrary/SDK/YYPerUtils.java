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
        request(context, reason, Manifest.permission.CAMERA, onPerListener);
    }

    public static void sdMIThree(Context context, String reason, OnPerListener onPerListener) {
        request(context, reason, Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE, onPerListener);
    }

    private static void request(Context context, String reason, String permission, OnPerListener onPerListener) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            onPerListener.result(true, "已授权");
            return;
        }
        sOnPerListener = onPerListener;
        Intent intent = new Intent(context, YYPerActivity.class);
        intent.putExtra("reason", reason);
        intent.putExtra("permission", permission);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
