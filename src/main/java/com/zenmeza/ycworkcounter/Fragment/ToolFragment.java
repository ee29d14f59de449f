/*
 * Shows every ToolEnum constant as a tile in a grid and opens the matching tool when one is
 * tapped. onCreateView inflates the layout and calls showListView, which snapshots
 * ToolEnum.values() into mToolEnums for the adapter, so grid order follows the enum's declaration
 * order. A tap passes a network check and an ad gate in the adapter's click listener before
 * doAction dispatches on the constant. Some tools request a permission first and launch only from
 * the permission callback. mContext is shared by all of these steps.
 */
package com.zenmeza.ycworkcounter.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmeza.ycworkcounter.AD.ADSDK;
import com.zenmeza.ycworkcounter.AD.MyApp;
import com.zenmeza.ycworkcounter.R;
import com.zenmeza.ycworkcounter.ToolBox.CameraListActivity;
import com.zenmeza.ycworkcounter.ToolBox.ToolEnum;
import com.zenmeza.ycworkcounter.Util.ActivityUtil;
import com.zenmeza.ycworkcounter.Util.ImgUtil;
import com.zenmeza.ycworkcounter.Util.RandomUtil;
import com.zenmeza.ycworkcounter.Util.StateBarUtil;
import com.zenmeza.ycworkcounter.Util.TimeUtils;
import com.zenmeza.ycworkcounter.wxapi.YYPaySDK;
import com.brabevel.rulerviewsdk.YYRulerSDK;
import com.brabevel.yychosesdk.SDK.YYChoseSDK;
import com.brabevel.yychosesdk.models.album.entity.Photo;
import com.brabevel.yycompasssdk.SDK.CompassMainActivity;
import com.brabevel.yylevelsdk.LevelActivity;
import com.brabevel.yylilghttestsdk.YYLuxTestSDK;
import com.brabevel.yymarkviewlibrary.SDK.YYMarkViewSDK;
import com.brabevel.yypermissionlibrary.SDK.OnPerListener;
import com.brabevel.yypermissionlibrary.SDK.YYPerUtils;
import com.brabevel.yyviewsdklibrary.Dialog.util.ToastUtil;

import java.util.ArrayList;

public class ToolFragment extends Fragment {

    private LinearLayout mIdTopRemain;
    private GridView mIdGridview;
    private Intent mIntent;
    private Context mContext;
    /**
     * Filled by showListView; the adapter reads its length and entries, so it must be set before
     * the adapter is attached.
     */
    private ToolEnum[] mToolEnums;

    public ToolFragment() {
    }

    /**
     * mContext is set here, and again in onCreateView for a fragment that the framework restores
     * through the no-arg constructor. Inflation, image loading, ads and every tool launch use it.
     */
    public ToolFragment(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(R.layout.fragment_tool, null);
        mIdTopRemain = (LinearLayout) view.findViewById(R.id.id_top_remain);
        mIdGridview = (GridView) view.findViewById(R.id.id_gridview);
        StateBarUtil.setPadding(mContext, mIdTopRemain);
        // Must follow the lookup of mIdGridview, since showListView sets the adapter on it.
        showListView();
        return view;
    }

    public void showListView() {
        mToolEnums = ToolEnum.values();
        mIdGridview.setAdapter(new MyAdapter());
    }

    /**
     * Adapter over mToolEnums by position; getItem and getItemId return placeholders, and each
     * getView inflates a new item view rather than reusing convertView.
     */
    private class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mToolEnums.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(mContext, R.layout.item_tool, null);
            ImageView mIcon = (ImageView) view.findViewById(R.id.id_icon);
            TextView mName = (TextView) view.findViewById(R.id.tv_name);
            // Captured as final so the click listener below acts on this row's constant.
            final ToolEnum toolEnum = mToolEnums[position];

            Glide.with(mContext).load(toolEnum.getIcon()).into(mIcon);
            mName.setText(toolEnum.getName());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a network connection the tap ends with a warning toast and nothing
                    // opens.
                    if (!ADSDK.getInstance().isNetworkConnected(MyApp.getContext())) {
                        ToastUtil.warning("请先打开网络");
                        return;
                    }
                    // When ADSDK.mIsGDT is set or the user is a VIP, the tool opens directly with
                    // no ad.
                    if (ADSDK.mIsGDT || YYPaySDK.getVip(MyApp.getContext())) {
                        doAction(toolEnum);
                        return;
                    }
                    // Otherwise a random draw decides: only the value 2 shows an ad first, and any
                    // other value opens the tool straight away.
                    int p = RandomUtil.getRandomNum(1, 5);
                    if (p == 2) {
                        ADSDK.getInstance().showAD(mContext, false, new ADSDK.OnADFinishListener() {
                            @Override
                            public void result(boolean success) {
                                // The success flag is ignored, so the tool opens after the ad
                                // callback whether or not the ad succeeded.
                                doAction(toolEnum);
                            }
                        });
                    } else {
                        doAction(toolEnum);
                    }

                }
            });
            return view;
        }
    }

    private void doAction(ToolEnum toolEnum) {
        // A constant with no case here does nothing when tapped.
        switch (toolEnum) {
            case ToolSize:
                //尺子
                YYRulerSDK.getInstance().start(mContext, new YYRulerSDK.OnRulerChangeListener() {
                    @Override
                    public void onRulerChanged(String unit, int value) {

                    }
                });
                break;
            case ToolMark:
                //图片标注
                markMethod();
                break;
            case ToolShui:
                //水平仪
                ActivityUtil.skipActivity(mContext, LevelActivity.class);
                break;
            case ToolJiao:
                //量角仪
                YYPerUtils.cameraThree(mContext, "相机权限申请目的：\n" +
                        "用于拍照获取图片、提取图片文字、打开闪光灯等", new OnPerListener() {
                    @Override
                    public void result(boolean isGranted, String message) {
                        if (isGranted) {
                            ActivityUtil.skipActivity(mContext, CameraListActivity.class);
                        }
                    }
                });
                break;
            case ToolNan:
                //指南针
                ActivityUtil.skipActivity(mContext, CompassMainActivity.class);
                break;
            case ToolLight:
                // The light meter starts without any permission request in this code.
                YYLuxTestSDK.getInstance().start(mContext);
                break;
        }
    }

    private void markMethod() {
        // Storage permission is requested first; picking, marking and saving all run inside the
        // grant callback.
        YYPerUtils.sdMIThree(mContext, "本地存储权限申请目的：\n" +
                        "读取本地图片文件、编辑图片、保存图片、分享图片等",
                new OnPerListener() {
                    @Override
                    public void result(boolean isGranted, String message) {
                        if (isGranted) {
                            YYChoseSDK.getInstance(mContext).chosePic(false, 1, new YYChoseSDK.OnSelectListener() {
                                @Override
                                public void onResult(ArrayList<Photo> selPhotos, boolean isOriginal) {
                                    // Only the first returned photo is used; it is decoded from
                                    // its file path at full resolution into the bitmap handed to
                                    // the marking screen.
                                    Bitmap bitmap = BitmapFactory.decodeFile(selPhotos.get(0).path);
                                    YYMarkViewSDK.getInstance().startMarkByBitmap(mContext, bitmap, new YYMarkViewSDK.OnMarkListener() {
                                        @Override
                                        public void result(boolean hasChanged, Bitmap bitmap) {
                                            // Saves only when the user changed the image: the
                                            // edited bitmap goes to ImgUtil.noticSystem with an id
                                            // from TimeUtils.createID, then a success toast
                                            // appears.
                                            if (hasChanged) {
                                                ImgUtil.noticSystem(mContext, bitmap, TimeUtils.createID());
                                                ToastUtil.success("已保存到手机相册");
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                });
    }
}
