package com.brabevel.yyangleviewsdk;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.brabevel.yypermissionlibrary.SDK.YYPerActivity;
import com.zenmeza.ycworkcounter.AppTest;
import com.zenmeza.ycworkcounter.R;
import com.zenmeza.ycworkcounter.ToolBox.CameraListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Checks the protractor in two cases. With camera permission, the tool opens CameraListActivity,
 * where the first draw reports 90 degrees. A drag then sets 45 degrees, and a later drag below the
 * centre leaves it at 45. Without permission, the permission screen asks for CAMERA, and a denial
 * starts nothing further.
 */
public class ProtractorTest extends AppTest {
    /**
     * Starts at -1 so that an angle that was never reported cannot match.
     */
    private float mAngle = -1;

    @Test
    public void grantedOpensTheCameraScreenWhereADragChangesTheAngle() {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        clickTool("量角器");
        CameraListActivity camera = open(main, CameraListActivity.class);
        YYAngleView angleView = camera.findViewById(R.id.id_angle_view);
        angleView.setOnAngleChangeListener(new YYAngleView.OnAngleChangeListener() {
            @Override
            public void onAngleChange(float angle) {
                mAngle = angle;
            }
        });
        Canvas canvas = new Canvas(Bitmap.createBitmap(angleView.getWidth(), angleView.getHeight(), Bitmap.Config.ARGB_8888));
        // Drawing is what first reports the angle to the listener, which is why the test draws
        // before each assertion.
        angleView.draw(canvas);
        assertEquals(90, mAngle, 0);

        // the first handle starts at the left end of the arc; dragged up to the right at 45 degrees
        float cx = angleView.getWidth() / 2f, cy = angleView.getHeight() * 0.9f;
        // Matches the arc geometry the assertions assume: the centre sits 90% of the way down, and
        // the radius is the smaller of that height and 45% of the width.
        float radius = Math.min(cy, angleView.getWidth() * 0.45f);
        long now = SystemClock.uptimeMillis();
        // The touch goes down 10 px outside the left end of the arc, on the handle's starting
        // point.
        angleView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cx - radius - 10, cy, 0));
        // The point (cx + r, cy − r) lies at 45 degrees above the baseline, up and to the right of
        // the centre.
        angleView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, cx + radius, cy - radius, 0));
        angleView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, cx + radius, cy - radius, 0));
        angleView.draw(canvas);
        assertEquals(45, mAngle, 1);

        // dragged below the centre, the touch is held on the baseline at the centre: the handle stays
        float hx = cx + radius * 0.7071f, hy = cy - radius * 0.7071f;
        angleView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, hx, hy, 0));
        angleView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, cx, cy + 20, 0));
        angleView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, cx, cy + 20, 0));
        angleView.draw(canvas);
        assertEquals(45, mAngle, 1);
    }

    @Test
    public void deniedOpensNothing() {
        clickTool("量角器");
        YYPerActivity per = open(main, YYPerActivity.class);
        // The positive button of the explanation dialog leads to the system permission request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Manifest.permission.CAMERA, shadowOf(per).getLastRequestedPermission().requestedPermissions[0]);
        // getNextStartedActivity takes each intent off the queue, so after this line the queue is
        // empty again.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        per.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // Null means the denial started no new activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
