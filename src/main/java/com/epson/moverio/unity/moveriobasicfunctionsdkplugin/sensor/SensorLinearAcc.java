/*
 * Returns the values array of the sensor data entry keyed 10 from the injected sensor manager, or
 * a new empty array when that entry is absent or null.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.util.Map;

public class SensorLinearAcc {
    private ISensorManager sensorManager;

    public SensorLinearAcc(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public float[] get() {
        Map<Integer, SensorData> map = sensorManager.getSensorData();
        if (!map.containsKey(10)) {
            return new float[0];
        }
        SensorData data = map.get(10);
        if (data == null) {
            return new float[0];
        }
        // The entry's own array is returned here, not a copy.
        return data.values;
    }
}
