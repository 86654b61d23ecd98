/*
 * Returns the values array of the sensor data entry keyed 11 from the injected sensor manager, or
 * a new empty array when that key is absent or mapped to null.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.util.Map;

public class SensorRotation {
    private ISensorManager sensorManager;

    public SensorRotation(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public float[] get() {
        Map<Integer, SensorData> map = sensorManager.getSensorData();
        if (!map.containsKey(11)) {
            return new float[0];
        }
        SensorData data = map.get(11);
        if (data == null) {
            return new float[0];
        }
        // There is no length check here, so whatever length the entry carries passes through
        // unchanged.
        return data.values;
    }
}
