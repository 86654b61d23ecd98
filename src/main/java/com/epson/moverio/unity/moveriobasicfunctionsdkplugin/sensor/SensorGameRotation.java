/*
 * Looks up sensor key 15 in the map the sensor manager returns and hands back that entry's values
 * array, or an empty array when there is no usable entry.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.util.Map;

public class SensorGameRotation {
    private ISensorManager sensorManager;

    public SensorGameRotation(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public float[] get() {
        Map<Integer, SensorData> sensorDataMap = sensorManager.getSensorData();
        final int SENSOR_GAME_ROTATION_VECTOR_KEY = 15;

        // A missing key returns a zero-length array rather than null, so callers need only check
        // the length.
        if (!sensorDataMap.containsKey(SENSOR_GAME_ROTATION_VECTOR_KEY)) {
            return new float[0];
        }

        SensorData data = sensorDataMap.get(SENSOR_GAME_ROTATION_VECTOR_KEY);
        // A key mapped to null is treated like a missing key.
        if (data == null) {
            return new float[0];
        }

        // The SensorData's own values array is returned, not a copy of it.
        return data.values;
    }
}
