/*
 * Forwards light-sensor readings to a Handler. startRecord registers for the default light sensor
 * and stopRecord unregisters. Each reading becomes a message with what 0, processed on the
 * handler's thread.
 */
package com.brabevel.yylilghttestsdk.Core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

/**
 * 光线传感器：每次读数以 what = 0、obj = 照度值 发给 handler
 */
public class LuxRecorder implements SensorEventListener {
    private SensorManager mSensorManager;
    private Handler mHandler;

    public LuxRecorder(Context context, Handler handler) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mHandler = handler;
    }

    public void startRecord() {
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stopRecord() {
        // Removes this listener from every sensor it was registered for.
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // obj is values[0] boxed as a Float, so the receiver must cast it to Float, not Integer.
        mHandler.obtainMessage(0, event.values[0]).sendToTarget();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
