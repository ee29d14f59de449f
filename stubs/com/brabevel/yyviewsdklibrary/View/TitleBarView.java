// Stand-in for the maker's yyviewsdklibrary (not in this repo, not served): a title bar of back, title and menu.
package com.brabevel.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarView extends LinearLayout {
    private TextView mBack, mTitle, mMenu;
    private onItemClickListener mOnItemClickListener;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFF1E88E5);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mBack = addItem("返回", 0);
        mTitle = addItem(a.getString(0), 1);
        mMenu = addItem("关闭", 0);
        a.recycle();
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextSize(18);
    }

    private TextView addItem(String text, float weight) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(30, 30, 30, 30);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener == null) {
                    return;
                }
                if (v == mBack) {
                    mOnItemClickListener.onBackClick(v);
                } else if (v == mMenu) {
                    mOnItemClickListener.onMenuClick(v);
                } else {
                    mOnItemClickListener.onTitleClick(v);
                }
            }
        });
        addView(tv, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onBackClick(View view);

        void onMenuClick(View view);

        void onTitleClick(View view);
    }
}
