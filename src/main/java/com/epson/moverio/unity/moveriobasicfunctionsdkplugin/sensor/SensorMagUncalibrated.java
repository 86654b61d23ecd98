/*
 * Returns the values array of the sensor data entry keyed 14 from the injected sensor manager, or
 * a new empty array when the key is absent or its entry is null.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.util.Map;

public class SensorMagUncalibrated {
    private ISensorManager sensorManager;

    public SensorMagUncalibrated(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public float[] get() {
        Map<Integer, SensorData> map = sensorManager.getSensorData();
        if (!map.containsKey(14)) {
            return new float[0];
        }
        SensorData data = map.get(14);
        if (data == null) {
            return new float[0];
        }
        // Returned directly, so the caller holds the same array as the entry.
        return data.values;
    }
}
