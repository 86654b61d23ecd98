/*
 * Passes a destroy request straight to the injected sensor manager, with no state check or error
 * handling of its own.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

public class SensorDestroy {
    private ISensorManager sensorManager;

    public SensorDestroy(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public void destroy() {
        sensorManager.destroySensor();
    }
}
