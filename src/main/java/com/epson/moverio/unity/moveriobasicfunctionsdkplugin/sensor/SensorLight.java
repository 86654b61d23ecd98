/*
 * Reads the sensor data entry keyed 5 from the injected sensor manager and returns its first value
 * as an int, or 0 when the key is absent, its entry is null or its values array is empty.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.util.Map;

public class SensorLight {
    private ISensorManager sensorManager;

    public SensorLight(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public int get() {
        Map<Integer, SensorData> map = sensorManager.getSensorData();
        if (!map.containsKey(5)) {
            return 0;
        }
        SensorData data = map.get(5);
        if (data == null) {
            return 0;
        }
        float[] values = data.values;
        if (values.length < 1) {
            return 0;
        }
        // The cast truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0.
        return (int) values[0];
    }
}
