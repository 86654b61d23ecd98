/*
 * Stand-in for the headset maker's SDK, which is not here: written from this project's callers.
 */
package com.epson.moverio.hardware.sensor;

/**
 * Receives the readings of the sensor types it was opened for.
 */
public interface SensorDataListener {
    void onSensorDataChanged(SensorData sensorData);
}
