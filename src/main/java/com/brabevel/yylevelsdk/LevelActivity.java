/*
 * Full-screen spirit level that turns orientation sensor angles into a bubble position on a
 * SpiritView dial. onCreate hides the title and system bars, wires the back button and gets the
 * sensor manager. onResume registers for orientation events at game rate, and onPause and onStop
 * unregister. Each event first shows the truncated pitch and roll as text. It then maps roll to a
 * horizontal offset and pitch to a vertical offset, linear within ±MAX_ANGLE degrees and pinned to
 * an edge beyond that. The view then pulls that position back inside the dial circle.
 */
package com.brabevel.yylevelsdk;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LevelActivity extends AppCompatActivity implements SensorEventListener{
    SensorManager sensorManager;
    private static final String TAG = "LevelActivity";
    private SpiritView show;
    /**
     * Tilt in degrees that moves the bubble all the way to an edge of the background bitmap;
     * larger tilts give the same edge position.
     */
    private int MAX_ANGLE=30;

    private TextView mTvNum;
    private LinearLayout mIdRemain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout._level_activity_spirit);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        YYLevlStateBarUtil.immersive(this);

        show = (SpiritView) this.findViewById(R.id.show);
        mIdRemain = (LinearLayout)findViewById(R.id._id_remain);
        mTvNum=(TextView) findViewById(R.id._tv_num);
        ImageView back = (ImageView) findViewById(R.id._id_back);
        YYLevlStateBarUtil.setPadding(this, mIdRemain);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only obtained here; events start only when onResume registers the listener.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values; //values[0]:方位角z轴,沿水平面0~360度; values[1]:倾斜角x轴，沿垂直面-180～180度; values[2]:旋转角y轴，沿垂直面-90～90
        // Events from any other sensor type are dropped.
        if (event.sensor.getType() != Sensor.TYPE_ORIENTATION) {
            return;
        }
        float pitch = values[1];           // 绕x轴转的角度
        float roll = values[2];     // 绕y轴的角度

        // The casts truncate toward zero, so a pitch of -12.8 is shown as -12.
        int x = (int)pitch;
        int y = (int)roll;
        Log.d(TAG, "角度=" + x + "：" + y);
        mTvNum.setText("X："+x+",    Y："+y);
        // The dial's bitmaps are made at the view's first layout; until then only the text moves.
        if (show.bg == null) {
            return;
        }
        // cx and cy are the offsets that centre the bubble inside the background, for a level
        // device.
        int cx = (show.bg.getWidth()-show.bubble.getWidth())/2;
        int cy = (show.bg.getHeight()-show.bubble.getHeight())/2;

        //角度比例换算出水泡x、y坐标，超出最大角度时取边界值
        int dx = 0;
        if (Math.abs(roll) <= MAX_ANGLE) {
            // Worked example: bg 1000 wide and bubble 100 wide give a half span of 450. A roll of
            // 15 gives 450 + 450*15/30 = 675. The half span is integer-divided before the float
            // multiply.
            dx = cx + (int) ((show.bg.getWidth()-show.bubble.getWidth())/2*roll/MAX_ANGLE);
        } else {
            // Past the limit, positive roll pins the bubble to the right edge (background width
            // minus bubble width), and negative roll pins it to 0.
            if (roll > MAX_ANGLE){
                dx = show.bg.getWidth()-show.bubble.getWidth();
            }else {
                dx = 0;
            }
        }

        int dy = 0;
        // Pitch drives the vertical offset the same way: -30..30 spans 0 to background height
        // minus bubble height, and it is pinned beyond that.
        if (Math.abs(pitch) <=MAX_ANGLE) {
            dy = cy + (int) ((show.bg.getHeight()-show.bubble.getHeight())/2*pitch/MAX_ANGLE);
        } else {
            if (pitch > MAX_ANGLE) {
                dy = show.bg.getHeight()-show.bubble.getHeight();
            }else {
                dy = 0;
            }

        }

        // 画水泡
        show.setBubbleXY(dx, dy);

    }

    /**
     * Accuracy changes are ignored; every reading is used as delivered.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    //判断水泡相对于圆心的距离是否在大圆之内
    private boolean isContain(int x, int y) {
        // Distance from the bubble's centre to the dial centre, with both centre coordinates taken
        // from widths.
        double b = Math.sqrt(((x+show.bubble.getWidth()/2) - show.bg.getWidth()/2)*((x+show.bubble.getWidth()/2) - show.bg.getWidth()/2) +
                ((y+show.bubble.getWidth()/2) - show.bg.getWidth()/2)*((y+show.bubble.getWidth()/2) - show.bg.getWidth()/2));

        // True when that distance is below the background width minus the bubble width.
        if (b < show.bg.getWidth()-show.bubble.getWidth()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration at SENSOR_DELAY_GAME is paired with the unregister in onPause, so events
        // flow only while the screen is in the foreground.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void onStop() {
        sensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

}
