/*
 * Shows a two-button confirm dialog that reports the user's choice through one callback.
 * Dismissing the dialog by back press or by an outside touch, when those are allowed, calls
 * neither button's handler, so the listener is not called at all.
 */
package com.zenmeza.ycworkcounter.Util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class LayoutDialogUtil {

    /**
     * 确认对话框：确定回调 result(true)，取消回调 result(false)
     */
    public static void showSureDialog(Context context, String title, String msg, boolean cancelable, boolean cancelOnTouchOutside,
                                      String cancelText, String sureText, final OnResultClickListener listener) {
        // cancelable decides whether the back key can dismiss the dialog.
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.result(false);
                    }
                })
                .setPositiveButton(sureText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.result(true);
                    }
                }).create();
        // Outside touches dismiss the dialog only if this is set, and then result is not called.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    public interface OnResultClickListener {
        void result(boolean yes);
    }
}
