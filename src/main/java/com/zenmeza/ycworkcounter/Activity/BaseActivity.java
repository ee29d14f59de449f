/*
 * Base class for pages that registers each instance with MyApp on create and removes it on
 * destroy.
 */
package com.zenmeza.ycworkcounter.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zenmeza.ycworkcounter.AD.MyApp;

/**
 * Registers each page with MyApp, so that MyApp.exit() can close them all.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The page is removed before super.onDestroy, so exit never finishes a page that is
        // already destroyed.
        MyApp.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
