/*
 * Turns accelerometer readings into a BytedEffectConstants.Rotation saying how the device is held.
 * start registers one shared listener and stop removes it; each reading overwrites a single static
 * value. getOrientation only reads that value, so a render thread can poll it every frame without
 * locking.
 */
package com.bytedance.labcv.core.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;

/**
 * How the device is held, from the accelerometer, for face detection on the camera picture. Portrait
 * (rotation 0) until a reading says otherwise.
 */
public class OrientationSensor {
    private static SensorManager sensorManager;
    /**
     * Written by the sensor callback and read from other threads (the GL thread in
     * BaseEffectActivity), hence volatile; stop leaves the last value in place.
     */
    private static volatile BytedEffectConstants.Rotation orientation = BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0;

    private static final SensorEventListener LISTENER = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            // The axis with the larger reading decides: x = 9.0, y = 2.0 gives |x| > |y| and x >
            // 0, so 90; x = -1.0, y = -9.5 gives 180. Equal magnitudes fall through to the y
            // branch.
            if (Math.abs(x) > Math.abs(y)) {
                orientation = x > 0 ? BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_90
                        : BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_270;
            } else {
                orientation = y > 0 ? BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0
                        : BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_180;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public static synchronized void start(Context context) {
        // Repeated starts are ignored while registered. Without an accelerometer, sensorManager
        // stays null, so a later start tries again and stop does nothing.
        if (sensorManager != null || context == null) {
            return;
        }
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sm == null ? null : sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return;
        }
        sensorManager = sm;
        sensorManager.registerListener(LISTENER, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public static synchronized void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(LISTENER);
            sensorManager = null;
        }
    }

    /**
     * Returns portrait until the first reading arrives.
     */
    public static BytedEffectConstants.Rotation getOrientation() {
        return orientation;
    }
}
