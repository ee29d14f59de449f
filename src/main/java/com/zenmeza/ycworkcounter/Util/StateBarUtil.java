/*
 * Passes through to YYLevlStateBarUtil.setPadding.
 */
package com.zenmeza.ycworkcounter.Util;

import android.content.Context;
import android.view.View;

import com.brabevel.yylevelsdk.YYLevlStateBarUtil;

public class StateBarUtil {

    /**
     * 顶部留出状态栏的高度
     */
    public static void setPadding(Context context, View view) {
        YYLevlStateBarUtil.setPadding(context, view);
    }
}
