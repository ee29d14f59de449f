/*
 * Runs the picture-marking tool end to end with real native graphics. It writes a plain white PNG,
 * opens the tool from the tool tab and answers YYChoseActivity's GET_CONTENT request with that
 * file. It then launches the YYMarkActivity that main started. A stroke drawn by touch and saved
 * must appear as red pixels in one new file in the public Pictures folder; leaving without marking
 * must save nothing and show no toast.
 */
package com.zenmeza.ycworkcounter.ToolBox;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brabevel.yychosesdk.SDK.YYChoseActivity;
import com.brabevel.yymarkviewlibrary.SDK.YYMarkActivity;
import com.zenmeza.ycworkcounter.AppTest;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE mode makes Bitmap encoding, decoding and Canvas drawing produce real pixels, which the
 * getPixel checks need.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkPictureTest extends AppTest {
    /**
     * aStrokeIsSavedToPictures expects exactly one file here after saving, so this folder must
     * hold no other files.
     */
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

    /** From the tool box to the mark screen, with a white picture picked. */
    private YYMarkActivity pickAndOpen() throws Exception {
        // Granting the image permission up front lets the tool go straight on to the picker.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File png = new File(main.getCacheDir(), "white.png");
        // The 100 × 100 picture fixes the scale of the pixel checks: the stroke crosses row 50,
        // and row 5 must stay untouched.
        Bitmap white = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        FileOutputStream out = new FileOutputStream(png);
        white.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        clickTool("图片标注");
        YYChoseActivity chose = open(main, YYChoseActivity.class);
        // YYChoseActivity asks for the picker in onCreate; the shadow records that request instead
        // of launching anything.
        Intent picker = shadowOf(chose).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // receiveResult delivers the picked file to onActivityResult, and the mark screen is then
        // expected to be started from main.
        shadowOf(chose).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        return open(main, YYMarkActivity.class);
    }

    private View bar(YYMarkActivity mark, int index) {
        // Child 0 of the layout is the button bar and child 1 the drawing view, so index -1 picks
        // the drawing view and 0 and 1 pick the buttons in bar order.
        ViewGroup root = (ViewGroup) ((ViewGroup) mark.findViewById(android.R.id.content)).getChildAt(0);
        return index < 0 ? root.getChildAt(1) : ((ViewGroup) root.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void aStrokeIsSavedToPictures() throws Exception {
        YYMarkActivity mark = pickAndOpen();
        View markView = bar(mark, -1);
        // The stroke runs along the view's middle row from the left edge to the right; scaled into
        // the bitmap it passes pixel (50, 50).
        float y = markView.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN only records the start point; the MOVE draws the line from it, so a DOWN on its own
        // leaves the bitmap unchanged.
        markView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
        markView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, markView.getWidth(), y, 0));
        bar(mark, 1).performClick();
        idle();

        assertEquals("已保存到手机相册", ShadowToast.getTextOfLatestToast());
        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        Bitmap bitmap = BitmapFactory.decodeFile(saved[0].getPath());
        // The stroke is about 100 / 100 + 2 = 3 bitmap pixels wide, so pixel (50, 50) on it must
        // be fully red while (50, 5), 45 pixels away, stays white.
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.WHITE, bitmap.getPixel(50, 5));
    }

    @Test
    public void leavingUnmarkedSavesNothing() throws Exception {
        YYMarkActivity mark = pickAndOpen();
        // Button 0 is the back button, which leaves without saving.
        bar(mark, 0).performClick();
        idle();
        assertTrue(mark.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        // Either the folder was never created or it is still empty.
        assertTrue(!pictures.exists() || pictures.listFiles().length == 0);
    }
}
