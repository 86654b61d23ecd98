/*
 * Reports the sensor manager's active flag unchanged; the field is final, so each instance keeps
 * querying the manager it was built with.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

public class SensorIsActive {
    private final ISensorManager sensorManager;

    public SensorIsActive(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public boolean get() {
        return sensorManager.isActiveSensor();
    }
}
