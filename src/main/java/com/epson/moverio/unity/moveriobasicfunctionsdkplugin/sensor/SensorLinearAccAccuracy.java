/*
 * Returns the accuracy of the sensor data entry keyed 10, or -1 when the key is missing or its
 * entry is null.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.util.Map;

public class SensorLinearAccAccuracy {
    private ISensorManager sensorManager;

    public SensorLinearAccAccuracy(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public int get() {
        Map<Integer, SensorData> map = sensorManager.getSensorData();
        // Checking the key first separates an absent key from a key mapped to null, though both
        // end in -1.
        if (!map.containsKey(10)) {
            return -1;
        }
        SensorData data = map.get(10);
        if (data == null) {
            return -1;
        }
        return data.accuracy;
    }
}
