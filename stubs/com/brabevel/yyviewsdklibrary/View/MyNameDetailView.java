// Stand-in for the maker's yyviewsdklibrary (not in this repo, not served): a row of a name and a detail.
package com.brabevel.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyNameDetailView extends LinearLayout {
    private TextView mDetail;

    public MyNameDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(40, 40, 40, 40);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView name = new TextView(context);
        name.setText(a.getString(0));
        a.recycle();
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mDetail = new TextView(context);
        addView(mDetail);
    }

    public void setDetail(String detail) {
        mDetail.setText(detail);
    }

    public void setOnItemClickListener(final onItemClickListener onItemClickListener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v);
            }
        });
    }

    public interface onItemClickListener {
        void onItemClick(View v);

        void onChecked(boolean b);
    }
}
