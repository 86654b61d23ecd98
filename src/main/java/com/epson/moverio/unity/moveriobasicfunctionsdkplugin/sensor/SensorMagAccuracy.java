/*
 * Returns the accuracy field of the sensor data entry keyed 2, or -1 when that key is absent or
 * maps to null.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.util.Map;

public class SensorMagAccuracy {
    private ISensorManager sensorManager;

    public SensorMagAccuracy(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public int get() {
        // The map is requested from the manager on every call, and nothing is cached here.
        Map<Integer, SensorData> map = sensorManager.getSensorData();
        if (!map.containsKey(2)) {
            return -1;
        }
        SensorData data = map.get(2);
        if (data == null) {
            return -1;
        }
        return data.accuracy;
    }
}
