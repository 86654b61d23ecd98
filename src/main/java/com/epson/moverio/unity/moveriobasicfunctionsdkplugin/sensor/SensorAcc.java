/*
 * Looks up sensor key 1 in the map the sensor manager returns and hands back that entry's values
 * array, or an empty array when there is no usable entry.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.util.Map;

public class SensorAcc {
    private ISensorManager sensorManager;

    public SensorAcc(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public float[] get() {
        Map<Integer, SensorData> sensorDataMap = sensorManager.getSensorData();
        final int SENSOR_ACCELEROMETER_KEY = 1;

        // A missing key gives a zero-length array rather than null, so callers can test the length
        // alone.
        if (!sensorDataMap.containsKey(SENSOR_ACCELEROMETER_KEY)) {
            return new float[0];
        }

        SensorData data = sensorDataMap.get(SENSOR_ACCELEROMETER_KEY);
        // A key that is present but mapped to null gets the same empty result as a missing key.
        if (data == null) {
            return new float[0];
        }

        // This is the array held by the SensorData itself, not a copy.
        return data.values;
    }
}
