/*
 * Base class for the Robolectric tests: a fresh MainActivity is built before each test and Glide's
 * process-wide state is torn down after it. The helpers drive the UI as a user would, idling the
 * main looper after each action so that posted work and fragment transactions have run before
 * anything is asserted. Sensors are added and fed through the shadow SensorManager, and open()
 * turns the intent an activity started last into a running activity.
 */
package com.zenmeza.ycworkcounter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenmeza.ycworkcounter.Activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every test starts the app at MainActivity and reaches its job the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected MainActivity main;

    @Before
    public void startApp() {
        // setup() runs create, start, resume and visible in order, so the first fragment is
        // already in place when a test begins.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDownGlide() throws Exception {
        // Glide keeps a static singleton that would carry over into the next test; reflection with
        // setAccessible reaches tearDown whatever its visibility, and it is static, hence the null
        // receiver.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    protected void idle() {
        // Runs every task queued on the main looper up to this moment, including those that
        // earlier tasks post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    /** Taps the tool named name in the tool box tab. */
    protected void clickTool(String name) {
        click(R.id.tab_tool);
        GridView grid = main.findViewById(R.id.id_gridview);
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            android.view.View item = adapter.getView(i, null, grid);
            if (name.equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString())) {
                item.performClick();
                idle();
                return;
            }
        }
        // A name with no exact match in tv_name fails the test instead of silently doing nothing.
        throw new AssertionError("no tool " + name);
    }

    protected Sensor addSensor(int type) {
        // Registering the sensor with the shadow manager is what lets getDefaultSensor(type) in
        // the app return it.
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf((SensorManager) main.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        return sensor;
    }

    protected void send(Sensor sensor, float... values) {
        // The event reaches only the listeners registered at that moment, so an activity that
        // registers in onResume gets nothing until it has resumed.
        shadowOf((SensorManager) main.getSystemService(Context.SENSOR_SERVICE))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
        idle();
    }

    /** Starts the activity that the app asked for last, which must be cls. */
    protected <T extends Activity> T open(Activity from, Class<T> cls) {
        // This removes the intent from the queue; it is null if nothing was started, and then the
        // next line throws a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building with the same intent lets the new activity read the extras the caller put on
        // it.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }
}
