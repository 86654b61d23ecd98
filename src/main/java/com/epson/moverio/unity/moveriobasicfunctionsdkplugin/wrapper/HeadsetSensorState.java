/*
 * Forwards headset sensor events to one registered listener, choosing the callback by the event's
 * type and passing the event's accuracy field as its argument. Events of other types, and any
 * event while no listener is registered, are ignored.
 */
package com.epson.moverio.unity.moveriobasicfunctionsdkplugin.wrapper;

import com.epson.moverio.hardware.sensor.SensorData;
import com.epson.moverio.unity.moveriobasicfunctionsdkplugin.IHeadsetSensorDataChangeListener;

public class HeadsetSensorState {
    private IHeadsetSensorDataChangeListener listener = null;

    void register(IHeadsetSensorDataChangeListener listener) {
        // Registering replaces any earlier listener, so only one is kept.
        this.listener = listener;
    }

    void unregister() {
        listener = null;
    }

    public void headsetSensorDataChanged(SensorData sensorData) {
        if (listener == null) {
            return;
        }
        switch (sensorData.type) {
            case 30:
                listener.onHeadsetMotionDetect(sensorData.accuracy);
                break;

            case 29:
                listener.onHeadsetStationaryDetect(sensorData.accuracy);
                break;

            case 8193:
                listener.onHeadsetTapDetect(sensorData.accuracy);
                break;

            default:
                break;
        }
    }
}
