/*
 * Stand-in for the headset maker's SDK, which is not here: written from this project's callers.
 */
package com.epson.moverio.hardware.sensor;

/**
 * One reading of one headset sensor.
 */
public class SensorData {
    public final int type;
    public final int accuracy;
    public final float[] values;

    SensorData(int type, int accuracy, float[] values) {
        this.type = type;
        this.accuracy = accuracy;
        this.values = values;
    }
}
