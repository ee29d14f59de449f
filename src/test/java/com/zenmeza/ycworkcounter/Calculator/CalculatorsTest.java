/*
 * Drives each calculator screen: opens it from the main screen's buttons or shape grid, types into
 * its MyEditView fields and compares tv_result with exact strings. The exact strings cover how
 * whole and fractional inputs are formatted. Results are expected to update as soon as a field's
 * text changes, with no calculate button. screen holds the activity opened last, and type, result
 * and pickPreset all act on it, so openButton or openShape must run first.
 */
package com.zenmeza.ycworkcounter.Calculator;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.brabevel.yyviewsdklibrary.View.MyEditView;
import com.zenmeza.ycworkcounter.AppTest;
import com.zenmeza.ycworkcounter.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowListPopupWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CalculatorsTest extends AppTest {
    private Activity screen;

    private void openButton(int id, Class<? extends Activity> cls) {
        click(id);
        screen = open(main, cls);
    }

    private void openShape(ShareEnum shape) {
        ((GridView) main.findViewById(R.id.id_gridview)).performItemClick(null, shape.ordinal(), 0);
        // asSubclass is needed because getCls gives a Class of unknown type; it throws
        // ClassCastException if an enum entry names a class that is not an Activity.
        screen = open(main, shape.getCls().asSubclass(Activity.class));
    }

    private void type(int id, String text) {
        ((MyEditView) screen.findViewById(id)).setText(text);
    }

    private String result() {
        return ((TextView) screen.findViewById(R.id.tv_result)).getText().toString();
    }

    private void pickPreset(int position) {
        screen.findViewById(R.id.bt_style).performClick();
        // getLatestListPopupWindow returns the last popup shown anywhere in the process, so the
        // assert guards that bt_style itself opened one.
        ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
        assertTrue(popup.isShowing());
        popup.performItemClick(position);
    }

    @Test
    public void tilesCountWholeTilesPresetRecalculatesEmptyFieldKeepsResult() {
        openButton(R.id.bt_zhuan, ZhuanActivity.class);
        type(R.id.tv_edit_width, "3.5");
        type(R.id.tv_edit_height, "4");
        assertEquals("房间面积：14.00平方米\n地砖数量：30片\n预计总价：1500.0元\n", result());
        pickPreset(0);
        assertEquals("房间面积：14.00平方米\n地砖数量：143片\n预计总价：7150.0元\n", result());
        type(R.id.tv_edit_width, "");
        // Clearing the width keeps the previous result rather than recalculating with zero.
        assertEquals("房间面积：14.00平方米\n地砖数量：143片\n预计总价：7150.0元\n", result());
        ((ViewGroup) screen.findViewById(R.id.id_title_bar)).getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void floorBoards() {
        openButton(R.id.bt_ban, BanActivity.class);
        type(R.id.tv_edit_width, "4");
        type(R.id.tv_edit_height, "3");
        // 4 × 3 = 12.00; both results price a board at 25 (3300.0 / 132 and 2475.0 / 99), so
        // preset 2 changes only the count.
        assertEquals("房间面积：12.00平方米\n地砖数量：132片\n预计总价：3300.0元\n", result());
        pickPreset(2);
        assertEquals("房间面积：12.00平方米\n地砖数量：99片\n预计总价：2475.0元\n", result());
    }

    @Test
    public void paintLitresFromCoverage() {
        openButton(R.id.bt_qi, QiActivity.class);
        type(R.id.tv_edit_width, "4");
        type(R.id.tv_edit_height, "3");
        assertEquals("房间面积：12.00平方米\n油漆数量：1.40升\n预计总价：69.77元\n", result());
    }

    @Test
    public void curtainsWholePanelsAndPreset() {
        openButton(R.id.bt_chuan, ChuanActivity.class);
        type(R.id.tv_edit_width, "3");
        type(R.id.tv_edit_height, "2.5");
        // 3 × 2.5 = 7.50; 750.00 for 15.00 metres is 50 a metre, and preset 1 halves both the
        // metres and the price.
        assertEquals("窗帘面积：7.50平方米\n窗帘米数：15.00米\n预计总价：750.00元\n", result());
        pickPreset(1);
        assertEquals("窗帘面积：7.50平方米\n窗帘米数：7.50米\n预计总价：375.00元\n", result());
    }

    @Test
    public void squareWholeAgainstFractionalAndTextThatIsNoNumber() {
        openShape(ShareEnum.Square);
        type(R.id.tv_edit_a, "3");
        // A whole input gives whole results (9, 12), while 1.5 gives double text with decimals
        // (2.25, 6.0).
        assertEquals("面积：9\n周长：12\n", result());
        type(R.id.tv_edit_a, "1.5");
        assertEquals("面积：2.25\n周长：6.0\n", result());
        type(R.id.tv_edit_a, ".");
        // A lone "." is not a number and shows zeros instead of failing.
        assertEquals("面积：0\n周长：0\n", result());
        type(R.id.tv_edit_a, "50000");
        // 50000² is 2,500,000,000, above int's maximum of 2,147,483,647, so the square's area must
        // be worked out in a type wider than int.
        assertEquals("面积：2500000000\n周长：200000\n", result());
    }

    @Test
    public void rectangleWholeAgainstFractional() {
        openShape(ShareEnum.Rectangle);
        type(R.id.tv_edit_a, "3");
        type(R.id.tv_edit_b, "4");
        assertEquals("面积：12\n周长：14\n", result());
        type(R.id.tv_edit_a, "2.5");
        assertEquals("面积：10.0\n周长：13.0\n", result());
        type(R.id.tv_edit_a, "50000");
        type(R.id.tv_edit_b, "60000");
        // 50000 × 60000 is 3,000,000,000, also beyond int.
        assertEquals("面积：3000000000\n周长：220000\n", result());
    }

    @Test
    public void circle() {
        openShape(ShareEnum.Circle);
        type(R.id.tv_edit_a, "1");
        // With radius 1 the results are π and 2π rounded to two decimals.
        assertEquals("面积：3.14\n周长：6.28\n", result());
    }

    @Test
    public void triangleAndSidesThatCannotClose() {
        openShape(ShareEnum.Triangle);
        type(R.id.tv_edit_a, "3");
        type(R.id.tv_edit_b, "4");
        type(R.id.tv_edit_c, "5");
        // The 3-4-5 right triangle has area 3 × 4 / 2 = 6.0 and perimeter 12.0.
        assertEquals("面积：6.0\n周长：12.0\n", result());
        type(R.id.tv_edit_c, "3");
        type(R.id.tv_edit_a, "1");
        type(R.id.tv_edit_b, "2");
        // Every change recalculates, so only the final sides 1, 2 and 3 count; they cannot form a
        // triangle, and the screen shows area -1.0 while the perimeter is still their sum, 6.0.
        assertEquals("面积：-1.0\n周长：6.0\n", result());
    }

    @Test
    public void trapezoid() {
        openShape(ShareEnum.Trapezoid);
        type(R.id.tv_edit_a, "10");
        type(R.id.tv_edit_b, "4");
        type(R.id.tv_edit_h, "4");
        // Area (10 + 4) / 2 × 4 = 28.0; the perimeter 24.0 equals 10 + 4 + 2 × 5, each leg being
        // √(3² + 4²) from height 4 and half the difference of the bases.
        assertEquals("面积：28.0\n周长：24.0\n", result());
    }

    @Test
    public void ellipse() {
        openShape(ShareEnum.Ellipse);
        type(R.id.tv_edit_a, "2");
        type(R.id.tv_edit_b, "2");
        // With a = b = 2 the ellipse is a circle of radius 2, so both results equal 4π, expected
        // in full double text and not rounded.
        assertEquals("面积：" + 4 * Math.PI + "\n周长：" + 4 * Math.PI + "\n", result());
    }

    @Test
    public void rhombus() {
        openShape(ShareEnum.Rhombus);
        type(R.id.tv_edit_a, "6");
        type(R.id.tv_edit_b, "8");
        // Diagonals 6 and 8 give area 6 × 8 / 2 = 24.00 and side √(3² + 4²) = 5, so perimeter
        // 20.0.
        assertEquals("面积：24.00\n周长：20.0\n", result());
    }
}
