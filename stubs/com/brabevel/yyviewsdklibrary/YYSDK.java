// Stand-in for the maker's yyviewsdklibrary (not in this repo, not served): popup list and the two lists.
package com.brabevel.yyviewsdklibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import com.brabevel.yyviewsdklibrary.Dialog.interfaces.OnSelectListener;

public class YYSDK {
    private static final YYSDK ourInstance = new YYSDK();
    private Context mContext;

    public static YYSDK getInstance() {
        return ourInstance;
    }

    private YYSDK() {
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * The list drops down from the anchor; icons are not shown.
     */
    public void showPopup(Activity activity, final String[] strings, int[] icons, View anchor, final OnSelectListener onSelectListener) {
        final ListPopupWindow popup = new ListPopupWindow(activity);
        popup.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, strings));
        popup.setAnchorView(anchor);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popup.dismiss();
                onSelectListener.onSelect(position, strings[position]);
            }
        });
        popup.show();
    }

    public void jumpShareList(Context context) {
        new AlertDialog.Builder(context).setTitle("个人信息共享清单")
                .setMessage("本应用不向第三方共享个人信息。").setPositiveButton("确定", null).show();
    }

    public void jumpShareSDK(Context context) {
        new AlertDialog.Builder(context).setTitle("第三方SDK清单")
                .setMessage("Glide：加载图片，不收集个人信息。").setPositiveButton("确定", null).show();
    }
}
