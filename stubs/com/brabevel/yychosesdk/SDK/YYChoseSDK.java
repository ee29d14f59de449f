// Stand-in for the maker's yychosesdk (not in this repo, not served): picks pictures with the system picker
// (YYChoseActivity) and hands them on as readable files.
package com.brabevel.yychosesdk.SDK;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brabevel.yychosesdk.models.album.entity.Photo;

import java.util.ArrayList;

public class YYChoseSDK {
    static OnSelectListener sOnSelectListener;
    private Context mContext;

    private YYChoseSDK(Context context) {
        mContext = context;
    }

    public static YYChoseSDK getInstance(Context context) {
        return new YYChoseSDK(context);
    }

    /**
     * @param isCamera the maker's camera option; the system picker offers no camera, so it is not used
     * @param count    how many pictures may be picked at most
     */
    public void chosePic(boolean isCamera, int count, OnSelectListener onSelectListener) {
        sOnSelectListener = onSelectListener;
        Intent intent = new Intent(mContext, YYChoseActivity.class);
        intent.putExtra("count", count);
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    public interface OnSelectListener {
        void onResult(ArrayList<Photo> selPhotos, boolean isOriginal);

        void onCancel();
    }
}
