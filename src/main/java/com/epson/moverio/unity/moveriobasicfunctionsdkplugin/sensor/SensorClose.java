/*
 * Forwards a close request to the sensor manager unchanged, with no state check or error handling
 * of its own.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

public class SensorClose {
    private ISensorManager sensorManager;

    public SensorClose(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public void close() {
        sensorManager.closeSensor();
    }
}
