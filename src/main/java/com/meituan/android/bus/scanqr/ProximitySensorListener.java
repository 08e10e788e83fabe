package com.meituan.android.bus.scanqr;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Detects ambient light and switches on the front light when very dark, and off
 * again when sufficiently light.
 */
final class ProximitySensorListener implements SensorEventListener {
    final Context context;
    CameraManager cameraManager;
    Sensor sensor;

    ProximitySensorListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is read as ambient light in lux. Between 45 and 450 the torch is left as it
        // is, so light near one threshold does not make it flicker. Events are ignored until
        // cameraManager is set.
        float ambientLightLux = event.values[0];
        if (cameraManager != null) {
            if (ambientLightLux <= 45.0f) {
                cameraManager.setTorchEnabled(true);
            } else if (ambientLightLux >= 450.0f) {
                cameraManager.setTorchEnabled(false);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        // do nothing
    }
}
