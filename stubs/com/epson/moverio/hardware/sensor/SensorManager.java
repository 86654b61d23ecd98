/*
 * Stand-in for the headset maker's SDK, which is not here: written from this project's callers.
 * Readings come from the static headset-side call below.
 */
package com.epson.moverio.hardware.sensor;

import android.content.Context;

import com.epson.moverio.system.DeviceManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The headset's sensors: accelerometer 1, magnetic field 2, gyroscope 4, light 5, gravity 9,
 * linear acceleration 10, rotation vector 11, magnetic field uncalibrated 14, game rotation
 * vector 15, gyroscope uncalibrated 16, stationary detect 29, motion detect 30, accelerometer
 * uncalibrated 35 and tap 8193.
 */
public class SensorManager {
    private static final int[] TYPES = {1, 2, 4, 5, 9, 10, 11, 14, 15, 16, 29, 30, 35, 8193};
    private static final Map<Integer, List<SensorDataListener>> listeners = new HashMap<>();
    private static final Set<Integer> missingTypes = new HashSet<>();

    static {
        for (int type : TYPES) {
            listeners.put(type, new CopyOnWriteArrayList<>());
        }
    }

    private final Context context;

    public SensorManager(Context context) {
        this.context = context;
    }

    /**
     * Sends the readings of this type to the listener. Throws while no headset is attached and
     * for a type the headset does not have.
     */
    public void open(int type, SensorDataListener listener) throws IOException {
        if (!new DeviceManager(context).isHeadsetAttached()) {
            throw new IOException("No headset is attached.");
        }
        List<SensorDataListener> typeListeners = listeners.get(type);
        if (typeListeners == null || missingTypes.contains(type)) {
            throw new IOException("Unsupported sensor type: " + type);
        }
        if (!typeListeners.contains(listener)) {
            typeListeners.add(listener);
        }
    }

    /**
     * Stops every type that the listener was opened for.
     */
    public void close(SensorDataListener listener) {
        for (List<SensorDataListener> typeListeners : listeners.values()) {
            typeListeners.remove(listener);
        }
    }

    public void release() {
    }

    /**
     * Headset side: this headset model lacks the sensor of this type, or has it again.
     */
    public static void setSensorMissing(int type, boolean missing) {
        if (missing) {
            missingTypes.add(type);
        } else {
            missingTypes.remove(type);
        }
    }

    /**
     * Headset side: a sensor reports a reading to each listener that opened its type.
     */
    public static void deliverSensorData(int type, int accuracy, float[] values) {
        List<SensorDataListener> typeListeners = listeners.get(type);
        if (typeListeners == null) {
            return;
        }
        SensorData sensorData = new SensorData(type, accuracy, values.clone());
        for (SensorDataListener listener : typeListeners) {
            listener.onSensorDataChanged(sensorData);
        }
    }
}
