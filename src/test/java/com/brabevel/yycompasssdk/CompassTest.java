package com.brabevel.yycompasssdk;

import android.hardware.Sensor;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabevel.yycompasssdk.SDK.CompassMainActivity;
import com.zenmeza.ycworkcounter.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the compass with an orientation sensor. It sends three headings and checks that the degree
 * text shows the number, a line break and the compass direction.
 */
public class CompassTest extends AppTest {

    @Test
    public void headingShowsDegreesAndDirection() {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        clickTool("指南针");
        CompassMainActivity compass = open(main, CompassMainActivity.class);
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) compass.findViewById(android.R.id.content)).getChildAt(0);
        // The degree label is the second child of the root layout.
        TextView degree = (TextView) root.getChildAt(1);

        // The first value is the heading: 90 maps to east, 200 to south and 350 to north.
        send(orientation, 90, 0, 0);
        assertEquals("90°\n东", degree.getText().toString());
        send(orientation, 200, 0, 0);
        assertEquals("200°\n南", degree.getText().toString());
        send(orientation, 350, 0, 0);
        assertEquals("350°\n北", degree.getText().toString());
    }
}
