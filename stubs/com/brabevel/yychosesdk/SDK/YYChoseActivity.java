// Stand-in for the maker's yychosesdk (not in this repo, not served): opens the system image picker and
// copies each picked picture into the cache folder, so that it has a file path.
package com.brabevel.yychosesdk.SDK;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.brabevel.yychosesdk.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class YYChoseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra("count", 1) > 1);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        finish();
        if (resultCode != RESULT_OK || data == null) {
            YYChoseSDK.sOnSelectListener.onCancel();
            return;
        }
        ArrayList<Photo> photos = new ArrayList<Photo>();
        try {
            ClipData clip = data.getClipData();
            if (clip == null) {
                photos.add(copy(data.getData(), 0));
            } else {
                for (int i = 0; i < clip.getItemCount() && i < getIntent().getIntExtra("count", 1); i++) {
                    photos.add(copy(clip.getItemAt(i).getUri(), i));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            YYChoseSDK.sOnSelectListener.onCancel();
            return;
        }
        YYChoseSDK.sOnSelectListener.onResult(photos, false);
    }

    private Photo copy(Uri uri, int index) throws IOException {
        File file = new File(getCacheDir(), "chose_" + System.currentTimeMillis() + "_" + index);
        InputStream in = getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        out.close();
        return new Photo(file.getPath());
    }
}
