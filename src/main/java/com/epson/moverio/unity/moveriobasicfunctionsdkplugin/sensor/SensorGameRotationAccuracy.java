/*
 * Looks up sensor key 15 in the sensor manager's map and returns that entry's accuracy, or -1 when
 * there is no usable entry.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.util.Map;

public class SensorGameRotationAccuracy {
    private ISensorManager sensorManager;

    public SensorGameRotationAccuracy(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public int get() {
        Map<Integer, SensorData> sensorDataMap = sensorManager.getSensorData();
        final int SENSOR_GAME_ROTATION_VECTOR_KEY = 15;

        // A missing key returns -1 as the "no data" marker, so the caller can tell it apart from
        // any accuracy the entry reports.
        if (!sensorDataMap.containsKey(SENSOR_GAME_ROTATION_VECTOR_KEY)) {
            return -1;
        }

        SensorData data = sensorDataMap.get(SENSOR_GAME_ROTATION_VECTOR_KEY);
        // A present key mapped to null also returns -1, so both cases look the same to the caller.
        if (data == null) {
            return -1;
        }

        return data.accuracy;
    }
}
