/*
 * Starts the activity class with a plain explicit intent from the given context.
 */
package com.zenmeza.ycworkcounter.Util;

import android.content.Context;
import android.content.Intent;

public class ActivityUtil {

    public static void skipActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
