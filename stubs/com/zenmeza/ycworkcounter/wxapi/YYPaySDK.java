// Billing stand-in: the pay service is not rebuilt; every user is unpaid.
package com.zenmeza.ycworkcounter.wxapi;

import android.content.Context;

public class YYPaySDK {

    public static boolean getVip(Context context) {
        return false;
    }
}
