/*
 * Returns the values array of the sensor data entry keyed 2 from the injected sensor manager, or a
 * new zero-length array when the entry is absent or null.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.util.Map;

public class SensorMag {
    private ISensorManager sensorManager;

    public SensorMag(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public float[] get() {
        Map<Integer, SensorData> map = sensorManager.getSensorData();
        if (!map.containsKey(2)) {
            // A zero-length array lets callers test the length, not null, for a missing reading.
            return new float[0];
        }
        SensorData data = map.get(2);
        if (data == null) {
            return new float[0];
        }
        return data.values;
    }
}
