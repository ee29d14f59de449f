/*
 * Builds the settings screen. onCreateView inflates the layout and looks up its rows. init
 * attaches item listeners to the MyNameDetailView rows, while onClick handles plain click
 * listeners for the exit row and the two share rows. The agreement and privacy rows open pages in
 * WebViewActivity. The update row opens the store page for this package, the question row composes
 * a feedback mail with device details, and the share row sends a text link through a chooser.
 * mContext must be set before onCreateView runs, since init and the status-bar padding both read
 * it.
 */
package com.zenmeza.ycworkcounter.Fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenmeza.ycworkcounter.AD.ADSDK;
import com.zenmeza.ycworkcounter.AD.MyApp;
import com.zenmeza.ycworkcounter.Activity.WebViewActivity;
import com.zenmeza.ycworkcounter.R;
import com.zenmeza.ycworkcounter.Util.LayoutDialogUtil;
import com.zenmeza.ycworkcounter.Util.PhoneUtil;
import com.zenmeza.ycworkcounter.Util.StateBarUtil;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.brabevel.yyviewsdklibrary.View.MyNameDetailView;
import com.brabevel.yyviewsdklibrary.YYSDK;

/**
 * Keeps the looked-up views in fields so that init and the click handlers can reach them after
 * onCreateView returns.
 */
public class SettingFragment extends Fragment implements View.OnClickListener{
    private Activity activity;
    private Context mContext;
    private LinearLayout id_top_remain;
    private MyNameDetailView mIdBtQuetion;
    private MyNameDetailView mIdBtUpdate, mIdBtShare, mIdServer, mIdPrivate;
    private View mIdServerLine;

    private TextView id_bt_exit;
    /**
     * Shared by the agreement and privacy listeners; each click overwrites it with a fresh Intent
     * before starting it.
     */
    private Intent mIntent;

    private LinearLayout mIdGdtLayout;
    private ScrollView mIdScrollview;
    private MyNameDetailView bt_share_list,bt_share_sdk;

    public SettingFragment(){

    }

    /**
     * mContext is set by this constructor, and again in onAttach, so that a fragment that the
     * framework restores through the no-arg constructor has it too.
     */
    public SettingFragment(Context mContext){
        this.mContext = mContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Replaces any context passed to the constructor with the attached activity, which
        // getMyActivity then returns; before attachment, activity is null.
        this.activity = activity;
        this.mContext = activity;
    }

    public Activity getMyActivity() {
        return activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setting_fragment, null);

        id_top_remain = view.findViewById(R.id.id_top_remain);

        mIdGdtLayout = view.findViewById(R.id.id_gdt_layout);
        mIdBtQuetion = view.findViewById(R.id.id_bt_quetion);
        mIdBtUpdate = view.findViewById(R.id.id_bt_update);
        mIdBtShare = view.findViewById(R.id.id_bt_share);
        mIdServer = view.findViewById(R.id.id_server);
        mIdServerLine = view.findViewById(R.id.id_server_line);
        mIdPrivate = view.findViewById(R.id.id_private);
        id_bt_exit = view.findViewById(R.id.id_bt_exit);
        bt_share_list = view.findViewById(R.id.bt_share_list);
        bt_share_sdk = view.findViewById(R.id.bt_share_sdk);

        bt_share_list.setOnClickListener(this);
        bt_share_sdk.setOnClickListener(this);
        id_bt_exit.setOnClickListener(this);

        // StateBarUtil pads the top container using mContext, which onAttach has set before the
        // framework calls onCreateView.
        StateBarUtil.setPadding(mContext, id_top_remain);
        // init must run after the lookups above, because it dereferences the row fields.
        init();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void init() {
        // If getVersion's lookup fails, the detail text ends with an empty string after the label.
        mIdBtUpdate.setDetail("当前版本" + getVersion());
        // Both web rows pass a title extra and a url extra to WebViewActivity. The url is
        // ADSDK.HOST plus a page path, so changing HOST moves both pages.
        mIdServer.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View v) {
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("title", "《服务协议》");
                mIntent.putExtra("url", ADSDK.HOST + "/server.html");
                startActivity(mIntent);
            }

            // onChecked is left empty for every row in init; these rows react only to item clicks.
            @Override
            public void onChecked(boolean b) {

            }
        });

        mIdPrivate.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View v) {
                mIntent = new Intent(mContext, WebViewActivity.class);
                mIntent.putExtra("title", "《隐私政策》");
                mIntent.putExtra("url", ADSDK.HOST + "/private.html");
                startActivity(mIntent);
            }

            @Override
            public void onChecked(boolean b) {

            }
        });

        mIdBtUpdate.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View v) {
                openByMarket(mContext, mContext.getPackageName());
            }

            @Override
            public void onChecked(boolean b) {

            }
        });

        mIdBtQuetion.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View v) {
                sendMail();
            }

            @Override
            public void onChecked(boolean b) {

            }
        });

        mIdBtShare.setOnItemClickListener(new MyNameDetailView.onItemClickListener() {
            @Override
            public void onItemClick(View v) {
                ShareApk();
            }

            @Override
            public void onChecked(boolean b) {

            }
        });
    }


    public void openByMarket(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // NEW_TASK lets the call succeed with a non-activity context, which the public
            // signature accepts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.warning("当前手机没有安装应用市场！");
            e.printStackTrace();
        }
    }

    /**
     * Builds a mailto intent. The body lists brand, model, Android version and the value from
     * PhoneUtil.getIMEI, then a closing string resource; the subject is a string resource followed
     * by the app version. If no mail app takes ACTION_SENDTO, the exception is caught and a
     * warning toast is shown.
     */
    private void sendMail() {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            String body = getString(R.string.pbb) + PhoneUtil.getBrand()
                    + "\n" + getString(R.string.pdn) + PhoneUtil.getModel()
                    + "\n" + "【手机版本】: Android" + PhoneUtil.getSystemVersion()
                    + "\n" + "【用户信息】:" + PhoneUtil.getIMEI(MyApp.getContext())
                    + "\n" + getString(R.string.qsn);
            intent.setData(Uri.parse("mailto:" + "feedback@mail.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.bmd) + getVersion());
            intent.putExtra(Intent.EXTRA_TEXT, body);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.warning("当前手机不支持发送邮件！");
            e.printStackTrace();
        }
    }

    /**
     * Sends a download-page link for this package as plain text. The chooser lets the user pick
     * the receiving app, so no target is fixed here.
     */
    private void ShareApk(){
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        String shareUrl = "https://sj.qq.com/myapp/detail.htm?apkName="+mContext.getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    /**
     * Reads versionName for this package. On any exception it logs the error and returns the empty
     * string, which both the update row and the mail subject then display.
     */
    private String getVersion() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Returns true only when context is non-null, an active network exists, and that network
     * reports itself available. A null context and a missing active network both yield false.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }


    /**
     * 复制内容到剪贴板
     */
    public void setCopyText(Context context, String value) {
        try {
            // Any exception here, such as from a null context, is caught and only logged, so a
            // failed copy gives the user no feedback.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", value);
            clipboard.setPrimaryClip(clip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Only the exit view and the two share views register this listener; any other id falls
        // through to default and does nothing.
        switch (v.getId()){
            case R.id.id_bt_exit:
                // The app exits only when the dialog result is true; cancelling leaves it running.
                LayoutDialogUtil.showSureDialog(mContext, "温馨提示", "您是否要退出APP?", true, true, "取消", "确定", new LayoutDialogUtil.OnResultClickListener() {
                    @Override
                    public void result(boolean yes) {
                        if (yes){//确认后退出APP
                            MyApp.getInstance().exit();
                        }
                    }
                });
                break;
            case R.id.bt_share_list:
                // Both share rows hand off to YYSDK with the current context and do no other work
                // here.
                YYSDK.getInstance().jumpShareList(mContext);
                break;
            case R.id.bt_share_sdk:
                YYSDK.getInstance().jumpShareSDK(mContext);
                break;
            default:
                break;
        }
    }
}
