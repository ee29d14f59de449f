/*
 * Opens the settings tab before each test and checks what each row does. The agreement rows open
 * WebViewActivity on bundled asset pages; update, feedback and share start market, mail and
 * chooser intents; the list buttons show titled dialogs; and exit asks before closing. Most checks
 * read the intent MainActivity started, taken from the shadow's queue by next().
 */
package com.zenmeza.ycworkcounter.Fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenmeza.ycworkcounter.Activity.WebViewActivity;
import com.zenmeza.ycworkcounter.AppTest;
import com.zenmeza.ycworkcounter.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingFragmentTest extends AppTest {

    @Before
    public void openSettings() {
        click(R.id.tab_setting);
    }

    private Intent next() {
        // Each call removes the intent it returns, so two calls in a row see two different starts.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void agreementsOpenTheShippedPages() {
        click(R.id.id_server);
        // open() checks the target class and also launches it, so the web view really receives its
        // loadUrl call.
        WebViewActivity web = open(main, WebViewActivity.class);
        assertEquals("《服务协议》", web.getIntent().getStringExtra("title"));
        WebView webView = web.findViewById(R.id.id_web_view);
        // The shadow records the URL passed to loadUrl without loading anything.
        assertEquals("file:///android_asset/server.html", shadowOf(webView).getLastLoadedUrl());
        click(R.id.id_private);
        // The second page is only checked through its extra and is not launched.
        assertEquals("file:///android_asset/private.html", next().getStringExtra("url"));
    }

    @Test
    public void updateFeedbackAndShareStartTheirIntents() {
        TextView version = (TextView) ((ViewGroup) main.findViewById(R.id.id_bt_update)).getChildAt(1);
        // The version text is the row's second child, and "1.0" must match the version name the
        // build gives.
        assertEquals("当前版本1.0", version.getText().toString());
        click(R.id.id_bt_update);
        assertEquals("market://details?id=com.zenmeza.ycworkcounter", next().getDataString());

        click(R.id.id_bt_quetion);
        Intent mail = next();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The feedback body is expected to contain the device's brand and model.
        assertTrue(body.contains(Build.BRAND) && body.contains(Build.MODEL));

        click(R.id.id_bt_share);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent's text must end with
        // the package name.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("com.zenmeza.ycworkcounter"));
    }

    @Test
    public void withoutAMailAppAWarningShows() {
        // With checkActivities(true), startActivity throws ActivityNotFoundException for an intent
        // no registered activity resolves, so the mail intent fails and the app has to show its
        // toast instead.
        shadowOf(main.getApplication()).checkActivities(true);
        click(R.id.id_bt_quetion);
        assertEquals("当前手机不支持发送邮件！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsShowAsDialogs() {
        click(R.id.bt_share_list);
        assertEquals("个人信息共享清单", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        click(R.id.bt_share_sdk);
        assertEquals("第三方SDK清单", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void exitAsksFirstAndSureClosesTheApp() {
        click(R.id.id_bt_exit);
        // Cancelling the exit dialog must leave the activity running.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(main.isFinishing());
        click(R.id.id_bt_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您是否要退出APP?", shadowOf(dialog).getMessage().toString());
        // Only the positive button finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }
}
