/*
 * Shows a web page in a WebView under a title bar. Both the title and the page address come from
 * the starting intent's "title" and "url" extras. The back and menu buttons both close the page,
 * and a tap on the title does nothing.
 */
package com.zenmeza.ycworkcounter.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.brabevel.yyviewsdklibrary.View.TitleBarView;
import com.zenmeza.ycworkcounter.R;

/**
 * 网页：标题和地址由 "title"、"url" 传入
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        TitleBarView titleBar = (TitleBarView) findViewById(R.id.id_title_bar);
        // If the "title" extra is missing, getStringExtra returns null.
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onMenuClick(View view) {
                // The menu button closes the page as well, the same as back.
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }
        });
        WebView webView = (WebView) findViewById(R.id.id_web_view);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
