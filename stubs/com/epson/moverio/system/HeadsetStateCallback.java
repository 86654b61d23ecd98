/*
 * Stand-in for the headset maker's SDK, which is not here: written from this project's callers.
 */
package com.epson.moverio.system;

/**
 * Receives the headset's state changes from DeviceManager.
 */
public interface HeadsetStateCallback {
    void onHeadsetAttached();

    void onHeadsetDetached();

    void onHeadsetDisplaying();

    void onHeadsetTemperatureError();
}
