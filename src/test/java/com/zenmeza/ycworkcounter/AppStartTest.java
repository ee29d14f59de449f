/*
 * Checks, through the main screen, that the app starts on the calculator tab, that each bottom tab
 * swaps the fragment inside fl_content, that every calculator button and grid cell starts its
 * expected activity, and that recreating the activity from any tab lands on the calculator
 * fragment again. It relies on AppTest to build a fresh MainActivity before each test. It also
 * relies on AppTest's click helper, which drains the main looper so that fragment transactions
 * have committed before shown() is read.
 */
package com.zenmeza.ycworkcounter;

import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.zenmeza.ycworkcounter.AD.MyApp;
import com.zenmeza.ycworkcounter.Activity.MainActivity;
import com.zenmeza.ycworkcounter.Calculator.BanActivity;
import com.zenmeza.ycworkcounter.Calculator.ChuanActivity;
import com.zenmeza.ycworkcounter.Calculator.QiActivity;
import com.zenmeza.ycworkcounter.Calculator.ShareEnum;
import com.zenmeza.ycworkcounter.Calculator.ZhuanActivity;
import com.zenmeza.ycworkcounter.Fragment.CalculatorFragment;
import com.zenmeza.ycworkcounter.Fragment.SettingFragment;
import com.zenmeza.ycworkcounter.Fragment.ToolFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppStartTest extends AppTest {

    /**
     * Reads whatever fragment is committed in fl_content right now; this is null if none is, and
     * then every instanceof check below fails.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void startShowsCalculatorsAndEachTabItsFragment() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertTrue(shown() instanceof CalculatorFragment);
        assertEquals(7, ((GridView) main.findViewById(R.id.id_gridview)).getAdapter().getCount());
        click(R.id.tab_tool);
        assertTrue(shown() instanceof ToolFragment);
        assertEquals(6, ((GridView) main.findViewById(R.id.id_gridview)).getAdapter().getCount());
        click(R.id.tab_setting);
        assertTrue(shown() instanceof SettingFragment);
        click(R.id.tab_calculator);
        assertTrue(shown() instanceof CalculatorFragment);
    }

    @Test
    public void calculatorsTabOpensEveryCalculator() {
        // The two arrays are paired by index, so a new calculator button needs its activity class
        // at the same position in screens.
        int[] buttons = {R.id.bt_zhuan, R.id.bt_ban, R.id.bt_qi, R.id.bt_chuan};
        Class<?>[] screens = {ZhuanActivity.class, BanActivity.class, QiActivity.class, ChuanActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // start caused by the click just before it.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        GridView grid = main.findViewById(R.id.id_gridview);
        for (ShareEnum shape : ShareEnum.values()) {
            // The grid position is taken from the enum's ordinal, so this holds only while
            // ShareEnum's order matches the grid adapter's order; a null view is enough because
            // only the item click listener is reached.
            grid.performItemClick(null, shape.ordinal(), 0);
            assertEquals(shape.getCls().getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void recreatingTheScreenOnAnyTabStartsAgainAtTheCalculators() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (int tab : new int[]{R.id.tab_calculator, R.id.tab_tool, R.id.tab_setting}) {
            // The tab is clicked through controller.get() rather than click(), because on the
            // first pass main still points at the activity built in startApp, not at this
            // controller's activity.
            controller.get().findViewById(tab).performClick();
            idle();
            controller.recreate();
            idle();
            main = controller.get();
            assertTrue(shown() instanceof CalculatorFragment);
        }
    }
}
