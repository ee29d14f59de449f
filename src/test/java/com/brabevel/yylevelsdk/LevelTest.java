package com.brabevel.yylevelsdk;

import android.hardware.Sensor;
import android.widget.TextView;

import com.zenmeza.ycworkcounter.AppTest;

import org.junit.Test;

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
        int cx = (show.bg.getWidth() - show.bubble.getWidth()) / 2;

        send(orientation, 0, 10, -5);
        assertEquals("X：10,    Y：-5", ((TextView) level.findViewById(R.id._tv_num)).getText().toString());
        assertNotEquals(cx, show.bubbleX);
        assertNotEquals(cx, show.bubbleY);

        send(orientation, 0, 0, 45);
        assertEquals(show.bg.getWidth() - show.bubble.getWidth(), show.bubbleX);
    }
}
