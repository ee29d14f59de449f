/*
 * Reads the device brand, model and Android release from Build, and the ANDROID_ID from
 * Settings.Secure.
 */
package com.zenmeza.ycworkcounter.Util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class PhoneUtil {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 系统允许应用读取的设备ID（ANDROID_ID）
     */
    public static String getIMEI(Context context) {
        // Read through the content resolver; no runtime permission is requested here.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
