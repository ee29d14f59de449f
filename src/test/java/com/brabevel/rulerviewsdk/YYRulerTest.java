/*
 * Opens the ruler tool and installs a listener on YYRulerSDK. It then drags from 10 mm to 35 mm
 * and checks that the view, the listener and the text all report 35 mm. Finally it recreates the
 * activity and checks that the new ruler has the same line position and reading.
 */
package com.brabevel.rulerviewsdk;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.zenmeza.ycworkcounter.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class YYRulerTest extends AppTest {
    /**
     * Filled in by the listener, so the assertions can see what was reported.
     */
    private String mText;
    private int mKedu;

    @Test
    public void dragMovesTheLineReachesTheListenerAndSurvivesRecreate() {
        clickTool("尺子");
        ActivityController<YYRulerActivity> controller =
                Robolectric.buildActivity(YYRulerActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        YYRulerSDK.mOnRulerChangeListener = new YYRulerSDK.OnRulerChangeListener() {
            @Override
            public void onRulerChanged(String values, int kedu) {
                mText = values;
                mKedu = kedu;
            }
        };
        YYRulerView ruler = controller.get().findViewById(R.id.id_ruler_view);
        // Uses the same pixels-per-millimetre formula as the view, so the touch x positions land
        // on whole millimetres.
        float pxPerMm = ruler.getResources().getDisplayMetrics().xdpi / 25.4f;
        long now = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10 * pxPerMm, 50, 0));
        // The move ends at exactly 35 mm, so rounding gives 35.
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 35 * pxPerMm, 50, 0));
        assertEquals(35, ruler.getKedu());
        assertEquals(35, mKedu);
        // 35 mm is shown as 3 cm plus 5 tenths.
        assertEquals("3.5cm", mText);

        controller.recreate();
        ruler = controller.get().findViewById(R.id.id_ruler_view);
        // The 0.001 tolerance allows for float rounding in the stored x position.
        assertEquals(35 * pxPerMm, ruler.getLineX(), 0.001);
        assertEquals(35, ruler.getKedu());
    }
}
