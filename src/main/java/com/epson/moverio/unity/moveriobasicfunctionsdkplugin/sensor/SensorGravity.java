/*
 * Looks up sensor key 9 in the map the sensor manager returns and hands back that entry's values
 * array, or an empty array when there is no usable entry.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.util.Map;

public class SensorGravity {
    private ISensorManager sensorManager;

    public SensorGravity(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public float[] get() {
        Map<Integer, SensorData> sensorDataMap = sensorManager.getSensorData();
        final int SENSOR_GRAVITY_KEY = 9;

        // A missing key returns a zero-length array rather than null, so the length alone tells
        // whether data exists.
        if (!sensorDataMap.containsKey(SENSOR_GRAVITY_KEY)) {
            return new float[0];
        }

        SensorData data = sensorDataMap.get(SENSOR_GRAVITY_KEY);
        // A key mapped to null gives the same empty result.
        if (data == null) {
            return new float[0];
        }

        // The returned array is the one inside the SensorData, not a copy.
        return data.values;
    }
}
