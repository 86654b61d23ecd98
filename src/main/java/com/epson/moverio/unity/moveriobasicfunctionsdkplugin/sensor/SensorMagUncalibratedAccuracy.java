/*
 * Returns the accuracy of the sensor data entry keyed 14, or -1 when no such entry exists or the
 * entry is null.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.util.Map;

public class SensorMagUncalibratedAccuracy {
    private ISensorManager sensorManager;

    public SensorMagUncalibratedAccuracy(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public int get() {
        // Nothing is cached; each call asks the manager for its current map.
        Map<Integer, SensorData> map = sensorManager.getSensorData();
        if (!map.containsKey(14)) {
            return -1;
        }
        SensorData data = map.get(14);
        if (data == null) {
            return -1;
        }
        return data.accuracy;
    }
}
