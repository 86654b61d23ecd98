/*
 * Looks up the sensor data entry keyed 5 and returns its accuracy field, or -1 when the key is
 * absent or maps to null.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.util.Map;

public class SensorLightAccuracy {
    private ISensorManager sensorManager;

    public SensorLightAccuracy(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public int get() {
        Map<Integer, SensorData> map = sensorManager.getSensorData();
        // Both a key check and a null check are needed, since a map can hold a null value under a
        // present key.
        if (!map.containsKey(5)) {
            return -1;
        }
        SensorData data = map.get(5);
        if (data == null) {
            return -1;
        }
        return data.accuracy;
    }
}
