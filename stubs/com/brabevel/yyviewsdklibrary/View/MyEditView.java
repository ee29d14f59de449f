// Stand-in for the maker's yyviewsdklibrary (not in this repo, not served): a label and a decimal input.
package com.brabevel.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyEditView extends LinearLayout {
    private EditText mEditText;
    private OnTextChangeListener mOnTextChangeListener;

    public MyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        TextView label = new TextView(context);
        label.setText(a.getString(0));
        label.setPadding(30, 0, 30, 0);
        addView(label);
        mEditText = new EditText(context);
        mEditText.setHint(a.getString(1));
        a.recycle();
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnTextChangeListener != null) {
                    mOnTextChangeListener.change(s.toString());
                }
            }
        });
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        mOnTextChangeListener = onTextChangeListener;
    }

    public interface OnTextChangeListener {
        void change(String content);

        void onclick(String content);
    }
}
