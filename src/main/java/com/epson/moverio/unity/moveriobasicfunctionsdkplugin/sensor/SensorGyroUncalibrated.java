/*
 * Looks up sensor key 16 in the map the sensor manager returns and hands back that entry's values
 * array, or an empty array when there is no usable entry.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.util.Map;

public class SensorGyroUncalibrated {
    private ISensorManager sensorManager;

    public SensorGyroUncalibrated(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public float[] get() {
        Map<Integer, SensorData> sensorDataMap = sensorManager.getSensorData();
        final int SENSOR_GYROSCOPE_UNCALIBRATED_KEY = 16;

        // A missing key returns a zero-length array instead of null, so callers can simply check
        // the length.
        if (!sensorDataMap.containsKey(SENSOR_GYROSCOPE_UNCALIBRATED_KEY)) {
            return new float[0];
        }

        SensorData data = sensorDataMap.get(SENSOR_GYROSCOPE_UNCALIBRATED_KEY);
        // A present key whose value is null is treated exactly like a missing key.
        if (data == null) {
            return new float[0];
        }

        // The array held by the SensorData is returned directly rather than copied.
        return data.values;
    }
}
