/*
 * Looks up sensor key 35 in the map the sensor manager returns and hands back that entry's values
 * array, or an empty array when there is no usable entry.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.util.Map;

public class SensorAccUncalibrated {
    private ISensorManager sensorManager;

    public SensorAccUncalibrated(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public float[] get() {
        Map<Integer, SensorData> sensorDataMap = sensorManager.getSensorData();
        final int SENSOR_ACCELEROMETER_UNCALIBRATED_KEY = 35;

        // A missing key returns a zero-length array instead of null, so callers need only check
        // the length.
        if (!sensorDataMap.containsKey(SENSOR_ACCELEROMETER_UNCALIBRATED_KEY)) {
            return new float[0];
        }

        SensorData data = sensorDataMap.get(SENSOR_ACCELEROMETER_UNCALIBRATED_KEY);
        // A present key mapped to null is treated exactly like a missing key.
        if (data == null) {
            return new float[0];
        }

        // The SensorData's own array is returned, not a copy.
        return data.values;
    }
}
