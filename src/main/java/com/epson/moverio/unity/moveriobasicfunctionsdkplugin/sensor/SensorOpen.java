/*
 * Opens the sensor side of the injected sensor manager with the given context and both listeners.
 * An IOException becomes a false result and a logged error, so callers get a boolean instead of an
 * exception.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.sensor;

import android.content.Context;
import android.util.Log;

import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetAttachStateChangeListener;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetSensorDataChangeListener;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper.ISensorManager;

import java.io.IOException;

public class SensorOpen {
    private ISensorManager sensorManager;
    private final String tag = SensorOpen.class.getSimpleName();

    public SensorOpen(ISensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public boolean open(
            Context context,
            IHeadsetAttachStateChangeListener listener,
            IHeadsetSensorDataChangeListener sensorDataListener) {
        try {
            // Only IOException is caught. True means openSensor returned without throwing it, and
            // other exceptions still propagate.
            sensorManager.openSensor(context, listener, sensorDataListener);
            return true;
        } catch (IOException e) {
            Log.e(tag, "SensorManager open failed.");
            return false;
        }
    }
}
