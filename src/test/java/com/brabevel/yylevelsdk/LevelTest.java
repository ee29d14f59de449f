/*
 * Drives the level with orientation readings. It checks the X/Y text, that the bubble leaves the
 * centre, and that at 45 degrees the bubble is clamped to the edge. It also checks that equal full
 * tilts on the two axes leave the same gap to the edge. A second test sends a reading before the
 * first layout, which should only update the text, and checks that the bubble moves once the view
 * has been laid out.
 */
package com.brabevel.yylevelsdk;

import android.content.Intent;
import android.hardware.Sensor;
import android.widget.TextView;

import com.zenmeza.ycworkcounter.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class LevelTest extends AppTest {

    @Test
    public void readingMovesTheBubbleAndPastThirtyDegreesItSitsAtTheEdge() {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        clickTool("水平仪");
        LevelActivity level = open(main, LevelActivity.class);
        SpiritView show = level.findViewById(R.id.show);
        // The centred bubble position: half the space left after the bubble's width is taken from
        // the background's width.
        int cx = (show.bg.getWidth() - show.bubble.getWidth()) / 2;

        send(orientation, 0, 10, -5);
        // The second sensor value is labelled X and the third Y.
        assertEquals("X：10,    Y：-5", ((TextView) level.findViewById(R.id._tv_num)).getText().toString());
        assertNotEquals(cx, show.bubbleX);
        assertNotEquals(cx, show.bubbleY);

        send(orientation, 0, 0, 45);
        // A reading of 45 in the third value puts bubbleX at its maximum, the background width
        // minus the bubble width.
        assertEquals(show.bg.getWidth() - show.bubble.getWidth(), show.bubbleX);

        // the dial is round: a full tilt to the left or to the top leaves the same gap to its edge
        send(orientation, 0, 0, -45);
        int left = show.bubbleX;
        // A −45 tilt in the second value moves bubbleY, and it must match the left-edge bubbleX
        // from the previous reading.
        send(orientation, 0, -45, 0);
        assertEquals(left, show.bubbleY);
    }

    @Test
    public void aReadingBeforeTheFirstLayoutOnlyShowsTheAngles() {
        Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
        clickTool("水平仪");
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The activity is built without visible(), so its views have not been laid out yet.
        ActivityController<LevelActivity> controller = Robolectric.buildActivity(LevelActivity.class, intent).create().start().resume();

        send(orientation, 0, 10, -5);
        assertEquals("X：10,    Y：-5", ((TextView) controller.get().findViewById(R.id._tv_num)).getText().toString());
        controller.visible();
        idle();
        send(orientation, 0, 10, -5);
        // After layout the same reading moves the bubble away from 0.
        assertNotEquals(0, ((SpiritView) controller.get().findViewById(R.id.show)).bubbleX);
    }
}
