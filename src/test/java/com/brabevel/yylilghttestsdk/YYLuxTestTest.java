/*
 * Exercises the light meter. Measuring starts by itself within a second of opening and shows the
 * chart. Stopping shows the minimum, maximum and average. Leaving while measuring finishes the
 * page, and readings sent after it is destroyed are not recorded.
 */
package com.brabevel.yylilghttestsdk;

import android.content.Intent;
import android.hardware.Sensor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmeza.ycworkcounter.AppTest;

import org.achartengine.GraphicalView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class YYLuxTestTest extends AppTest {

    @Test
    public void measuringStartsByItselfAndStopShowsMinMaxAndTruncatedAverage() {
        Sensor light = addSensor(Sensor.TYPE_LIGHT);
        clickTool("照度计");
        YYLuxTestActivity lux = open(main, YYLuxTestActivity.class);
        Button start = lux.findViewById(R.id.bt_start);
        assertEquals("开始测试", start.getText().toString());
        // Running the main looper for one second lets the delayed automatic start happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("停止测试", start.getText().toString());
        assertEquals(View.VISIBLE, lux.findViewById(R.id.chart).getVisibility());
        assertTrue(((LinearLayout) lux.findViewById(R.id.left_temperature_curve)).getChildAt(0) instanceof GraphicalView);

        for (float value : new float[]{0, 256.7f, 42.9f, 1500}) {
            // The expected summary leaves out the 0 reading (its minimum is 42), truncates 42.9 to
            // 42, and shows 599 for an average that falls just under 600.
            send(light, value);
        }
        start.performClick();
        assertEquals("开始测试", start.getText().toString());
        assertEquals("最小值：42，最大值：1500，平均值：599", ((TextView) lux.findViewById(R.id.text_vip)).getText().toString());
    }

    @Test
    public void leavingWhileMeasuringStopsTheSensor() {
        Sensor light = addSensor(Sensor.TYPE_LIGHT);
        clickTool("照度计");
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<YYLuxTestActivity> controller = Robolectric.buildActivity(YYLuxTestActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        send(light, 100);
        assertEquals("停止测试", ((Button) controller.get().findViewById(R.id.bt_start)).getText().toString());

        ((ViewGroup) controller.get().findViewById(R.id.id_title_bar)).getChildAt(0).performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // Sent after destroy; finding 77 in degreeList would mean the listener was still
        // registered.
        send(light, 77);
        assertFalse(controller.get().degreeList.contains(77));
    }
}
