/*
 * Builds an ID from the current time.
 */
package com.zenmeza.ycworkcounter.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 以当前时间（到毫秒）生成ID
     */
    public static String createID() {
        // Always 17 digits, down to the millisecond, so two calls in the same millisecond return
        // the same ID.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }
}
